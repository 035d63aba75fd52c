/*
 * Shows a paged list of ledger records for one of two account kinds, chosen by the "typeid" extra,
 * with a header-button picker that filters by record type. getBundleExtras stores the kind, and
 * bindView wires the picker, the list and pull-to-refresh. Every load goes through
 * mPresenter.getCttList(reset, mTypeId, mType), so both ints must be set before the first call.
 * Rows arrive in getCttListSuccess, and closeRefresh and closeLoadMore end the two pull gestures.
 */
package com.app.ysf.ui.mine.activity.ctt;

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
import com.app.ysf.widget.popup.WheelPopUpView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CttStreamActivity extends BaseActivity<CttStreamPresenter> implements CttStreamContract.View {

    @BindView(R.id.rec_ctt_stream)
    RecyclerView mRecycler;
    @BindView(R.id.smar_ctt_stream)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Initially empty list handed to the adapter when it is created.
     */
    private List<GttRecordBean> mData = new ArrayList<>();
    private GTTAdapter mAdapter;

    // CTT还是GS
    private int mTypeId;
    /**
     * Record-type filter sent with each load. 0 means all, and 1 to 5 follow the order in which
     * the picker lists its labels. It starts at 0, so the first load is unfiltered.
     */
    private int mType = 0;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, and that kind gets an empty picker.
        // GsDetailsActivity opens this screen with 2.
        mTypeId = bundle.getInt("typeid");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctt_stream;
    }

    @Override
    protected void bindView() {
        setTitle("流水记录");
        setRightTextColor(R.color.color_333333);
        setBtnRight(R.mipmap.donw_icon);
        // The header button opens a wheel picker. Kind 1 offers six labels ending with "商城消费",
        // kind 2 offers only the first five, and any other kind gets an empty list.
        setBtnRight("全部",new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                if(mTypeId == 1){
                    list.add("全部");
                    list.add("任务奖励");
                    list.add("转入");
                    list.add("转出");
                    list.add("兑换收银卡");
                    list.add("商城消费");
                }else if(mTypeId == 2){
                    list.add("全部");
                    list.add("任务奖励");
                    list.add("转入");
                    list.add("转出");
                    list.add("兑换收银卡");
                }
                WheelPopUpView popup = new WheelPopUpView(mContext,list) ;
                popup.setCallBack(new WheelPopUpView.CallBack() {
                    @Override
                    public void onCallBack(String word, int pos) {
                        // Maps the picked label to its filter code and mirrors it on the button.
                        // For example, picking "转出" sets mType to 3 and the button text to "转出". A
                        // label with no match leaves mType unchanged.
                        if( mTypeId == 1){
                            if(word.equals("全部")){
                                mType = 0;
                                setBtnRight("全部");
                            }else if(word.equals("任务奖励")){
                                mType = 1;
                                setBtnRight("任务奖励");
                            }else if(word.equals("转入")){
                                mType = 2;
                                setBtnRight("转入");
                            }else if(word.equals("转出")){
                                mType = 3;
                                setBtnRight("转出");
                            }else if(word.equals("兑换收银卡")){
                                mType = 4;
                                setBtnRight("兑换收银卡");
                            }else if(word.equals("商城消费")){
                                mType = 5;
                                setBtnRight("商城消费");
                            }
                        }else if( mTypeId == 2){
                            if(word.equals("全部")){
                                mType = 0;
                                setBtnRight("全部");
                            }else if(word.equals("任务奖励")){
                                mType = 1;
                                setBtnRight("任务奖励");
                            }else if(word.equals("转入")){
                                mType = 2;
                                setBtnRight("转入");
                            }else if(word.equals("转出")){
                                mType = 3;
                                setBtnRight("转出");
                            }else if(word.equals("兑换收银卡")){
                                mType = 4;
                                setBtnRight("兑换收银卡");
                            }
                        }
                        // Reloads from the first page with the new filter, even when the same
                        // label is chosen again.
                        mPresenter.getCttList(true,mTypeId,mType);
                    }
                });
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(true)
                        .asCustom(popup)
                        .show();
            }
        });
        // First page with the initial unfiltered type 0.
        mPresenter.getCttList(true,mTypeId,mType);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Item changes do not alter the RecyclerView's own size, so layout passes can skip
        // re-measuring it.
        mRecycler.setHasFixedSize(true);
        mAdapter = new GTTAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this view when it has no rows. Its hint is set after the view is
        // attached, since the adapter holds this same inflated view.
        View view = View.inflate(this, R.layout.layout_empty, null);
        mAdapter.setEmptyView(view);
        TextView tvHint = view.findViewById(R.id.tv_empty);
        tvHint.setText("暂无流水记录");
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false asks for the next page under the current kind and filter.
                mPresenter.getCttList(false,mTypeId,mType);
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Passing true restarts from the first page.
                mPresenter.getCttList(true,mTypeId,mType);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void getCttListSuccess(List<GttRecordBean> list) {
        // Replaces the adapter's whole data set with the returned list.
        mAdapter.setNewData(list);
    }

    @Override
    public void closeRefresh(boolean result) {
        if (mRefreshLayout != null) {
            // Ends the refresh gesture with its success flag. It also clears any earlier
            // no-more-data state, so load-more works again after a reload.
            mRefreshLayout.finishRefresh(result);
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean result) {
        // The null check covers calls that arrive after unbind has cleared the view fields.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            // false means there are no further pages, so the footer switches to its no-more-data
            // state and stops load-more triggers.
            if (!result) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
