/*
 * Account settings screen that opens sub-screens for account, password, payment password,
 * addresses, Alipay and bank card, and also handles logout. bindView fills the two join options
 * and shows the Alipay row or the bank-card row according to the cached user's typeid. The
 * bank-card row opens the editor only when isAuthBus passes. For typeid 1 it shows a review toast
 * instead, or offers a dialog that leads to bussett's join popup. Logout goes through a
 * confirmation dialog before clearing login state and returning to the login screen.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.activity.StoreJionGtActivity;
import com.app.ysf.ui.home.activity.StoreJionQyActivity;
import com.app.ysf.ui.user.LoginActivity;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.file_with_cache.CleanCacheHelper;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.MineItemView;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.lxj.xpopup.XPopup;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.ll_bind_alipay)
    LinearLayout linAli;//绑定支付宝
    @BindView(R.id.ll_change_bank)
    LinearLayout linBank;//修改银行卡

    @BindView(R.id.back_login)
    Button backLogin;
    /**
     * Option labels for the join popup, filled in bindView. bussett compares the chosen label
     * against these exact strings, so changing a label means changing both places.
     */
    private List<String> jionData = new ArrayList<>();

    private Context mContext;
    @BindView(R.id.miv_alipay)
    MineItemView mivAlipay;//支付宝

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        setTitle("账户设置");
        mContext = this;
        jionData.add("个人(推荐)");
        jionData.add("企业/个体");

        // With no cached user, neither row's visibility is touched and the layout's defaults
        // remain.
        UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null) {
            //判断是渠道账号只显示部分
            if (userInfo.getTypeid() == 1) {
                linBank.setVisibility(View.GONE);
                linAli.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userInfo.getZfb_account())) {
                    mivAlipay.setHintText(userInfo.getZfb_account()); //加载支付宝号
                } else {
                    mivAlipay.setHintText("");
                }
            } else if (userInfo.getTypeid() == 4) { //平台账号隐藏所有修改的部分
                linBank.setVisibility(View.GONE);
                linAli.setVisibility(View.GONE);
            } else {
                linBank.setVisibility(View.VISIBLE);
                linAli.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_change_account, R.id.ll_change_pwd, R.id.ll_set_pay_pwd, R.id.ll_my_address, R.id.ll_bind_alipay, R.id.ll_change_bank, R.id.back_login})
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_change_account:
                startActivity(ChangeAccountActivity.class);
                break;
            case R.id.ll_change_pwd:
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.ll_set_pay_pwd:
                startActivity(SetPayPwdActivity.class);
                break;
            case R.id.ll_my_address:
                startActivity(MyAddressActivity.class);
                break;
            case R.id.ll_bind_alipay:
                startActivity(BindAlipayActivity.class);
                break;
            case R.id.ll_change_bank:

                /**修改银行卡需判断是否是商家或者代理商身份*/

                if (isAuthBus()) {
                    // Reached only when isAuthBus returns true, that is, when there is no cached
                    // user or its typeid is not 1.
                    startActivity(ChangeBankActivity.class);
                }
                break;
            case R.id.back_login:
                // Type 2 selects the logout branch of dialog.
                dialog("是否退出登录？", 2);
                break;
        }
    }

    /**
     * 清除缓存/退出登录dialog
     *
     * @param content
     */
    public void dialog(String content, int type) {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.content(content);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {


            @Override
            public void onConfirm() {
                // This runs before the type check, so it applies to both dialog types.
                AdSdk.getInstance().setUserId(null);
                if (type == 1) { //清除缓存
                    CleanCacheHelper.clearAllCache(SettingActivity.this);
                } else if (type == 2) {  //退出登录

                    // The refresh event with code 1 is posted and App.outLogin runs first. Then
                    // the static ApiRetrofit.apiRetrofit reference is nulled. MainActivity is
                    // finished and the login screen started last.
                    RxBus.getDefault().post(new RefreshEvent(1, null));
                    App.getInstance().outLogin();
                    ApiRetrofit.getInstance();
                    ApiRetrofit.apiRetrofit = null;
                    App.getInstance().finishActivity(MainActivity.class);
                    startActivity(LoginActivity.class);
                }
                // Dismissed after either action; onCancel dismisses without acting.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns true unless the cached user has typeid 1; a null userInfo also returns true. For
     * typeid 1 it always returns false. If merchant_regstatus is 1 it shows a review toast;
     * otherwise it shows a dialog whose left button runs bussett.
     */
    private boolean isAuthBus() {

        UserInfo userInfo = UserComm.userInfo;
        //==1,渠道账号,走提交资料流程
        if (userInfo != null && userInfo.getTypeid() == 1) {

            //等于1,为审核状态，不可修改
            if (userInfo.getMerchant_regstatus() == 1) {
                ToastUtil.showShort(" 资料审核中，请耐心等待！");
            } else {
                final CommonDialog2 dialog = new CommonDialog2(this);
                dialog.content("请先申请成为商家");
                dialog.leftContent("去申请");
                dialog.rightContent("取消");
                dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                    @Override
                    public void onLeft() {
                        bussett();
                        dialog.dismiss();

                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            return false;

        }


        return true;
    }

    /**
     * 成为商家
     */
    private void bussett() {
        // Shows a single-choice popup over jionData. The chosen label picks the join screen:
        // '企业/个体' starts StoreJionQyActivity and '个人(推荐)' starts StoreJionGtActivity.
        XPopup.Builder builder = new XPopup.Builder(this).moveUpToKeyboard(true);
        builder.asCustom(new SelectOnePopupView(this, jionData, new SelectOnePopupView.CallBack() {
            @Override
            public void onCallBack(String name) {
                //加入我们 1-企业个体
                if (name.equals("企业/个体")) {
                    startActivity(StoreJionQyActivity.class);
                } else if (name.equals("个体")) {
                    startActivity(StoreJionGtActivity.class);
                } else if (name.equals("个人(推荐)")) {
                    startActivity(StoreJionGtActivity.class);
                }
            }
        })).show();

    }
}
