/*
 * Lists cashier cards that can be exchanged, with pull-to-refresh, a rules page link and a
 * confirmation dialog for each item. It attaches itself to TasksPresenter in createPresenter,
 * requests data in initView, and gets results back through the TasksContract.View callbacks.
 * getDataSuccess replaces the list contents, while taskpackSuccess and taskpackFail show a result
 * dialog and then reload. Adapter positions from item clicks index into mList.
 */
package com.app.ysf.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.ui.task.adapter.CashierCardAdapter;
import com.app.ysf.ui.task.contract.TasksContract;
import com.app.ysf.ui.task.presenter.TasksPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.dialog.TaskTipDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CashierCardFragment extends BaseFragment<TasksPresenter> implements TasksContract.View, View.OnClickListener {

    @BindView(R.id.recycle)
    RecyclerView mRecycler;

    @BindView(R.id.mRefreshLayout_tasks)
    SmartRefreshLayout smTasks;
    @BindView(R.id.fl_tasks_header)
    FrameLayout llHeader;
    /**
     * This holds the items last received from getDataSuccess; the exchange dialog reads the title
     * and task id at the clicked position from it.
     */
    public List<TasksBean> mList = new ArrayList<>();
    private CashierCardAdapter cashierCardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_card;
    }

    public static Fragment newInstance() {
        return new CashierCardFragment();
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        //动态设置顶部边距为状态栏高度
        StatusBarUtils.setPaddingSmart(getContext(), llHeader);
        StatusBarUtils.darkMode(getActivity());
        smTasks.setEnableLoadMore(true);
        smTasks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh asks for both user info and data; both callbacks call finishRefresh,
                // so the indicator stops when the first of them returns.
                mPresenter.getUserInfo();
                mPresenter.getData();
            }
        });
        mPresenter.getData();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(true);
        // The adapter starts with no data and shows the empty layout until getDataSuccess fills
        // it.
        cashierCardAdapter = new CashierCardAdapter(null);
        cashierCardAdapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
        mRecycler.setAdapter(cashierCardAdapter);
        cashierCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_card_exchange_btn) {
                    CommonDialog2 dialog = new CommonDialog2(getContext());
                    // The left button is labelled as confirm, so onLeft sends the exchange and
                    // onRight only closes the dialog.
                    dialog.content("确认兑换" + mList.get(position).getTitle() + "吗？");
                    dialog.leftContent("确定");
                    dialog.rightContent("取消");
                    dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                        @Override
                        public void onLeft() {
                            mPresenter.taskpack("" + mList.get(position).getTask_id());
                            dialog.dismiss();
                        }

                        @Override
                        public void onRight() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }


    @OnClick({R.id.tv_tasks_rule})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //规则说明
            case R.id.tv_tasks_rule:
                // The web page gets its title and a "urltip" value as intent extras.
                Bundle bundle = new Bundle();
                bundle.putString("title", "规则说明");
                bundle.putString("urltip", "11");
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    //刷新用户信息
    @Override
    public void getUserInfoSuccss() {
        smTasks.finishRefresh();
    }

    @Override
    public void getDataSuccess(String remark, List<TasksBean> list) {
        smTasks.finishRefresh();
        // A null list keeps the current items, while an empty list clears them; clearing before
        // addAll stops repeated loads from duplicating entries.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            cashierCardAdapter.setNewData(mList);
        }
    }

    //兑换成功
    @Override
    public void taskpackSuccess() {
        // The list is reloaded after either outcome, so card states reflect what the server now
        // reports.
        new TaskTipDialog(getContext(), "0", R.mipmap.success_icon, "您已兑换成功！").show();
        mPresenter.getData();
    }

    //兑换失败
    @Override
    public void taskpackFail(String code, String des) {
        new TaskTipDialog(getContext(), code, R.mipmap.fail_icon, des).show();
        mPresenter.getData();
    }
}
