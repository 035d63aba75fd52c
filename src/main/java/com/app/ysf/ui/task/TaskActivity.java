/*
 * Shows a pageable list of task packs loaded through TasksPresenter, one TaskFFragment page per
 * item in a ViewPager, under a header of the user's counts read from UserComm.userInfo and above a
 * single exchange button. bindView starts the first list load, and pull-to-refresh reloads both
 * the user info and the list. The presenter answers through getUserInfoSuccss and getDataSuccess.
 * mList, fragments and titleList stay index-aligned, and mCusPos holds the selected page, which
 * the exchange button uses to pick both the item and the page that performs the exchange. A right
 * title button opens the rules page in WebActivity.
 */
package com.app.ysf.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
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
import com.app.ysf.widget.dialog.CommonDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity<TasksPresenter> implements TasksContract.View,View.OnClickListener{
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
     * Index of the page on screen. It starts at 0, changes only in onPageSelected, and is read by
     * getDataSuccess and the exchange click, so it can exceed the list size until data arrives.
     */
    public int mCusPos = 0;

    /**
     * Cleared and refilled in getDataSuccess, never reassigned, so the page listener created once
     * always reads the current items.
     */
    public List<TasksBean> mList = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;
    /**
     * One TaskFFragment per item, in mList order. This same list object is handed to
     * PagerFragmentAdapter on the first load and is only cleared and refilled after that.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One empty title per page, kept the same length as fragments.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void bindView() {
        setTitle("收银卡");
        setBtnRight("规则说明");
        setRightTextColor(R.color.color_EC873A);
        // Only pull-down refresh is used; there is no paging of the list.
        smTasks.setEnableLoadMore(false);
        smTasks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // In the shown code only getUserInfoSuccss calls finishRefresh, so the spinner
                // stops when the user info returns, not when the list does.
                mPresenter.getUserInfo();
                mPresenter.getData();
            }
        });
        // Puts a 20dp gap, converted to pixels, between adjacent pages.
        vpTasks.setPageMargin(DisplayUtil.dip2px(20.0F));
        // The first load fetches only the list; the header counts come from the cached
        // UserComm.userInfo below.
        mPresenter.getData();
        final UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null) {
            int typeID = userInfo.getTypeid();
            String ctt = StringUtil.isFullDef(userInfo.getCtt_num(),"0");
            String gs = StringUtil.isFullDef(userInfo.getGs_num(),"0");
            tvCtt.setText(ctt);
            tvGs.setText(gs);
            // The gs row stays visible only for typeid 1 or 4. Any other type hides it, and
            // nothing in this class shows it again.
            if(typeID == 1||typeID == 4){

            }else {
                linGs.setVisibility(View.GONE);
            }
        }
        setBtnRightClickLister(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击规则说明
                Bundle bundle2 = new Bundle();
                // The page address is ctt_info_url, then the current token, then ".html".
                bundle2.putString("url", BaseUrl.ctt_info_url + App.getInstance().getToken() + ".html");
                bundle2.putString("title", "规则说明");
                // urltip depends on user type: 1→10, 2→11, 4→7, 5→8, 6→9. Any other type, or no
                // user info, sends no urltip.
                if(userInfo == null){
                }else  if(userInfo.getUsertype()==1){
                    bundle2.putString("urltip", "10");
                }else  if(userInfo.getUsertype()==2){
                    bundle2.putString("urltip", "11");
                }else  if(userInfo.getUsertype()==4){
                    bundle2.putString("urltip", "7");
                }else  if(userInfo.getUsertype()==5){
                    bundle2.putString("urltip", "8");
                }else  if(userInfo.getUsertype()==6){
                    bundle2.putString("urltip", "9");
                }
                // WebActivity receives url, title and, when one was chosen, urltip as extras.
                Intent intent = new Intent(TaskActivity.this, WebActivity.class);
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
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
        // A refresh updates only the two counts; the gs row visibility is not recomputed here.
        final UserInfo userInfo = UserComm.userInfo;
        if (userInfo != null) {
            String ctt = StringUtil.isFullDef(userInfo.getCtt_num(),"0");
            String gs = StringUtil.isFullDef(userInfo.getGs_num(),"0");
            tvCtt.setText(ctt);
            tvGs.setText(gs);
        }
    }

    @Override
    public void getDataSuccess(String remark, List<TasksBean> taskPacks) {
        // Turns each literal backslash-n pair sent in remark into a real line break, so "a\nb"
        // shows on two lines.
        String tipStr = remark.replace("\\n","\n");
        tvTip.setText(tipStr);
        if (taskPacks != null) {
            // A different item count empties fragments and titleList, so the loop below rebuilds
            // every page. With the same count the existing pages are reused and given new data;
            // for example, 3 then 4 items rebuilds, while 3 then 3 reuses.
            if (mList.size() != taskPacks.size()) {
                fragments.clear();
                titleList.clear();
            }
            mList.clear();
            mList.addAll(taskPacks);
            // True on the first load, after a count change, or when the previous list was empty.
            boolean bFirstIn = false;
            if (fragments.size() == 0) {
                bFirstIn = true;
            }
            for (int i = 0; i < taskPacks.size(); i++) {
                // Refreshes the button and title for the selected item. If mCusPos is past the new
                // list's end, neither is touched.
                if (i == mCusPos) {
                    initView(i);
                }
                if (bFirstIn) {
                    // The second argument is the item's 1-based position.
                    fragments.add(TaskFFragment.newInstance(taskPacks.get(i), i + 1));
                    titleList.add("");
                } else {
                    // The cast holds because the list is only ever filled through
                    // TaskFFragment.newInstance above.
                    TaskFFragment fFragment = (TaskFFragment) fragments.get(i);
                    fFragment.setData(taskPacks.get(i));
                }
            }
            // The adapter and page listener are created once. Later loads only call
            // notifyDataSetChanged, even after the pages were rebuilt.
            if (pagerAdapter == null) {
                pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), titleList, fragments);
                vpTasks.setAdapter(pagerAdapter);
                // Keeps up to 11 pages on each side of the current one alive instead of letting
                // the pager destroy them.
                vpTasks.setOffscreenPageLimit(11);
                vpTasks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Stored before the button is updated, so a later exchange tap targets
                        // this page.
                        mCusPos = position;
                        // An exchanged item gets bt_icon2, empty text and a disabled button.
                        // Otherwise the button gets bt_icon and is enabled, and its text is left
                        // as it was.
                        if (mList.get(position).is_exchange()) {
                            tvBt.setBackgroundResource(R.mipmap.bt_icon2);
                            tvBt.setText("");
                            tvBt.setEnabled(false);
                        } else {
                            tvBt.setBackgroundResource(R.mipmap.bt_icon);
                            tvBt.setEnabled(true);
                        }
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
    public void toType(String a){
        if (pagerAdapter == null){
            return;
        }
        if (mList == null){
            return;
        }
        int kk = mList.size();
    }
    /**
     * Applies the selected item's exchange state to the button. It also sets the title from
     * typeid: 1 服务包, 2 流水包, 4 市场包, any other 收银卡; without user info the title stays.
     */
    private void initView(int position){
        if (mList.get(position).is_exchange()) {
            tvBt.setBackgroundResource(R.mipmap.bt_icon2);
            tvBt.setText("");
            tvBt.setEnabled(false);
        } else {
            tvBt.setBackgroundResource(R.mipmap.bt_icon);
            tvBt.setEnabled(true);
        }

        final UserInfo userInfo = UserComm.userInfo;
        if(userInfo == null){
        }else if(userInfo.getTypeid() == 1){
            setTitle("服务包");
        }else if(userInfo.getTypeid() == 2){
            setTitle("流水包");
        }else if(userInfo.getTypeid() == 4){
            setTitle("市场包");
        }else{
            setTitle("收银卡");
        }



    }
    /**
     * Also serves as the View.OnClickListener this class implements; the ButterKnife binding
     * routes exchange-button taps here.
     */
    @Override
    @OnClick({R.id.tv_tasks_bt})
    public void onClick(final View view) {
        final UserInfo userInfo = UserComm.userInfo;
        switch (view.getId()) {
            case R.id.tv_tasks_bt: { //点击立即兑换按钮
                // Before the list arrives, or when it is empty, there is nothing to exchange.
                if (mList.size() <= mCusPos) {
                    break;
                }
                // The left button confirms and the right one cancels; both dismiss the dialog.
                final CommonDialog2 dialog = new CommonDialog2(this);
                dialog.content("确认兑换" + mList.get(mCusPos).getTitle() + "吗？");
                dialog.leftContent("确定");
                dialog.rightContent("取消");
                dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                    @Override
                    public void onLeft() {
                        // Checked again on confirm, because the pages can change while the dialog
                        // is open. The exchange itself is delegated to the selected page's
                        // TaskFFragment.
                        if (fragments != null
                                && fragments.size() > mCusPos) {
                            // The task id is turned into a string by concatenation, so an id of 42
                            // is passed as "42".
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
            // Builds the same url, title and urltip extras as the title-bar rules button.
            case R.id.tv_tasks_rule: { //点击规则说明
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseUrl.ctt_info_url + App.getInstance().getToken() + ".html");
                bundle.putString("title", "规则说明");
                if(userInfo.getUsertype()==1){
                    bundle.putString("urltip", "10");
                }else  if(userInfo.getUsertype()==2){
                    bundle.putString("urltip", "11");
                }else  if(userInfo.getUsertype()==4){
                    bundle.putString("urltip", "7");
                }else  if(userInfo.getUsertype()==5){
                    bundle.putString("urltip", "8");
                }else  if(userInfo.getUsertype()==6){
                    bundle.putString("urltip", "9");
                }

                Intent intent = new Intent(TaskActivity.this, WebActivity.class);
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
     * Replaces only the field this class writes to; the click binding stays on the view found at
     * bind time.
     */
    public void setTvBt(TextView tvBt) {
        this.tvBt = tvBt;
    }

    /**
     * Lets other code reload the list; the result comes back through getDataSuccess.
     */
    public void getData(){
        mPresenter.getData();
    }
}
