/*
 * Takes a transaction amount from a custom number keyboard. A tap on either payment icon then
 * either asks the presenter for a payment code or opens ScannerActivity. The icon sets payType to
 * "1" or "2", and the type extra chooses the route: 1 goes through the camera permission check to
 * the scanner with the amount formatted to two decimals. Any other value calls getCodeNew, and
 * onCodeSuccess shows the returned code in a popup. KeyboardHelper is bound in bindView and
 * unbound in onDestroy.
 */
package com.app.ysf.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.PayQrCode;
import com.app.ysf.ui.home.contract.InputMoneyContract;
import com.app.ysf.ui.home.presenter.InputMoneyPresenter;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.numKeyboard.listener.OnKeyboardChangeListener;
import com.app.ysf.widget.numKeyboard.view.KeyboardHelper;
import com.app.ysf.widget.numKeyboard.view.NumberKeyboardView;
import com.app.ysf.widget.popup.WxCardImgPopupView;
import com.lxj.xpopup.XPopup;

public class InputMoneyActivity extends BaseActivity<InputMoneyPresenter> implements InputMoneyContract.View {

    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    String inputContent;
    @BindView(R.id.numberKeyboard)
    NumberKeyboardView numberKeyboard;
    @BindView(R.id.et_money)
    EditText etMoney;
    String payType;
    /**
     * Request code checked in onRequestPermissionsResult to continue to the scanner once the user
     * answers.
     */
    private final int REQUEST_PERMISION_CODE_CAMARE = 0;
    private final int RESULT_REQUEST_CODE = 0x01;
    /**
     * Read from the extras with a default of 0; only 1 sends icon taps to the scanner.
     */
    int type;
    /**
     * Set in bindView and cleared in onDestroy, so it never holds a destroyed instance.
     */
    public static InputMoneyActivity instance;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_money;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", 0);
    }

    @Override
    protected void bindView() {
        instance = this;
        setTitle("交易金额");
        helper = new KeyboardHelper();
        // The system keyboard is blocked so that only numberKeyboard edits etMoney. The listener
        // copies each change into inputContent.
        helper.banSystemKeyboard(this, etMoney);
        helper.bind(etMoney, numberKeyboard, new OnKeyboardChangeListener() {
            @Override
            public void onTextChange(String text) {
                inputContent = text;
                LogUtils.logd("输入的内容：" + inputContent);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Makes etMoney the focused field again each time the screen comes back to the foreground.
        etMoney.requestFocus();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.unBind();
        if (instance == this) {
            instance = null;
        }
    }
    /**
     * 键盘帮助类
     */
    KeyboardHelper helper;

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.iv_wechat, R.id.iv_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
                // inputContent is read again from the field instead of relying on the listener's
                // copy.
                inputContent = etMoney.getText().toString();
                if (TextUtils.isEmpty(inputContent)) {
                    ToastUtil.showShort("请输入交易金额");
                    return;
                }
                // Only amounts above zero continue; "0" or "0.00" shows the error toast instead.
                if (Float.valueOf(inputContent) > 0) {
                    payType = "1";
                    if (type == 1) {
                        openScan();
                    } else {
                        mPresenter.getCodeNew(payType, inputContent);
                    }
                } else {
                    ToastUtil.showShort("请输入正确的交易金额");
                }
                break;
            case R.id.iv_alipay:
                inputContent = etMoney.getText().toString();
                if (TextUtils.isEmpty(inputContent)) {
                    ToastUtil.showShort("请输入交易金额");
                    return;
                }
                if (Float.valueOf(inputContent) > 0) {
                    // Same checks as the other icon; only payType differs.
                    payType = "2";
                    if (type == 1) {
                        openScan();
                    } else {
                        mPresenter.getCodeNew(payType, inputContent);
                    }
                } else {
                    ToastUtil.showShort("请输入正确的交易金额");
                }
                break;
        }
    }


    /**
     * 动态权限申请
     */
    public void openScan() {
        // Without the camera permission it asks for it and stops. The scan continues from
        // onRequestPermissionsResult if the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
            }, REQUEST_PERMISION_CODE_CAMARE);

        } else {
            // 已经获得了CAMERA的权限
            goScanner();
        }
    }
    private void goScanner() {
        Intent intent = new Intent(InputMoneyActivity.this, ScannerActivity.class);
        // %.2f rounds to two decimals: 12.5 becomes "12.50" and 3.456 becomes "3.46".
        intent.putExtra("money",String.format("%.2f",Float.valueOf(inputContent)));
        intent.putExtra("payType", payType);
        intent.putExtra("is_enable_scan_from_pic", true);
        startActivity(intent);
        // This screen closes after starting the scanner, so going back from the scanner does not
        // return here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISION_CODE_CAMARE:
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    goScanner();
                }
                break;
        }
    }

    @Override
    public void onSaoMaSuccess() {

    }

    @Override
    public void onSaoMaFail(String message) {

    }
    @Override
    public void onCodeSuccess(PayQrCode qrCode) {
        // A null result shows nothing. Otherwise the popup gets the code, the amount from the
        // response and the payType chosen on the last tap.
        if (qrCode == null) {
            return;
        }
        new XPopup.Builder(this).moveUpToKeyboard(true)
                .asCustom(new WxCardImgPopupView(this, qrCode.getQrcode(), qrCode.getAmount(),payType)).show();
    }

    @Override
    public void bindBoxSuccess() {

    }
}
