/*
 * Lets the user apply for a refund of one recharge record passed in by the list screen. It shows
 * the record's amount, makes the user pick a payout account from a popup, asks for confirmation,
 * and then calls the presenter's refund with the account type and the record id. Picking an
 * account that is not yet bound offers to open the matching bind screen instead of selecting it.
 * On success it posts a refresh event, opens the success screen and returns result 1234 to the
 * caller; on failure it only re-enables the submit button.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.RechargeList;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.contract.RefundContract;
import com.app.ysf.ui.home.presenter.RefundPresenter;
import com.app.ysf.ui.mine.activity.BindAlipayActivity;
import com.app.ysf.ui.mine.activity.BindWeChatActivity;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity<RefundPresenter> implements RefundContract.View {
  @BindView(R.id.tv_account)
  TextView tvAccount;

  @BindView(R.id.tv_money)
  TextView tvMoney;

  @BindView(R.id.tv_commit)
  TextView tvCommit;

  @BindView(R.id.ll_account)
  LinearLayout llAccount;


  RechargeList bean;
  /**
   * Holds "1" for Alipay or "2" for WeChat, as set in the popup callback; it stays null until a
   * bound account is picked, and null blocks submission.
   */
  String accountType;
  List<String> accountData = new ArrayList<>();


  @Override
  protected int getLayoutId() {
    return R.layout.activity_refund;
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    // Reads the record under the same "rechargeBean" key the recharge list uses when it starts
    // this screen.
    bean = (RechargeList) extras.getSerializable("rechargeBean");
  }

  @Override
  protected void bindView() {
    setTitle("申请退款");

    tvMoney.setText(bean.getGtt_money());
    // Only the Alipay label is added, so the popup offers that single entry.
    accountData.add("支付宝");
  }

  @Override
  protected void createPresenter() {
    mPresenter.setView(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_account, R.id.tv_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_account:
        new XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .asCustom(new SelectOnePopupView(this,
                accountData, new SelectOnePopupView.CallBack() {
              @Override
              public void onCallBack(String text) {
                if (text.equals("支付宝")) {
                  // For an unbound account the callback clears the shown label and returns before
                  // accountType is set, then offers the bind screen.
                  if (!UserComm.userInfo.isIsbindalipay()) {
                    tvAccount.setText("");
                    dialogBind("您未绑定支付宝，去绑定？", "1");
                    return;
                  }
                  accountType = "1";
                  tvAccount.setText(text);
                } else {
                  if (!UserComm.userInfo.isIsbindwechat()) {
                    tvAccount.setText("");
                    dialogBind("您未绑定微信，去绑定？", "2");
                    return;
                  }
                  accountType = "2";
                  tvAccount.setText(text);
                }
              }
            }))
            .show();

        break;
      case R.id.tv_commit:
        // TextUtils.isEmpty treats both null and "" as no selection.
        if (TextUtils.isEmpty(accountType)) {
          ToastUtil.showShort("请选择收款账号");
          return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.content("是否申请退款？");
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
          @Override
          public void onCancel() {
            dialog.dismiss();
          }

          @Override
          public void onConfirm() {
            // The button stays disabled until onSuccess or onFail runs, so a second tap cannot
            // send another refund request while one is pending.
            tvCommit.setEnabled(false);
            mPresenter.refund(accountType, bean.getId());
            dialog.dismiss();

          }
        });
        dialog.show();
        break;
    }
  }

  /**
   * type "1" opens the Alipay binding screen and any other value opens the WeChat one. Back
   * presses and taps outside cannot close the dialog, so the user has to pick one of its buttons.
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
        } else {
          startActivity(BindWeChatActivity.class);
        }
        dialog.dismiss();
      }
    });
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  @Override
  public void onSuccess() {
    // Broadcasts a refresh event with code 3 and no payload to RxBus subscribers.
    RxBus.getDefault().post(new RefreshEvent<>(3, null));
    tvCommit.setEnabled(true);
    Bundle bundle = new Bundle();
    bundle.putString("title", "退款成功");
    bundle.putString("content", "您的退款申请已成功");
    startActivity(SuccessActivity.class, bundle);
    // RechargeListActivity reloads its list only when it receives this result code.
    setResult(1234);
    finish();
  }

  @Override
  public void onFail() {
    tvCommit.setEnabled(true);
  }
}
