package com.app.ysf.ui.mine.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.UserInfoEdit;

import java.io.File;

public interface UserInfoContract {

    interface View extends BaseView {
        void onSuccess(UserInfoEdit info);

        /**
         * Same order as AddressContract.View.onChooseAddress: three ids, three names, then detail.
         */
        void onChooseAddress(int provinceId, int cityId, int districtId, String province, String city, String district, String detail);

        void onEditSuccess();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUser();

        /**
         * Eight of nine parameters are Strings in fixed order; sex and birthday are Strings too,
         * so their format is not enforced here.
         */
        public abstract void editUser(File file, String name, String sex, String birthday, String province, String city, String district, String address, String signature);
        public abstract void chooseAddress(Activity activity, int provinceId, int cityId, int districtId);
    }

}
