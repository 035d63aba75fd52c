/*
 * Shows the signed-in user's account page: profile header, point balances, order-count badges and
 * a role-dependent menu, all read from the shared UserComm.userInfo, with taps routed to other
 * screens. setData copies that global into bean and derived fields, and runs from initView and
 * whenever an RxBus RefreshEvent with what 6 arrives; onResume and pull-to-refresh post
 * RefreshEvent 3 on the same bus. Many actions first pass isAuthBus, which stops typeid 1 users
 * until merchant approval and otherwise needs non-null user info. The fields type and saveImg
 * carry state across permission requests to the scanner start or photo save. Presenter callbacks
 * clear ApiRetrofit.apiRetrofit and restart MainActivity.
 */
package com.app.ysf.ui.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.MainContract;
import com.app.ysf.ui.MainPresenter;
import com.app.ysf.ui.home.activity.GTTActivity;
import com.app.ysf.ui.home.activity.HiddenTreasureActivity;
import com.app.ysf.ui.home.activity.MyFwsStoreListActivity;
import com.app.ysf.ui.home.activity.ScannerActivity;
import com.app.ysf.ui.home.activity.StoreJionGtActivity;
import com.app.ysf.ui.home.activity.StoreJionQyActivity;
import com.app.ysf.ui.mine.activity.AboutActivity;
import com.app.ysf.ui.mine.activity.BindAlipayActivity;
import com.app.ysf.ui.mine.activity.BindWeChatActivity;
import com.app.ysf.ui.mine.activity.ChangeAccountActivity;
import com.app.ysf.ui.mine.activity.ChangeBankActivity;
import com.app.ysf.ui.mine.activity.ChangePwdActivity;
import com.app.ysf.ui.mine.activity.ContributionIntegralActivity;
import com.app.ysf.ui.mine.activity.CutUserActivity;
import com.app.ysf.ui.mine.activity.HelpActivity;
import com.app.ysf.ui.mine.activity.InviteCodeActivity;
import com.app.ysf.ui.mine.activity.MyAddressActivity;
import com.app.ysf.ui.mine.activity.MyBankActivity;
import com.app.ysf.ui.mine.activity.MyLimitActivity;
import com.app.ysf.ui.mine.activity.MyOpinionActivity;
import com.app.ysf.ui.mine.activity.RightsIntegralActivity;
import com.app.ysf.ui.mine.activity.SetPayPwdActivity;
import com.app.ysf.ui.mine.activity.SettingActivity;
import com.app.ysf.ui.mine.activity.ShoppingIntegralActivity;
import com.app.ysf.ui.mine.activity.UserInfoActivity;
import com.app.ysf.ui.mine.activity.ctt.CTTDetailsActivity;
import com.app.ysf.ui.mine.activity.gs.GsDetailsActivity;
import com.app.ysf.ui.mine.activity.order.OrderManagerActivity;
import com.app.ysf.ui.mine.activity.task.MydailiteskActivity;
import com.app.ysf.ui.mine.activity.task.MyfuwuActivity;
import com.app.ysf.ui.mine.activity.task.MyteskActivity;
import com.app.ysf.ui.user.LoginActivity;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.SaveNetPhotoUtils;
import com.app.ysf.util.SpUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.file_with_cache.CleanCacheHelper;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.MineItemView;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.DownImgPopupView;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.adsdk.AdSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.sh_remind)
    Switch shRemind;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.back_login)
    Button backLogin;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.ll_shop_integtrl)
    LinearLayout llShopIntegtral;
    @BindView(R.id.ll_rights_integtrl)
    LinearLayout llRightsIntegtral;
    @BindView(R.id.ll_contribution_integtrl)
    LinearLayout llContributionIntegtrl;
    @BindView(R.id.lin_mine_qrcode)
    LinearLayout linMineQrcode;
    @BindView(R.id.miv_cache)
    MineItemView mivCache;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_mine_order1_icon)
    ImageView ivMineOrder1Icon;
    @BindView(R.id.tv_mine_order1_mess)
    TextView tvMineOrder1Mess;
    @BindView(R.id.rel_mine_order1)
    RelativeLayout relMineOrder1;
    @BindView(R.id.iv_mine_order2_icon)
    ImageView ivMineOrder2Icon;
    @BindView(R.id.tv_mine_order2_mess)
    TextView tvMineOrder2Mess;
    @BindView(R.id.rel_mine_order2)
    RelativeLayout relMineOrder2;
    @BindView(R.id.iv_mine_order3_icon)
    ImageView ivMineOrder3Icon;
    @BindView(R.id.tv_mine_order3_mess)
    TextView tvMineOrder3Mess;
    @BindView(R.id.rel_mine_order3)
    RelativeLayout relMineOrder3;
    @BindView(R.id.iv_mine_order4_icon)
    ImageView ivMineOrder4Icon;
    @BindView(R.id.tv_mine_order4_mess)
    TextView tvMineOrder4Mess;
    @BindView(R.id.rel_mine_order4)
    RelativeLayout relMineOrder4;
    @BindView(R.id.miv_alipay)
    MineItemView mivAlipay;
    @BindView(R.id.miv_invite_code)
    MineItemView mivInviteCode;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_order_more)
    LinearLayout llOrderMore;
    @BindView(R.id.ll_my_limit)
    LinearLayout llMyLimit;
    @BindView(R.id.ll_change_account)
    LinearLayout llChangeAccount;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.ll_bind_wechat)
    LinearLayout llBindWechat;
    @BindView(R.id.ll_bind_alipay)
    LinearLayout llBindAlipay;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.iv_mine_img)
    RoundedImageView ivMineImg;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.iv_mine_vip)
    ImageView ivVip;
    @BindView(R.id.tv_mine_type)
    TextView tvMineType;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_mine_ctt)
    TextView tvCtt;
    @BindView(R.id.tv_mine_gt)
    TextView tvGt;
    @BindView(R.id.tv_shopping_integral)
    TextView tvShoppingIntegral;
    @BindView(R.id.tv_rights_integral)
    TextView tvRightsIntegral;
    @BindView(R.id.tv_contribution_integral)
    TextView tvContributionIntegral;
    @BindView(R.id.iv_mine_info)
    ImageView ivMineInfo;
    @BindView(R.id.line_mine_wallet)
    LinearLayout linWallet;
    @BindView(R.id.line_mine_wallet2)
    LinearLayout linWallet2;
    @BindView(R.id.lin_mine_task)
    LinearLayout linTask;
    @BindView(R.id.lin_mine_service)
    LinearLayout linService;
    @BindView(R.id.ll_change_bank)
    LinearLayout llChangeBank;
    @BindView(R.id.ll_my_bank)
    LinearLayout llMyBank;
    @BindView(R.id.inc_mine_cgt)
    View incCgt;
    @BindView(R.id.line_mine_setting)
    ImageView linSetting;
    @BindView(R.id.tv_bind_box)
    MineItemView tvBindBox;
    @BindView(R.id.ll_bind_box)
    LinearLayout linBindBox;
    @BindView(R.id.tv_mine_task)
    MineItemView tvTask;
    @BindView(R.id.ll_store_join)
    LinearLayout ll_store_join;
    @BindView(R.id.ll_my_merchants)
    LinearLayout ll_my_merchants;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;


    @BindView(R.id.btn_copy_code)
    TextView btnCopyCode;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R.id.tv_mine_gtt)
    TextView tvGtt;
    @BindView(R.id.ll_invite_code2)
    LinearLayout llInviteCode2;

    @BindView(R.id.ll_bind_sound_box)
    LinearLayout linBindSoundBox;
    @BindView(R.id.tv_bind_sound_box)
    MineItemView tvBindSoundBox;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.ll_my_opinion)
    LinearLayout llMyOpinion;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    @BindView(R.id.rl_go_treasure)
    RelativeLayout rl_go_treasure;
    private MainActivity mActivity;
    /**
     * Snapshot of UserComm.userInfo taken by setData; click cases that read it directly (invite
     * code, QR image, copy) need setData to have run with non-null info.
     */
    private UserInfo bean;
    private boolean flag;
    /**
     * Which device the scanner should bind: 2 for the pos box, 4 for the sound box. It is set just
     * before openBox so it is still there if the camera permission dialog comes in between.
     */
    private int type;


    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        // Registers this fragment as the presenter's view, so onSuccess and toServiceSuccess below
        // receive the presenter's results.
        mPresenter.setView(this);
    }

    /**
     * Runs on the main thread because of the annotation. Only events with what 6 are handled here:
     * any running pull-refresh animation is ended and the page is rebuilt from the current global
     * user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent msg) {
        super.eventBus(msg);
        if (msg.what == 6) {
            mRefreshLayout.finishRefresh();
            setData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: hosting this fragment in any activity other than MainActivity throws
        // ClassCastException on attach.
        mActivity = (MainActivity) getActivity();
    }

    /**
     * Rebuilds every user-dependent view from UserComm.userInfo. Visibility is first reset, then
     * set per role by typeid (1, 4, or anything else), so calling it again after the user info
     * changes gives a consistent page.
     */
    public void setData() {
        // The cache label is refreshed before the null check, so it updates even when no user is
        // loaded; every other view keeps its previous state in that case.
        mivCache.setHintText(CleanCacheHelper.getTotalCacheSize(getContext()));
        bean = UserComm.userInfo;
        if (bean == null) {
            return;
        }
        // Baseline: these rows start hidden on every pass, and of them only linBindBox and
        // linBindSoundBox are turned back on below, in the branch for typeids other than 1 and 4.
        llChangeAccount.setVisibility(View.GONE);
        llInviteCode.setVisibility(View.GONE);
        linBindBox.setVisibility(View.GONE);
        linBindSoundBox.setVisibility(View.GONE);
        linWallet.setVisibility(View.GONE);
        llSetPayPwd.setVisibility(View.GONE);

        if (bean.getIdentity_count() > 1) {
            tvChangeUser.setVisibility(View.GONE);
        } else {
            tvChangeUser.setVisibility(View.GONE);
        }
        // The VIP badge shows only for valid users; the icon depends on typeid. For example,
        // typeid 4 gets d_vip_icon, typeid 1 gets f_vip_icon, and typeid 2 gets the plain
        // vip_icon.
        if (bean.isIs_valid()) {
            if (bean.getTypeid() == 1) {
                Glide.with(this).load(R.mipmap.f_vip_icon).into(ivVip);
            } else if (bean.getTypeid() == 4) {
                Glide.with(this).load(R.mipmap.d_vip_icon).into(ivVip);
            } else {
                Glide.with(this).load(R.mipmap.vip_icon).into(ivVip);
            }
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }


        if (bean.isIs_fuwushang()) {
            linService.setVisibility(View.GONE);
        } else {
            linService.setVisibility(View.GONE);
        }


        if (bean.isIs_mytaskent()) {
            linTask.setVisibility(View.VISIBLE);
        } else {
            linTask.setVisibility(View.GONE);
        }
        // This check runs after the is_mytaskent one and overwrites it, so linTask's final
        // visibility depends only on typeid. For example, typeid 4 with is_mytaskent true ends
        // GONE, and typeid 2 with it false ends VISIBLE.
        if (bean.getTypeid() == 2 || bean.getTypeid() == 1) {
            linTask.setVisibility(View.VISIBLE);
        } else {
            linTask.setVisibility(View.GONE);
        }
        if (bean.isIs_newtask()) {
            tvTask.setHintText2("新!");
        } else {
            tvTask.setHintText("");
        }


        // Balances are kept in fields because the integral click cases pass them on as the
        // "integral" extra. The shopping-points label shows the same ctt value as tvCtt.
        ctt = StringUtil.isFullDef(bean.getCtt_num(), "0");
        rights = StringUtil.isFullDef(bean.getRights(), "0");
        contribution = StringUtil.isFullDef(bean.getContribution(), "0");
        String gtt = StringUtil.isFullDef(bean.getGtt_num(), "0");

        tvCtt.setText(ctt);
        tvShoppingIntegral.setText(ctt);
        tvRightsIntegral.setText(rights);
        tvContributionIntegral.setText(contribution);
        tvGtt.setText(gtt);
        tvInviteCode.setText(bean.getInvitecode());


        // Typeid 1 gets a different invite-code title and no QR or reminder rows. All other types
        // show both; the llInviteCode2 entry is visible either way.
        if (bean.getTypeid() == 1) {
            mivInviteCode.setTitleText("我的推荐码");
            llInviteCode2.setVisibility(View.VISIBLE);
            linMineQrcode.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);
        } else {
            llInviteCode2.setVisibility(View.VISIBLE);
            linMineQrcode.setVisibility(View.VISIBLE);
            llRemind.setVisibility(View.VISIBLE);
        }
        llInviteCode.setVisibility(View.GONE);

        // Role menu: typeid 4 and typeid 1 hide the same account and payment rows (typeid 1 also
        // fills the Alipay hint); all other types get the device-binding rows, the settings icon
        // and the reminder row, with the payment rows hidden.
        if (bean.getTypeid() == 4) {
            llMyLimit.setVisibility(View.GONE);
            llBindWechat.setVisibility(View.GONE);
            llBindAlipay.setVisibility(View.GONE);
            llChangeBank.setVisibility(View.GONE);
            linWallet.setVisibility(View.GONE);
            linWallet2.setVisibility(View.GONE);
            llChangePwd.setVisibility(View.GONE);
            llMyAddress.setVisibility(View.GONE);
        } else if (bean.getTypeid() == 1) {
            linWallet.setVisibility(View.GONE);
            linWallet2.setVisibility(View.GONE);

            llMyLimit.setVisibility(View.GONE);
            llChangePwd.setVisibility(View.GONE);
            llBindWechat.setVisibility(View.GONE);
            llMyAddress.setVisibility(View.GONE);
            llBindAlipay.setVisibility(View.GONE);
            llChangeBank.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getZfb_account())) {
                mivAlipay.setHintText(bean.getZfb_account());
            } else {
                mivAlipay.setHintText("");
            }
        } else {
            linWallet.setVisibility(View.GONE);

            llMyLimit.setVisibility(View.GONE);
            linBindBox.setVisibility(View.VISIBLE);
            linBindSoundBox.setVisibility(View.VISIBLE);
            linSetting.setVisibility(View.VISIBLE);
            llChangePwd.setVisibility(View.GONE);
            llMyAddress.setVisibility(View.GONE);
            llRemind.setVisibility(View.VISIBLE);

            llChangeBank.setVisibility(View.GONE);
            incCgt.setVisibility(View.GONE);
            // The hint text reflects the server's binding flags, and the click cases for these
            // rows use the same flags to choose between the unbind dialog and the scanner.
            if (bean.isIs_bind_voicebox()) {
                tvBindBox.setHintText("已绑定");
            } else {
                tvBindBox.setHintText("未绑定");
            }
            if (bean.isIs_bind_sound_voicebox()) {
                tvBindSoundBox.setHintText("已绑定");
            } else {
                tvBindSoundBox.setHintText("未绑定");
            }
            if (bean.getTypeid() == 1) {
                ll_store_join.setVisibility(View.VISIBLE);
            } else {
                ll_store_join.setVisibility(View.GONE);
            }
            if (bean.getTypeid() == 2) {
                llBindWechat.setVisibility(View.GONE);
                llBindAlipay.setVisibility(View.GONE);
                // Shows the stored Alipay account, or clears the hint when it is empty, so a value
                // left from an earlier user does not remain.
                if (!TextUtils.isEmpty(bean.getZfb_account())) {
                    mivAlipay.setHintText(bean.getZfb_account());
                } else {
                    mivAlipay.setHintText("");
                }
                if (!TextUtils.isEmpty(bean.getRegstatus()) && (!bean.getRegstatus().equals("3"))) {
                    bean.getRegstatus().equals("6");
                }
            } else {
                llBindWechat.setVisibility(View.GONE);
                llBindAlipay.setVisibility(View.GONE);
            }
        }
        // Glide shows ic_default_icon when the photo URL fails to load.
        Glide.with(getContext()).load(bean.getPhoto()).error(R.drawable.ic_default_icon).into(ivMineImg);
        tvMineName.setText(bean.getRealname());
        tvMineType.setText(bean.getIdentity());
        tvMinePhone.setText(bean.getMobile());


        bean.isIsbindwechat();
        bean.isIsbindalipay();
        // Badges map to order states in the same order that the rel_mine_order1..4 rows pass as
        // positions 1 to 4 in onViewClicked: wait pay, wait send, wait receive, finish.
        setOrderNum(tvMineOrder1Mess, bean.getWaitpay());
        setOrderNum(tvMineOrder2Mess, bean.getWaitsend());
        setOrderNum(tvMineOrder3Mess, bean.getWaitreceive());
        setOrderNum(tvMineOrder4Mess, bean.getFinish());
    }

    /**
     * Gate for actions that need an approved merchant. It returns true for every user whose typeid
     * is not 1, and false while there is no user info, so callers may go on to read
     * UserComm.userInfo. For typeid 1 it always returns false: a toast if merchant_regstatus is 1,
     * otherwise a dialog offering the application flow.
     */
    private boolean isAuthBus() {
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null && userInfo.getTypeid() == 1) {
            if (userInfo.getMerchant_regstatus() == 1) {
                ToastUtil.showShort(" 资料审核中，请耐心等待！");
            } else {
                CommonDialog2 commonDialog = new CommonDialog2(getContext());
                commonDialog.content("请先申请成为商家");
                commonDialog.leftContent("去申请");
                commonDialog.rightContent("取消");
                commonDialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                    @Override
                    public void onLeft() {
                        bussett();
                        commonDialog.dismiss();

                    }

                    @Override
                    public void onRight() {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            }
            return false;
        } else {
            return userInfo != null;
        }
    }

    /**
     * Labels shown in the merchant application popup. initView appends the two entries, and
     * bussett matches the chosen label by exact string.
     */
    private List<String> jionData=new ArrayList<>();

    /**
     * Opened from the left button of isAuthBus's dialog. The chosen label picks the application
     * screen: "企业/个体" opens StoreJionQyActivity, and "个人(推荐)" opens StoreJionGtActivity; any other
     * text does nothing.
     */
    private void  bussett(){

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(true)   //设置是否移动到软键盘上面
                .asCustom(new SelectOnePopupView(getContext(), jionData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String s) {
                        if (s.equals("企业/个体")){
                            startActivity(StoreJionQyActivity.class);
                        }else if (s.equals("个体")){
                            startActivity(StoreJionGtActivity.class);
                        }else if (s.equals("个人(推荐)")){
                            startActivity(StoreJionGtActivity.class);
                        }
                    }
                }))
                .show();
    }

    /**
     * Positive counts are shown as plain text, for example 3 becomes "3" and is made visible; zero
     * or negative counts hide the badge entirely.
     */
    public void setOrderNum(TextView view, int num) {
        if (num > 0) {
            view.setText(num + "");
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, so returning from any screen opened here asks the app to reload
        // user data.
        RxBus.getDefault().post(new RefreshEvent(3, null));
    }

    @Override
    protected void initView() {
        // Pads the header below the status bar and switches the status bar to its non-dark mode,
        // which setData does not touch.
        StatusBarUtils.setPaddingSmart(getContext(), llHeader);
        StatusBarUtils.darkMode(getActivity(), false);
        setData();

        // Pull-to-refresh only posts event 3 and ends the animation at once; the page content
        // changes later, when setData runs from an event with what 6.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RxBus.getDefault().post(new RefreshEvent(3, null));
                mRefreshLayout.finishRefresh();
            }
        });
        // This page has no paging: load-more finishes immediately and marks no more data, so the
        // footer stops asking. The empty onRefresh only satisfies the combined listener interface.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        jionData.add("个人(推荐)");
        jionData.add("企业/个体");
        // Restores the saved reminder choice: "1" checks the switch and "2" unchecks it; any other
        // value, including the "" default, leaves the layout's state. This is done before the
        // listener is attached, so restoring does not trigger the handler.
        String remindType = (String) SpUtils.getParam("remindType", "");
        if (remindType.equals("1")) {
            shRemind.setChecked(true);
        } else if (remindType.equals("2")) {
            shRemind.setChecked(false);
        }
        // When isAuthBus allows it, the new state is saved as "1" or "2" and event 7 is posted.
        // Otherwise the switch is set back to its previous state, so a blocked user never sees the
        // toggle stick.
        shRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAuthBus()) {
                    if (isChecked) {
                        SpUtils.setParam("remindType", "1");
                    } else {
                        SpUtils.setParam("remindType", "2");
                    }
                    shRemind.setChecked(isChecked);
                    RxBus.getDefault().post(new RefreshEvent(7, null));
                } else {
                    shRemind.setChecked(!isChecked);
                }
            }
        });


    }


    @OnClick({R.id.ll_privacy, R.id.ll_clear, R.id.ll_my_opinion, R.id.lin_mine_ctt, R.id.lin_mine_gtt, R.id.line_mine_wallet2,
            R.id.ll_invite_code2, R.id.ll_invite_code, R.id.ll_my_bank, R.id.lin_mine_qrcode,
            R.id.line_mine_wallet, R.id.ll_bind_sound_box, R.id.ll_bind_box, R.id.line_mine_setting, R.id.ll_bind_alipay,
            R.id.ll_user, R.id.ll_shop_integtrl, R.id.ll_contribution_integtrl, R.id.ll_rights_integtrl, R.id.ll_order_more,
            R.id.ll_my_limit, R.id.ll_change_account, R.id.ll_change_pwd, R.id.ll_bind_wechat, R.id.ll_my_address,
            R.id.ll_help, R.id.ll_about, R.id.back_login, R.id.ll_change_bank,
            R.id.lin_mine_service, R.id.lin_mine_task, R.id.ll_store_join, R.id.ll_my_merchants, R.id.tv_change_user, R.id.tv_invite_code, R.id.rl_go_treasure,
            R.id.btn_copy_code, R.id.ll_set_pay_pwd, R.id.rel_mine_order1, R.id.rel_mine_order2, R.id.rel_mine_order3, R.id.rel_mine_order4,
    })
    public void onViewClicked(View view) {
        // A fresh bundle is made on each click; only the cases that start a screen with extras
        // fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.rl_go_treasure:
                startActivity(HiddenTreasureActivity.class);
                break;
            // The image URL is bean.getUrl() plus a fixed file name. When the popup asks to save,
            // the path is stored in saveImg before saveImg() runs, because a permission request
            // may come in between.
            case R.id.lin_mine_qrcode: {

                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true);

                builder.asCustom(new DownImgPopupView(getContext(), bean.getUrl() + "/1652785751060.jpg", new DownImgPopupView.CallBack() {
                    @Override
                    public void saveQrCode(String path) {
                        saveImg = path;
                        saveImg();
                    }
                })).show();
            }
            break;

            // Both wallet rows lead to the same details screen, and only for users who pass
            // isAuthBus.
            case R.id.line_mine_wallet:
            case R.id.line_mine_wallet2:
                if (isAuthBus()) {
                    startActivity(GsDetailsActivity.class);
                }
                break;
            case R.id.lin_mine_ctt:
                startActivity(CTTDetailsActivity.class);
                break;
            // isAuthBus returning true guarantees UserComm.userInfo is non-null here. The "type"
            // extra depends on typeid: 1 gives "2", 4 gives "1", and any other gives "3".
            case R.id.lin_mine_gtt:
                if (isAuthBus()) {
                    if (UserComm.userInfo.getTypeid() == 1) {
                        bundle.putString("type", "2");
                    } else if (UserComm.userInfo.getTypeid() == 4) {
                        bundle.putString("type", "1");
                    } else {
                        bundle.putString("type", "3");
                    }
                    startActivity(GTTActivity.class, bundle);
                }
                break;
            case R.id.lin_mine_task:
                if (isAuthBus()) {
                    if (UserComm.userInfo.getTypeid() == 1) {
                        startActivity(MyfuwuActivity.class);
                    } else if (UserComm.userInfo.getTypeid() == 4) {
                        startActivity(MydailiteskActivity.class);
                    } else {
                        startActivity(MyteskActivity.class);
                    }

                }

                break;
            // fwsmsg stays "" when no user is loaded, so the dialog still opens with an empty
            // body. The dialog cannot be dismissed by back or an outside touch, and confirming
            // calls toService, whose success arrives in toServiceSuccess.
            case R.id.lin_mine_service:
                String fwsmsg = "";
                UserInfo userInfo = UserComm.userInfo;
                if (userInfo != null) {
                    fwsmsg = userInfo.getFwsmsg();
                }
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.title("是否成为服务商？");
                commonDialog.content(fwsmsg);
                commonDialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.toService();
                        commonDialog.dismiss();

                    }
                });
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                break;
            // Both this and ll_clear reuse dialog(): 2 means log out and 1 means clear the cache.
            case R.id.back_login:
                dialog("是否退出登录？", 2);
                break;
            // The result is ignored: the call is made only for what it shows. For typeid 1 that is
            // the review toast or the application dialog; other users see nothing.
            case R.id.ll_store_join:
                isAuthBus();
                break;
            case R.id.ll_my_merchants:
                startActivity(MyFwsStoreListActivity.class);
                break;

            case R.id.line_mine_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_change_user:
                startActivity(CutUserActivity.class);
                break;
            // A bound pos box is offered for unbinding by calling bindBox with an empty string. An
            // unbound box sets type 2 and goes to the scanner, asking for the camera permission
            // first if needed.
            case R.id.ll_bind_box:
                if (isAuthBus()) {
                    if (UserComm.userInfo.isIs_bind_voicebox()) {
                        CommonDialog2 dialog = new CommonDialog2(getContext());
                        dialog.content("您确定要解绑pos设备吗？");
                        dialog.leftContent("确认");
                        dialog.rightContent("取消");
                        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                            @Override
                            public void onLeft() {
                                mPresenter.bindBox("");
                                dialog.dismiss();
                            }

                            @Override
                            public void onRight() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        type = 2;
                        openBox();
                    }

                }

                break;
            // Same flow as the pos box, but it uses the sound-box flag, calls bindSoundBox(""),
            // and sets type 4 for the scanner.
            case R.id.ll_bind_sound_box:
                if (isAuthBus()) {
                    if (UserComm.userInfo.isIs_bind_sound_voicebox()) {
                        CommonDialog2 dialog = new CommonDialog2(getContext());
                        dialog.content("您确定要解绑音箱设备吗？");
                        dialog.leftContent("确认");
                        dialog.rightContent("取消");
                        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                            @Override
                            public void onLeft() {
                                mPresenter.bindSoundBox("");
                                dialog.dismiss();
                            }

                            @Override
                            public void onRight() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        type = 4;
                        openBox();
                    }

                }
                break;
            // Both the code text and the copy button put bean's invite code on the clipboard, so
            // they need setData to have loaded a user.
            case R.id.tv_invite_code:
                ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(bean.getInvitecode());
                ToastUtil.showShort("复制成功");
                break;
            case R.id.ll_user:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.btn_copy_code:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(bean.getInvitecode()); //将内容放入粘贴管理器
                ToastUtil.showShort("复制成功");
                break;

            case R.id.ll_my_address:
                startActivity(MyAddressActivity.class);
                break;
            // Both invite rows pass the code, its QR image and the share URL to the invite screen.
            case R.id.ll_invite_code2:
            case R.id.ll_invite_code:
                bundle.putString("inviteCode", bean.getInvitecode());
                bundle.putString("inviteCodeImg", bean.getInviteqrcode());
                bundle.putString("inviteurl", bean.getInviteurl());
                startActivity(InviteCodeActivity.class, bundle);
                break;
            // The integral extras come from the fields setData fills; they are null if setData
            // returned early because no user was loaded.
            case R.id.ll_shop_integtrl:
                bundle.putString("integral", ctt);
                startActivity(ShoppingIntegralActivity.class, bundle);
                break;
            case R.id.ll_contribution_integtrl:
                bundle.putString("integral", contribution);
                startActivity(ContributionIntegralActivity.class, bundle);
                break;
            case R.id.ll_rights_integtrl:
                bundle.putString("integral", rights);
                startActivity(RightsIntegralActivity.class, bundle);
                break;
            // Position 0 is the full order list; rows 1 to 4 below open the list at the matching
            // badge's state.
            case R.id.ll_order_more:
                bundle.putInt("position", 0);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.ll_my_limit:
                startActivity(MyLimitActivity.class);
                break;
            case R.id.ll_change_account:
                startActivity(ChangeAccountActivity.class);
                break;
            case R.id.ll_change_pwd:
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.ll_set_pay_pwd:
                startActivity(SetPayPwdActivity.class);
                break;
            case R.id.ll_bind_alipay:
                startActivity(BindAlipayActivity.class);
                break;
            case R.id.ll_bind_wechat:
                startActivity(BindWeChatActivity.class);
                break;
            case R.id.ll_change_bank:
                if (isAuthBus()) {
                    startActivity(ChangeBankActivity.class);
                }
                break;
            case R.id.ll_my_bank:
                startActivity(MyBankActivity.class);
                break;

            case R.id.rel_mine_order1:
                bundle.putInt("position", 1);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order2:
                bundle.putInt("position", 2);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order3:
                bundle.putInt("position", 3);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.rel_mine_order4:
                bundle.putInt("position", 4);
                startActivity(OrderManagerActivity.class, bundle);
                break;
            case R.id.ll_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            // Opens the privacy policy in the in-app web screen, passing a fixed URL and title.
            case R.id.ll_privacy:
                bundle.putString("url", BaseUrl.privacy_url);
                bundle.putString("title", "隐私政策");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.ll_clear:
                dialog("是否确定清理缓存？", 1);
                break;
            case R.id.ll_my_opinion:
                startActivity(MyOpinionActivity.class);
                break;
        }
    }

    /**
     * With the camera already granted, the scanner opens at once. Otherwise a request with code 0
     * is made, and onRequestPermissionsResult opens the scanner after a grant, using the type set
     * before this call.
     */
    public void openBox() {
        int cameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            goScanner();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISION_CODE_CAMARE);
        }
    }

    /**
     * Path handed over by the QR popup and read by saveImg(); request code 0 is for the camera and
     * 1 is for storage.
     */
    private String saveImg;
    private final int REQUEST_PERMISION_CODE_CAMARE = 0;
    private final int RESULT_REQUEST_CODE = 1;

    /**
     * Runs only on API levels above 21; on lower levels it does nothing. Without write permission
     * it requests read and write with code 1, which onRequestPermissionsResult has no case for, so
     * the photo is saved only on a call made when the permission is already held.
     */
    public void saveImg() {
        if (Build.VERSION.SDK_INT > 21) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_REQUEST_CODE);
            } else {
                SaveNetPhotoUtils.savePhoto(getContext(), saveImg);
            }
        }

    }

    /**
     * Only the camera request is acted on. An empty grantResults array, as happens when the
     * request is interrupted, counts as a denial, so the scanner is not opened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISION_CODE_CAMARE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限通过
                    goScanner();
                }
                break;
        }
    }


    /**
     * The scanner is told to allow scanning from a picture and gets the device type, 2 or 4, that
     * decides what it binds.
     */
    private void goScanner() {
        Intent intent = new Intent(getContext(), ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * The int parameter shadows the type field: 2 logs out and 1 clears the cache. Every confirm
     * first clears the ad SDK's user id, whichever action was chosen.
     */
    public void dialog(String content, int type) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.content(content);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                AdSdk.getInstance().setUserId(null);
                if (type == 2) {
                    // Log-out order: broadcast event 1, clear the login state, clear the static
                    // ApiRetrofit.apiRetrofit, close MainActivity, then open the login screen.
                    RxBus.getDefault().post(new RefreshEvent(1, null));
                    App.getInstance().outLogin();
                    ApiRetrofit.getInstance();
                    ApiRetrofit.apiRetrofit = null;
                    App.getInstance().finishActivity(MainActivity.class);
                    startActivity(LoginActivity.class);

                } else if (type == 1) {
                    // The cache label is recomputed right after clearing, so it shows what remains
                    // without waiting for setData.
                    CleanCacheHelper.clearAllCache(getContext());
                    mivCache.setHintText(CleanCacheHelper.getTotalCacheSize(getContext()));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Balance strings set by setData and passed on by the integral click cases.
     */
    private String contribution;
    private String rights;
    private String ctt;

    /**
     * Acts only when the server flags is_restartapp. It then runs the same restart sequence as
     * toServiceSuccess: clear ApiRetrofit.apiRetrofit, finish the other activities and
     * MainActivity, and start a new MainActivity.
     */
    @Override
    public void onSuccess(UserInfo userInfo) {
        if (userInfo.isIs_restartapp()) {
            ApiRetrofit.getInstance();
            ApiRetrofit.apiRetrofit = null;
            App.getInstance().finishOther(MainActivity.class);
            App.getInstance().finishActivity(MainActivity.class);
            startActivity(MainActivity.class);
        }
    }

    @Override
    public void toServiceSuccess() {
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;
        App.getInstance().finishOther(MainActivity.class);
        App.getInstance().finishActivity(MainActivity.class);
        startActivity(MainActivity.class);
    }
}
