/*
 * Lists the merchant's staff. bindView wires the adapter, the empty view, the row edit click and
 * the refresh and load-more listeners, then requests the first load. The presenter answers through
 * onSuccess, closeRefresh and closeLoadMore. The add button and the row edit both start
 * StaffEditActivity with REQUEST_EDIT, and a RESULT_OK return reloads with true. onStores and
 * onSaved do nothing here; the same contract is implemented by StaffEditActivity, where they
 * matter.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.StoreList;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.ui.home.adapter.StaffAdapter;
import com.app.ysf.ui.home.contract.StaffContract;
import com.app.ysf.ui.home.presenter.StaffPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理: the merchant's staff with pull-to-refresh and paging; 添加 and a row's edit button
 * open the staff form, and the list reloads when the form saved.
 */
public class StaffActivity extends BaseActivity<StaffPresenter> implements StaffContract.View {
    /**
     * Add and edit share one request code, so onActivityResult treats a save from either path the
     * same way.
     */
    private static final int REQUEST_EDIT = 1;
    RecyclerView mRecycler;
    SmartRefreshLayout mRefreshLayout;
    StaffAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("员工管理");
        setBtnRight("添加", v -> startActivityForResult(StaffEditActivity.class, REQUEST_EDIT));
        mRecycler = findViewById(R.id.mRecycler);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StaffAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view whenever its data is empty; it is created here with its own
        // "暂无员工" text.
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无员工");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_edit) {
                    // position indexes the adapter's data. The row's fields are copied so the form
                    // opens prefilled, and the presence of "id" is what switches StaffEditActivity
                    // into edit mode.
                    StoreUser user = mAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", user.getId());
                    bundle.putString("realname", user.getRealname());
                    bundle.putString("mobile", user.getMobile());
                    bundle.putString("storeid", user.getStoreid());
                    bundle.putString("storename", user.getStorename());
                    startActivityForResult(StaffEditActivity.class, bundle, REQUEST_EDIT);
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onRefresh passes true and onLoadMore passes false; true is also the flag used
                // for the first load and for reloads after a save or delete.
                mPresenter.storeUserList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.storeUserList(false);
            }
        });
        mPresenter.storeUserList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            mPresenter.storeUserList(true);
        }
    }

    @Override
    public void onSuccess(List<StoreUser> list) {
        // The adapter's data is replaced, not appended to. After a load-more, the list passed in
        // must therefore already hold every page, or earlier rows disappear. A copy is handed over
        // so the presenter's list and the adapter's list are separate objects.
        mAdapter.setNewData(new ArrayList<>(list));
    }

    @Override
    public void onDelSuccess() {
        mPresenter.storeUserList(true);
    }

    @Override
    public void onStores(List<StoreList.DataList> list) {
    }

    @Override
    public void onSaved() {
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // Guards against a callback arriving while mRefreshLayout is still unassigned, which is
        // the case before bindView runs.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // When hasMore is false, the layout is told there is no more data, which stops further
            // load-more requests.
            mRefreshLayout.setNoMoreData(!hasMore);
        }
    }
}
