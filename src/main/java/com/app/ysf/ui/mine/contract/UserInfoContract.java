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
         * Same order as AddressContract.View.onChooseAddress: three positions, the text, then three
         * ids.
         */
        void onChooseAddress(int options1, int options2, int options3, String text, String provinceId, String cityId, String districtId);

        void onEditSuccess();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUser();

        /**
         * Eight of nine parameters are Strings in fixed order, so a swapped argument still
         * compiles.
         */
        public abstract void editUser(File file, String realname, String idcard, String storename, String province, String city, String district, String address, String person);
        public abstract void chooseAddress(Activity activity, int options1, int options2, int options3);
    }

}
