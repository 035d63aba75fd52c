/*
 * Lists the records for one task, identified by the taskid extra that MyteskActivity puts in the
 * bundle. bindView sends the first request to the presenter and sets up the list and the refresh
 * handling. The presenter returns rows through getTaskdetalSuccess and ends loading through
 * closeRefresh and closeLoadMore. Each response replaces the whole list, so pages do not
 * accumulate here.
 */
package com.app.ysf.ui.mine.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.TaskRecordBean;
import com.app.ysf.ui.home.adapter.TaskRecAdapter;
import com.app.ysf.ui.mine.contract.TaskStreamContract;
import com.app.ysf.ui.mine.presenter.TaskStreamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaskStreamActivity extends BaseActivity<TaskStreamPresenter> implements TaskStreamContract.View {

    @BindView(R.id.rec_ctt_stream)
    RecyclerView mRecycler;
    @BindView(R.id.smar_ctt_stream)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Initial empty list handed to the adapter; later data replaces it through setNewData.
     */
    private List<TaskRecordBean> mData = new ArrayList<>();
    private TaskRecAdapter mAdapter;
    private String mTaskid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctt_stream;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString gives null when the key is missing, and that null is then passed on to the
        // presenter.
        mTaskid = extras.getString("taskid");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("收银卡收入明细");
        setRightTextColor(R.color.color_333333);

        // The first load passes true; refresh passes false.
        mPresenter.gettaskdetal(true, mTaskid);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new TaskRecAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        View inflate = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(inflate);
        // The empty layout's text is set specifically for this screen.
        TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无数据");
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.gettaskdetal(false, mTaskid);
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.gettaskdetal(false, mTaskid);
                mRefreshLayout.finishRefresh();
            }
        });
        // This call installs a load-more listener in place of the one set just above. A load-more
        // gesture therefore sends no request: it only ends loading and marks that there is no more
        // data.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

    }


    @Override
    public void getTaskdetalSuccess(List<TaskRecordBean> list) {
        // Sets flag 1 on every record in place before display; an empty list shows the empty view
        // instead.
        for (TaskRecordBean item : list) {
            item.setFlag(1);
        }
        mAdapter.setNewData(list);
        // Ends both the refresh and load-more states once the rows are shown.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void closeRefresh(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(enable);
            // After a refresh, the no-more-data state is cleared so the footer can load again.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // The footer is put into the no-more-data state for any value of enable.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if (!enable) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
