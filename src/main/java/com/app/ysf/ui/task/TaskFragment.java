/*
 * Shows the same task-pack pager as a fragment: one TaskFFragment per item, a header of user
 * counts, and an exchange button whose label shows the selected item's point price. initView
 * starts the first list load, and pull-to-refresh reloads user info and the list. The presenter
 * answers through getUserInfoSuccss and getDataSuccess. mList, fragments and titleList stay
 * index-aligned, and mCusPos tracks the selected page. Unlike the activity, the pack name goes
 * into its own title view, the pages live under the child fragment manager, and the rules link is
 * a view in the layout.
 */
package com.app.ysf.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseFragment;
import com.app.ysf.base.PagerFragmentAdapter;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.task.contract.TasksContract;
import com.app.ysf.ui.task.fragment.TaskFFragment;
import com.app.ysf.ui.task.presenter.TasksPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.DisplayUtil;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<TasksPresenter> implements TasksContract.View, View.OnClickListener {
    @BindView(R.id.tv_tasks_tip_str)
    TextView tvTip;
    @BindView(R.id.lin_tasks_ctt)
    LinearLayout linCtt;
    @BindView(R.id.tv_tasks_ctt)
    TextView tvCtt;
    @BindView(R.id.lin_tasks_gs)
    LinearLayout linGs;
    @BindView(R.id.tv_tasks_gs)
    TextView tvGs;
    @BindView(R.id.mRefreshLayout_tasks)
    SmartRefreshLayout smTasks;
    @BindView(R.id.vp_tasks)
    ViewPager vpTasks;
    @BindView(R.id.tv_tasks_bt)
    TextView tvBt;
    /**
     * Header frame that gets status-bar padding in initView.
     */
    @BindView(R.id.fl_tasks_header)
    FrameLayout llHeader;
    /**
     * Receives the pack name chosen in initView(int), since this screen has no activity title to
     * set.
     */
    @BindView(R.id.title)
    TextView title;
    public int mCusPos = 0;

    public List<TasksBean> mList = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * Takes no arguments and sets no bundle.
     */
    public static Fragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), llHeader);
        StatusBarUtils.darkMode(getActivity());

        // Only pull-down refresh is used; there is no paging of the list.
        smTasks.setEnableLoadMore(false);
        smTasks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only getUserInfoSuccss calls finishRefresh, so the spinner stops when the user
                // info returns, not when the list does.
                mPresenter.getUserInfo();
                mPresenter.getData();
            }
        });
        vpTasks.setPageMargin(DisplayUtil.dip2px(20.0F));
        // The first load fetches only the list; the header counts come from the cached
        // UserComm.userInfo below.
        mPresenter.getData();
        final UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null) {
            int typeID = userInfo.getTypeid();
            String ctt = StringUtil.isFullDef(userInfo.getCtt_num(), "0");
            String gs = StringUtil.isFullDef(userInfo.getGs_num(), "0");
            tvCtt.setText(ctt);
            tvGs.setText(gs);
            // The tip text is set only here, and only when user info exists.
            tvTip.setText("您要兑换的收银收银卡");
            // The gs row stays visible only for typeid 1 or 4, and nothing in this class shows it
            // again once hidden.
            if (typeID == 1 || typeID == 4) {
            } else {
                linGs.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @Override
    public void taskpackSuccess() {
    }

    @Override
    public void taskpackFail(String msg, String status) {
    }

    @Override
    public void getUserInfoSuccss() {
        smTasks.finishRefresh();
        // A refresh updates only the two counts, not the gs row visibility.
        final UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null) {
            String ctt = StringUtil.isFullDef(userInfo.getCtt_num(), "0");
            String gs = StringUtil.isFullDef(userInfo.getGs_num(), "0");
            tvCtt.setText(ctt);
            tvGs.setText(gs);
        }
    }

    @Override
    public void getDataSuccess(String remark, List<TasksBean> taskPacks) {
        String tipStr = remark.replace("\\n", "\n");
        if (taskPacks != null) {
            // A different item count empties fragments and titleList so every page is rebuilt.
            // With the same count, the existing pages get new data through setData.
            if (mList.size() != taskPacks.size()) {
                fragments.clear();
                titleList.clear();
            }
            mList.clear();
            mList.addAll(taskPacks);
            // The label starts with the viewed item's price, so num 300 gives "立即兑换(300积分)".
            // onPageSelected replaces it with the selected item's price.
            if (mList.size() > mCusPos) {
                tvBt.setText("立即兑换(" + mList.get(mCusPos).getNum() + "积分)");
            }
            boolean bFirstIn = false;
            // True on the first load, after a count change, or when the previous list was empty.
            if (fragments.size() == 0) {
                bFirstIn = true;
            }
            for (int i = 0; i < taskPacks.size(); i++) {
                if (i == mCusPos) {
                    // Updates the button state and title for the selected item. If mCusPos is past
                    // the end, neither is touched.
                    initView(i);
                }
                if (bFirstIn) {
                    fragments.add(TaskFFragment.newInstance(taskPacks.get(i), i + 1));
                    titleList.add("");
                } else {
                    // The cast holds because only TaskFFragment.newInstance fills this list.
                    TaskFFragment fFragment = (TaskFFragment) fragments.get(i);
                    fFragment.setData(taskPacks.get(i));
                }
            }
            // The adapter and listener are created once; later loads only notify the adapter.
            if (pagerAdapter == null) {
                // Pages are added through this fragment's child fragment manager, so they belong
                // to this fragment rather than to the host activity.
                pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), titleList, fragments);
                vpTasks.setAdapter(pagerAdapter);
                // Keeps up to 11 pages on each side of the current one alive.
                vpTasks.setOffscreenPageLimit(11);
                vpTasks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Stored first so a later exchange tap targets this page.
                        mCusPos = position;
                        TasksBean tasksBean = mList.get(position);
                        if (tasksBean.is_exchange()) {
                            tvBt.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_quick_unexchange));
                            tvBt.setText("");
                            tvBt.setEnabled(false);
                        } else {
                            tvBt.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_quick_exchange));
                            tvBt.setEnabled(true);
                        }
                        // Runs in both branches and overwrites the empty text set above, so an
                        // exchanged item with num 500 still shows "立即兑换(500积分)" on a disabled
                        // button.
                        tvBt.setText("立即兑换(" + tasksBean.getNum() + "积分)");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns early without an adapter or list; otherwise it only reads the list size and changes
     * no state.
     */
    public void toType(String a) {
        if (pagerAdapter == null) {
            return;
        }
        if (mList == null) {
            return;
        }
        int kk = mList.size();
    }

    /**
     * For an exchanged item, sets the price label and disables the button. Otherwise the label set
     * in getDataSuccess stays. The title is 服务包 for typeid 1, 市场包 for 4, and 收银卡 for any other
     * value, including 2; without user info the title stays.
     */
    private void initView(int position) {
        TasksBean tasksBean = mList.get(position);
        if (tasksBean.is_exchange()) {
            tvBt.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_quick_unexchange));
            tvBt.setText("立即兑换(" + tasksBean.getNum() + "积分)");
            tvBt.setEnabled(false);
        } else {
            tvBt.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_quick_exchange));
            tvBt.setEnabled(true);
        }

        final UserInfo userInfo = UserComm.userInfo;
        if (userInfo == null) {
        } else if (userInfo.getTypeid() == 1) {
            title.setText("服务包");
        } else if (userInfo.getTypeid() == 2) {
            title.setText("收银卡");
        } else if (userInfo.getTypeid() == 4) {
            title.setText("市场包");
        } else {
            title.setText("收银卡");
        }


    }

    /**
     * ButterKnife routes both the exchange button and the rules link here.
     */
    @Override
    @OnClick({R.id.tv_tasks_bt, R.id.tv_tasks_rule})
    public void onClick(final View view) {
        final UserInfo userInfo = UserComm.userInfo;
        switch (view.getId()) {
            case R.id.tv_tasks_bt: { //点击立即兑换按钮
                // Before the list arrives, or when it is empty, there is nothing to exchange.
                if (mList.size() <= mCusPos) {
                    break;
                }
                // The left button confirms and the right one cancels; both dismiss the dialog.
                final CommonDialog2 dialog = new CommonDialog2(getContext());
                dialog.content("确认兑换" + mList.get(mCusPos).getTitle() + "吗？");
                dialog.leftContent("确定");
                dialog.rightContent("取消");
                dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                    @Override
                    public void onLeft() {
                        // Checked again on confirm because the pages can change while the dialog
                        // is open. The exchange is delegated to the selected TaskFFragment with
                        // the task id as a string, so id 42 becomes "42".
                        if (fragments != null
                                && fragments.size() > mCusPos) {
                            String task_id = "" + mList.get(mCusPos).getTask_id();
                            ((TaskFFragment) fragments.get(mCusPos)).toTaskpack(task_id);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onRight() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            }
            case R.id.tv_tasks_rule: { //点击规则说明
                Bundle bundle = new Bundle();
                // The page address is ctt_info_url, then the current token, then ".html".
                bundle.putString("url", BaseUrl.ctt_info_url + App.getInstance().getToken() + ".html");
                bundle.putString("title", "规则说明");
                // urltip depends on user type: 1→10, 2→11, 4→7, 5→8, 6→9. Other types, or no user
                // info, send no urltip.
                if (userInfo == null) {
                } else if (userInfo.getUsertype() == 1) {
                    bundle.putString("urltip", "10");
                } else if (userInfo.getUsertype() == 2) {
                    bundle.putString("urltip", "11");
                } else if (userInfo.getUsertype() == 4) {
                    bundle.putString("urltip", "7");
                } else if (userInfo.getUsertype() == 5) {
                    bundle.putString("urltip", "8");
                } else if (userInfo.getUsertype() == 6) {
                    bundle.putString("urltip", "9");
                }


                // WebActivity receives url, title and, when one was chosen, urltip.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }

    public TextView getTvBt() {
        return tvBt;
    }

    /**
     * Replaces only this field; any click binding stays on the view found when the fragment was
     * bound.
     */
    public void setTvBt(TextView tvBt) {
        this.tvBt = tvBt;
    }

    /**
     * Lets other code reload the list; the result arrives through getDataSuccess.
     */
    public void getData() {
        mPresenter.getData();
    }
}
