/*
 * Pairs a View with one success callback and a presenter typed on it declaring one submission of
 * an int type, text and files.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

import java.io.File;
import java.util.List;

public interface OpinionContract {

    interface View extends BaseView {

        public abstract void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void opinionHandle(int type, String content, List<File> file);
    }

}
