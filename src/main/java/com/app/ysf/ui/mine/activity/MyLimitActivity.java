/*
 * Shows the provider's quota figures in a header, with a paged log of quota changes below. The
 * presenter supplies both: getFWSQuta fills the three figures through onQuta, and getList delivers
 * log rows through onSuccess. Pull-to-refresh reloads both, while load-more asks only for the next
 * log page. closeRefresh and closeLoadMore end the refresh layout's animations and mark when
 * paging is over.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.FWSLimitList;
import com.app.ysf.bean.FWSQuta;
import com.app.ysf.ui.mine.adapter.MyLimitAdapter;
import com.app.ysf.ui.mine.contract.MyLimitContract;
import com.app.ysf.ui.mine.presenter.MyLimitPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的额度: the provider's quota, zero-rate part and balance above its paged change log.
 */
public class MyLimitActivity extends BaseActivity<MyLimitPresenter> implements MyLimitContract.View {

    /**
     * ButterKnife binds these fields from the layout ids named in each annotation.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_detail_top)
    LinearLayout llDetailTop;
    @BindView(R.id.tv_fws_money)
    TextView tvFwsMoney;
    @BindView(R.id.tv_fws_zero)
    TextView tvFwsZero;
    @BindView(R.id.tv_fws_balance)
    TextView tvFwsBalance;

    MyLimitAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_limit;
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
        setTitle("我的额度");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyLimitAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无记录");
        mAdapter.setEmptyView(empty);
        // A refresh asks for the figures and the first page again; load-more asks only for the
        // next page, because paging does not change the figures.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getFWSQuta();
                mPresenter.getList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getList(false);
            }
        });
        // The first load makes the same two calls as a refresh, without the pull animation.
        mPresenter.getFWSQuta();
        mPresenter.getList(true);
    }

    @Override
    public void onSuccess(List<FWSLimitList> list) {
        // Copies the rows so the adapter does not share the presenter's list; with no rows the
        // log's header is hidden and only the empty view remains.
        mAdapter.setNewData(new ArrayList<>(list));
        llDetailTop.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onQuta(FWSQuta data) {
        // A missing quota leaves the figures already on screen in place.
        if (data == null) {
            return;
        }
        // The values are shown exactly as the server sends them, with no formatting.
        tvFwsMoney.setText(data.getFws_money());
        tvFwsZero.setText(data.getFws_zero());
        tvFwsBalance.setText(data.getFws_balance());
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // A reply can arrive after the layout is gone, so the layout is checked first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // When there is no more data, the footer stops triggering load-more.
            mRefreshLayout.setNoMoreData(!hasMore);
        }
    }
}
