package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.BankList;

import java.util.List;

public interface BankContract {

    interface View extends BaseView {
        void onSuccess(List<BankList> bankLists);

        void onEditSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void bankList();

        /**
         * bankId, cardNo and realname are all Strings, so position alone keeps them apart; a swap
         * still compiles.
         */
        public abstract void edit_bank(String bankId, String cardNo, String realname);

        public abstract void del_bank(String bankId);
    }
}
