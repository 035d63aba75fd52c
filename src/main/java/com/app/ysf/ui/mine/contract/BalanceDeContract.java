/*
 * Pairs an empty View with an empty presenter typed on it; neither declares members.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface BalanceDeContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
