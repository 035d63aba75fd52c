/*
 * Shows a list of records from the presenter's reward-list request, filtered by a type id taken
 * from the launching intent and a fixed type of 1. bindView makes the first request with the
 * refresh flag true, sets up the list and its empty view, and registers two refresh listeners on
 * the same layout. Every record returned is marked with flag 1 before the adapter shows it.
 * closeRefresh and closeLoadMore end the gestures, and closeRefresh also re-enables further
 * loading.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.home.adapter.PerformanceTeamDetailsAdapter;
import com.app.ysf.ui.mine.contract.CttStreamContract;
import com.app.ysf.ui.mine.presenter.CttStreamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name YSF_Android
 * @Describe 我的业绩
 */
 public class MyPerformanceActivity extends BaseActivity<CttStreamPresenter> implements CttStreamContract.View {

    @BindView(R.id.rv_team_detail_list)
    RecyclerView mRecycler;
    @BindView(R.id.smar_team_detail)
    SmartRefreshLayout mRefreshLayout;

    private PerformanceTeamDetailsAdapter mAdapter;
    private List<GttRecordBean> mData = new ArrayList<>();

    /**
     * The default of 1 is replaced in getBundleExtras; Bundle.getInt returns 0 when "typeid" is
     * absent.
     */
    private int mTypeId = 1;
    /**
     * Never changed, so every request uses type 1.
     */
    private int mType = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_performance;
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras must not be null here, or this line throws.
        mTypeId = extras.getInt("typeid");
    }

    @Override
    protected void bindView() {
        setTitle("我的业绩");
        mPresenter.getRewardList(true,mTypeId,mType);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new PerformanceTeamDetailsAdapter(mData);
        mRecycler.setAdapter(mAdapter);

        View view = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无团队明细");

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getRewardList(false,mTypeId,mType);
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRewardList(true,mTypeId,mType);
            }
        });

        // This listener's load-more handler ends the load-more animation and marks the list as
        // fully loaded without asking the presenter for more records.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void getCttListSuccess(List<GttRecordBean> list) {
        // A null list would throw here; an empty one skips the loop and shows the empty view.
        for (GttRecordBean bean:list){
            bean.setFlag(1);
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        if(mRefreshLayout != null){
            mRefreshLayout.finishRefresh(isSuccess);
            // Clearing the no-more-data state after each refresh lets the footer accept a
            // load-more gesture again.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if(mRefreshLayout != null){
            mRefreshLayout.finishLoadMore();
            // Load-more always ends in the no-more-data state, whatever hasMore is.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if(!hasMore)mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
