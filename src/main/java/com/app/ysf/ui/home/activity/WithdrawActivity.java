/*
 * Lets a merchant withdraw their usable balance. bindView requests withdrawal info; onSuccess puts
 * the balance into a locked amount field, shows the account and the last-used withdrawal type, and
 * blocks withdrawal with a dialog when the merchant's registration status is not 3 or 6.
 * Submitting validates the amount, asks for confirmation in a non-cancelable dialog, then sends
 * the request through the presenter. On success a refresh event is posted, the success page opens
 * and this screen closes; on error the commit button is re-enabled and the message shown.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.WithdrawList;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.contract.WithdrawContrcat;
import com.app.ysf.ui.home.presenter.WithdrawPresenter;
import com.app.ysf.ui.mine.activity.BindAlipayActivity;
import com.app.ysf.ui.mine.activity.BindWeChatActivity;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.dialog.CommonDialog3;
import com.app.ysf.widget.popup.WithdrawFailPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款提现界面
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContrcat.View {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_usable_money)
    TextView tvUsableMoney;
    /**
     * Display labels in the same order as list, each formatted as "name （scale）".
     */
    List<String> typeData = new ArrayList<>();
    /**
     * usableMoney is the T0 amount from the last response; typeId is the last withdrawal type, set
     * only when the server reports one other than "0".
     */
    String usableMoney, typeId;

    List<WithdrawList.TypeList> list = new ArrayList<>();
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void bindView() {
        setTitle("收款提现");
        setRightTextColor(R.color.color_EC873A);
        // The rules button opens the in-app web page with the withdrawal-rules URL and title.
        setBtnRight("规则说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseUrl.withdraw_info_url);
                bundle.putString("title", "规则说明");
                startActivity(WebActivity.class, bundle);
            }
        });
        mPresenter.getwithdrawlist();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.ll_type,R.id.tv_commit,R.id.ll_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                break;

            case R.id.tv_commit:
                String price = etMoney.getText().toString().trim();
                // The empty and number checks must come first, because Double.valueOf throws on
                // text that is not a number, such as a lone ".". Zero and negative amounts are
                // rejected with the same message.
                if (TextUtils.isEmpty(price) || !price.matches("\\d+\\.?\\d*|\\.\\d+") || Double.valueOf(price) <= 0) {
                    ToastUtil.showShort("暂无余额可提现");
                    return;
                }
                // The commit button stays disabled while the confirmation dialog is open, so
                // another tap cannot open a second dialog.
                tvCommit.setEnabled(false);
                CommonDialog3 dialog = new CommonDialog3(this);
                dialog.content(price);
                dialog.leftContent("确认提现");
                dialog.rightContent("取消");
                dialog.setOnCallBack(new CommonDialog3.OnCallBack() {
                    @Override
                    public void onLeft() {
                        // Only the amount is sent; the other three arguments are empty strings.
                        // The button is re-enabled as soon as the request is sent, not when its
                        // result arrives.
                        mPresenter.withdraw("",price,"","");
                        dialog.dismiss();
                        tvCommit.setEnabled(true);
                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                        // The net effect is that the button is enabled again after cancelling.
                        tvCommit.setEnabled(false);
                        tvCommit.setEnabled(true);
                    }
                });
                // Back and outside touches are blocked, so one of the two buttons must be used,
                // and each re-enables the commit button.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.ll_account:
                break;
        }
    }

    /**
     * Offers to bind a payout account: type "1" opens Alipay binding, and any other value opens
     * WeChat binding.
     */
    public void dialogBind(String content, String type) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.content(content);

        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                if (type.equals("1")) {
                    startActivity(BindAlipayActivity.class);
                } else
                    startActivity(BindWeChatActivity.class);

                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onSuccess(WithdrawList data) {
        if (data == null) return;

        // The amount field holds the full usable balance and cannot be edited, so each withdrawal
        // is for the balance returned here.
        usableMoney = data.getT0_amount();
        etMoney.setText(usableMoney);
        etMoney.setEnabled(false);

        tvAccount.setText(data.getCardno()+ "（" + data.getRealname() + "）");
        tvUsableMoney.setText("可用余额 " + usableMoney);
        // Type data is replaced only when the response has a non-empty list; an empty list keeps
        // earlier entries.
        if (!Utils.isNullOrEmpty(data.getList())) {
            typeData.clear();
            list.clear();
            list.addAll(data.getList());
            for (WithdrawList.TypeList typeList : data.getList()) {
                typeData.add(typeList.getName() + " （" + typeList.getScale() + "）");
            }
            // An empty or "0" last type leaves the type label unchanged, as does an id matching no
            // entry.
            if (!TextUtils.isEmpty(data.getLast_wirhdrawtype()) && !data.getLast_wirhdrawtype().equals("0")) {
                typeId = data.getLast_wirhdrawtype();
                for (WithdrawList.TypeList typeList : list) {
                    if (typeList.getId().equals(typeId)) {
                        tvType.setText(typeList.getName() + " （" + typeList.getScale() + "）");
                    }
                }
            }
        }


        // Any registration status other than "3" or "6" (for example "1") shows this blocking
        // dialog. Confirming dials the service provider's phone.
        if(!data.getRegstatus().equals("3") && !data.getRegstatus().equals("6")){
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.content("该商家未入网，暂时无法提现，请联系服务商处理"+ UserComm.userInfo.getFuwushang_phone());

            dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    callPhone(UserComm.userInfo.getFuwushang_phone());
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }

    @Override
    public void onWithdrawMaSuccess() {
        // Other subscribers to the bus are told to refresh before this screen leaves.
        RxBus.getDefault().post(new RefreshEvent(3, null));
        tvCommit.setEnabled(true);
        Bundle bundle = new Bundle();
        bundle.putString("title", "收款提现");
        bundle.putString("content", "提现申请成功，预计2小时内到账");
        startActivity(SuccessActivity.class, bundle);
        // Finishing here means that going back from the success page does not return to this form.
        finish();
    }


    @Override
    public void onWithdrawMaError(String message) {
        tvCommit.setEnabled(true);
        // A message containing this quota-shortage phrase gets a dedicated popup; any other
        // message is only toasted.
        if (message.contains("承兑额度不足")) {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.moveUpToKeyboard(true)
                    .asCustom(new WithdrawFailPopupView(this, message)).show();

        } else {
            ToastUtil.showShort(message);
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call, so it needs no
     * call permission.
     */
    public void callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
