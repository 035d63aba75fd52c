/*
 * Pairs a bank-card View with a presenter typed on it that declares a card-number update, a full
 * card edit and a two-level region picker that takes an Activity.
 */
package com.app.ysf.ui.mine.contract;

import android.app.Activity;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface ChangeBankContract {

    interface View extends BaseView {

        void onSuccess(String message);
        /**
         * Receives the wheel positions and ids for two levels, with the joined names as text.
         */
        public void onChooseBankAddress(int option1, int option2, String text, String provinceId, String cityId);
    }
    abstract class Presenter extends BasePresenter<View> {

        public abstract void bankcardUpdate(String cardNo);

        /**
         * Of twelve parameters, cardType and cert_validity_type are ints and the other ten are
         * Strings, so a swapped String argument still compiles.
         */
        public abstract void cardInfoEdit(int cardType,String card_no, String prov_id, String area_id, String bank_code, String branch_name, String branch_code, String cert_no, int cert_validity_type, String cert_begin_date, String cert_end_date, String mp);

        public abstract void chooseBankAddress(Activity activity, int option1,int option2);

    }

}
