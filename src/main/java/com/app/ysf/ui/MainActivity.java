/*
 * Hosts the app's bottom-tab main screen and the reminder machinery behind it. bindView builds the
 * tab bar and pager from the user's typeid, starts the remind service and push alias when the
 * stored remindType is "1", and schedules a timer that asks for fresh user info every minute.
 * RefreshEvent codes arriving on RxBus switch tabs, re-initialise push, rebind the remind service
 * or restart the activity; a user-info answer flagged is_restartapp triggers the same restart.
 * Remind texts from the bound service, heartbeat replies and timer ticks all pass through one
 * main-thread Handler, which queues texts in msgData and either plays a ring tone for "ok" or
 * speaks the text with the iFlytek synthesizer, one entry at a time. onDestroy unbinds the
 * service, stops speech and the tone, and cancels the timer and pending messages.
 */
package com.app.ysf.ui;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.base.BaseFragmentPagerAdapter;
import com.app.ysf.bean.RemindBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.http.web_socket.RemindService;
import com.app.ysf.ui.business.BusinessFragment;
import com.app.ysf.ui.cart.CartFragment;
import com.app.ysf.ui.g_mall.GMallFragment;
import com.app.ysf.ui.home.HomeFragment;
import com.app.ysf.ui.home.activity.StoreJionGtActivity;
import com.app.ysf.ui.home.activity.StoreJionQyActivity;
import com.app.ysf.ui.mine.MineFragment;
import com.app.ysf.ui.task.CashierCardFragment;
import com.app.ysf.ui.task.TaskFragment;
import com.app.ysf.util.AppUpdateManager;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.SpUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.app.ysf.util.json.GsonUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.widget.NoTouchViewPager;
import com.app.ysf.widget.SpecialTab;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Set to the current instance in bindView, giving other code a static reference to the live
     * main screen.
     */
    public static MainActivity mainActivity;
    /**
     * Created once, by whichever of toFragment1, toFragment2 or toFragment3 runs first; later
     * calls reuse it, and only toFragment3 pushes a new page list into it.
     */
    BaseFragmentPagerAdapter pagerAdapter;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;
    /**
     * Labels offered by the merchant-application popup in bussett; its callback matches these
     * exact strings to choose which form to open.
     */
    List<String> jionData = new ArrayList<>();
    private NavigationController navigationController;
    /**
     * Page list for the pager; its order must line up with the tab items built next to it, because
     * setupWithViewPager pairs tab index i with page i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index into msgData. It is always set to 0, so the voice path takes the head of the queue.
     */
    int pos;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press land in the toast branch.
     */
    long startTime = 0;
    JobScheduler jobScheduler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same getInstance-then-null pair on ApiRetrofit also precedes user-info reloads
        // (event 3), restarts (event 13 and onSuccess) and onDestroy.
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;
        super.onCreate(savedInstanceState);
        // Installs a global RxJava error hook that discards every error, so undeliverable errors
        // are dropped instead of going through RxJava's default handling, which passes them to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 忽略未处理的 RxJava 异常
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        // The base class handles the event first; codes not listed below have no further effect
        // here.
        super.eventBus(refreshEvent);
        switch (refreshEvent.what) {
            case 1://返回首页
                navigationController.setSelect(0);
                break;
            case 10:
                // typeid 2, 3 or 4 selects index 2, any other typeid selects 3; in fragment1's
                // five-tab layout (typeid not 1) index 2 is the cart and 3 the cashier card.
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3 || UserComm.userInfo.getTypeid() == 4) {
                    navigationController.setSelect(2);
                } else {
                    navigationController.setSelect(3);
                }
                break;
            case 11:
                // typeid 2 or 3 selects index 1 (the mall in fragment1's five-tab layout), any
                // other typeid selects index 2 (the cart).
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
                    navigationController.setSelect(1);
                } else {
                    navigationController.setSelect(2);
                }
                break;
            case 12:
                // Same choice as event 10 except that typeid 4 now selects 3; any Throwable raised
                // while reading userInfo or selecting is swallowed, leaving the current tab
                // unchanged.
                try {
                    if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
                        navigationController.setSelect(2);
                    } else {
                        navigationController.setSelect(3);
                    }
                } catch (Throwable t) {

                }

                break;
            case 3://重新获取用户信息
                ApiRetrofit.getInstance();
                ApiRetrofit.apiRetrofit = null;
                mPresenter.getUserInfo();
                break;

            case 4:
                // Fans out as events 5 and 6 to other RxBus subscribers, then returns to the first
                // tab.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                RxBus.getDefault().post(new RefreshEvent<>(6, null));
                navigationController.setSelect(0);
                break;

            case 7://初始化推送
                String type = (String) SpUtils.getParam("remindType", "");
                // Push and the remind socket run only when the remind setting is "1". bindView
                // stores "1" when it is empty.
                if (type.equals("1")) {
                    PushManager.getInstance().initialize(App.getInstance());
                    // myService is set only in onServiceConnected and cleared in
                    // unbindServiceRemind, so a live connection is not bound a second time.
                    if (myService == null) {
                        startServiceRemind();
                    }
                } else {
                    unbindServiceRemind();
                }
                break;

            case 8://绑定别名
                // Without a client id there is nothing to bind, so push is initialised instead;
                // the alias is then bound only by a later event 8 or bindView call that finds an
                // id.
                String cid = PushManager.getInstance().getClientid(this);
                if (!TextUtils.isEmpty(cid)) {
                    mPresenter.bindAlias(cid);
                } else {
                    PushManager.getInstance().initialize(App.getInstance());
                }
                break;


            case 13://重启应用
                // Same restart sequence onSuccess runs when the server sets is_restartapp:
                // App.finishOther and App.finishActivity are called with MainActivity.class, then
                // a new MainActivity is started.
                ApiRetrofit.getInstance();
                ApiRetrofit.apiRetrofit = null;
                App.getInstance().finishOther(MainActivity.class);
                App.getInstance().finishActivity(MainActivity.class);
                startActivity(MainActivity.class);
                break;

        }
    }

    /**
     * Acts only on API 23 and above and only while the package is not yet exempt from battery
     * optimisation; it then opens the system request screen and returns without waiting for the
     * user's answer.
     */
    public static void addWhite(Activity context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void bindView() {
        mainActivity = this;

        hideTitle();
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
        jionData.add("个人(推荐)");
        jionData.add("企业/个体");

        // The handler and startVoice both skip speech while mTts is null, and mTtsInitListener
        // only logs the init result, so a failed init silently leaves reminders unspoken.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        String type = (String) SpUtils.getParam("remindType", "");
        if (TextUtils.isEmpty(type)) {
            SpUtils.setParam("remindType", "1");
        }
        // Any stored value other than "1" leaves the remind service unbound until event 7 sees
        // "1".
        if (((String) SpUtils.getParam("remindType", "")).equals("1")) {
            startServiceRemind();
        }

        String cid = PushManager.getInstance().getClientid(this);
        // Same alias logic as event 8.
        if (!TextUtils.isEmpty(cid)) {
            mPresenter.bindAlias(cid);
        } else {
            PushManager.getInstance().initialize(App.getInstance());
        }
        // typeid is read from the cached UserComm.userInfo before the getUserInfo request below is
        // issued.
        fragment1();
        mPresenter.getUserInfo();
        new AppUpdateManager(this, BaseUrl.version_update, false, 0).checkUpdate();

        //定时器60秒请求一次
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.obj = "userInfo";
                // what 666 marks a timer tick; the handler refreshes only when obj is "userInfo"
                // and what is 666.
                message.what = 666;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 1000, 1000 * 60);
    }

    public void fragment1() {
        // typeid 1 gets three tabs (mall, cart, mine); any other typeid gets five (home, mall,
        // cart, cashier card, mine), built in the same order as getFragments1 or getFragments12.
        if (UserComm.userInfo.getTypeid() == 1) {
            fragments.clear();
            fragments = getFragments1();
            navigationController = tab.custom()
                    .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "商城", "商城"))
                    .addItem(newItem(R.drawable.ic_cart_false, R.drawable.ic_cart_true, "购物车", "购物车"))
                    .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                    .build();
        } else {
            fragments.clear();
            fragments = getFragments12();
            navigationController = tab.custom()
                    .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "主页", "主页"))
                    .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "商城", "商城"))
                    .addItem(newItem(R.drawable.ic_cart_false, R.drawable.ic_cart_true, "购物车", "购物车"))
                    .addItem(newItem(R.drawable.task_n_icon, R.drawable.task_y_icon, "收银卡", "收银卡"))
                    .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                    .build();
        }

        toFragment1();

    }

    private void toFragment1() {
        // Only the first call creates the adapter from fragments; when one already exists its
        // current pages stay as they are.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        // A limit of 12 exceeds the largest page count built here (5), so no page is destroyed for
        // being off-screen and switching tabs keeps each fragment alive.
        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);

        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
            }
        });
    }


    /**
     * Merchant status 1 only shows the under-review toast; any other status shows the dialog,
     * whose left button opens the bussett chooser and whose right button just closes it.
     */
    private void showAuthDialog() {
        if (UserComm.userInfo.getMerchant_regstatus() == 1) {
            ToastUtil.showShort(" 资料审核中，请耐心等待！");
        } else {
            CommonDialog2 dialog = new CommonDialog2(MainActivity.this);
            dialog.content("请完善商家资料");
            dialog.leftContent("去申请");
            dialog.rightContent("取消");
            dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
                @Override
                public void onLeft() {

                    bussett();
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

    private void bussett() {
        // Single-choice popup over jionData: 企业/个体 opens StoreJionQyActivity, 个人(推荐) and 个体 open
        // StoreJionGtActivity, and any other string does nothing.
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(mContext, jionData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String data) {
                        if (data.equals("企业/个体")) {
                            startActivity(StoreJionQyActivity.class);
                        } else if (data.equals("个体")) {
                            startActivity(StoreJionGtActivity.class);
                        } else if (data.equals("个人(推荐)")) {
                            startActivity(StoreJionGtActivity.class);
                        }
                    }
                }))
                .show();
    }

    /**
     * Five tabs: home, merchants, G mall, slot 3, mine; slot 3 starts as the TaskFragment page
     * titled 收银卡 when is_taskshow is true, else as the cart, and its icon and title follow the
     * same flag.
     */
    public void fragment2() {
        int icon = R.mipmap.task_n_icon;
        int checkedIcon = R.mipmap.task_y_icon;
        String title = "收银卡";
        if (!UserComm.userInfo.isIs_taskshow()) {
            icon = R.drawable.ic_cart_false;
            checkedIcon = R.drawable.ic_cart_true;
            title = "购物车";
        }

        if (UserComm.userInfo.isIs_taskshow()) {
            fragments = getFragments2();
        } else {
            fragments = getFragments22();
        }

        navigationController = tab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "首页", "首页"))
                .addItem(newItem(R.drawable.ic_shop_false, R.drawable.ic_shop_true, "商家", "商家"))
                .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "G商城", "G商城"))
                .addItem(newItem(icon, checkedIcon, title, title))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                .build();
        toFragment2();
    }

    private void toFragment2() {
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);

        // When is_taskshow, slot 3 is swapped on each selection: choosing index 2 puts a new
        // CartFragment there, choosing 0, 1 or 4 puts a new TaskFragment, and choosing 3 keeps the
        // page and only matches the title to the previous tab. Example: tap 2 then 3 shows the
        // cart titled 购物车; tap 0 then 3 shows the task page titled 收银卡.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (UserComm.userInfo.isIs_taskshow()) {
                    if (index == 3) {

                        if (old == 2) {
                            navigationController.setTitle(3, "购物车");
                        } else {
                            navigationController.setTitle(3, "收银卡");
                        }
                    } else if (index == 2 && fragments != null && fragments.size() > 0) {
                        navigationController.setTitle(3, "购物车");
                        pagerAdapter.replaceFragment(3, new CartFragment());
                    } else {
                        navigationController.setTitle(3, "收银卡");
                        pagerAdapter.replaceFragment(3, new TaskFragment());
                    }
                }

            }
        });
    }

    /**
     * Four tabs: home, G mall, slot 2 (task page when is_taskshow, else cart), mine.
     */
    public void fragment3() {
        int icon = R.mipmap.task_n_icon;
        int checkedIcon = R.mipmap.task_y_icon;
        String title = "收银卡";
        if (!UserComm.userInfo.isIs_taskshow()) {
            icon = R.drawable.ic_cart_false;
            checkedIcon = R.drawable.ic_cart_true;
            title = "购物车";
        }

        if (UserComm.userInfo.isIs_taskshow()) {
            fragments = getFragments3();
        } else {
            fragments = getFragments32();
        }


        navigationController = tab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "首页", "首页"))
                .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "G商城", "G商城"))
                .addItem(newItem(icon, checkedIcon, title, title))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                .build();
        toFragment3();
    }

    private void toFragment3() {
        if (pagerAdapter == null) {
            // Unlike toFragment1 and toFragment2, an existing adapter has each position from 0 to
            // fragments.size() - 1 overwritten with the new list, so a layout rebuilt by fragment3
            // also replaces those pages.
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            for (int i = 0; i < fragments.size(); i++) {
                pagerAdapter.replaceFragment(i, fragments.get(i));
            }
        }
        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);


        // Same swapping rule as toFragment2 but keyed on index 1: selecting 1 puts a new
        // CartFragment at position 3 titled 购物车, selecting 0 or 2 puts a new TaskFragment there
        // titled 收银卡, and selecting 3 only sets the title from the previous tab.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (UserComm.userInfo.isIs_taskshow()) {
                    if (index == 3) {
                        if (old == 1) {
                            navigationController.setTitle(3, "购物车");
                        } else {
                            navigationController.setTitle(3, "收银卡");
                        }
                    } else if (index == 1 && fragments != null && fragments.size() > 0) {
                        navigationController.setTitle(3, "购物车");
                        pagerAdapter.replaceFragment(3, new CartFragment());
                    } else {
                        navigationController.setTitle(3, "收银卡");
                        pagerAdapter.replaceFragment(3, new TaskFragment());
                    }
                }

            }
        });
    }

    /**
     * Order matches fragment1's three tab items: mall, cart, mine.
     */
    private ArrayList<Fragment> getFragments1() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());


        return fragments;
    }

    /**
     * Order matches the five-tab branch of fragment1; position 3 holds CashierCardFragment, not
     * the TaskFragment used by fragment2 and fragment3.
     */
    private ArrayList<Fragment> getFragments12() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(CashierCardFragment.newInstance());
        fragments.add(MineFragment.newInstance());


        return fragments;
    }

    /**
     * fragment2's list when is_taskshow is true; the TaskFragment at position 3 may later be
     * swapped for a CartFragment by toFragment2's listener.
     */
    private ArrayList<Fragment> getFragments2() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(HomeFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        return fragments;
    }

    /**
     * fragment2's list when is_taskshow is false: identical except that position 3 is the cart.
     */
    private ArrayList<Fragment> getFragments22() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(HomeFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        return fragments;
    }

    /**
     * fragment3's four pages when is_taskshow is true, with TaskFragment at position 2.
     */
    private ArrayList<Fragment> getFragments3() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(HomeFragment.newInstance());

        fragments.add(GMallFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        return fragments;
    }

    /**
     * As getFragments3 but with CartFragment at position 2.
     */
    private ArrayList<Fragment> getFragments32() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(HomeFragment.newInstance());

        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        return fragments;
    }

    /**
     * Every tab gets the same fixed ARGB text colours for its unchecked and checked states; the
     * call sites here pass equal strings for title and checkedTitle.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String title, String checkedTitle) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, title, checkedTitle);
        mainTab.setTextDefaultColor(0xff666666);
        mainTab.setTextCheckedColor(0xff002369);
        return mainTab;
    }

    @Override
    protected void createPresenter() {
        // mPresenter must already exist when this runs, because only setView is called on it.
        mPresenter.setView(this);
    }

    public void refreshMain() {

    }


    @Override
    public void onBackPressedSupport() {
        // Two presses less than 2000 ms apart exit the app. Example: a press at t shows the toast
        // and stores t; a press at t + 1500 exits, while one at t + 2500 shows the toast again and
        // stores the new time.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - startTime) >= 2000) {
            ToastUtil.showShort("再按一次退出程序");
            startTime = currentTime;
        } else { //退出程序,关闭Activity
            Utils.appExit(MainActivity.this, true);
        }
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // Only the is_restartapp flag is acted on here; other user-info fields do not rebuild the
        // tabs.
        if (userInfo.isIs_restartapp()) {
            ApiRetrofit.getInstance();
            ApiRetrofit.apiRetrofit = null;
            App.getInstance().finishOther(MainActivity.class);
            App.getInstance().finishActivity(MainActivity.class);
            startActivity(MainActivity.class);
        }

    }


    @Override
    public void toServiceSuccess() {

    }

    //定时器
    private final Timer timer = new Timer();
    /**
     * Created and scheduled in bindView; timer.cancel() in onDestroy discards it.
     */
    private TimerTask task;


    //---------------------------------------------------------语音消息提醒---------------------------------
    ServiceConnection mServiceConnection;
    /**
     * Set in onServiceConnected and cleared only by unbindServiceRemind; event 7 and
     * unbindServiceRemind use it to tell whether a connection exists.
     */
    RemindService myService = null;

    //开启服务
    public void startServiceRemind() {
        // A fresh ServiceConnection replaces mServiceConnection on each call, so
        // unbindServiceRemind unbinds the most recent binding; BIND_AUTO_CREATE creates the
        // service if needed and keeps it alive while bound.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                RemindService.MyBinder binder = (RemindService.MyBinder) iBinder;
                myService = binder.getMyService();
                LogUtils.logd("author name is: " + myService.getAuthorName());
                if (myService != null) {
                    myService.setCallBack(new RemindService.CallBack() {
                        @Override
                        public void requestMsg(String remindMsg) {
                            // The callback may run off the main thread, so the text is wrapped in
                            // a Message for the main-thread handler; what stays 0, so a text equal
                            // to "userInfo" is ignored rather than treated as a timer tick.
                            Message message = new Message();
                            message.obj = remindMsg;
                            handler.sendMessage(message);
                        }

                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(this, RemindService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Last message text seen by the handler; only handleMessage reads it.
     */
    String data;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles
     * messages on the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            data = message.obj.toString();
            // A payload is treated as JSON only if it contains the substring "message"; it is
            // parsed into RemindBean and its non-empty message text queued. Example: a message of
            // "ok" plays the tone, while "A" is spoken at once only if nothing is being spoken.
            if (!TextUtils.isEmpty(data) && data.contains("message")) {
                RemindBean bean = GsonUtil.getInstance().jsonToObj(data, RemindBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                    msgData.add(bean.getMessage());
                    if (bean.getMessage().equals("ok")) {
                        pos = 0;
                        startRing();
                    } else {
                        // While speech is running the new text just waits in msgData; onCompleted
                        // picks it up after the current utterance.
                        if (mTts != null && !mTts.isSpeaking()) {
                            pos = 0;
                            startVoice(pos);
                        }
                    }
                }
            } else if (data.equals("pong")) {//心跳重启
                // A "pong" reply tears down the service binding and binds again with a new
                // ServiceConnection.
                unbindServiceRemind();
                startServiceRemind();
            } else if (data.equals("userInfo")) {//定时刷新用户信息
                if (message.what == 666) {
                    mPresenter.getUserInfo();
                }

            }
        }
    };


    //---------------------------------------------------------提示音---------------------------------
    private MediaPlayer mRingPlayer;
    /**
     * Queue shared by the ring and voice paths. Each ring play removes an "ok" entry, and each
     * finished utterance removes the head entry.
     */
    List<String> msgData = new ArrayList<>();

    /**
     * A tone still playing is released first. The "ok" entry is consumed before playing. Each
     * completion replays the tone and consumes one more "ok" while any remain, then releases the
     * player; texts waiting for speech stay queued.
     */
    private void startRing() {
        stopRing();
        mRingPlayer = MediaPlayer.create(this, R.raw.ring);
        //开始播放铃声
        msgData.remove("ok");
        mRingPlayer.start();
        //设置监听，一首结束播放下一首
        mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mRingPlayer.isPlaying()) {
                } else {
                    if (msgData.remove("ok")) {
                        mRingPlayer.start();
                    } else {
                        mRingPlayer.stop();
                        mRingPlayer.release();
                        mRingPlayer = null;
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no tone exists; otherwise stops and releases the player and nulls the
     * field, so startRing and onDestroy can call it unconditionally.
     */
    private void stopRing() {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }

    //---------------------------------------------------------语音---------------------------------
    // 语音合成对象
    private SpeechSynthesizer mTts;

    /**
     * Voice parameters are reapplied on every call; stream_type 3 equals
     * AudioManager.STREAM_MUSIC, so speech follows the media volume. pos must be a valid index
     * into msgData, and the handler and onCompleted pass only 0.
     */
    public void startVoice(int pos) {
        if (mTts != null) {
            mTts.setParameter("voice_name", "xiaoyan");// 声音
            mTts.setParameter("speed", "20");// 语速
            mTts.setParameter("pitch", "50");// 音调
            mTts.setParameter("volume", "100");// 音量
            mTts.setParameter("stream_type", "3");// 设置播放器音频流类型
            if (!Utils.isNullOrEmpty(msgData)) {//播放语音
                mTts.startSpeaking(msgData.get(pos), mTtsListener);
            }
        }
    }

    /**
     * code 0 is treated as success; any other code is only logged, and nothing retries the init.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("TAG", "InitListener init() code = " + code);
            if (code != 0) {
                Log.d("TAG", "初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 合成监听器
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            LogUtils.logd("onCompleted()");
            if (error == null) {
                msgData.remove(pos);
                if (!Utils.isNullOrEmpty(msgData)) {
                    startVoice(pos);
                }
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };

    /**
     * A no-op until the service has connected (and after it is unbound). The service's onDestroy
     * is called directly before unbinding.
     */
    public void unbindServiceRemind() {
        if (myService == null) {
            return;
        }
        myService.onDestroy();
        unbindService(mServiceConnection);
        myService = null;
    }


    @Override
    public boolean isCanSwipeBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: the remind service is unbound first, then speech is stopped and the
        // synthesizer destroyed, then pending messages and the timer are dropped, and finally any
        // tone is released.
        unbindServiceRemind();
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;

        if (mTts != null) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
        // handler and timer are both assigned at construction and never reassigned, so this branch
        // runs on each destroy; removeCallbacksAndMessages(null) clears every queued reminder and
        // tick.
        if (handler != null || timer != null) {
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
        }
        stopRing();


    }


}
