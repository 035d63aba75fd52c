/*
 * Shows messages in a pull-to-refresh list, and a tap on one opens a detail screen with its text.
 * bindView requests data from the presenter with the flag true, then builds the list, its empty
 * view, the item click handler and the refresh listeners. Pull-to-refresh requests with true and
 * load-more with false. The presenter answers through onSuccess with the rows, and through
 * closeRefresh and closeLoadMore to end the gestures. The screen reuses the staff layout for its
 * list and refresh container.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.MsgBean;
import com.app.ysf.ui.home.adapter.MsgAdapter;
import com.app.ysf.ui.home.contract.MsgContract;
import com.app.ysf.ui.home.presenter.MsgPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity<MsgPresenter> implements MsgContract.View{

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    MsgAdapter mAdapter;
    /**
     * Starting list handed to the adapter; onSuccess later swaps in the presenter's list rather
     * than adding rows to this one.
     */
    List<MsgBean> mData =new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated MsgActivity_ViewBinding, which throws
        // if either view is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setTitle("消息");
        // Uses the same true flag as a pull-to-refresh.
        mPresenter.msgList(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter=new MsgAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view whenever its data list is empty, so it covers both an empty
        // reply and the state before the first reply arrives.
        View view = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        ivEmpty.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_empty));
        tvEmpty.setText("暂无消息");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // position indexes the adapter's current list, which is the last one passed to
                // onSuccess; the detail screen reads the text under the key "content".
                bundle.putString("content", mAdapter.getData().get(position).getContent());
                startActivity(MsgDetailsActivity.class,bundle);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.msgList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.msgList(false);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onSuccess(List<MsgBean> data) {
        // setNewData replaces the whole list, so whatever list the presenter passes becomes
        // everything shown, for refresh and load-more alike.
        mAdapter.setNewData(data);
    }

    @Override
    public void closeRefresh(boolean isSuccess) {
        // The null check skips the call if the binding has been cleared, since unbind sets this
        // field to null.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void closeLoadMore(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // Only a false value changes the footer; true leaves any earlier no-more-data state as
            // it was, and this class never clears it.
            if (!hasMore) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

}
