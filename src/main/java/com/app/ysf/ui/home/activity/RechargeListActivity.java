/*
 * Shows the user's recharge records in a pull-to-refresh list and lets a record be sent to the
 * refund screen. The presenter fetches pages: rechargeList(true) loads the first page, on open, on
 * pull-down and after a successful refund, and rechargeList(false) loads the next page. It reports
 * back through onSuccess, closeRefresh and closeLoadMore. A tap on a row's refund button opens
 * RefundActivity with that record under request code 123, and a result of 1234 from it triggers a
 * reload.
 */
package com.app.ysf.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.RechargeList;
import com.app.ysf.ui.home.adapter.RechargeListAdapter;
import com.app.ysf.ui.home.contract.RechargeListContract;
import com.app.ysf.ui.home.presenter.RechargeListPresenter;
import com.app.ysf.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RechargeListActivity extends BaseActivity<RechargeListPresenter>
    implements RechargeListContract.View {
  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;

  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  RechargeListAdapter mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recharge_list;
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
  }

  @Override
  protected void bindView() {
    setTitle("额度充值记录");
    mPresenter.rechargeList(true);
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    mRecycler.setHasFixedSize(true);
    // The adapter starts with no data and shows emptyView while its list is empty; that view's
    // text is changed to a no-records message.
    mAdapter = new RechargeListAdapter(null);
    mRecycler.setAdapter(mAdapter);
    View emptyView = View.inflate(this, R.layout.layout_empty, null);
    mAdapter.setEmptyView(emptyView);
    ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
    TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
    tv_empty.setText("暂无充值记录");
    mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.rechargeList(true);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.rechargeList(false);
      }
    });
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the last list passed to onSuccess.
        RechargeList rechargeBean = mAdapter.getData().get(position);
        // Only the refund button acts, and only when the record allows a refund; a record that was
        // already refunded gets a toast instead of a second request.
        if (view.getId() == R.id.tv_refund) {
          if (rechargeBean.isIs_refund()) {
            if (!rechargeBean.isRefunded()) {
              Bundle bundle = new Bundle();
              bundle.putSerializable("rechargeBean", rechargeBean);
              startActivityForResult(RefundActivity.class, bundle, 123);
            } else {
              ToastUtil.showShort("已申请过退款");
            }
          }
        }
      }
    });

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // RefundActivity sets 1234 after a successful refund, so only that case reloads from the first
    // page; a back press returns another code and leaves the list as it is.
    if (requestCode == 123 && resultCode == 1234) {
      mPresenter.rechargeList(true);
    }
  }

  @Override
  protected void createPresenter() {
    mPresenter.setView(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void onSuccess(List<RechargeList> data) {
    // Replaces the adapter's whole list with the given data.
    mAdapter.setNewData(data);
  }

  @Override
  public void closeRefresh(boolean isSuccess) {
    // The null check skips the call once the bound views have been cleared.
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh(isSuccess);
    }
  }

  @Override
  public void closeLoadMore(boolean hasMore) {
    if (mRefreshLayout != null) {
      mRefreshLayout.finishLoadMore();
      // After the presenter reports that no pages remain, the footer stops offering load-more.
      if (!hasMore) {
        mRefreshLayout.setNoMoreData(true);
      }
    }
  }
}
