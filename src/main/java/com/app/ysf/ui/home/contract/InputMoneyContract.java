package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.PayQrCode;

/**
 * Collecting payments (a QR code to show, or the payer's scanned code) and binding devices by
 * their scanned code.
 */
public interface InputMoneyContract {

    interface View extends BaseView {

        void onCodeSuccess(PayQrCode qrCode);

        void onSaoMaSuccess();

        /** message is the server's reason. */
        void onSaoMaFail(String message);

        void bindBoxSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        /** payType "1" WeChat, "2" Alipay. */
        public abstract void getCodeNew(String payType, String amount);

        /** Charges money from the payer whose code was scanned. */
        public abstract void getSaoMa(String payType, String money, String code);

        public abstract void bindBox(String imeisn);

        public abstract void bindSoundBox(String imeisn);
    }
}
