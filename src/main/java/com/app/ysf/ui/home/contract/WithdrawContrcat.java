package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.WithdrawList;

/**
 * Withdrawing the receipt balance.
 */
public interface WithdrawContrcat {

    interface View extends BaseView {

        void onSuccess(WithdrawList data);

        void onWithdrawMaSuccess();

        /** message is the server's reason, shown by the view. */
        void onWithdrawMaError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getwithdrawlist();

        /** Only amount is required; empty typeid, paypwd and account are left out. */
        public abstract void withdraw(String typeid, String amount, String paypwd, String account);
    }
}
