/*
 * Screen for transferring an amount out. It loads current figures with mPresenter.getDate(2),
 * shows them in four text views, and sends the amount and trade password through
 * mPresenter.confirm(password, amount, 2). The result comes back as confirmSuccess or confirmFail;
 * each reloads the figures and shows a one-button dialog. Success closes the screen once the
 * dialog is tapped, while failure keeps it open for another try. The header button opens the rule
 * page in WebActivity.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.TtBean;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.ui.mine.contract.CTTOutContract;
import com.app.ysf.ui.mine.presenter.CTTOutPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.dialog.CommonDialog2;

public class GSOutActivity extends BaseActivity<CTTOutPresenter> implements CTTOutContract.View, View.OnClickListener {

    @BindView(R.id.tv_gs_out_money1)
    TextView tvMoeny1;
    @BindView(R.id.tv_gs_out_money2)
    TextView tvMoeny2;
    @BindView(R.id.tv_gs_out_money3)
    TextView tvMoeny3;
    @BindView(R.id.tv_gs_out_money4)
    TextView tvMoeny4;
    @BindView(R.id.tv_gs_out_money44)
    TextView tvMoeny44;
    @BindView(R.id.tv_gs_out_money444)
    TextView tvMoeny444;
    @BindView(R.id.ed_gs_out_moeny)
    EditText edMoney;
    @BindView(R.id.ed_gs_out_password)
    EditText edPassword;


    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gs_out;
    }

    @Override
    protected void bindView() {
        setTitle("转出至点对点");
        setRightTextColor(R.color.color_EC873A);
        setBtnRight("规则说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // WebActivity receives the page address and its title through the "url" and
                // "title" extras.
                bundle.putString("url", BaseUrl.gs_info_url);
                bundle.putString("title", "规则说明");
                startActivity(WebActivity.class, bundle);
            }
        });
        mPresenter.getDate(2);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void getDateSuccess(TtBean bean) {
        // Each field goes through StringUtil.isFullDef with "0" as the default argument and is
        // then decorated. The first figure gets a trailing "/" so it reads against the total in
        // the next view, e.g. 30 and 100 show as "30/" and "100". The fee gets a "%" suffix.
        String gs_out = StringUtil.isFullDef(bean.getGtsf_out(),"0");
        String total_num = StringUtil.isFullDef(bean.getTotal_num(),"0");
        String my_gs = StringUtil.isFullDef(bean.getMy_gtsf(),"0");
        String out_fee = StringUtil.isFullDef(bean.getOut_fee(),"0");
        tvMoeny1.setText(gs_out+"/");
        tvMoeny2.setText(total_num);
        tvMoeny3.setText(my_gs);
        tvMoeny4.setText(out_fee + "%");
    }

    @Override
    public void confirmSuccess(String msg) {
        mPresenter.getDate(2);
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
        dialog.title("转出成功");
        // The left text is empty and the right button reads "确定". Both callbacks dismiss and
        // finish, so any tap leaves the screen.
        dialog.leftContent("");
        dialog.rightContent("确定");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void confirmFail(String msg) {
        mPresenter.getDate(2);
        // Unlike the success dialog, no title is set and tapping only dismisses it, so the entered
        // values stay in place.
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
        dialog.leftContent("");
        dialog.rightContent("确定");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @OnClick({R.id.tv_gs_out_cancel, R.id.tv_gs_out_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_gs_out_cancel:
                finish();
                break;
            case R.id.tv_gs_out_confirm:
                // Both fields must be non-empty before the request is sent. The amount is sent as
                // the typed text, with no numeric check here.
                String moeny = edMoney.getText().toString();
                String password = edPassword.getText().toString();
                if(StringUtil.isNullOrEmpty(moeny)){
                    ToastUtil.showShort("请输入转出GS");
                    return;
                }
                if(StringUtil.isNullOrEmpty(password)){
                    ToastUtil.showShort("请输入交易密码");
                    return;
                }
                // Argument order is password first, then amount.
                mPresenter.confirm(password,moeny,2);
                break;
        }
    }
}
