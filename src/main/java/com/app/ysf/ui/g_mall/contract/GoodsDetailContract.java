package com.app.ysf.ui.g_mall.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.GoodsDetailBean;

/**
 * One goods item: its details and putting it into the cart.
 */
public interface GoodsDetailContract {
    interface View extends BaseView {
        void onDetail(GoodsDetailBean bean);

        void onAddCartSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void goodsDetail(String goodsId);

        public abstract void addCart(String goodsId, int num);
    }
}
