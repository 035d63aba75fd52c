/*
 * Builds an about screen from the cached UserComm.userInfo: the app version, contact email and
 * hotline, plus rows that open web pages, run an update check or pop up QR code images. bindView
 * fills in the text and shows the service-provider code row only when the user info's invite flag
 * is set. Clicks on the six bound views all reach onViewClicked, which switches on the view id.
 * The two text links pass a url and a title in a Bundle to WebActivity. The three code rows each
 * show a CodePopupView through XPopup.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.AppUpdateManager;
import com.app.ysf.util.SystemUtil;
import com.app.ysf.widget.popup.CodePopupView;
import com.lxj.xpopup.XPopup;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinshi)
    TextView tvYinshi;
    @BindView(R.id.tv_tel400)
    TextView tvTel400;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.ll_down_code)
    LinearLayout llDownCode;
    @BindView(R.id.ll_sj_code)
    LinearLayout llSjCode;
    @BindView(R.id.ll_fws_code)
    LinearLayout llFwsCode;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void bindView() {
        setTitle("关于我们");
        // The local version name is prefixed with "V ", so a version name of 1.2.0 displays as "V
        // 1.2.0".
        tvVersion.setText("V " + SystemUtil.getAPPLocalVersionName(this));
        tvEmail.setText(UserComm.userInfo.getEmail());
        tvTel400.setText(UserComm.userInfo.getTel400());

        // GONE rather than INVISIBLE, so the row takes no space for users without the invite flag.
        if (UserComm.userInfo.isIs_invite()) {
            llFwsCode.setVisibility(View.VISIBLE);
        } else {
            llFwsCode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_xieyi, R.id.tv_yinshi, R.id.ll_version, R.id.ll_down_code, R.id.ll_sj_code, R.id.ll_fws_code})
    public void onViewClicked(View view) {

        // A fresh Bundle is made on each click, but only the two WebActivity cases fill it; the
        // other cases ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xieyi://服务协议
                bundle.putString("url", BaseUrl.user_agreement_url);
                bundle.putString("title", "服务协议");
                startActivity(WebActivity.class, bundle);
                break;

            case R.id.tv_yinshi://隐私政策
                bundle.putString("url", BaseUrl.privacy_url);
                bundle.putString("title", "隐私政策");
                startActivity(WebActivity.class, bundle);
                break;

            case R.id.ll_version://版本更新
                // Each tap on the version row builds a new AppUpdateManager and starts a new
                // check; the arguments are passed as they stand.
                new AppUpdateManager(AboutActivity.this, BaseUrl.version_update, true, 0).checkUpdate();
                break;

            case R.id.ll_down_code://下载APP二维码
                new XPopup.Builder(this).moveUpToKeyboard(true)
                        .asCustom(new CodePopupView(mContext, R.mipmap.ic_down_code, ""))
                        .show();
                break;

            case R.id.ll_sj_code://商家二维码
                new XPopup.Builder(this).moveUpToKeyboard(true)
                        .asCustom(new CodePopupView(mContext, R.mipmap.ic_sj_wx_code, ""))
                        .show();
                break;

            // Unlike the download and merchant popups, which pass an empty string, this one passes
            // the user's invite QR code value; it reuses the same mipmap image as the merchant
            // popup.
            case R.id.ll_fws_code://服务商推广二维码
                new XPopup.Builder(this).moveUpToKeyboard(true)
                        .asCustom(new CodePopupView(mContext, R.mipmap.ic_sj_wx_code, UserComm.userInfo.getInviteqrcode()))
                        .show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs AboutActivity_ViewBinding, which assigns all nine view fields and wires the six
        // clickable ones to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

}
