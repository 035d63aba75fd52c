/*
 * Lists reward income records in a pull-to-refresh list. The type id comes from the "typeid"
 * extra. The presenter's getRewardList receives that id and the fixed mType of 1, with true for
 * the first page and false for the next. Results come back through getCttListSuccess, closeRefresh
 * and closeLoadMore. Every received record is flagged with 1 before it is displayed.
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
import com.app.ysf.ui.home.adapter.GTTAdapter;
import com.app.ysf.ui.mine.contract.CttStreamContract;
import com.app.ysf.ui.mine.presenter.CttStreamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RewardIncomeActivity extends BaseActivity<CttStreamPresenter> implements CttStreamContract.View {


    @BindView(R.id.rec_ctt_stream)
    RecyclerView mRecycler;
    @BindView(R.id.smar_ctt_stream)
    SmartRefreshLayout mRefreshLayout;

    private GTTAdapter mAdapter;
    /**
     * The adapter starts on this empty list; setNewData later swaps in the lists that the
     * presenter delivers.
     */
    private List<GttRecordBean> mData = new ArrayList<>();

    /**
     * Defaults to 1, but getBundleExtras overwrites it, and getInt gives 0 when the extra is
     * absent.
     */
    private int mTypeId = 1;
    private int mType = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_income;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTypeId = extras.getInt("typeid");
    }

    @Override
    protected void bindView() {
        setTitle("奖励收入");
        mPresenter.getRewardList(true, mTypeId, mType);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new GTTAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无奖励记录");
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRewardList(true, mTypeId, mType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getRewardList(false, mTypeId, mType);
                mRefreshLayout.finishRefresh();
            }
        });
        // Registered after the combined listener; its load-more handler only ends loading and
        // marks the list as having no more data.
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
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void getCttListSuccess(List<GttRecordBean> data) {
        for (GttRecordBean b : data) {
            // Marks every record with flag 1 before the list reaches the adapter. An empty list
            // passes through unchanged, and the adapter then shows the empty view.
            b.setFlag(1);
        }
        mAdapter.setNewData(data);

    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
            // Resetting clears the no-more-data state that closeLoadMore always sets, so load-more
            // works again after a refresh.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // The footer ends up in the no-more state whatever hasMore says.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if (!hasMore) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
