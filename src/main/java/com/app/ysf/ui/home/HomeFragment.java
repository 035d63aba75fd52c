/*
 * Builds the home screen from the shared UserComm.userInfo, showing one of three header groups
 * picked by typeid and filling in names, amounts, unread badges, the photo and a scrolling
 * headline of messages. setData runs once from initView and again whenever a RefreshEvent with
 * what 5 arrives on the main thread. Pull-to-refresh only posts a RefreshEvent with what 3 and
 * closes its spinner, so new data appears only when a what 5 event comes back. Every tile tap goes
 * through onViewClicked, and many routes must pass isAuthBus first. Saving the QR image keeps its
 * address in saveImg while the storage permission is requested, and onRequestPermissionsResult
 * finishes the save.
 */
package com.app.ysf.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.MsgBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.activity.GTTActivity;
import com.app.ysf.ui.home.activity.HiddenTreasureActivity;
import com.app.ysf.ui.home.activity.InputMoneyActivity;
import com.app.ysf.ui.home.activity.MsgActivity;
import com.app.ysf.ui.home.activity.MyFwsStoreListActivity;
import com.app.ysf.ui.home.activity.NewOrderListActivity;
import com.app.ysf.ui.home.activity.OrderListActivity;
import com.app.ysf.ui.home.activity.RechargeActivity;
import com.app.ysf.ui.home.activity.RewardIncomeActivity;
import com.app.ysf.ui.home.activity.StaffActivity;
import com.app.ysf.ui.home.activity.StoreJionGtActivity;
import com.app.ysf.ui.home.activity.StoreJionQyActivity;
import com.app.ysf.ui.home.activity.WelfareActivity;
import com.app.ysf.ui.mine.activity.MyLimitActivity;
import com.app.ysf.ui.mine.activity.task.MyfuwuActivity;
import com.app.ysf.ui.mine.activity.task.MyteskActivity;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.SaveNetPhotoUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.HeadLineView;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.DownImgPopupView;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout holds three alternative header groups: layoutDls (bound to layout_qydl) for typeid 4,
 * layoutFws for typeid 1, and layoutSj for typeid 0, 2 and 3. setData decides which group is
 * visible and which tiles inside it show, so a view added to any group must also be toggled there.
 */
public class HomeFragment extends BaseFragment {
    /**
     * One headline view per header group. setHeadLineData fills only the one that matches the
     * current typeid and leaves the other two untouched.
     */
    @BindView(R.id.hlv_dls)
    HeadLineView hlvDls;
    @BindView(R.id.hlv_fws)
    HeadLineView hlvFws;
    @BindView(R.id.hlv_sj)
    HeadLineView hlvSj;

    /**
     * Set from getMerchant_name on every setData call, before the typeid branches run, so it is
     * filled whatever the user type.
     */
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    /**
     * viewCtt and viewCtt2 stay GONE in both branches of setData, while linCtt and linCtt2 follow
     * isIs_cttrmb together.
     */
    @BindView(R.id.view_ctt)
    View viewCtt;
    @BindView(R.id.lin_ctt)
    LinearLayout linCtt;

    //企业代理 首页
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Root of the typeid 4 group. setData makes it VISIBLE and hides layoutFws and layoutSj.
     */
    @BindView(R.id.layout_qydl)
    View layoutDls;
    /**
     * initView pads all three header rows for the status bar, because any of the three groups can
     * become visible after a later setData.
     */
    @BindView(R.id.ll_qydls_header)
    LinearLayout llQydlsHeader;
    @BindView(R.id.rl_qydl_gtt)
    LinearLayout rlQydlGtt;
    @BindView(R.id.rl_qydl_order)
    LinearLayout rlQydlOrder;
    @BindView(R.id.rl_qydl_service)
    LinearLayout rlQydlService;
    @BindView(R.id.ll_dl_msg)
    LinearLayout llDlMsg;
    /**
     * Unread badge for the typeid 4 group. It shows the count only when getMsgcount is above zero;
     * tvFwsMsgNum and tvSjMsgNum follow the same rule.
     */
    @BindView(R.id.tv_qydl_msg_num)
    TextView tvQydlMsgNum;
    @BindView(R.id.tv_qydl_tt_taday_price)
    TextView tvQydlTtTadayPrice;
    @BindView(R.id.tv_qydl_tt_taday_ctt)
    TextView tvQydlTtTadayctt;
    @BindView(R.id.riv_qydl_logo)
    RoundedImageView rivQydlLogo;
    @BindView(R.id.tv_qydl_name)
    TextView tvQydlName;
    @BindView(R.id.tv_qydl_sign)
    TextView tvQydlSign;
    @BindView(R.id.tv_qydl_taday_order_price)
    TextView tvQydlTadayOrderPrice;
    @BindView(R.id.tv_qydl_order_all_price)
    TextView tvQydlOrderAllPrice;

    //服务商 首页
    @BindView(R.id.layout_fws)
    View layoutFws;
    @BindView(R.id.ll_fws_header)
    LinearLayout llFwsHeader;
    @BindView(R.id.iv_more_2)
    ImageView ivMore2;
    @BindView(R.id.rl_fws_recharge)
    LinearLayout rlFwsRecharge;
    @BindView(R.id.rl_fws_order)
    LinearLayout rlFwsOrder;
    @BindView(R.id.rl_fws_gtt)
    LinearLayout rlFwsGtt;
    @BindView(R.id.ll_fws_msg)
    LinearLayout llFwsMsg;
    @BindView(R.id.tv_fws_msg_num)
    TextView tvFwsMsgNum;
    @BindView(R.id.rl_fws_shop_in)
    LinearLayout rlFwsShopIn;
    @BindView(R.id.tv_fws_gtt_taday_price)
    TextView tvFwsGttTadayPrice;
    @BindView(R.id.tv_fws_gtt_taday_ctt)
    TextView tvFwsGttTadayCtt;
    @BindView(R.id.riv_fws_logo)
    RoundedImageView rivFwsLogo;
    @BindView(R.id.tv_fws_name)
    TextView tvFwsName;
    @BindView(R.id.tv_fws_sign)
    TextView tvFwsSign;
    @BindView(R.id.tv_fws_money)
    TextView tvFwsMoney;
    /**
     * tvFwsMoney, tvFwsZero and tvFwsBalance fall back to "0" through TextUtils.isEmpty rather
     * than StringUtil.isFullDef, so both null and "" display as 0.
     */
    @BindView(R.id.tv_fws_zero)
    TextView tvFwsZero;
    @BindView(R.id.tv_fws_balance)
    TextView tvFwsBalance;
    @BindView(R.id.tv_fws_taday_order_price)
    TextView tvFwsTadayOrderPrice;
    @BindView(R.id.tv_fws_order_all_price)
    TextView tvFwsOrderAllPrice;
    @BindView(R.id.rl_fws_my_limit)
    LinearLayout rlFwsMyLimit;
    @BindView(R.id.ll_my_performance)
    LinearLayout llMyPerformance;

    //商家 首页
    @BindView(R.id.layout_sj)
    View layoutSj;
    @BindView(R.id.ll_sj_header)
    LinearLayout llSjHeader;
    @BindView(R.id.iv_more_3)
    ImageView ivMore3;
    @BindView(R.id.rl_sj_service)
    LinearLayout rlSjService;
    @BindView(R.id.rl_sj_order)
    LinearLayout rlSjOrder;
    @BindView(R.id.rl_sj_gtt)
    LinearLayout rlSjGtt;
    @BindView(R.id.ll_sj_msg)
    RelativeLayout llSjMsg;
    @BindView(R.id.tv_sj_msg_num)
    TextView tvSjMsgNum;
    @BindView(R.id.rl_sj_shop_manager)
    LinearLayout rlSjShopManager;
    @BindView(R.id.tv_sj_gtt_taday_price)
    TextView tvSjGttTadayPrice;
    @BindView(R.id.tv_sj_gtt_taday_ctt)
    TextView tvSjGttTadayCtt;
    @BindView(R.id.riv_sj_logo)
    RoundedImageView rivSjLogo;
    @BindView(R.id.tv_sj_shop_name)
    TextView tvSjShopName;
    @BindView(R.id.tv_sj_name)
    TextView tvSjName;
    @BindView(R.id.tv_sj_sign)
    TextView tvSjSign;
    @BindView(R.id.tv_sj_receipt_total_price)
    TextView tvSjReceiptTotalPrice;
    @BindView(R.id.tv_sj_taday_receipt_price)
    TextView tvSjTadayReceiptPrice;
    @BindView(R.id.tv_sj_withdraw_total_price)
    TextView tvSjWithdrawTotalPrice;
    @BindView(R.id.rl_sj_user_manager)
    LinearLayout rlSjUserManager;
    @BindView(R.id.rl_sj_qr_code)
    LinearLayout rlSjQrCode;

    /**
     * llYgLayout is shown only for typeid 3. llSjLayout1 and llSjLayout2 are hidden for typeid 0,
     * 2 and 3 alike.
     */
    @BindView(R.id.ll_yg_layout)
    LinearLayout llYgLayout;
    @BindView(R.id.ll_sj_layout1)
    LinearLayout llSjLayout1;
    @BindView(R.id.ll_sj_layout2)
    LinearLayout llSjLayout2;
    @BindView(R.id.rl_yg_order)
    LinearLayout rlYgOrder;
    @BindView(R.id.rl_yg_service)
    LinearLayout rlYgService;

    /**
     * rlFwsService2 replaces rlFwsService when isIs_shangjia is true. rlKongbai2 is hidden in both
     * cases.
     */
    @BindView(R.id.rl_fws_service2)
    LinearLayout rlFwsService2;
    @BindView(R.id.rl_kongbai2)
    LinearLayout rlKongbai2;

    /**
     * Visible only when isIs_shangjia is false. A tap opens the same join selector as rlFwsShopIn.
     */
    @BindView(R.id.rl_sj_shop_manager3)
    LinearLayout rlSjShopManager3;

    @BindView(R.id.lin_ctt2)
    LinearLayout linCtt2;
    @BindView(R.id.view_ctt2)
    View viewCtt2;

    /**
     * The icon and label are set only in the isIs_shangjia branch. Otherwise they keep whatever
     * the layout, or an earlier setData call, gave them.
     */
    @BindView(R.id.tv_Shop_manage)
    TextView tvShopManage;
    @BindView(R.id.iv_Shop_manage)
    ImageView ivShopManage;

    @BindView(R.id.rl_fws_service)
    LinearLayout rlFwsService;

    /**
     * Exactly one of these two is visible, chosen by isIs_shangjia. Both open MyfuwuActivity.
     */
    @BindView(R.id.rl_my_task_fws1)
    LinearLayout rlMyTaskFws1;
    @BindView(R.id.rl_my_task_fws2)
    LinearLayout rlMyTaskFws2;

    @BindView(R.id.rl_my_task_store)
    LinearLayout rlMyTaskStore;

    @BindView(R.id.rl_sj_saoma)
    RelativeLayout rlSjSaoma;

    @BindView(R.id.rl_sj_shouqian)
    RelativeLayout rlSjShouqian;

    @BindView(R.id.rl_sj_withdraw)
    LinearLayout rlSjWithdraw;

    /**
     * setData toggles only rlAdManager2 and rlAdManager3. All four open WelfareActivity when
     * tapped.
     */
    @BindView(R.id.rl_ad_manager1)
    LinearLayout rlAdManager1;
    @BindView(R.id.rl_ad_manager2)
    LinearLayout rlAdManager2;
    @BindView(R.id.rl_ad_manager3)
    LinearLayout rlAdManager3;
    @BindView(R.id.rl_ad_manager4)
    LinearLayout rlAdManager4;


    /**
     * Drives pull-to-refresh and load-more. Both are closed from code: in the refresh listener, in
     * eventBus and in the load-more listener.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_hidden_treasure)
    LinearLayout llHiddenTreasure;

    /**
     * Takes no arguments and sets no arguments bundle, which is consistent with getBundleExtras
     * reading nothing.
     */
    public static Fragment newInstance() {
        return new HomeFragment();
    }


    /**
     * initView fills it with the two join options, and bussett hands it to SelectOnePopupView. The
     * callback there matches the returned text against these same strings, so changing a label
     * here needs the same change in bussett.
     */
    List<String> jionData = new ArrayList<>();

    /**
     * Delivered on the main thread by RxBus. Only what 5 triggers a redraw here; every event is
     * also passed to the base handler first.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Ends any pull-to-refresh still running and redraws from UserComm.userInfo, which has to
        // hold the new data by the time this event is posted.
        if (event.what == 5) {//数据更换
            mRefreshLayout.finishRefresh();
            setData();
        }
    }

    /**
     * Sets visibility in three passes: the ctt rows from isIs_cttrmb, the entry tiles from
     * isIs_shangjia, then the header group from typeid. A typeid outside 0 to 4 changes no header
     * group but still reaches setHeadLineData.
     */
    public void setData() {
        // If the shared user is null, the method returns before touching any view, so the screen
        // keeps what it showed before.
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo == null) {
            return;
        }


        tvMerchantName.setText(userInfo.getMerchant_name());
        if (userInfo.isIs_cttrmb()) {
            viewCtt.setVisibility(View.GONE);
            linCtt.setVisibility(View.VISIBLE);
            viewCtt2.setVisibility(View.GONE);
            linCtt2.setVisibility(View.VISIBLE);
        } else {
            viewCtt.setVisibility(View.GONE);
            linCtt.setVisibility(View.GONE);
            viewCtt2.setVisibility(View.GONE);
            linCtt2.setVisibility(View.GONE);
        }


        // rlSjShopManager is INVISIBLE in both branches. It keeps its space in the row without
        // being seen. rlAdManager3 is handled the same way when isIs_shangjia is true.
        if (userInfo.isIs_shangjia()) {
            rlFwsShopIn.setVisibility(View.GONE);
            rlSjShopManager.setVisibility(View.INVISIBLE);
            rlSjShopManager3.setVisibility(View.INVISIBLE);

            ivShopManage.setImageResource(R.drawable.ic_business_admin);
            tvShopManage.setText("店铺管理");

            rlFwsService.setVisibility(View.GONE);


            rlFwsService2.setVisibility(View.VISIBLE);
            rlKongbai2.setVisibility(View.GONE);


            rlMyTaskFws1.setVisibility(View.VISIBLE);
            rlMyTaskFws2.setVisibility(View.GONE);

            rlAdManager2.setVisibility(View.VISIBLE);
            rlAdManager3.setVisibility(View.INVISIBLE);

        } else {
            rlFwsShopIn.setVisibility(View.VISIBLE);
            rlSjShopManager.setVisibility(View.INVISIBLE);
            rlSjShopManager3.setVisibility(View.VISIBLE);


            rlFwsService.setVisibility(View.VISIBLE);

            rlFwsService2.setVisibility(View.GONE);
            rlKongbai2.setVisibility(View.GONE);

            rlMyTaskFws1.setVisibility(View.GONE);
            rlMyTaskFws2.setVisibility(View.VISIBLE);

            rlAdManager2.setVisibility(View.GONE);
            rlAdManager3.setVisibility(View.VISIBLE);
        }

        // Typeid 4 hides every group and then shows layoutDls, so exactly one group ends up
        // visible.
        if (userInfo.getTypeid() == 4) {
            layoutDls.setVisibility(View.GONE);
            layoutFws.setVisibility(View.GONE);
            layoutSj.setVisibility(View.GONE);
            layoutDls.setVisibility(View.VISIBLE);

            // Glide loads the photo asynchronously and shows ic_default_icon if the load fails. It
            // takes getContext, so setData needs the fragment to be attached.
            Glide.with(getContext())
                    .load(userInfo.getPhoto())
                    .error(R.drawable.ic_default_icon)
                    .into(rivQydlLogo);

            tvQydlName.setText(userInfo.getRealname());
            // Amounts use isFullDef with a "0" default. On the typeid 0, 2 and 3 branch, names use
            // the one-argument form instead.
            tvQydlTtTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvQydlTtTadayctt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));
            tvQydlSign.setText(userInfo.getIdentity());
            tvQydlTadayOrderPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvQydlOrderAllPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));
            // The count is shown as plain text, for example 3 becomes "3". Zero or a negative
            // count hides the badge.
            if (userInfo.getMsgcount() > 0) {
                tvQydlMsgNum.setText(userInfo.getMsgcount() + "");
                tvQydlMsgNum.setVisibility(View.VISIBLE);
            } else {
                tvQydlMsgNum.setVisibility(View.GONE);
            }

        } else if (userInfo.getTypeid() == 1) {

            // Typeid 1 shows only layoutFws.
            layoutDls.setVisibility(View.GONE);
            layoutFws.setVisibility(View.VISIBLE);
            layoutSj.setVisibility(View.GONE);

            Glide.with(getContext())
                    .load(userInfo.getPhoto())
                    .error(R.drawable.ic_default_icon)
                    .into(rivFwsLogo);
            tvFwsName.setText(userInfo.getRealname());
            tvFwsSign.setText(userInfo.getIdentity());
            tvFwsGttTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvFwsGttTadayCtt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));

            // Example: a null getFws_money shows "0", and "12.5" shows "12.5" unchanged.
            tvFwsMoney.setText(TextUtils.isEmpty(userInfo.getFws_money()) ? "0" : userInfo.getFws_money());
            tvFwsZero.setText(TextUtils.isEmpty(userInfo.getFws_zero()) ? "0" : userInfo.getFws_zero());
            tvFwsBalance.setText(TextUtils.isEmpty(userInfo.getFws_balance()) ? "0" : userInfo.getFws_balance());
            tvFwsTadayOrderPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvFwsOrderAllPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));

            if (userInfo.getMsgcount() > 0) {
                tvFwsMsgNum.setVisibility(View.VISIBLE);
                tvFwsMsgNum.setText(userInfo.getMsgcount() + "");
            } else {
                tvFwsMsgNum.setVisibility(View.GONE);
            }

        } else if (userInfo.getTypeid() == 0 || userInfo.getTypeid() == 2 || userInfo.getTypeid() == 3) {
            // Typeid 0, 2 and 3 share layoutSj and differ only in the shop name and in the
            // sub-layouts below.
            layoutDls.setVisibility(View.GONE);
            layoutFws.setVisibility(View.GONE);
            layoutSj.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(userInfo.getPhoto())
                    .error(R.drawable.ic_default_icon)
                    .into(rivSjLogo);

            // Typeid 0 puts the mobile number in the shop-name slot, while 2 and 3 show the
            // merchant name there.
            if (userInfo.getTypeid() == 0) {
                tvSjShopName.setText(StringUtil.isFullDef(userInfo.getMobile()));
            } else {
                tvSjShopName.setText(StringUtil.isFullDef(userInfo.getMerchant_name()));
            }
            tvSjName.setText(StringUtil.isFullDef(userInfo.getRealname()));
            tvSjGttTadayPrice.setText(StringUtil.isFullDef(userInfo.getGtt_rmb(), "0"));
            tvSjGttTadayCtt.setText(StringUtil.isFullDef(userInfo.getCtt_rmb(), "0"));
            tvSjSign.setText(userInfo.getIdentity());
            tvSjReceiptTotalPrice.setText(StringUtil.isFullDef(userInfo.getTotal_money(), "0"));
            tvSjTadayReceiptPrice.setText(StringUtil.isFullDef(userInfo.getToday_money(), "0"));
            tvSjWithdrawTotalPrice.setText(StringUtil.isFullDef(userInfo.getTotal_withdrawal(), "0"));

            // Only typeid 3 shows llYgLayout. Typeid 0 and 2 end up with the same visibility.
            if (userInfo.getTypeid() == 2) {
                llYgLayout.setVisibility(View.GONE);
                llSjLayout1.setVisibility(View.GONE);
                llSjLayout2.setVisibility(View.GONE);
            } else if (userInfo.getTypeid() == 3) {
                llYgLayout.setVisibility(View.VISIBLE);
                llSjLayout1.setVisibility(View.GONE);
                llSjLayout2.setVisibility(View.GONE);
            } else if (userInfo.getTypeid() == 0) {
                llYgLayout.setVisibility(View.GONE);
                llSjLayout1.setVisibility(View.GONE);
                llSjLayout2.setVisibility(View.GONE);
            }


            if (userInfo.getMsgcount() > 0) {
                tvSjMsgNum.setVisibility(View.VISIBLE);
                tvSjMsgNum.setText(userInfo.getMsgcount() + "");
            } else {
                tvSjMsgNum.setVisibility(View.GONE);
            }

        }

        // Runs for every user that reached this point, including a typeid that matched no branch
        // above. The message list is passed on as returned by getMsglist.
        setHeadLineData(userInfo.getMsglist());


    }

    /**
     * Turns the messages into rows and hands them to the headline view for the current typeid.
     * Typeid 4 uses hlvDls, 0, 2 and 3 use hlvSj, and any other value, including 1, uses hlvFws.
     * It reads UserComm.userInfo again, so it expects the same user that setData just checked.
     */
    private void setHeadLineData(List<MsgBean> msgBeans) {
        UserInfo userInfo = UserComm.userInfo;

        List<View> viewList = new ArrayList<>();
        List<String> datas = new ArrayList<>();
        datas.clear();
        viewList.clear();
        // Each message becomes its title, three spaces, then its add time.
        for (MsgBean msgBean : msgBeans) {
            datas.add(msgBean.getTitle() + "   " + msgBean.getAddtime());
        }

        // 每个滚动项显示两条消息
        for (int i = 0; i < datas.size(); i += 2) {
            // Each row holds up to two messages. Example: five messages give rows for indices 0
            // and 1, 2 and 3, and 4 alone.
            View view = View.inflate(getContext(), R.layout.item_home_head_line, null);
            TextView title1 = view.findViewById(R.id.tv_title1);
            TextView dot1 = view.findViewById(R.id.tv_dot1);
            TextView title2 = view.findViewById(R.id.tv_title2);
            TextView dot2 = view.findViewById(R.id.tv_dot2);
            LinearLayout lin_dot2 = view.findViewById(R.id.lin_dot2);
            title1.setText(datas.get(i));
            // A row with no second message hides lin_dot2, so an odd count never leaves an empty
            // half-row.
            if (datas.size() > i + 1) {
                title2.setText(datas.get(i + 1));
            } else {
                lin_dot2.setVisibility(View.GONE);
            }
            viewList.add(view);
        }


        if (userInfo.getTypeid() == 4) {
            hlvDls.setViews(viewList);
            if (!Utils.isNullOrEmpty(msgBeans)) {
                hlvDls.setVisibility(View.VISIBLE);
                // Scrolling starts only with more than two messages, that is, more than one row.
                // With one or two messages it is stopped, so the single row stays in place. An
                // empty list hides the view, although setViews has already received the empty row
                // list.
                if (msgBeans.size() > 2) {
                    hlvDls.start();
                } else {
                    hlvDls.stop();
                }
            } else {
                hlvDls.setVisibility(View.GONE);
            }
            // Any row opens the message list; the position and view are not used.
            hlvDls.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });

        } else if (userInfo.getTypeid() == 2 || userInfo.getTypeid() == 0 || userInfo.getTypeid() == 3) {
            // Same handling as hlvDls, applied to the typeid 0, 2 and 3 group.
            hlvSj.setViews(viewList);
            if (!Utils.isNullOrEmpty(msgBeans)) {
                hlvSj.setVisibility(View.VISIBLE);
                if (msgBeans.size() > 2) {
                    hlvSj.start();
                } else {
                    hlvSj.stop();
                }
            } else {
                hlvSj.setVisibility(View.GONE);
            }
            hlvSj.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });

        } else {
            // Fallback branch: typeid 1 and any unexpected typeid land here.
            hlvFws.setViews(viewList);
            if (!Utils.isNullOrEmpty(msgBeans)) {
                hlvFws.setVisibility(View.VISIBLE);
                if (msgBeans.size() > 2) {
                    hlvFws.start();
                } else {
                    hlvFws.stop();
                }
            } else {
                hlvFws.setVisibility(View.GONE);
            }
            hlvFws.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    startActivity(MsgActivity.class);
                }
            });

        }
    }


    /**
     * The base class inflates this layout, and the ButterKnife bindings above refer to its ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Nothing is read from the arguments, since newInstance passes none.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {


    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Pads the headers, sets the status bar, fills jionData and draws once from whatever
     * UserComm.userInfo holds now. Then it registers the refresh and load-more listeners.
     */
    @Override
    protected void initView() {

        // Each header gets status-bar padding separately, because only one of them is visible at a
        // time.
        StatusBarUtils.setPaddingSmart(getContext(), llQydlsHeader);

        StatusBarUtils.setPaddingSmart(getContext(), llFwsHeader);

        StatusBarUtils.setPaddingSmart(getContext(), llSjHeader);


        StatusBarUtils.darkMode(getActivity(), false);


        // These two strings must match the comparisons in bussett exactly.
        jionData.add("个人(推荐)");
        jionData.add("企业/个体");
        // Draws right away. If the user data is not ready, setData returns early and the screen
        // waits for a what 5 event.
        setData();


        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed right after posting, so it never waits for the data. The
                // redraw depends on a later what 5 event.
                RxBus.getDefault().post(new RefreshEvent(3, null));
                mRefreshLayout.finishRefresh();
            }
        });

        // No paging here. The listener is registered only for load-more, so its empty onRefresh is
        // not the refresh path; the listener above handles that.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the attempt and marks that there is no more data, so the footer stops
                // asking for further loads.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }


    /**
     * One handler serves every id in the annotation. An id does something only if it appears both
     * here and in a case. Cases that fail isAuthBus return early; isAuthBus shows its own toast or
     * dialog.
     */
    @OnClick({R.id.ll_dl_msg, R.id.ll_fws_msg, R.id.ll_sj_msg, R.id.rl_qydl_gtt, R.id.rl_qydl_order, R.id.rl_qydl_service, R.id.rl_fws_recharge,
            R.id.rl_fws_order, R.id.rl_fws_gtt, R.id.rl_fws_service, R.id.rl_fws_shop_in, R.id.rl_fws_my_limit,
            R.id.rl_sj_gtt, R.id.rl_sj_order, R.id.rl_sj_service, R.id.rl_sj_shop_manager, R.id.rl_sj_qr_code, R.id.rl_yg_order,
            R.id.rl_yg_service, R.id.rl_sj_user_manager, R.id.rl_sj_shop_manager3, R.id.rl_sj_saoma, R.id.rl_sj_shouqian,
            R.id.rl_sj_withdraw, R.id.rl_my_task_fws1, R.id.rl_my_task_fws2, R.id.rl_my_task_store,
            R.id.rl_fws_service2, R.id.rl_ad_manager1, R.id.rl_ad_manager2, R.id.rl_ad_manager3, R.id.rl_ad_manager4, R.id.ll_my_performance,
            R.id.ll_hidden_treasure})
    public void onViewClicked(View view) {
        // A fresh Bundle is created for each click. Only the InputMoneyActivity, GTTActivity and
        // web cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            // rl_sj_saoma and rl_sj_shouqian both open InputMoneyActivity and are told apart only
            // by the int extra "type", 1 or 2.
            case R.id.rl_sj_saoma:
                if (!isAuthBus()) {
                    return;
                }
                bundle.putInt("type", 1);
                startActivity(InputMoneyActivity.class, bundle);
                break;
            case R.id.rl_sj_shouqian:
                if (!isAuthBus()) {
                    return;
                }
                bundle.putInt("type", 2);
                startActivity(InputMoneyActivity.class, bundle);

                break;
            // Opens StaffActivity without any isAuthBus check.
            case R.id.rl_sj_user_manager:// 员工管理
                startActivity(StaffActivity.class);
                break;
            // Both tiles lead to the same join selector; only one is visible at a time, depending
            // on isIs_shangjia.
            case R.id.rl_sj_shop_manager3:// 商家管理
            case R.id.rl_fws_shop_in:// 商家入驻
                bussett();
                break;
            case R.id.rl_fws_my_limit:// 我的限额
                startActivity(MyLimitActivity.class);
                break;
            // Here "type" is the String "1", not an int as for InputMoneyActivity, so the
            // receiving activity has to read it as a string.
            case R.id.rl_qydl_gtt:
                bundle.putString("type", "1");
                startActivity(GTTActivity.class, bundle);
                break;
            case R.id.rl_sj_gtt:
                if (!isAuthBus()) {
                    return;
                }
                // The page URL is gtt_info_url, then the app token, then ".html". The title and
                // the "urltip" value "8" travel in the same bundle.
                bundle.putString("url", BaseUrl.gtt_info_url + App.getInstance().getToken() + ".html");
                bundle.putString("title", "商户守则");
                bundle.putString("urltip", "8");
                // Built as an explicit Intent with getActivity, so this branch needs the fragment
                // attached to an activity.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Five service tiles share one call-confirm dialog.
            case R.id.rl_qydl_service:// 联系客服
            case R.id.rl_sj_service:
            case R.id.rl_fws_service:
            case R.id.rl_fws_service2:
            case R.id.rl_yg_service:
                if (!isAuthBus()) {
                    return;
                }
                CommonDialog dialog = new CommonDialog(getContext());
                String phoneNum;
                // UserComm.userInfo is non-null here, because isAuthBus returns true only for a
                // non-null user. Typeid 2 and 3 dial getFuwushang_phone; every other typeid dials
                // getTel400.
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
                    phoneNum = UserComm.userInfo.getFuwushang_phone();
                    dialog.content("是否拨打" + UserComm.userInfo.getFuwushang_phone() + "联系服务商？");
                } else {
                    phoneNum = UserComm.userInfo.getTel400();
                    dialog.content("是否拨打" + UserComm.userInfo.getTel400() + "联系客服？");
                }
                // phoneNum is assigned exactly once in each branch, so it is effectively final and
                // the anonymous callback can use it.
                dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Opens the dialer, then closes the dialog.
                        callPhone(phoneNum);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            // Opens the same activity as ll_my_performance, but without the isAuthBus check that
            // one applies.
            case R.id.rl_fws_order:
                startActivity(MyFwsStoreListActivity.class);
                break;
            case R.id.rl_sj_order:// 商户订单
                if (isAuthBus()) {
                    startActivity(NewOrderListActivity.class);
                }
                break;
            // rl_qydl_order and rl_yg_order open the same order list with no extras.
            case R.id.rl_qydl_order:// 我的订单
                startActivity(OrderListActivity.class);
                break;
            case R.id.rl_yg_order:// 我的订单
                startActivity(OrderListActivity.class);
                break;

            // Shows the user's QR code in a popup. Its save callback passes back the image to
            // store.
            case R.id.rl_sj_qr_code:// 二维码
                if (!isAuthBus()) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(getContext()).moveUpToKeyboard(true);
                DownImgPopupView downImgPopupView = new DownImgPopupView(getContext(), UserComm.userInfo.getQrcode(), new DownImgPopupView.CallBack() {
                    @Override
                    public void saveQrCode(String imgs) {
                        // The image goes into the field before saveImg runs, because a permission
                        // prompt defers the save to onRequestPermissionsResult, which reads the
                        // field later.
                        saveImg = imgs;
                        saveImg();
                    }
                });
                builder.asCustom(downImgPopupView).show();
                break;
            // Opens RewardIncomeActivity without any isAuthBus check, as does rl_fws_recharge.
            case R.id.rl_fws_gtt:  // 我的团团
                startActivity(RewardIncomeActivity.class);
                break;
            case R.id.rl_fws_recharge:
                startActivity(RechargeActivity.class);
                break;
            // Both task tiles open the same activity, and setData keeps only one of them visible.
            case R.id.rl_my_task_fws1:
            case R.id.rl_my_task_fws2:
                startActivity(MyfuwuActivity.class);
                break;


            // Opens the activity only when isAuthBus passes. If it fails, nothing more happens
            // here beyond the toast or dialog isAuthBus shows.
            case R.id.ll_hidden_treasure:
                if (isAuthBus())
                    startActivity(HiddenTreasureActivity.class);
                break;
            case R.id.ll_my_performance:
                if (isAuthBus())
                    startActivity(MyFwsStoreListActivity.class);
                break;

            // rl_sj_shop_manager and rl_sj_withdraw only show a toast and open nothing.
            case R.id.rl_sj_shop_manager:
                ToastUtil.showShort("暂未开放此功能");
                break;

            case R.id.rl_sj_withdraw:
                ToastUtil.showShort("暂未开放此功能");
                break;

            // The three message headers, one per group, open the same message list.
            case R.id.ll_dl_msg:
            case R.id.ll_fws_msg:
            case R.id.ll_sj_msg:
                startActivity(MsgActivity.class);
                break;


            // Requires isAuthBus before opening MyteskActivity.
            case R.id.rl_my_task_store:  // 我的特色
                if (!isAuthBus()) {
                    return;
                }
                startActivity(MyteskActivity.class);
                break;

            // All four ad tiles open WelfareActivity, whichever of them setData left visible.
            case R.id.rl_ad_manager1:// 福利发布
            case R.id.rl_ad_manager2:
            case R.id.rl_ad_manager3:
            case R.id.rl_ad_manager4:
                startActivity(WelfareActivity.class);
                break;
        }
    }

    /**
     * Returns false for typeid 1. If merchant_regstatus is 1 it shows the under-review toast.
     * Otherwise it offers a dialog whose left button opens bussett. A null userInfo (user data not
     * loaded yet) also returns false; every other typeid returns true.
     */
    private boolean isAuthBus() {
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null && userInfo.getTypeid() == 1) {
            if (userInfo.getMerchant_regstatus() == 1) {
                ToastUtil.showShort("资料审核中，请耐心等待！");
            } else {
                CommonDialog2 d = new CommonDialog2(getContext());
                d.content("请完善商家资料");
                d.leftContent("去申请");
                d.rightContent("取消");
                d.setOnCallBack(new CommonDialog2.OnCallBack() {
                    @Override
                    public void onLeft() {
                        bussett();
                        d.dismiss();
                    }

                    @Override
                    public void onRight() {
                        d.dismiss();
                    }
                });
                d.show();
            }
            // The dialog does not block: false is returned straight away, so the tapped action is
            // not carried out after the user goes to apply.
            return false;
        }
        // Any typeid other than 1 passes as long as the user has been loaded.
        return userInfo != null;
    }

    /**
     * Shows jionData in a single-choice popup and opens a join activity based on the exact text
     * chosen.
     */
    private void bussett() {
        XPopup.Builder builder = new XPopup.Builder(getContext()).moveUpToKeyboard(true);
        SelectOnePopupView onePopupView = new SelectOnePopupView(getContext(), jionData, new SelectOnePopupView.CallBack() {
            @Override
            public void onCallBack(String type) {
                // "企业/个体" opens StoreJionQyActivity, and "个人(推荐)" opens StoreJionGtActivity. The
                // match is by equals, so the labels must be identical to those added in initView.
                if (type.equals("企业/个体")) {
                    startActivity(StoreJionQyActivity.class);
                } else if (type.equals("个体")) {
                    startActivity(StoreJionGtActivity.class);
                } else if (type.equals("个人(推荐)")) {
                    startActivity(StoreJionGtActivity.class);
                }
            }
        });
        builder.asCustom(onePopupView).show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is requested here.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Example: "12345" becomes the URI "tel:12345".
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    //待保存的图片 文件储存权限
    String saveImg;

    /**
     * Writes the image held in saveImg through SaveNetPhotoUtils, first asking for storage
     * permission when needed.
     */
    public void saveImg() {
        if (Build.VERSION.SDK_INT > 21) {//如果SDK版本>21（即：Android版本>5.0）,申请权限。
            //6.0之后需要动态获取权限
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Asks for read and write together with request code 1. The save then continues
                // only in onRequestPermissionsResult; this call returns without saving.
                requestPermissions(new String[]{Manifest.permission
                        .READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                SaveNetPhotoUtils.savePhoto(getContext(), saveImg);
            }
        } else {
            SaveNetPhotoUtils.savePhoto(getContext(), saveImg);
        }
    }

    /**
     * Handles only request code 1, from saveImg.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Only the first result decides, which is READ_EXTERNAL_STORAGE because it comes first
            // in the request array. An empty array, such as a cancelled prompt, or a denial means
            // nothing is saved.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SaveNetPhotoUtils.savePhoto(getContext(), saveImg);
            }
        }
        // Passed on to the base class for every request code, after the local handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
