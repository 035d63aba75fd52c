/*
 * Lists help entries in a refreshable, pageable list. Pull-to-refresh asks the presenter for the
 * first page and load-more asks for the next one. The presenter answers with the whole list so
 * far, which replaces the adapter's data, and calls closeRefresh and closeLoadMore to end the
 * gestures. The first page is requested as soon as the views are bound.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.HelpList;
import com.app.ysf.ui.mine.adapter.HelpAdapter;
import com.app.ysf.ui.mine.contract.HelpContract;
import com.app.ysf.ui.mine.presenter.HelpPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: questions with their answers, with pull-to-refresh and paging.
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {
    RecyclerView mRecycler;
    SmartRefreshLayout mRefreshLayout;
    HelpAdapter mAdapter;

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
        setTitle("帮助中心");
        mRecycler = findViewById(R.id.mRecycler);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HelpAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无内容");
        // The empty view shows whenever the adapter holds no rows, for example after a refresh
        // that returns none.
        mAdapter.setEmptyView(empty);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.helpList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.helpList(false);
            }
        });
        mPresenter.helpList(true);
    }

    @Override
    public void onSuccess(List<HelpList> list) {
        // The adapter gets a copy, so it never holds the presenter's own list object; a null list
        // shows the empty view.
        mAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void closeRefresh(boolean status) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(status);
        }
    }

    @Override
    public void closeLoadMore(boolean status) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // Load-more always ends here. A false status also sets no-more-data, while true leaves
            // that setting as it was.
            if (!status) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }
}
