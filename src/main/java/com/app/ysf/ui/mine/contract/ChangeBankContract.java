package com.app.ysf.ui.mine.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface ChangeBankContract {

    interface View extends BaseView {

        void onSuccess(String idNumber);
        /**
         * Receives names for three levels but ids for only two; no district id is passed.
         */
        public void onChooseBankAddress(int provinceId, int cityId, String provinceName, String cityName, String districtName);
    }
    abstract class Presenter extends BasePresenter<View> {

        public abstract void bankcardUpdate(String value);

        /**
         * Ten Strings plus two ints; only position tells them apart, so every call must follow
         * this exact order or values land in the wrong fields.
         */
        public abstract void cardInfoEdit(int bankcardId,String sub_name, String sub_address, String bank_name, String bank_branch, String bank_branch_code, String card_num, String bank_code, int type, String location, String card_phone, String bank_kind);

        public abstract void chooseBankAddress(Activity activity, int provinceId,int cityId);

    }

}
