package com.app.ysf.ui.home.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

import java.io.File;

/**
 * The older store-join form: region picker and one multipart submit.
 */
public interface StroeJionContract {

    interface View extends BaseView {

        void onSuccess();

        /** Picked positions, the "P/C/D" text and the three region ids (empty when absent). */
        void onChooseAddress(int opt1, int opt2, int opt3, String address, String provinceId,
                             String cityId, String districtId);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void chooseAddress(Activity activity, int opt1, int opt2, int opt3);

        /** idCardFront, idCardBack and shopFront are the three photos. */
        public abstract void stroeJion(String name, String province, String city, String district,
                                       String address, String realname, String mobile, String idcard,
                                       File idCardFront, File idCardBack, File shopFront);
    }
}
