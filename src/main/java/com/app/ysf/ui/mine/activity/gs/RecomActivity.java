/*
 * Shows a list of RecomBean entries that can be refreshed and extended page by page.
 * createPresenter gives the presenter this view, and bindView asks for the first page and wires up
 * the list and the refresh layout. The presenter answers through getListSuccess, closeRefresh and
 * closeLoadMore; getList(true) starts again from the top and getList(false) asks for more.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.RecomBean;
import com.app.ysf.ui.mine.adapter.RecomAdapter;
import com.app.ysf.ui.mine.contract.RecomContract;
import com.app.ysf.ui.mine.presenter.RecomPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecomActivity extends BaseActivity<RecomPresenter> implements RecomContract.View{
    @BindView(R.id.rec_recom)
    RecyclerView mRecycler;
    @BindView(R.id.smar_recom)
    SmartRefreshLayout mRefreshLayout;
    private RecomAdapter mAdapter;
    private List<RecomBean> mData;

    /**
     * The list is created with the activity, so the adapter built in bindView starts from an empty
     * list that is not null.
     */
    public RecomActivity(){
        mData = new ArrayList<>();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recom;
    }

    @Override
    protected void bindView() {
        setTitle("推荐列表");
        mPresenter.getList(true);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);

        mAdapter = new RecomAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        //空布局
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        // The adapter shows this view whenever its data is empty, so the message set below appears
        // in place of rows.
        mAdapter.setEmptyView(emptyView);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无推荐记录");

        //刷新控件
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getList(false);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void getListSuccess(List<RecomBean> list) {
        // The adapter's data is replaced, not appended to, so each call shows only the list passed
        // in.
        mAdapter.setNewData(list);
    }
    @Override
    public void closeRefresh(boolean success) {
        // The null check covers a callback that arrives after unbind has nulled the bound views.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
            // A refresh starts over, so any earlier no-more-data state is cleared and load-more
            // works again.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // A failed load-more also switches the footer to its no-more-data state, which stops
            // further load-more until the next refresh resets it.
            if (!success) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
