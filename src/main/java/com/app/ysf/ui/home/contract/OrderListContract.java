package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.FwsStoreListBean;
import com.app.ysf.bean.NewOrderListBean;
import com.app.ysf.bean.OrderBean;
import com.app.ysf.bean.WelfareBean;

import java.util.List;

/**
 * Shared by the receipt lists, the provider's merchant list and the welfare screen; each screen
 * uses its own part. The order lists are paged and get every row loaded since the last refresh.
 */
public interface OrderListContract {

    interface View extends BaseView {

        void onSuccess(OrderBean bean, List<OrderBean.OrderList> list);

        void onNewSuccess(NewOrderListBean bean, List<NewOrderListBean.OrderListDTO> list);

        void onFwsStoreSuccess(FwsStoreListBean bean, List<FwsStoreListBean.ListBean> list);

        void onWelfareSuccess(WelfareBean bean, List<WelfareBean.ListBean> list);

        /** The raw answer of the reward-video credit. */
        void AdSuccess(BaseResponse response);

        void closeRefresh(boolean isSuccess);

        /** false: the last page has been reached (or loading failed). */
        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        /** Dates are yyyy-MM-dd. */
        public abstract void getOrderList(boolean isRefresh, String starttime, String endtime);

        public abstract void getNewOrderList(boolean isRefresh, String starttime, String endtime);

        public abstract void getFwsStoreList();

        public abstract void getWelfareList();

        /** Credits one watched reward video. */
        public abstract void getAD();
    }
}
