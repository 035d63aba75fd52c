/*
 * Wires the "mine" screen's layout to a MineFragment. Its constructor finds each required view by
 * id in a given root view, stores it in the fragment's field, and attaches a debounced click
 * listener that forwards to target.onViewClicked. Each clickable view is also kept in a private
 * field here, so unbind can remove its listener later. The constructor must run once the layout
 * exists, and unbind undoes everything once. After unbind, the fragment's view fields are null and
 * must not be read.
 */
package com.app.ysf.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife Unbinder for MineFragment. The constructor does all the binding and unbind() does
 * all the clearing. No other state is kept between the two calls.
 */
public class MineFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. It stays non-null from the constructor until unbind, and unbind
     * uses it as its "already cleared" flag.
     */
    private MineFragment target;

    /**
     * Each field from here down holds a view that received a click listener in the constructor.
     * The fragment can keep its own reference to the same view, but unbind clears that first, so
     * these fields are what unbind uses to detach the listeners.
     */
    private View changeUserView;
    private View userView;
    private View myLimitView;
    private View taskView;
    private View changeAccountView;
    private View changePwdView;
    private View myOpinionView;
    private View helpView;
    private View aboutView;
    private View privacyView;
    private View clearView;
    private View backLoginView;
    private View bindWechatView;
    private View bindAlipayView;
    private View orderMoreView;
    private View order1View;
    private View order2View;
    private View order3View;
    private View order4View;
    private View setPayPwdView;
    private View myAddressView;
    private View myBankView;
    private View changeBankView;
    private View inviteCodeView;
    private View inviteCode2View;
    private View bindBoxView;
    private View bindSoundBoxView;
    private View walletView;
    private View wallet2View;
    private View serviceView;
    private View settingView;
    private View shopIntegralView;
    private View rightsIntegralView;
    private View storeJoinView;
    private View goTreasureView;
    private View myMerchantsView;
    private View contributionIntegralView;
    private View qrcodeView;
    private View inviteCodeTextView;
    private View copyCodeView;
    /**
     * This field and the next hold views that are clickable but have no matching field on the
     * fragment. Only this class can reach them to remove their listeners.
     */
    private View gttView;
    private View cttView;

    /**
     * Binds every view in a fixed sequence, reading ids from source. That root must already
     * contain all of them. If any id is missing or has the wrong type, ButterKnife throws
     * IllegalStateException partway through, and the fragment is left with only the fields
     * assigned before the failure.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view. Each block looks the view up,
        // casts it into the fragment field, saves it in a private field, then attaches the
        // listener. If the save step is dropped, unbind cannot reach that view.
        View view;
        // findRequiredView throws with this description in the message if the id is absent from
        // source. The text names both the field and the handler so the error points at the failing
        // binding.
        view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws if it is another type. The id
        // is passed only so the error message can name it.
        target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
        // Saves the view for unbind. The fragment field set on the line above is cleared before
        // listeners are removed, so it cannot serve this purpose.
        changeUserView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click in the app
        // is still pending. This keeps a double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this same handler with the clicked view as its
                // only argument. The handler must tell the sources apart from the view itself, for
                // example by its id.
                target.onViewClicked(v);
            }
        });
        // These views are display-only: they are looked up and type-checked in one call, with no
        // listener attached. Their fragment fields are still nulled in unbind.
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.ivMineImg = Utils.findRequiredViewAsType(source, R.id.iv_mine_img, "field 'ivMineImg'", RoundedImageView.class);
        target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
        target.tvMineType = Utils.findRequiredViewAsType(source, R.id.tv_mine_type, "field 'tvMineType'", TextView.class);
        target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
        target.ivMineInfo = Utils.findRequiredViewAsType(source, R.id.iv_mine_info, "field 'ivMineInfo'", ImageView.class);
        // The same pattern as the first block. The header row gets its own listener and its own
        // saved reference, separate from the image and text views bound just above.
        view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
        target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each row from here follows the same steps. Look it up, cast it to the field's type, save
        // it, then route its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_my_limit, "field 'llMyLimit' and method 'onViewClicked'");
        target.llMyLimit = Utils.castView(view, R.id.ll_my_limit, "field 'llMyLimit'", LinearLayout.class);
        myLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_mine_task, "field 'linTask' and method 'onViewClicked'");
        target.linTask = Utils.castView(view, R.id.lin_mine_task, "field 'linTask'", LinearLayout.class);
        taskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_account, "field 'llChangeAccount' and method 'onViewClicked'");
        target.llChangeAccount = Utils.castView(view, R.id.ll_change_account, "field 'llChangeAccount'", LinearLayout.class);
        changeAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
        target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
        changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_opinion, "field 'llMyOpinion' and method 'onViewClicked'");
        target.llMyOpinion = Utils.castView(view, R.id.ll_my_opinion, "field 'llMyOpinion'", LinearLayout.class);
        myOpinionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
        target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
        target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
        target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llRemind is bound without a listener, so taps on it never reach onViewClicked through
        // this class.
        target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
        // The only Button among the clickable views. It is cast to Button here, so a different
        // view type with this id fails the binding.
        view = Utils.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onViewClicked'");
        target.backLogin = Utils.castView(view, R.id.back_login, "field 'backLogin'", Button.class);
        backLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout gets no listener here. Any refresh callbacks must be set by the
        // fragment itself after binding.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_wechat, "field 'llBindWechat' and method 'onViewClicked'");
        target.llBindWechat = Utils.castView(view, R.id.ll_bind_wechat, "field 'llBindWechat'", LinearLayout.class);
        bindWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_alipay, "field 'llBindAlipay' and method 'onViewClicked'");
        target.llBindAlipay = Utils.castView(view, R.id.ll_bind_alipay, "field 'llBindAlipay'", LinearLayout.class);
        bindAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Switch is only bound, not listened to. Changes to its checked state are not routed
        // anywhere by this class.
        target.shRemind = Utils.findRequiredViewAsType(source, R.id.sh_remind, "field 'shRemind'", Switch.class);
        // The cache row is a MineItemView bound for display. The clickable row for clearing is
        // llClear above.
        target.mivCache = Utils.findRequiredViewAsType(source, R.id.miv_cache, "field 'mivCache'", MineItemView.class);
        // The order rows below come in sets of three: an icon and a message bound for display,
        // then a RelativeLayout container. Only the container receives the click.
        view = Utils.findRequiredView(source, R.id.ll_order_more, "field 'llOrderMore' and method 'onViewClicked'");
        target.llOrderMore = Utils.castView(view, R.id.ll_order_more, "field 'llOrderMore'", LinearLayout.class);
        orderMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The icon and message for the first order row. Display-only, with no listener.
        target.ivMineOrder1Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order1_icon, "field 'ivMineOrder1Icon'", ImageView.class);
        target.tvMineOrder1Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order1_mess, "field 'tvMineOrder1Mess'", TextView.class);
        // Tapping anywhere in the first order container reaches onViewClicked with this container
        // as the argument, not the icon or text inside it.
        view = Utils.findRequiredView(source, R.id.rel_mine_order1, "field 'relMineOrder1' and method 'onViewClicked'");
        target.relMineOrder1 = Utils.castView(view, R.id.rel_mine_order1, "field 'relMineOrder1'", RelativeLayout.class);
        order1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second order row, bound the same way as the first.
        target.ivMineOrder2Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order2_icon, "field 'ivMineOrder2Icon'", ImageView.class);
        target.tvMineOrder2Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order2_mess, "field 'tvMineOrder2Mess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_mine_order2, "field 'relMineOrder2' and method 'onViewClicked'");
        target.relMineOrder2 = Utils.castView(view, R.id.rel_mine_order2, "field 'relMineOrder2'", RelativeLayout.class);
        order2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The third order row, bound the same way.
        target.ivMineOrder3Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order3_icon, "field 'ivMineOrder3Icon'", ImageView.class);
        target.tvMineOrder3Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order3_mess, "field 'tvMineOrder3Mess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_mine_order3, "field 'relMineOrder3' and method 'onViewClicked'");
        target.relMineOrder3 = Utils.castView(view, R.id.rel_mine_order3, "field 'relMineOrder3'", RelativeLayout.class);
        order3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fourth order row, bound the same way.
        target.ivMineOrder4Icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_order4_icon, "field 'ivMineOrder4Icon'", ImageView.class);
        target.tvMineOrder4Mess = Utils.findRequiredViewAsType(source, R.id.tv_mine_order4_mess, "field 'tvMineOrder4Mess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_mine_order4, "field 'relMineOrder4' and method 'onViewClicked'");
        target.relMineOrder4 = Utils.castView(view, R.id.rel_mine_order4, "field 'relMineOrder4'", RelativeLayout.class);
        order4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The account and payment rows from here on are each clickable LinearLayouts. They share
        // the single onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd' and method 'onViewClicked'");
        target.llSetPayPwd = Utils.castView(view, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
        setPayPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onViewClicked'");
        target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
        myAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_bank, "field 'llMyBank' and method 'onViewClicked'");
        target.llMyBank = Utils.castView(view, R.id.ll_my_bank, "field 'llMyBank'", LinearLayout.class);
        myBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mivAlipay is a display-only MineItemView. The clickable Alipay row is llBindAlipay,
        // bound earlier.
        target.mivAlipay = Utils.findRequiredViewAsType(source, R.id.miv_alipay, "field 'mivAlipay'", MineItemView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_bank, "field 'llChangeBank' and method 'onViewClicked'");
        target.llChangeBank = Utils.castView(view, R.id.ll_change_bank, "field 'llChangeBank'", LinearLayout.class);
        changeBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mivInviteCode is display-only. The two invite-code rows that follow are the clickable
        // ones.
        target.mivInviteCode = Utils.findRequiredViewAsType(source, R.id.miv_invite_code, "field 'mivInviteCode'", MineItemView.class);
        view = Utils.findRequiredView(source, R.id.ll_invite_code, "field 'llInviteCode' and method 'onViewClicked'");
        target.llInviteCode = Utils.castView(view, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
        inviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second invite-code row with its own id and listener. onViewClicked receives a
        // different view for each of the two rows.
        view = Utils.findRequiredView(source, R.id.ll_invite_code2, "field 'llInviteCode2' and method 'onViewClicked'");
        target.llInviteCode2 = Utils.castView(view, R.id.ll_invite_code2, "field 'llInviteCode2'", LinearLayout.class);
        inviteCode2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both box fields carry a "tv" prefix but are bound as MineItemView. Declaring them as
        // TextView on the fragment would make this cast fail.
        target.tvBindBox = Utils.findRequiredViewAsType(source, R.id.tv_bind_box, "field 'tvBindBox'", MineItemView.class);
        target.tvBindSoundBox = Utils.findRequiredViewAsType(source, R.id.tv_bind_sound_box, "field 'tvBindSoundBox'", MineItemView.class);
        // The field name uses "lin" while the id uses "ll". Renaming either one means updating
        // this line and the matching line in unbind.
        view = Utils.findRequiredView(source, R.id.ll_bind_box, "field 'linBindBox' and method 'onViewClicked'");
        target.linBindBox = Utils.castView(view, R.id.ll_bind_box, "field 'linBindBox'", LinearLayout.class);
        bindBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_sound_box, "field 'linBindSoundBox' and method 'onViewClicked'");
        target.linBindSoundBox = Utils.castView(view, R.id.ll_bind_sound_box, "field 'linBindSoundBox'", LinearLayout.class);
        bindSoundBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These display views use the names tvCtt, tvGtt and tvGt as they stand. They are bound
        // without listeners. The clickable containers for ctt and gtt are bound at the end with no
        // fragment field.
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip, "field 'ivVip'", ImageView.class);
        target.tvCtt = Utils.findRequiredViewAsType(source, R.id.tv_mine_ctt, "field 'tvCtt'", TextView.class);
        target.tvGtt = Utils.findRequiredViewAsType(source, R.id.tv_mine_gtt, "field 'tvGtt'", TextView.class);
        target.tvGt = Utils.findRequiredViewAsType(source, R.id.tv_mine_gt, "field 'tvGt'", TextView.class);
        // incCgt is bound without a cast, so any view type with this id is accepted. It is the
        // only field here that stays a plain View.
        target.incCgt = Utils.findRequiredView(source, R.id.inc_mine_cgt, "field 'incCgt'");
        // The wallet ids start with "line_" while the fields start with "lin". The two wallet rows
        // are separate views with separate listeners.
        view = Utils.findRequiredView(source, R.id.line_mine_wallet, "field 'linWallet' and method 'onViewClicked'");
        target.linWallet = Utils.castView(view, R.id.line_mine_wallet, "field 'linWallet'", LinearLayout.class);
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_mine_wallet2, "field 'linWallet2' and method 'onViewClicked'");
        target.linWallet2 = Utils.castView(view, R.id.line_mine_wallet2, "field 'linWallet2'", LinearLayout.class);
        wallet2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on the service row are routed the same way as the other rows.
        view = Utils.findRequiredView(source, R.id.lin_mine_service, "field 'linService' and method 'onViewClicked'");
        target.linService = Utils.castView(view, R.id.lin_mine_service, "field 'linService'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTask is a display-only MineItemView. The clickable task row is linTask, bound near the
        // top.
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_mine_task, "field 'tvTask'", MineItemView.class);
        // Despite its "lin" prefix, the settings view is cast to ImageView. The layout must
        // declare this id on an ImageView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.line_mine_setting, "field 'linSetting' and method 'onViewClicked'");
        target.linSetting = Utils.castView(view, R.id.line_mine_setting, "field 'linSetting'", ImageView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Ids spelled "integtrl" and fields spelled "Integtral" must match the layout and fragment
        // exactly as written. Correcting the spelling in only one place breaks the binding at
        // runtime or compile time.
        view = Utils.findRequiredView(source, R.id.ll_shop_integtrl, "field 'llShopIntegtral' and method 'onViewClicked'");
        target.llShopIntegtral = Utils.castView(view, R.id.ll_shop_integtrl, "field 'llShopIntegtral'", LinearLayout.class);
        shopIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rights_integtrl, "field 'llRightsIntegtral' and method 'onViewClicked'");
        target.llRightsIntegtral = Utils.castView(view, R.id.ll_rights_integtrl, "field 'llRightsIntegtral'", LinearLayout.class);
        rightsIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only text for the shopping integral value. The clickable container is
        // llShopIntegtral above.
        target.tvShoppingIntegral = Utils.findRequiredViewAsType(source, R.id.tv_shopping_integral, "field 'tvShoppingIntegral'", TextView.class);
        // Three fragment fields from here use underscore names that match their ids. They are
        // assigned and cleared like the rest.
        view = Utils.findRequiredView(source, R.id.ll_store_join, "field 'll_store_join' and method 'onViewClicked'");
        target.ll_store_join = Utils.castView(view, R.id.ll_store_join, "field 'll_store_join'", LinearLayout.class);
        storeJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The treasure entry is a RelativeLayout, so the cast here checks for that type rather
        // than LinearLayout.
        view = Utils.findRequiredView(source, R.id.rl_go_treasure, "field 'rl_go_treasure' and method 'onViewClicked'");
        target.rl_go_treasure = Utils.castView(view, R.id.rl_go_treasure, "field 'rl_go_treasure'", RelativeLayout.class);
        goTreasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_merchants, "field 'll_my_merchants' and method 'onViewClicked'");
        target.ll_my_merchants = Utils.castView(view, R.id.ll_my_merchants, "field 'll_my_merchants'", LinearLayout.class);
        myMerchantsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Two more display-only value texts. The contribution row that follows is the clickable
        // one.
        target.tvContributionIntegral = Utils.findRequiredViewAsType(source, R.id.tv_contribution_integral, "field 'tvContributionIntegral'", TextView.class);
        target.tvRightsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_rights_integral, "field 'tvRightsIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_contribution_integtrl, "field 'llContributionIntegtrl' and method 'onViewClicked'");
        target.llContributionIntegtrl = Utils.castView(view, R.id.ll_contribution_integtrl, "field 'llContributionIntegtrl'", LinearLayout.class);
        contributionIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The QR code row is clickable. Its click reaches onViewClicked with this container view.
        view = Utils.findRequiredView(source, R.id.lin_mine_qrcode, "field 'linMineQrcode' and method 'onViewClicked'");
        target.linMineQrcode = Utils.castView(view, R.id.lin_mine_qrcode, "field 'linMineQrcode'", LinearLayout.class);
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The invite code text is both a fragment field and a click source. It is one of only two
        // TextView fields here, alongside tvChangeUser, that also receive a listener.
        view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'onViewClicked'");
        target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        inviteCodeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The copy button's field is typed TextView. Any TextView subclass, including Button,
        // passes this cast.
        view = Utils.findRequiredView(source, R.id.btn_copy_code, "field 'btnCopyCode' and method 'onViewClicked'");
        target.btnCopyCode = Utils.castView(view, R.id.btn_copy_code, "field 'btnCopyCode'", TextView.class);
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here, with no fragment field. The description therefore
        // names just the method, and the view is reachable afterwards only through gttView.
        view = Utils.findRequiredView(source, R.id.lin_mine_gtt, "method 'onViewClicked'");
        gttView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same as the gtt container. Its only reference lives in cttView, and unbind detaches its
        // listener there.
        view = Utils.findRequiredView(source, R.id.lin_mine_ctt, "method 'onViewClicked'");
        cttView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields first, then detaches every listener attached in the
     * constructor. After this, taps on those views reach nothing and the fragment's fields read as
     * null.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field. The nulling steps below still have
        // the fragment to work on after this.target is set to null.
        MineFragment target = this.target;
        // A second call finds target already null and throws, so the caller must invoke unbind at
        // most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work. If a later step throws, a retry fails fast here
        // instead of clearing again.
        this.target = null;

        // Every field assigned in the constructor is set to null. The list must mirror the
        // constructor: a field bound there but missing here would keep its view alive after
        // unbind.
        target.tvChangeUser = null;
        target.llHeader = null;
        target.ivMineImg = null;
        target.tvMineName = null;
        target.tvMineType = null;
        target.tvMinePhone = null;
        target.ivMineInfo = null;
        target.llUser = null;
        target.llMyLimit = null;
        target.linTask = null;
        target.llChangeAccount = null;
        target.llChangePwd = null;
        target.llMyOpinion = null;
        target.llHelp = null;
        target.llAbout = null;
        target.llPrivacy = null;
        target.llClear = null;
        target.llRemind = null;
        target.backLogin = null;
        target.mRefreshLayout = null;
        target.llBindWechat = null;
        target.llBindAlipay = null;
        target.shRemind = null;
        target.mivCache = null;
        target.llOrderMore = null;
        target.ivMineOrder1Icon = null;
        target.tvMineOrder1Mess = null;
        target.relMineOrder1 = null;
        target.ivMineOrder2Icon = null;
        target.tvMineOrder2Mess = null;
        target.relMineOrder2 = null;
        target.ivMineOrder3Icon = null;
        target.tvMineOrder3Mess = null;
        target.relMineOrder3 = null;
        target.ivMineOrder4Icon = null;
        target.tvMineOrder4Mess = null;
        target.relMineOrder4 = null;
        target.llSetPayPwd = null;
        target.llMyAddress = null;
        target.llMyBank = null;
        target.mivAlipay = null;
        target.llChangeBank = null;
        target.mivInviteCode = null;
        target.llInviteCode = null;
        target.llInviteCode2 = null;
        target.tvBindBox = null;
        target.tvBindSoundBox = null;
        target.linBindBox = null;
        target.linBindSoundBox = null;
        target.ivVip = null;
        target.tvCtt = null;
        target.tvGtt = null;
        target.tvGt = null;
        // incCgt is nulled like the typed fields, even though it was bound as a plain View.
        target.incCgt = null;
        target.linWallet = null;
        target.linWallet2 = null;
        target.linService = null;
        target.tvTask = null;
        target.linSetting = null;
        target.llShopIntegtral = null;
        target.llRightsIntegtral = null;
        target.tvShoppingIntegral = null;
        target.ll_store_join = null;
        target.rl_go_treasure = null;
        target.ll_my_merchants = null;
        target.tvContributionIntegral = null;
        target.tvRightsIntegral = null;
        target.llContributionIntegtrl = null;
        target.linMineQrcode = null;
        target.tvInviteCode = null;
        target.btnCopyCode = null;

        // Each saved view has its listener set to null and then its reference dropped. The
        // listener holds the binding, so this breaks the path from the view back to the fragment.
        // Calling setOnClickListener(null) also makes the view clickable, as the platform does for
        // any listener argument.
        changeUserView.setOnClickListener(null);
        changeUserView = null;
        userView.setOnClickListener(null);
        userView = null;
        myLimitView.setOnClickListener(null);
        myLimitView = null;
        taskView.setOnClickListener(null);
        taskView = null;
        changeAccountView.setOnClickListener(null);
        changeAccountView = null;
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        myOpinionView.setOnClickListener(null);
        myOpinionView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        backLoginView.setOnClickListener(null);
        backLoginView = null;
        bindWechatView.setOnClickListener(null);
        bindWechatView = null;
        bindAlipayView.setOnClickListener(null);
        bindAlipayView = null;
        orderMoreView.setOnClickListener(null);
        orderMoreView = null;
        order1View.setOnClickListener(null);
        order1View = null;
        order2View.setOnClickListener(null);
        order2View = null;
        order3View.setOnClickListener(null);
        order3View = null;
        order4View.setOnClickListener(null);
        order4View = null;
        setPayPwdView.setOnClickListener(null);
        setPayPwdView = null;
        myAddressView.setOnClickListener(null);
        myAddressView = null;
        myBankView.setOnClickListener(null);
        myBankView = null;
        changeBankView.setOnClickListener(null);
        changeBankView = null;
        inviteCodeView.setOnClickListener(null);
        inviteCodeView = null;
        inviteCode2View.setOnClickListener(null);
        inviteCode2View = null;
        bindBoxView.setOnClickListener(null);
        bindBoxView = null;
        bindSoundBoxView.setOnClickListener(null);
        bindSoundBoxView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        wallet2View.setOnClickListener(null);
        wallet2View = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        shopIntegralView.setOnClickListener(null);
        shopIntegralView = null;
        rightsIntegralView.setOnClickListener(null);
        rightsIntegralView = null;
        storeJoinView.setOnClickListener(null);
        storeJoinView = null;
        goTreasureView.setOnClickListener(null);
        goTreasureView = null;
        myMerchantsView.setOnClickListener(null);
        myMerchantsView = null;
        contributionIntegralView.setOnClickListener(null);
        contributionIntegralView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
        inviteCodeTextView.setOnClickListener(null);
        inviteCodeTextView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
        // The gtt and ctt containers are detached last, only through these fields, because the
        // fragment never held them.
        gttView.setOnClickListener(null);
        gttView = null;
        cttView.setOnClickListener(null);
        cttView = null;
    }
}
