/*
 * Binds the views of StoreJionQyActivity's layout to the activity's fields and sends clicks on
 * many of them to one handler, the activity's onViewClicked(View), under ButterKnife's Unbinder
 * contract. The two-argument constructor walks the layout once. It looks each view up by resource
 * id under a root view, checks its type and stores it in the activity. For each clickable view it
 * also keeps its own reference in a view7f... field and attaches a DebouncingOnClickListener.
 * unbind() undoes both halves, clearing the activity's 71 view fields and then the 38 listeners
 * and kept references. Binding must follow inflation of the layout, and unbind may run only once.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class StoreJionQyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. The constructor sets it and unbind() nulls it, and
     * unbind() treats that null as its "already unbound" marker.
     */
    private StoreJionQyActivity target;

    /**
     * Each view7f... field keeps one view that received a click listener, so unbind() can detach
     * that listener without a second lookup. There are 38, one for each listener the constructor
     * sets. The activity's own field can't serve here, because unbind() nulls those fields first.
     */
    private View view7f080614;
    private View view7f0800a8;
    private View view7f0800a7;
    private View view7f08060f;
    private View view7f08060d;
    private View view7f08060c;
    private View view7f08060e;
    private View view7f0801c1;
    private View view7f0801c6;
    private View view7f0801c7;
    private View view7f0801c8;
    private View view7f0801c9;
    private View view7f0801ca;
    private View view7f0801cb;
    private View view7f0801cc;
    private View view7f0801cd;
    private View view7f0801c2;
    private View view7f080081;
    private View view7f0806b6;
    private View view7f0806b7;
    private View view7f0806b1;
    private View view7f0806b3;
    private View view7f0806b2;
    private View view7f0801c3;
    private View view7f0801c4;
    private View view7f0806b4;
    private View view7f0806b5;
    private View view7f080111;
    private View view7f080110;
    private View view7f080616;
    private View view7f08012f;
    private View view7f0801c5;
    private View view7f0801ce;
    private View view7f0806af;
    private View view7f0806b0;
    private View view7f080100;
    private View view7f080101;
    private View view7f08012c;

    /**
     * Binds against the activity window's decor view, so every id below is searched across the
     * whole window. Called before the activity has set its content view, the first required lookup
     * (et_shop_name) throws IllegalStateException.
     */
    public StoreJionQyActivity_ViewBinding(StoreJionQyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the whole binding in one pass, in the order written. target is final because each
     * anonymous listener below captures it, so those listeners keep the activity reachable until
     * unbind() removes them. If any id is missing from source, the constructor stops there:
     * earlier fields stay set and later ones stay null.
     */
    public StoreJionQyActivity_ViewBinding(final StoreJionQyActivity target, View source) {
        this.target = target;

        // One scratch variable, reused for each clickable view. It holds the found view long
        // enough to cast it for the activity field, copy it into the matching view7f... field and
        // attach the listener.
        View view;
        // Lookup with no listener: findRequiredViewAsType both finds et_shop_name and checks that
        // it is an EditText. The quoted description only feeds the exception message, so "field
        // 'etShopName'" names which binding failed.
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        // The class argument decides the cast, not the field's prefix. etAddress is bound as a
        // TextView, so the layout view only has to be a TextView or a subclass such as EditText.
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
        // Clickable views are found untyped first because the same view is used three ways. The
        // description names both the field and onViewClicked, so a missing ll_select_address
        // reports both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout. If it is not, castView throws
        // IllegalStateException naming llSelectAddress, before any listener is attached.
        target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
        // Kept here because unbind() nulls target.llSelectAddress before it detaches the
        // listeners.
        view7f080614 = view;
        // DebouncingOnClickListener routes onClick to doClick. It ignores further clicks on any
        // debounced view until a runnable it posts to the view's queue re-enables them, so a fast
        // double tap here gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes on the clicked view itself. onViewClicked can tell
                // llSelectAddress from the other 37 sources only by that view, for example by its
                // id.
                target.onViewClicked(v);
            }
        });
        // Lookup only: no listener is attached, so nothing in this class calls the activity when
        // this field changes.
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        // A CheckBox still toggles its own checked state on click before the listener runs.
        // Nothing in this binding links cb_qy_shy to cb_qy_fshy; a click on either one only
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_qy_shy, "field 'cbQyShy' and method 'onViewClicked'");
        target.cbQyShy = Utils.castView(view, R.id.cb_qy_shy, "field 'cbQyShy'", CheckBox.class);
        view7f0800a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cb_qy_fshy's kept reference is view7f0800a7, and cb_qy_shy's is view7f0800a8. The field
        // order doesn't matter, since each field is paired with its view only here and in
        // unbind().
        view = Utils.findRequiredView(source, R.id.cb_qy_fshy, "field 'cbQyFshy' and method 'onViewClicked'");
        target.cbQyFshy = Utils.castView(view, R.id.cb_qy_fshy, "field 'cbQyFshy'", CheckBox.class);
        view7f0800a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three EditTexts and the TextView tvQyZzjgyxq are plain lookups. The clickable view in
        // this group is ll_qy_select_zzjgyxq, found next, not tvQyZzjgyxq itself.
        target.etQyYyzzNo = Utils.findRequiredViewAsType(source, R.id.et_qy_yyzz_no, "field 'etQyYyzzNo'", EditText.class);
        target.etQySwdjNo = Utils.findRequiredViewAsType(source, R.id.et_qy_swdj_no, "field 'etQySwdjNo'", EditText.class);
        target.etQyZzjgdmNo = Utils.findRequiredViewAsType(source, R.id.et_qy_zzjgdm_no, "field 'etQyZzjgdmNo'", EditText.class);
        target.tvQyZzjgyxq = Utils.findRequiredViewAsType(source, R.id.tv_qy_zzjgyxq, "field 'tvQyZzjgyxq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_qy_select_zzjgyxq, "field 'llQySelectZzjgyxq' and method 'onViewClicked'");
        target.llQySelectZzjgyxq = Utils.castView(view, R.id.ll_qy_select_zzjgyxq, "field 'llQySelectZzjgyxq'", LinearLayout.class);
        view7f08060f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container bound without a listener. llQy, llFszhyAuth, llDuigong, llDuisi,
        // llCertEndDate, llIdCardEnd and llSelectYyzzEnd are also plain lookups. Most
        // ll...Select... views get click listeners, but llSelectYyzzEnd does not.
        target.llFszhy = Utils.findRequiredViewAsType(source, R.id.ll_fszhy, "field 'llFszhy'", LinearLayout.class);
        // Four EditTexts and then the TextView tvQyBankAddress, all lookup-only. If the layout has
        // the wrong widget type for any of them, findRequiredViewAsType throws
        // IllegalStateException naming that field.
        target.etQyUserName = Utils.findRequiredViewAsType(source, R.id.et_qy_user_name, "field 'etQyUserName'", EditText.class);
        target.etQyMobile = Utils.findRequiredViewAsType(source, R.id.et_qy_mobile, "field 'etQyMobile'", EditText.class);
        target.etQyIdCard = Utils.findRequiredViewAsType(source, R.id.et_qy_id_card, "field 'etQyIdCard'", EditText.class);
        target.etQyBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_qy_bank_card_no, "field 'etQyBankCardNo'", EditText.class);
        target.tvQyBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_qy_bank_address, "field 'tvQyBankAddress'", TextView.class);
        // The bank address, bank and child bank entries share one shape. A TextView
        // (tvQyBankAddress, tvQyBankName, tvQyChildBankName) is bound without a listener, and a
        // separate LinearLayout receives the click.
        view = Utils.findRequiredView(source, R.id.ll_qy_select_bank_address, "field 'llQySelectBankAddress' and method 'onViewClicked'");
        target.llQySelectBankAddress = Utils.castView(view, R.id.ll_qy_select_bank_address, "field 'llQySelectBankAddress'", LinearLayout.class);
        view7f08060d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvQyBankName = Utils.findRequiredViewAsType(source, R.id.tv_qy_bank_name, "field 'tvQyBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_qy_select_bank, "field 'llQySelectBank' and method 'onViewClicked'");
        target.llQySelectBank = Utils.castView(view, R.id.ll_qy_select_bank, "field 'llQySelectBank'", LinearLayout.class);
        view7f08060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvQyChildBankName = Utils.findRequiredViewAsType(source, R.id.tv_qy_child_bank_name, "field 'tvQyChildBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_qy_select_child_bank, "field 'llQySelectChildBank' and method 'onViewClicked'");
        target.llQySelectChildBank = Utils.castView(view, R.id.ll_qy_select_child_bank, "field 'llQySelectChildBank'", LinearLayout.class);
        view7f08060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etQyContacts and etQyEmail are lookup-only EditTexts, found ahead of the auth images.
        target.etQyContacts = Utils.findRequiredViewAsType(source, R.id.et_qy_contacts, "field 'etQyContacts'", EditText.class);
        target.etQyEmail = Utils.findRequiredViewAsType(source, R.id.et_qy_email, "field 'etQyEmail'", EditText.class);
        // ivQyAuth1 through ivQyAuth13 are all clickable ImageViews, but their kept fields are not
        // in numeric order. ivQyAuth10 is stored in view7f0801c2, between ivQyAuth1's view7f0801c1
        // and ivQyAuth11's view7f0801c3, so match a field to its view by the assignment here, not
        // by its position in the field list.
        view = Utils.findRequiredView(source, R.id.iv_qy_auth1, "field 'ivQyAuth1' and method 'onViewClicked'");
        target.ivQyAuth1 = Utils.castView(view, R.id.iv_qy_auth1, "field 'ivQyAuth1'", ImageView.class);
        view7f0801c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth2, "field 'ivQyAuth2' and method 'onViewClicked'");
        target.ivQyAuth2 = Utils.castView(view, R.id.iv_qy_auth2, "field 'ivQyAuth2'", ImageView.class);
        view7f0801c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth3, "field 'ivQyAuth3' and method 'onViewClicked'");
        target.ivQyAuth3 = Utils.castView(view, R.id.iv_qy_auth3, "field 'ivQyAuth3'", ImageView.class);
        view7f0801c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth4, "field 'ivQyAuth4' and method 'onViewClicked'");
        target.ivQyAuth4 = Utils.castView(view, R.id.iv_qy_auth4, "field 'ivQyAuth4'", ImageView.class);
        view7f0801c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llFszhyAuth and tvTyshxydmzZzjgdmzAuthType are lookups without listeners, found between
        // the fourth and fifth auth images.
        target.llFszhyAuth = Utils.findRequiredViewAsType(source, R.id.ll_fszhy_auth, "field 'llFszhyAuth'", LinearLayout.class);
        target.tvTyshxydmzZzjgdmzAuthType = Utils.findRequiredViewAsType(source, R.id.tv_tyshxydmz_zzjgdmz_auth_type, "field 'tvTyshxydmzZzjgdmzAuthType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qy_auth5, "field 'ivQyAuth5' and method 'onViewClicked'");
        target.ivQyAuth5 = Utils.castView(view, R.id.iv_qy_auth5, "field 'ivQyAuth5'", ImageView.class);
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth6, "field 'ivQyAuth6' and method 'onViewClicked'");
        target.ivQyAuth6 = Utils.castView(view, R.id.iv_qy_auth6, "field 'ivQyAuth6'", ImageView.class);
        view7f0801ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth7, "field 'ivQyAuth7' and method 'onViewClicked'");
        target.ivQyAuth7 = Utils.castView(view, R.id.iv_qy_auth7, "field 'ivQyAuth7'", ImageView.class);
        view7f0801cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth8, "field 'ivQyAuth8' and method 'onViewClicked'");
        target.ivQyAuth8 = Utils.castView(view, R.id.iv_qy_auth8, "field 'ivQyAuth8'", ImageView.class);
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth9, "field 'ivQyAuth9' and method 'onViewClicked'");
        target.ivQyAuth9 = Utils.castView(view, R.id.iv_qy_auth9, "field 'ivQyAuth9'", ImageView.class);
        view7f0801cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth10, "field 'ivQyAuth10' and method 'onViewClicked'");
        target.ivQyAuth10 = Utils.castView(view, R.id.iv_qy_auth10, "field 'ivQyAuth10'", ImageView.class);
        view7f0801c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
        // btn_commit goes through the same debounce. A second press that arrives before the posted
        // re-enable runs is dropped, so onViewClicked is not called twice for it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etQyYyzzName is lookup-only, found between btnCommit and the check boxes.
        target.etQyYyzzName = Utils.findRequiredViewAsType(source, R.id.et_qy_yyzz_name, "field 'etQyYyzzName'", EditText.class);
        // The five check boxes qy_st, qy_xn, qy_dg, qy_dsfr and qy_dsffr each get their own
        // listener. Each toggles itself and then reaches onViewClicked; no grouping is applied
        // here.
        view = Utils.findRequiredView(source, R.id.qy_st, "field 'qySt' and method 'onViewClicked'");
        target.qySt = Utils.castView(view, R.id.qy_st, "field 'qySt'", CheckBox.class);
        view7f0806b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_xn, "field 'qyXn' and method 'onViewClicked'");
        target.qyXn = Utils.castView(view, R.id.qy_xn, "field 'qyXn'", CheckBox.class);
        view7f0806b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_dg, "field 'qyDg' and method 'onViewClicked'");
        target.qyDg = Utils.castView(view, R.id.qy_dg, "field 'qyDg'", CheckBox.class);
        view7f0806b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_dsfr, "field 'qyDsfr' and method 'onViewClicked'");
        target.qyDsfr = Utils.castView(view, R.id.qy_dsfr, "field 'qyDsfr'", CheckBox.class);
        view7f0806b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_dsffr, "field 'qyDsffr' and method 'onViewClicked'");
        target.qyDsffr = Utils.castView(view, R.id.qy_dsffr, "field 'qyDsffr'", CheckBox.class);
        view7f0806b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivQyAuth11 and ivQyAuth12 are bound here, after the check boxes, although their kept
        // fields sit next to ivQyAuth10's.
        view = Utils.findRequiredView(source, R.id.iv_qy_auth11, "field 'ivQyAuth11' and method 'onViewClicked'");
        target.ivQyAuth11 = Utils.castView(view, R.id.iv_qy_auth11, "field 'ivQyAuth11'", ImageView.class);
        view7f0801c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qy_auth12, "field 'ivQyAuth12' and method 'onViewClicked'");
        target.ivQyAuth12 = Utils.castView(view, R.id.iv_qy_auth12, "field 'ivQyAuth12'", ImageView.class);
        view7f0801c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_id_card_cqyx, "field 'qyIdCardCqyx' and method 'onViewClicked'");
        target.qyIdCardCqyx = Utils.castView(view, R.id.qy_id_card_cqyx, "field 'qyIdCardCqyx'", CheckBox.class);
        view7f0806b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_id_card_fcqyx, "field 'qyIdCardFcqyx' and method 'onViewClicked'");
        target.qyIdCardFcqyx = Utils.castView(view, R.id.qy_id_card_fcqyx, "field 'qyIdCardFcqyx'", CheckBox.class);
        view7f0806b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Because castView returns a TextView here, the activity's etIdCardStart field must be
        // declared as TextView or a supertype, whatever its prefix. Changing that field's type
        // also needs the class argument changed, and the same holds for etIdCardEnd below.
        view = Utils.findRequiredView(source, R.id.et_id_card_start, "field 'etIdCardStart' and method 'onViewClicked'");
        target.etIdCardStart = Utils.castView(view, R.id.et_id_card_start, "field 'etIdCardStart'", TextView.class);
        view7f080111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_id_card_end, "field 'etIdCardEnd' and method 'onViewClicked'");
        target.etIdCardEnd = Utils.castView(view, R.id.et_id_card_end, "field 'etIdCardEnd'", TextView.class);
        view7f080110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llSelectYyzzAddress is clickable. The TextView etAddressYyzzArea and the container
        // llIdCardEnd after it are lookups only.
        view = Utils.findRequiredView(source, R.id.ll_select_yyzz_address, "field 'llSelectYyzzAddress' and method 'onViewClicked'");
        target.llSelectYyzzAddress = Utils.castView(view, R.id.ll_select_yyzz_address, "field 'llSelectYyzzAddress'", LinearLayout.class);
        view7f080616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddressYyzzArea = Utils.findRequiredViewAsType(source, R.id.et_address_yyzz_area, "field 'etAddressYyzzArea'", TextView.class);
        target.llIdCardEnd = Utils.findRequiredViewAsType(source, R.id.ll_id_card_end, "field 'llIdCardEnd'", LinearLayout.class);
        // etQyYyzzStart is a clickable TextView. Its partner etQyYyzzEnd is the last clickable
        // view bound in this pass.
        view = Utils.findRequiredView(source, R.id.et_qy_yyzz_start, "field 'etQyYyzzStart' and method 'onViewClicked'");
        target.etQyYyzzStart = Utils.castView(view, R.id.et_qy_yyzz_start, "field 'etQyYyzzStart'", TextView.class);
        view7f08012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etShopJcName, etAddressYyzzDetail and etQyServicePhone are lookup-only EditTexts.
        target.etShopJcName = Utils.findRequiredViewAsType(source, R.id.et_shop_jc_name, "field 'etShopJcName'", EditText.class);
        target.etAddressYyzzDetail = Utils.findRequiredViewAsType(source, R.id.et_address_yyzz_detail, "field 'etAddressYyzzDetail'", EditText.class);
        target.etQyServicePhone = Utils.findRequiredViewAsType(source, R.id.et_qy_service_phone, "field 'etQyServicePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_qy_auth13, "field 'ivQyAuth13' and method 'onViewClicked'");
        target.ivQyAuth13 = Utils.castView(view, R.id.iv_qy_auth13, "field 'ivQyAuth13'", ImageView.class);
        view7f0801c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etQyServiceCode is lookup-only; the clickable view in this group is the scan image found
        // next, kept in view7f0801ce.
        target.etQyServiceCode = Utils.findRequiredViewAsType(source, R.id.et_qy_service_code, "field 'etQyServiceCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_qy_scan_code, "field 'ivQyScanCode' and method 'onViewClicked'");
        target.ivQyScanCode = Utils.castView(view, R.id.iv_qy_scan_code, "field 'ivQyScanCode'", ImageView.class);
        view7f0801ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDuigong = Utils.findRequiredViewAsType(source, R.id.ll_duigong, "field 'llDuigong'", LinearLayout.class);
        // The reverse of etIdCardStart: despite the tv prefix, this is cast as EditText. The
        // activity's tvCertNo field must be EditText or a supertype, and the layout view must be
        // an EditText.
        target.tvCertNo = Utils.findRequiredViewAsType(source, R.id.tv_cert_no, "field 'tvCertNo'", EditText.class);
        // The long and short validity check boxes are bound separately, each with its own
        // listener. Any choice between them happens in onViewClicked.
        view = Utils.findRequiredView(source, R.id.qy_cert_vilidity_type_long, "field 'qyCertVilidityTypeLong' and method 'onViewClicked'");
        target.qyCertVilidityTypeLong = Utils.castView(view, R.id.qy_cert_vilidity_type_long, "field 'qyCertVilidityTypeLong'", CheckBox.class);
        view7f0806af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy_cert_vilidity_type_short, "field 'qyCertVilidityTypeShort' and method 'onViewClicked'");
        target.qyCertVilidityTypeShort = Utils.castView(view, R.id.qy_cert_vilidity_type_short, "field 'qyCertVilidityTypeShort'", CheckBox.class);
        view7f0806b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etCertBeginDate and etCertEndDate are clickable TextViews. llCertEndDate, found later
        // without a listener, is a separate view from etCertEndDate.
        view = Utils.findRequiredView(source, R.id.et_cert_begin_date, "field 'etCertBeginDate' and method 'onViewClicked'");
        target.etCertBeginDate = Utils.castView(view, R.id.et_cert_begin_date, "field 'etCertBeginDate'", TextView.class);
        view7f080100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_cert_end_date, "field 'etCertEndDate' and method 'onViewClicked'");
        target.etCertEndDate = Utils.castView(view, R.id.et_cert_end_date, "field 'etCertEndDate'", TextView.class);
        view7f080101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etMpPhone, llDuisi and llCertEndDate are lookups only. The activity gets llDuigong and
        // llDuisi as plain references, with no click handling here.
        target.etMpPhone = Utils.findRequiredViewAsType(source, R.id.et_mp_phone, "field 'etMpPhone'", EditText.class);
        target.llDuisi = Utils.findRequiredViewAsType(source, R.id.ll_duisi, "field 'llDuisi'", LinearLayout.class);
        target.llCertEndDate = Utils.findRequiredViewAsType(source, R.id.ll_cert_end_date, "field 'llCertEndDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_qy_yyzz_end, "field 'etQyYyzzEnd' and method 'onViewClicked'");
        target.etQyYyzzEnd = Utils.castView(view, R.id.et_qy_yyzz_end, "field 'etQyYyzzEnd'", TextView.class);
        view7f08012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup of the pass, with no listener. Adding a listener to any view here also needs
        // a kept view7f... field and a matching clear in unbind(); otherwise the listener and its
        // captured activity outlive the binding.
        target.llSelectYyzzEnd = Utils.findRequiredViewAsType(source, R.id.ll_select_yyzz_end, "field 'llSelectYyzzEnd'", LinearLayout.class);
    }

    /**
     * Single-use teardown: a second call throws instead of quietly doing nothing, so a double
     * unbind is reported.
     */
    @Override
    public void unbind() {
        // Copied into a local so this.target can be nulled at once while the fields below are
        // still cleared through the local.
        StoreJionQyActivity target = this.target;
        // This check makes unbind single-use. Once the next line runs, a later call finds null
        // here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the 71 view fields in the order they were bound, so the activity keeps no view
        // references after unbinding. Any later read of these fields in the activity gets null.
        target.etShopName = null;
        target.etAddress = null;
        target.llSelectAddress = null;
        target.etAddressDetail = null;
        target.cbQyShy = null;
        target.cbQyFshy = null;
        target.etQyYyzzNo = null;
        target.etQySwdjNo = null;
        target.etQyZzjgdmNo = null;
        target.tvQyZzjgyxq = null;
        target.llQySelectZzjgyxq = null;
        target.llFszhy = null;
        target.etQyUserName = null;
        target.etQyMobile = null;
        target.etQyIdCard = null;
        target.etQyBankCardNo = null;
        target.tvQyBankAddress = null;
        target.llQySelectBankAddress = null;
        target.tvQyBankName = null;
        target.llQySelectBank = null;
        target.tvQyChildBankName = null;
        target.llQySelectChildBank = null;
        target.etQyContacts = null;
        target.etQyEmail = null;
        target.ivQyAuth1 = null;
        target.ivQyAuth2 = null;
        target.ivQyAuth3 = null;
        target.ivQyAuth4 = null;
        target.llFszhyAuth = null;
        target.tvTyshxydmzZzjgdmzAuthType = null;
        target.ivQyAuth5 = null;
        target.ivQyAuth6 = null;
        target.ivQyAuth7 = null;
        target.ivQyAuth8 = null;
        target.ivQyAuth9 = null;
        target.ivQyAuth10 = null;
        target.llQy = null;
        target.btnCommit = null;
        target.etQyYyzzName = null;
        target.qySt = null;
        target.qyXn = null;
        target.qyDg = null;
        target.qyDsfr = null;
        target.qyDsffr = null;
        target.ivQyAuth11 = null;
        target.ivQyAuth12 = null;
        target.qyIdCardCqyx = null;
        target.qyIdCardFcqyx = null;
        target.etIdCardStart = null;
        target.etIdCardEnd = null;
        target.llSelectYyzzAddress = null;
        target.etAddressYyzzArea = null;
        target.llIdCardEnd = null;
        target.etQyYyzzStart = null;
        target.etShopJcName = null;
        target.etAddressYyzzDetail = null;
        target.etQyServicePhone = null;
        target.ivQyAuth13 = null;
        target.etQyServiceCode = null;
        target.ivQyScanCode = null;
        target.llDuigong = null;
        target.tvCertNo = null;
        target.qyCertVilidityTypeLong = null;
        target.qyCertVilidityTypeShort = null;
        target.etCertBeginDate = null;
        target.etCertEndDate = null;
        target.etMpPhone = null;
        target.llDuisi = null;
        target.llCertEndDate = null;
        target.etQyYyzzEnd = null;
        // Last of the 71; it matches the final lookup in the constructor. Keeping both lists in
        // the same order makes a missing clear easy to spot.
        target.llSelectYyzzEnd = null;

        // Removing a listener drops the anonymous object that captured target, so this view no
        // longer keeps the activity reachable through its click handler. The kept field is used
        // because target.llSelectAddress is already null.
        view7f080614.setOnClickListener(null);
        view7f080614 = null;
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f0800a7.setOnClickListener(null);
        view7f0800a7 = null;
        view7f08060f.setOnClickListener(null);
        view7f08060f = null;
        view7f08060d.setOnClickListener(null);
        view7f08060d = null;
        view7f08060c.setOnClickListener(null);
        view7f08060c = null;
        view7f08060e.setOnClickListener(null);
        view7f08060e = null;
        view7f0801c1.setOnClickListener(null);
        view7f0801c1 = null;
        view7f0801c6.setOnClickListener(null);
        view7f0801c6 = null;
        view7f0801c7.setOnClickListener(null);
        view7f0801c7 = null;
        view7f0801c8.setOnClickListener(null);
        view7f0801c8 = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
        view7f0801cb.setOnClickListener(null);
        view7f0801cb = null;
        view7f0801cc.setOnClickListener(null);
        view7f0801cc = null;
        view7f0801cd.setOnClickListener(null);
        view7f0801cd = null;
        view7f0801c2.setOnClickListener(null);
        view7f0801c2 = null;
        // btnCommit's listener is cleared in the middle, where it was bound. The order of these
        // clears has no effect, since each touches only its own view.
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
        view7f0806b6.setOnClickListener(null);
        view7f0806b6 = null;
        view7f0806b7.setOnClickListener(null);
        view7f0806b7 = null;
        view7f0806b1.setOnClickListener(null);
        view7f0806b1 = null;
        view7f0806b3.setOnClickListener(null);
        view7f0806b3 = null;
        view7f0806b2.setOnClickListener(null);
        view7f0806b2 = null;
        view7f0801c3.setOnClickListener(null);
        view7f0801c3 = null;
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
        view7f0806b4.setOnClickListener(null);
        view7f0806b4 = null;
        view7f0806b5.setOnClickListener(null);
        view7f0806b5 = null;
        view7f080111.setOnClickListener(null);
        view7f080111 = null;
        view7f080110.setOnClickListener(null);
        view7f080110 = null;
        view7f080616.setOnClickListener(null);
        view7f080616 = null;
        view7f08012f.setOnClickListener(null);
        view7f08012f = null;
        view7f0801c5.setOnClickListener(null);
        view7f0801c5 = null;
        view7f0801ce.setOnClickListener(null);
        view7f0801ce = null;
        view7f0806af.setOnClickListener(null);
        view7f0806af = null;
        view7f0806b0.setOnClickListener(null);
        view7f0806b0 = null;
        view7f080100.setOnClickListener(null);
        view7f080100 = null;
        view7f080101.setOnClickListener(null);
        view7f080101 = null;
        // Last of the 38 clears. Each kept field is nulled after its listener is removed, so this
        // binding object holds no view either.
        view7f08012c.setOnClickListener(null);
        view7f08012c = null;
    }
}
