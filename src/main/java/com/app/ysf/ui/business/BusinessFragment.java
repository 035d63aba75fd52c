/*
 * Shows the merchant's shops from BusinessPresenter in a paged list. onResume and pull-to-refresh
 * ask for page 1, and load-more asks for the next page. The presenter answers through onSuccess
 * with the full collected list, and through closeRefresh and closeLoadMore to stop the refresh
 * layout's indicators. Adding or editing opens ShopEditActivity, and onResume reloads the list
 * when the user comes back.
 */
package com.app.ysf.ui.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.StoreList;
import com.app.ysf.ui.home.adapter.ShopManagAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家 tab: the merchant's shops with pull-to-refresh and paging, reloaded on each return;
 * 添加门店 and a row's 编辑 open the shop form.
 */
public class BusinessFragment extends BaseFragment<BusinessPresenter> implements BusinessContract.View {
    RecyclerView mRecycler;
    SmartRefreshLayout mRefreshLayout;
    ShopManagAdapter mAdapter;

    public static Fragment newInstance() {
        return new BusinessFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        // The presenter reports back through this fragment, so the view is attached before any
        // request.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        View root = getView();
        mRecycler = root.findViewById(R.id.mRecycler);
        mRefreshLayout = root.findViewById(R.id.mRefreshLayout);
        TextView tvAddShop = root.findViewById(R.id.tv_add_shop);
        // Started without waiting for a result; the reload in onResume shows the new shop.
        tvAddShop.setOnClickListener(v -> startActivity(ShopEditActivity.class));

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ShopManagAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(getContext(), R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无门店");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit button of a row reacts; other child clicks are ignored.
                if (view.getId() == R.id.ll_edit) {
                    StoreList.DataList shop = mAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    // The keys match what ShopEditActivity reads, and a non-null "id" puts it in
                    // edit mode.
                    bundle.putString("id", shop.getId());
                    bundle.putString("name", shop.getName());
                    bundle.putString("businesstime", shop.getBusinesstime());
                    bundle.putString("address", shop.getAddress());
                    startActivity(ShopEditActivity.class, bundle);
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.storeList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.storeList(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment, including the first time it is shown, starts again at page
        // 1.
        mPresenter.storeList(true);
    }

    @Override
    public void onSuccess(List<StoreList.DataList> list) {
        // A copy, because the presenter keeps the list it passes and later clears and appends to
        // it.
        mAdapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // Callbacks can arrive after the view is gone, so the layout is checked first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void onSaved() {
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // hasMore false shows the no-more-data state and stops load-more; a later call with
            // true, such as a refresh that returns a full page, lifts it.
            mRefreshLayout.setNoMoreData(!hasMore);
        }
    }
}
