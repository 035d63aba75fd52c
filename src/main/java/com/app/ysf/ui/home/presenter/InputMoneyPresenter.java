/*
 * Builds a parameter map for each request, sends it and passes the answer to the view, toasting
 * failures. The two device bindings differ only in endpoint and share one observer shape, so both
 * end in bindBoxSuccess. A failed scan charge is the one error handed to the view.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.PayQrCode;
import com.app.ysf.ui.home.contract.InputMoneyContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates collection orders (a QR code for the payer, or a charge on the payer's scanned code)
 * and binds devices by their scanned code.
 */
public class InputMoneyPresenter extends InputMoneyContract.Presenter {

    @Override
    public void getCodeNew(String payType, String amount) {
        Map<String, String> map = new HashMap<>();
        map.put("paytype", payType);
        // The amount goes under "amount" here but under "money" in getSaoMa; the keys differ
        // between the two endpoints, so keep each as written.
        map.put("amount", amount);
        addDisposable(apiServer.getCodeNew(map), new BaseObserver<PayQrCode>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<PayQrCode> response) {
                if (getView() != null) {
                    getView().onCodeSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /** A failure goes to the view with the server's reason, which shows it. */
    @Override
    public void getSaoMa(String payType, String money, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("paytype", payType);
        map.put("money", money);
        map.put("code", code);
        addDisposable(apiServer.getSaoMaPay(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().onSaoMaSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    // A null reason becomes an empty string, so the view never receives null.
                    getView().onSaoMaFail(msg != null ? msg : "");
                } else {
                    // With no view left, the reason is toasted so it is not lost.
                    ToastUtil.showShort(msg);
                }
            }
        });
    }

    @Override
    public void bindBox(String imeisn) {
        Map<String, String> map = new HashMap<>();
        map.put("imeisn", imeisn);
        // Same imeisn parameter as bindSoundBox; only the endpoint differs.
        addDisposable(apiServer.voiceboxhandle(map), bindObserver());
    }

    @Override
    public void bindSoundBox(String imeisn) {
        Map<String, String> map = new HashMap<>();
        map.put("imeisn", imeisn);
        addDisposable(apiServer.voiceSoundboxhandle(map), bindObserver());
    }

    /**
     * A new observer on each call, since getView() is read when the observer is built.
     */
    private BaseObserver bindObserver() {
        return new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server's message is toasted for either device type before the view is told.
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().bindBoxSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        };
    }
}
