/*
 * Pairs a View with one no-argument callback and a presenter typed on it declaring one no-argument
 * request.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface CTTDetailsContract {

    interface View extends BaseView {
        public abstract void getDateSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDate();
    }

}
