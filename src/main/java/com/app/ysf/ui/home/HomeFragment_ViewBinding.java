/*
 * Binds the views of HomeFragment's layout to the fragment's fields and sends clicks from 34 of
 * them to the fragment's one onViewClicked method. The constructor looks up each id under the
 * given source view and casts it where a typed field needs that. It stores the result on the
 * target, and for clickable views it also keeps the view in a private field and attaches a
 * debouncing listener. unbind undoes this in order: it drops the target, nulls each field it set
 * on the fragment, then detaches and forgets every stored listener. The constructor runs once on
 * an inflated layout before the fragment reads these fields, and unbind runs at most once after.
 */
package com.app.ysf.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.HeadLineView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The Unbinder contract gives the fragment one handle for tearing down all these bindings
 * together. Keeping this object lets the fragment release its views at the end of the view's life
 * without knowing which of them carry listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live. unbind sets it to null first, and that is the
     * only state it checks to reject a second call.
     */
    private HomeFragment target;

    /**
     * This field and the 33 that follow each hold one view that was given a click listener. They
     * exist only so unbind can call setOnClickListener(null) on that exact view later. Views bound
     * without a listener get no such field, because there is nothing to detach from them.
     */
    private View view7f0806ef;
    private View view7f0806f0;
    private View view7f0806f1;
    private View view7f0806e1;
    private View view7f0806e4;
    private View view7f0806e3;
    private View view7f0806e7;
    private View view7f0806e5;
    private View view7f0806f6;
    private View view7f0806fa;
    private View view7f0806f4;
    private View view7f0806fc;
    private View view7f0806f3;
    private View view7f0806ed;
    private View view7f0806f8;
    private View view7f0806f9;
    private View view7f0806fb;
    private View view7f0806f7;
    private View view7f0806e6;
    private View view7f0805de;
    private View view7f0805eb;
    private View view7f080622;
    private View view7f080701;
    private View view7f080702;
    private View view7f0806e2;
    private View view7f0806f5;
    private View view7f0806eb;
    private View view7f0806ec;
    private View view7f0806db;
    private View view7f0806dc;
    private View view7f0806dd;
    private View view7f0806de;
    private View view7f080604;
    private View view7f0805f7;

    /**
     * Precondition: source must be the root of a layout that contains every id used below. If any
     * lookup fails, the call throws IllegalStateException partway through, and fields bound before
     * that point stay set on target. target is final because each anonymous listener captures it
     * and calls it later.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable view. It holds the untyped view just
        // long enough to cast it, store it and attach its listener.
        View view;
        // findRequiredViewAsType combines the lookup with a cast to the given class. The quoted
        // description is used only to build the exception message when the id is missing or the
        // view has another type, so it can change without affecting behaviour.
        target.rivQydlLogo = Utils.findRequiredViewAsType(source, R.id.riv_qydl_logo, "field 'rivQydlLogo'", RoundedImageView.class);
        target.tvQydlName = Utils.findRequiredViewAsType(source, R.id.tv_qydl_name, "field 'tvQydlName'", TextView.class);
        target.tvQydlSign = Utils.findRequiredViewAsType(source, R.id.tv_qydl_sign, "field 'tvQydlSign'", TextView.class);
        target.tvQydlTtTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_tt_taday_price, "field 'tvQydlTtTadayPrice'", TextView.class);
        target.tvQydlTtTadayctt = Utils.findRequiredViewAsType(source, R.id.tv_qydl_tt_taday_ctt, "field 'tvQydlTtTadayctt'", TextView.class);
        target.tvQydlTadayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_taday_order_price, "field 'tvQydlTadayOrderPrice'", TextView.class);
        target.tvQydlOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_order_all_price, "field 'tvQydlOrderAllPrice'", TextView.class);
        target.llQydlsHeader = Utils.findRequiredViewAsType(source, R.id.ll_qydls_header, "field 'llQydlsHeader'", LinearLayout.class);
        target.tvQydlMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_qydl_msg_num, "field 'tvQydlMsgNum'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Clickable views are looked up untyped first, because the same View object is needed
        // three times: cast for the fragment's field, stored for unbind, and given the listener.
        // The description names both the field and the method, so a failure message points at
        // both.
        view =  Utils.findRequiredView(source, R.id.rl_qydl_gtt, "field 'rlQydlGtt' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view under this id is not a LinearLayout.
        // The class here must match the widget the layout actually declares, not the prefix of the
        // field name.
        target.rlQydlGtt = Utils.castView(view, R.id.rl_qydl_gtt, "field 'rlQydlGtt'", LinearLayout.class);
        // The view is stored before the listener is attached, so each view that gets a listener
        // has a matching field for unbind to clear.
        view7f0806ef = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A click
        // turns the flag off, posts a task that turns it back on, then calls doClick. For example,
        // if rlQydlGtt and rlFwsOrder are tapped before that posted task runs on the main thread,
        // only the rlQydlGtt tap reaches the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class calls this same method and passes the clicked
                // view. That argument is the only thing that lets onViewClicked tell one row's
                // click from another.
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_qydl_order, "field 'rlQydlOrder' and method 'onViewClicked'");
        target.rlQydlOrder = Utils.castView(view, R.id.rl_qydl_order, "field 'rlQydlOrder'", LinearLayout.class);
        view7f0806f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_qydl_service, "field 'rlQydlService' and method 'onViewClicked'");
        target.rlQydlService = Utils.castView(view, R.id.rl_qydl_service, "field 'rlQydlService'", LinearLayout.class);
        view7f0806f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The refresh layout is only found and cast here, and no listener is attached. Any refresh
        // handling has to be set up by the fragment after this constructor returns.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rivFwsLogo = Utils.findRequiredViewAsType(source, R.id.riv_fws_logo, "field 'rivFwsLogo'", RoundedImageView.class);
        target.tvFwsName = Utils.findRequiredViewAsType(source, R.id.tv_fws_name, "field 'tvFwsName'", TextView.class);
        target.tvFwsSign = Utils.findRequiredViewAsType(source, R.id.tv_fws_sign, "field 'tvFwsSign'", TextView.class);
        target.tvFwsGttTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_gtt_taday_price, "field 'tvFwsGttTadayPrice'", TextView.class);
        target.tvFwsGttTadayCtt = Utils.findRequiredViewAsType(source, R.id.tv_fws_gtt_taday_ctt, "field 'tvFwsGttTadayCtt'", TextView.class);
        target.tvFwsMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_fws_msg_num, "field 'tvFwsMsgNum'", TextView.class);
        target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more_2, "field 'ivMore2'", ImageView.class);
        target.llFwsHeader = Utils.findRequiredViewAsType(source, R.id.ll_fws_header, "field 'llFwsHeader'", LinearLayout.class);
        target.tvFwsTadayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_taday_order_price, "field 'tvFwsTadayOrderPrice'", TextView.class);
        target.tvFwsOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_order_all_price, "field 'tvFwsOrderAllPrice'", TextView.class);
        // The rows from here through rlFwsService follow the same pattern as the rlQydl rows
        // above. Each is a LinearLayout with a debounced click forwarded to onViewClicked, and
        // each has its own stored field.
        view =  Utils.findRequiredView(source, R.id.rl_fws_gtt, "field 'rlFwsGtt' and method 'onViewClicked'");
        target.rlFwsGtt = Utils.castView(view, R.id.rl_fws_gtt, "field 'rlFwsGtt'", LinearLayout.class);
        view7f0806e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_fws_recharge, "field 'rlFwsRecharge' and method 'onViewClicked'");
        target.rlFwsRecharge = Utils.castView(view, R.id.rl_fws_recharge, "field 'rlFwsRecharge'", LinearLayout.class);
        view7f0806e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_fws_order, "field 'rlFwsOrder' and method 'onViewClicked'");
        target.rlFwsOrder = Utils.castView(view, R.id.rl_fws_order, "field 'rlFwsOrder'", LinearLayout.class);
        view7f0806e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_fws_shop_in, "field 'rlFwsShopIn' and method 'onViewClicked'");
        target.rlFwsShopIn = Utils.castView(view, R.id.rl_fws_shop_in, "field 'rlFwsShopIn'", LinearLayout.class);
        view7f0806e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_fws_service, "field 'rlFwsService' and method 'onViewClicked'");
        target.rlFwsService = Utils.castView(view, R.id.rl_fws_service, "field 'rlFwsService'", LinearLayout.class);
        view7f0806e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The rivSj, tvSj and llSj lookups that follow are display-only fields. They are bound and
        // typed, but no listener is attached, so taps on them do nothing through this class.
        target.rivSjLogo = Utils.findRequiredViewAsType(source, R.id.riv_sj_logo, "field 'rivSjLogo'", RoundedImageView.class);
        target.tvSjName = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'tvSjName'", TextView.class);
        target.tvSjShopName = Utils.findRequiredViewAsType(source, R.id.tv_sj_shop_name, "field 'tvSjShopName'", TextView.class);
        target.tvSjSign = Utils.findRequiredViewAsType(source, R.id.tv_sj_sign, "field 'tvSjSign'", TextView.class);
        target.tvSjGttTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_gtt_taday_price, "field 'tvSjGttTadayPrice'", TextView.class);
        target.tvSjGttTadayCtt = Utils.findRequiredViewAsType(source, R.id.tv_sj_gtt_taday_ctt, "field 'tvSjGttTadayCtt'", TextView.class);
        target.llSjHeader = Utils.findRequiredViewAsType(source, R.id.ll_sj_header, "field 'llSjHeader'", LinearLayout.class);
        view =  Utils.findRequiredView(source, R.id.rl_sj_saoma, "field 'rlSjSaoma' and method 'onViewClicked'");
        // Unlike the rows before it, this one is cast to RelativeLayout. Changing the widget type
        // in the layout without changing this class makes the constructor throw.
        target.rlSjSaoma = Utils.castView(view, R.id.rl_sj_saoma, "field 'rlSjSaoma'", RelativeLayout.class);
        view7f0806f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_sj_shouqian, "field 'rlSjShouqian' and method 'onViewClicked'");
        // This is the second RelativeLayout row. It still reports its clicks through the same
        // onViewClicked as the LinearLayout rows, because the listener only needs a View.
        target.rlSjShouqian = Utils.castView(view, R.id.rl_sj_shouqian, "field 'rlSjShouqian'", RelativeLayout.class);
        view7f0806fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The message count text and the ivMore3 icon are bound for display only. Clicks in this
        // area reach the fragment only through the clickable containers bound around them.
        target.tvSjMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_sj_msg_num, "field 'tvSjMsgNum'", TextView.class);
        target.ivMore3 = Utils.findRequiredViewAsType(source, R.id.iv_more_3, "field 'ivMore3'", ImageView.class);
        view =  Utils.findRequiredView(source, R.id.rl_sj_order, "field 'rlSjOrder' and method 'onViewClicked'");
        target.rlSjOrder = Utils.castView(view, R.id.rl_sj_order, "field 'rlSjOrder'", LinearLayout.class);
        view7f0806f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_sj_withdraw, "field 'rlSjWithdraw' and method 'onViewClicked'");
        target.rlSjWithdraw = Utils.castView(view, R.id.rl_sj_withdraw, "field 'rlSjWithdraw'", LinearLayout.class);
        view7f0806fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_sj_gtt, "field 'rlSjGtt' and method 'onViewClicked'");
        target.rlSjGtt = Utils.castView(view, R.id.rl_sj_gtt, "field 'rlSjGtt'", LinearLayout.class);
        view7f0806f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This is bound from rl_my_task_store while sitting among the rlSj rows. Only the id
        // matters for the lookup, so its position in this sequence says nothing about where it
        // sits in the layout.
        view =  Utils.findRequiredView(source, R.id.rl_my_task_store, "field 'rlMyTaskStore' and method 'onViewClicked'");
        target.rlMyTaskStore = Utils.castView(view, R.id.rl_my_task_store, "field 'rlMyTaskStore'", LinearLayout.class);
        view7f0806ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_sj_shop_manager, "field 'rlSjShopManager' and method 'onViewClicked'");
        target.rlSjShopManager = Utils.castView(view, R.id.rl_sj_shop_manager, "field 'rlSjShopManager'", LinearLayout.class);
        view7f0806f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // rl_sj_shop_manager and rl_sj_shop_manager3 are separate ids with separate stored fields
        // and listeners. Merging them in the layout would make both lookups return the same view,
        // and the later setOnClickListener would replace the earlier one.
        view =  Utils.findRequiredView(source, R.id.rl_sj_shop_manager3, "field 'rlSjShopManager3' and method 'onViewClicked'");
        target.rlSjShopManager3 = Utils.castView(view, R.id.rl_sj_shop_manager3, "field 'rlSjShopManager3'", LinearLayout.class);
        view7f0806f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The id contains an upper-case letter. Resource names are case-sensitive, so it must
        // match the layout's spelling exactly or the lookup fails.
        target.ivShopManage = Utils.findRequiredViewAsType(source, R.id.iv_Shop_manage, "field 'ivShopManage'", ImageView.class);
        target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_Shop_manage, "field 'tvShopManage'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.rl_sj_user_manager, "field 'rlSjUserManager' and method 'onViewClicked'");
        target.rlSjUserManager = Utils.castView(view, R.id.rl_sj_user_manager, "field 'rlSjUserManager'", LinearLayout.class);
        view7f0806fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_sj_service, "field 'rlSjService' and method 'onViewClicked'");
        target.rlSjService = Utils.castView(view, R.id.rl_sj_service, "field 'rlSjService'", LinearLayout.class);
        view7f0806f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The id alone decides which view fills rlFwsService2 and whose clicks reach onViewClicked.
        // Renaming or moving rl_fws_service2 in the layout changes this binding.
        view =  Utils.findRequiredView(source, R.id.rl_fws_service2, "field 'rlFwsService2' and method 'onViewClicked'");
        target.rlFwsService2 = Utils.castView(view, R.id.rl_fws_service2, "field 'rlFwsService2'", LinearLayout.class);
        view7f0806e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This one is bound by the id rl_kongbai2 with no click listener, unlike rlFwsService2.
        // Taps on it never reach onViewClicked.
        target.rlKongbai2 = Utils.findRequiredViewAsType(source, R.id.rl_kongbai2, "field 'rlKongbai2'", LinearLayout.class);
        // The field name and the id differ here: layoutDls is filled from layout_qydl. These three
        // section roots are bound as plain View with no cast, so any container type in the layout
        // is accepted.
        target.layoutDls = Utils.findRequiredView(source, R.id.layout_qydl, "field 'layoutDls'");
        target.layoutFws = Utils.findRequiredView(source, R.id.layout_fws, "field 'layoutFws'");
        target.layoutSj = Utils.findRequiredView(source, R.id.layout_sj, "field 'layoutSj'");
        // Each of the three message containers, llDlMsg, llFwsMsg and llSjMsg, gets its own
        // debounced listener. Together they add three more views that unbind must detach.
        view =  Utils.findRequiredView(source, R.id.ll_dl_msg, "field 'llDlMsg' and method 'onViewClicked'");
        target.llDlMsg = Utils.castView(view, R.id.ll_dl_msg, "field 'llDlMsg'", LinearLayout.class);
        view7f0805de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.ll_fws_msg, "field 'llFwsMsg' and method 'onViewClicked'");
        target.llFwsMsg = Utils.castView(view, R.id.ll_fws_msg, "field 'llFwsMsg'", LinearLayout.class);
        view7f0805eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.ll_sj_msg, "field 'llSjMsg' and method 'onViewClicked'");
        // llSjMsg is cast to RelativeLayout, while its two siblings are LinearLayout. Each cast
        // must match its own widget in the layout.
        target.llSjMsg = Utils.castView(view, R.id.ll_sj_msg, "field 'llSjMsg'", RelativeLayout.class);
        view7f080622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // HeadLineView is an app widget class. The cast only succeeds if the layout declares this
        // exact class or a subclass under each of these three ids.
        target.hlvSj = Utils.findRequiredViewAsType(source, R.id.hlv_sj, "field 'hlvSj'", HeadLineView.class);
        target.hlvFws = Utils.findRequiredViewAsType(source, R.id.hlv_fws, "field 'hlvFws'", HeadLineView.class);
        target.hlvDls = Utils.findRequiredViewAsType(source, R.id.hlv_dls, "field 'hlvDls'", HeadLineView.class);
        target.llSjLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_sj_layout1, "field 'llSjLayout1'", LinearLayout.class);
        target.llSjLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_sj_layout2, "field 'llSjLayout2'", LinearLayout.class);
        // rlYgOrder and rlYgService are two more clickable rows. Their stored fields are cleared
        // near the end of unbind.
        view =  Utils.findRequiredView(source, R.id.rl_yg_order, "field 'rlYgOrder' and method 'onViewClicked'");
        target.rlYgOrder = Utils.castView(view, R.id.rl_yg_order, "field 'rlYgOrder'", LinearLayout.class);
        view7f080701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_yg_service, "field 'rlYgService' and method 'onViewClicked'");
        target.rlYgService = Utils.castView(view, R.id.rl_yg_service, "field 'rlYgService'", LinearLayout.class);
        view7f080702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The container around the two rlYg rows is bound for display only and gets no listener.
        target.llYgLayout = Utils.findRequiredViewAsType(source, R.id.ll_yg_layout, "field 'llYgLayout'", LinearLayout.class);
        // rlFwsMyLimit is bound here, away from the other rlFws rows, so its stored field also
        // appears late in unbind's detach sequence.
        view =  Utils.findRequiredView(source, R.id.rl_fws_my_limit, "field 'rlFwsMyLimit' and method 'onViewClicked'");
        target.rlFwsMyLimit = Utils.castView(view, R.id.rl_fws_my_limit, "field 'rlFwsMyLimit'", LinearLayout.class);
        view7f0806e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three totals are display-only TextViews, and the fragment is expected to fill in
        // their text after binding.
        target.tvSjReceiptTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_receipt_total_price, "field 'tvSjReceiptTotalPrice'", TextView.class);
        target.tvSjTadayReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_taday_receipt_price, "field 'tvSjTadayReceiptPrice'", TextView.class);
        target.tvSjWithdrawTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_withdraw_total_price, "field 'tvSjWithdrawTotalPrice'", TextView.class);
        // viewCtt and viewCtt2 are bound as plain View without a cast, while the linCtt containers
        // next to them are cast to LinearLayout.
        target.viewCtt = Utils.findRequiredView(source, R.id.view_ctt, "field 'viewCtt'");
        target.linCtt = Utils.findRequiredViewAsType(source, R.id.lin_ctt, "field 'linCtt'", LinearLayout.class);
        target.viewCtt2 = Utils.findRequiredView(source, R.id.view_ctt2, "field 'viewCtt2'");
        target.linCtt2 = Utils.findRequiredViewAsType(source, R.id.lin_ctt2, "field 'linCtt2'", LinearLayout.class);
        // The QR code row is a clickable LinearLayout whose stored field is cleared in unbind.
        view =  Utils.findRequiredView(source, R.id.rl_sj_qr_code, "field 'rlSjQrCode' and method 'onViewClicked'");
        target.rlSjQrCode = Utils.castView(view, R.id.rl_sj_qr_code, "field 'rlSjQrCode'", LinearLayout.class);
        view7f0806f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three balance texts are display only. tv_fws_zero is looked up like any other id,
        // so it must exist in the layout.
        target.tvFwsMoney = Utils.findRequiredViewAsType(source, R.id.tv_fws_money, "field 'tvFwsMoney'", TextView.class);
        target.tvFwsZero = Utils.findRequiredViewAsType(source, R.id.tv_fws_zero, "field 'tvFwsZero'", TextView.class);
        target.tvFwsBalance = Utils.findRequiredViewAsType(source, R.id.tv_fws_balance, "field 'tvFwsBalance'", TextView.class);
        // The two rl_my_task_fws rows each get their own listener, separate from rl_my_task_store
        // bound earlier.
        view =  Utils.findRequiredView(source, R.id.rl_my_task_fws1, "field 'rlMyTaskFws1' and method 'onViewClicked'");
        target.rlMyTaskFws1 = Utils.castView(view, R.id.rl_my_task_fws1, "field 'rlMyTaskFws1'", LinearLayout.class);
        view7f0806eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_my_task_fws2, "field 'rlMyTaskFws2' and method 'onViewClicked'");
        target.rlMyTaskFws2 = Utils.castView(view, R.id.rl_my_task_fws2, "field 'rlMyTaskFws2'", LinearLayout.class);
        view7f0806ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The four ad manager rows, rlAdManager1 through rlAdManager4, are bound one after
        // another, each with its own stored field and its own listener.
        view =  Utils.findRequiredView(source, R.id.rl_ad_manager1, "field 'rlAdManager1' and method 'onViewClicked'");
        target.rlAdManager1 = Utils.castView(view, R.id.rl_ad_manager1, "field 'rlAdManager1'", LinearLayout.class);
        view7f0806db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_ad_manager2, "field 'rlAdManager2' and method 'onViewClicked'");
        target.rlAdManager2 = Utils.castView(view, R.id.rl_ad_manager2, "field 'rlAdManager2'", LinearLayout.class);
        view7f0806dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_ad_manager3, "field 'rlAdManager3' and method 'onViewClicked'");
        target.rlAdManager3 = Utils.castView(view, R.id.rl_ad_manager3, "field 'rlAdManager3'", LinearLayout.class);
        view7f0806dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.rl_ad_manager4, "field 'rlAdManager4' and method 'onViewClicked'");
        target.rlAdManager4 = Utils.castView(view, R.id.rl_ad_manager4, "field 'rlAdManager4'", LinearLayout.class);
        view7f0806de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // llMyPerformance and llHiddenTreasure are the last two clickable views. They bring the
        // stored listener fields to 34.
        view =  Utils.findRequiredView(source, R.id.ll_my_performance, "field 'llMyPerformance' and method 'onViewClicked'");
        target.llMyPerformance = Utils.castView(view, R.id.ll_my_performance, "field 'llMyPerformance'", LinearLayout.class);
        view7f080604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.ll_hidden_treasure, "field 'llHiddenTreasure' and method 'onViewClicked'");
        target.llHiddenTreasure = Utils.castView(view, R.id.ll_hidden_treasure, "field 'llHiddenTreasure'", LinearLayout.class);
        view7f0805f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This is the final lookup. If tv_merchant_name is missing, the exception comes after
        // every listener above is already attached, and no Unbinder is returned to detach them.
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared right away while the
        // fragment's fields are still reachable.
        HomeFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing,
        // which exposes a teardown that runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means that if anything below throws, a later call still
        // fails instead of repeating the work.
        this.target = null;

        // Nulling every view field stops the fragment from holding the old view tree. After this,
        // any access to these fields from the fragment will hit null.
        target.rivQydlLogo = null;
        target.tvQydlName = null;
        target.tvQydlSign = null;
        target.tvQydlTtTadayPrice = null;
        target.tvQydlTtTadayctt = null;
        target.tvQydlTadayOrderPrice = null;
        target.tvQydlOrderAllPrice = null;
        target.llQydlsHeader = null;
        target.tvQydlMsgNum = null;
        target.ivMore = null;
        target.rlQydlGtt = null;
        target.rlQydlOrder = null;
        target.rlQydlService = null;
        target.mRefreshLayout = null;
        target.rivFwsLogo = null;
        target.tvFwsName = null;
        target.tvFwsSign = null;
        target.tvFwsGttTadayPrice = null;
        target.tvFwsGttTadayCtt = null;
        target.tvFwsMsgNum = null;
        target.ivMore2 = null;
        target.llFwsHeader = null;
        target.tvFwsTadayOrderPrice = null;
        target.tvFwsOrderAllPrice = null;
        target.rlFwsGtt = null;
        target.rlFwsRecharge = null;
        target.rlFwsOrder = null;
        target.rlFwsShopIn = null;
        target.rlFwsService = null;
        target.rivSjLogo = null;
        target.tvSjName = null;
        target.tvSjShopName = null;
        target.tvSjSign = null;
        target.tvSjGttTadayPrice = null;
        target.tvSjGttTadayCtt = null;
        target.llSjHeader = null;
        target.rlSjSaoma = null;
        target.rlSjShouqian = null;
        target.tvSjMsgNum = null;
        target.ivMore3 = null;
        target.rlSjOrder = null;
        target.rlSjWithdraw = null;
        target.rlSjGtt = null;
        target.rlMyTaskStore = null;
        target.rlSjShopManager = null;
        target.rlSjShopManager3 = null;
        target.ivShopManage = null;
        target.tvShopManage = null;
        target.rlSjUserManager = null;
        target.rlSjService = null;
        target.rlFwsService2 = null;
        target.rlKongbai2 = null;
        target.layoutDls = null;
        target.layoutFws = null;
        target.layoutSj = null;
        target.llDlMsg = null;
        target.llFwsMsg = null;
        target.llSjMsg = null;
        target.hlvSj = null;
        target.hlvFws = null;
        target.hlvDls = null;
        target.llSjLayout1 = null;
        target.llSjLayout2 = null;
        target.rlYgOrder = null;
        target.rlYgService = null;
        target.llYgLayout = null;
        target.rlFwsMyLimit = null;
        target.tvSjReceiptTotalPrice = null;
        target.tvSjTadayReceiptPrice = null;
        target.tvSjWithdrawTotalPrice = null;
        target.viewCtt = null;
        target.linCtt = null;
        target.viewCtt2 = null;
        target.linCtt2 = null;
        target.rlSjQrCode = null;
        target.tvFwsMoney = null;
        target.tvFwsZero = null;
        target.tvFwsBalance = null;
        target.rlMyTaskFws1 = null;
        target.rlMyTaskFws2 = null;
        target.rlAdManager1 = null;
        target.rlAdManager2 = null;
        target.rlAdManager3 = null;
        target.rlAdManager4 = null;
        target.llMyPerformance = null;
        target.llHiddenTreasure = null;
        target.tvMerchantName = null;

        // Each listener is an anonymous class that holds the fragment and this binding. Setting it
        // to null breaks the path from the view back to them, and the field is then dropped so
        // this binding no longer holds the view either.
        view7f0806ef.setOnClickListener(null);
        view7f0806ef = null;
        view7f0806f0.setOnClickListener(null);
        view7f0806f0 = null;
        view7f0806f1.setOnClickListener(null);
        view7f0806f1 = null;
        view7f0806e1.setOnClickListener(null);
        view7f0806e1 = null;
        view7f0806e4.setOnClickListener(null);
        view7f0806e4 = null;
        view7f0806e3.setOnClickListener(null);
        view7f0806e3 = null;
        view7f0806e7.setOnClickListener(null);
        view7f0806e7 = null;
        view7f0806e5.setOnClickListener(null);
        view7f0806e5 = null;
        view7f0806f6.setOnClickListener(null);
        view7f0806f6 = null;
        view7f0806fa.setOnClickListener(null);
        view7f0806fa = null;
        view7f0806f4.setOnClickListener(null);
        view7f0806f4 = null;
        view7f0806fc.setOnClickListener(null);
        view7f0806fc = null;
        view7f0806f3.setOnClickListener(null);
        view7f0806f3 = null;
        view7f0806ed.setOnClickListener(null);
        view7f0806ed = null;
        view7f0806f8.setOnClickListener(null);
        view7f0806f8 = null;
        view7f0806f9.setOnClickListener(null);
        view7f0806f9 = null;
        view7f0806fb.setOnClickListener(null);
        view7f0806fb = null;
        view7f0806f7.setOnClickListener(null);
        view7f0806f7 = null;
        view7f0806e6.setOnClickListener(null);
        view7f0806e6 = null;
        view7f0805de.setOnClickListener(null);
        view7f0805de = null;
        view7f0805eb.setOnClickListener(null);
        view7f0805eb = null;
        view7f080622.setOnClickListener(null);
        view7f080622 = null;
        view7f080701.setOnClickListener(null);
        view7f080701 = null;
        view7f080702.setOnClickListener(null);
        view7f080702 = null;
        view7f0806e2.setOnClickListener(null);
        view7f0806e2 = null;
        view7f0806f5.setOnClickListener(null);
        view7f0806f5 = null;
        view7f0806eb.setOnClickListener(null);
        view7f0806eb = null;
        view7f0806ec.setOnClickListener(null);
        view7f0806ec = null;
        view7f0806db.setOnClickListener(null);
        view7f0806db = null;
        view7f0806dc.setOnClickListener(null);
        view7f0806dc = null;
        view7f0806dd.setOnClickListener(null);
        view7f0806dd = null;
        view7f0806de.setOnClickListener(null);
        view7f0806de = null;
        view7f080604.setOnClickListener(null);
        view7f080604 = null;
        // This is the last of the 34 detach-and-forget pairs. Once it runs, this binding holds
        // neither the target nor any view.
        view7f0805f7.setOnClickListener(null);
        view7f0805f7 = null;
    }
}
