/*
 * Pairs an order View, with list, refresh-close, load-more-close, detail and handling callbacks,
 * and a presenter typed on it that declares a list filtered by a String status, a detail lookup by
 * id and a handling call.
 */
package com.app.ysf.ui.mine.contract;

import android.content.Context;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.GoodsOrderBean;
import com.app.ysf.bean.GoodsOrderDetailBean;

import java.util.List;

public interface OrderManagerContract {

    interface View extends BaseView {

        public abstract void onSuccess(List<GoodsOrderBean> list);

        public abstract void closeRefresh(boolean status);

        public abstract void closeLoadMore(boolean status);

        public abstract void onOrderDetail(GoodsOrderDetailBean data);

        public abstract void onJuHeHandleSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void orderList(boolean isRefresh, String status);
        public  abstract void  orderDetail(String id);

        /**
         * Unlike the other two requests, this one needs a Context.
         */
        public abstract void orderJuHeHandle(Context context, String no, String method);
    }
}
