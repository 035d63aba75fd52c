/*
 * Defines an address screen's contract: the abstract presenter, typed on the nested View, declares
 * list, detail, picker, edit, set-default and delete requests, and the View declares the callbacks
 * for their outcomes.
 */
package com.app.ysf.ui.mine.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.AddressBean;

import java.util.List;

public interface AddressContract {

    interface View extends BaseView {
        void onSuccess(List<AddressBean> list);

        /**
         * Carries three wheel positions, the joined text and three region ids, in that order.
         */
        void onChooseAddress(int options1, int options2, int options3, String text, String provinceId, String cityId, String districtId);

        void onDetailSuccess(AddressBean bean);

        void onEditSuccess();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addressList();

        public abstract void chooseAddress(Activity activity, int option1, int option2, int option3);

        public abstract void addressDetail(String addressId);

        /**
         * All eight parameters are Strings, isDefault included, so only their position keeps them
         * apart.
         */
        public abstract void edit_address(String addressId, String name, String phone, String province, String city, String district, String detail, String isDefault);

        public abstract void def_address(String addressId);

        public abstract void del_address(String addressId);
    }
}
