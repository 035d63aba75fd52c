package com.app.ysf.ui.cart;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.CartList;
import com.app.ysf.bean.UpdateCartBean;

import java.util.List;

/**
 * The cart tab: list, check state, quantities and deletion.
 */
public interface CartContract {

    interface View extends BaseView {

        void onSuccess(List<CartList> list);

        /** id is the one that was sent, "0" when the whole cart was (un)checked. */
        void onUpdateCart(UpdateCartBean bean, String id);

        void onChangeNum(String id, int num);

        void deleteCartSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void cartList();

        /** id "0" leaves the id out, checkall "-1" leaves checkall out. */
        public abstract void asyncUpdateCart(String id, String checkall);

        public abstract void cartChangeNum(String id, int num);

        /** ids is a comma-separated list of cart line ids. */
        public abstract void cartDelete(String ids);
    }
}
