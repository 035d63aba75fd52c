/*
 * Drives the cart screen against CartPresenter. cartList fills the adapter through onSuccess. A
 * row's check box, the select-all box and the +/− buttons each send a request first, and the local
 * state changes only in the matching callback: onUpdateCart flips marks, onChangeNum sets a count,
 * and both redraw the total through showTotal. A delete reloads the list, and so does a
 * RefreshEvent with what 3. The edit button switches the bottom bar between submitting to
 * ConfirmOrderActivity and deleting the checked rows.
 */
package com.app.ysf.ui.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.CartList;
import com.app.ysf.bean.UpdateCartBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.g_mall.activity.ConfirmOrderActivity;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 购物车: the cart rows with check one/all, +/− counts and the checked total; in edit mode the
 * checked rows can be deleted, otherwise they go to ConfirmOrderActivity (action "cart").
 */
public class CartFragment extends BaseFragment<CartPresenter> implements CartContract.View {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_header)
    LinearLayout rlHeader;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Holds the check marks and counts that the total and submit both use.
     */
    CartAdapter mAdapter;
    /** In edit mode the bottom bar deletes instead of submitting. */
    private boolean editMode;

    public CartFragment() {
    }

    public static Fragment newInstance() {
        return new CartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), rlHeader);
        // As a tab of MainActivity there is nothing to go back to.
        llBack.setVisibility(getActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CartAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(getContext(), R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("购物车是空的");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The count shown on screen, which can be newer than the row's own value after a
                // change.
                CartList item = mAdapter.getData().get(position);
                int num = mAdapter.getNum(item);
                switch (view.getId()) {
                    case R.id.cb_check:
                        // "-1" leaves checkall out, so only this row is toggled; the adapter
                        // follows in onUpdateCart.
                        mPresenter.asyncUpdateCart(item.getId(), "-1");
                        break;
                    case R.id.tv_add:
                        mPresenter.cartChangeNum(item.getId(), num + 1);
                        break;
                    case R.id.tv_sub:
                        // The count never goes below 1 this way: at 1 the − button does nothing,
                        // and removing a row needs edit mode and delete.
                        if (num > 1) {
                            mPresenter.cartChangeNum(item.getId(), num - 1);
                        }
                        break;
                }
            }
        });
        // The cart comes in one request, so only pull-to-refresh is offered.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.cartList();
            }
        });
        // Starts in submit mode with the bottom bar matching it, then loads the cart.
        showMode();
        mPresenter.cartList();
    }

    /** Event 3 (data changed, e.g. after an order) reloads the cart. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // The null checks cover events that arrive before initView has run.
        if (event.what == 3 && mAdapter != null && mPresenter != null) {
            mPresenter.cartList();
        }
    }

    @OnClick({R.id.tv_edit, R.id.cb_all, R.id.tv_submit, R.id.tv_del, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Only the bottom bar changes; the check marks are kept across modes.
                editMode = !editMode;
                showMode();
                break;
            case R.id.cb_all:
                // The box has already flipped; the server is told the new state ("1" all, "0" none).
                mPresenter.asyncUpdateCart("0", cbAll.isChecked() ? "1" : "0");
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_del:
                List<String> ids = new ArrayList<>();
                for (CartList item : mAdapter.getCheckedItems()) {
                    ids.add(item.getId());
                }
                // With nothing checked, no request is sent.
                if (ids.isEmpty()) {
                    ToastUtil.showShort("请选择要删除的商品");
                    return;
                }
                // For example, checked rows with ids 7 and 9 are sent as "7,9".
                mPresenter.cartDelete(TextUtils.join(",", ids));
                break;
            case R.id.ll_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /** Sends the checked rows to ConfirmOrderActivity: their cart ids, their total count, action "cart". */
    private void submit() {
        List<CartList> items = mAdapter.getCheckedItems();
        if (items.isEmpty()) {
            ToastUtil.showShort("请选择商品");
            return;
        }
        List<String> ids = new ArrayList<>();
        int count = 0;
        for (CartList item : items) {
            ids.add(item.getId());
            // Counts are summed over all checked rows: two rows with 2 and 3 pieces give goods_num
            // "5", and goods_id lists both ids.
            count += mAdapter.getNum(item);
        }
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", TextUtils.join(",", ids));
        bundle.putString("goods_num", String.valueOf(count));
        bundle.putString("action", "cart");
        startActivity(ConfirmOrderActivity.class, bundle);
    }

    private void showMode() {
        tvEdit.setText(editMode ? "完成" : "编辑");
        llSubmit.setVisibility(editMode ? View.GONE : View.VISIBLE);
        llDel.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /** Redraws the select-all box and the total; a total from the server wins over the local sum. */
    private void showTotal(String serverTotal) {
        // Taken from the adapter rather than from the box's own state, so it stays right after a
        // reload or a single toggle.
        cbAll.setChecked(mAdapter.isAllChecked());
        // The local sum is used when no server total is given, as after a reload or a count
        // change.
        String total = TextUtils.isEmpty(serverTotal) ? mAdapter.getTotalPrice() : serverTotal;
        tvTotalPrice.setText("¥" + total);
    }

    @Override
    public void onSuccess(List<CartList> list) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mAdapter == null) {
            return;
        }
        // A null list becomes empty so the empty view shows; the adapter gets its own copy and
        // resets its marks and counts from it.
        mAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
        // Passes null so the total is summed locally from the new rows.
        showTotal(null);
    }

    @Override
    public void onUpdateCart(UpdateCartBean bean, String id) {
        if (mAdapter == null) {
            return;
        }
        // "0" marks a select-all answer; the box still holds the state that was sent, so the
        // adapter copies it.
        if ("0".equals(id)) {
            mAdapter.setAllChecked(cbAll.isChecked());
        } else {
            mAdapter.toggle(id);
        }
        // The server's total only counts once the local marks match it.
        showTotal(bean == null ? null : bean.getTotal_price());
    }

    @Override
    public void onChangeNum(String id, int num) {
        if (mAdapter == null) {
            return;
        }
        // The count changes on screen only after the server accepts it.
        mAdapter.setNum(id, num);
        showTotal(null);
    }

    @Override
    public void deleteCartSuccess() {
        // Reloads from the server rather than removing rows locally, which also resets the marks
        // and the total.
        mPresenter.cartList();
    }
}
