/*
 * Checks the task and card screens against the test server. Cashier cards are exchanged from the
 * tab inside MainActivity, rewards are claimed and packs returned from MyteskActivity, and reward
 * videos are watched on WelfareActivity. Balances are read back through server.ledger(). row,
 * exchange and tip form the shared path: row waits until a list position is bound, exchange clicks
 * that row's button, confirms with tv_left and returns the texts of the TaskTipDialog that
 * follows. tip only looks at dialogs shown after a given count, so an earlier exchange's result in
 * the same test is not returned again.
 */
package com.app.ysf.ui.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.activity.HiddenTreasureActivity;
import com.app.ysf.ui.home.activity.TreasureGameShowsActivity;
import com.app.ysf.ui.home.activity.WelfareActivity;
import com.app.ysf.ui.mine.activity.BackTaskPackActivity;
import com.app.ysf.ui.mine.activity.task.MydailiteskActivity;
import com.app.ysf.ui.mine.activity.task.MyfuwuActivity;
import com.app.ysf.ui.mine.activity.task.MyteskActivity;
import com.app.ysf.ui.mine.activity.task.TaskStreamActivity;
import com.app.ysf.ui.user.LoginActivity;
import com.app.ysf.widget.dialog.TaskTipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 42–44, 55, 56: cashier cards, task rewards, returning a pack, welfare videos, treasure pages. */
@Config(qualifiers = "h1200dp")
public class TaskJobsTest extends AppTestBase {

    @Test
    public void merchantExchangesACardWithPointsAndIsRefusedPastTheBalance() {
        // 600 points: enough for the gold card at 500, which leaves 100, short of the 1000 the
        // diamond card needs.
        User user = merchant("600");
        MainActivity main = logIn(user.mobile, "abc123");
        View cards = cards(main);
        // Row 0 holds the balance header followed by the first card.
        waitFor(() -> texts(row(cards, 0)).startsWith("我的余额:600积分\n银卡"));
        assertTrue(texts(row(cards, 1)).contains("金卡\n立即兑换 (500积分)\n积分奖励:600积分\n单次奖励:30积分"));

        assertEquals("操作成功\n您已兑换成功！\n确定\n", exchange(cards, 1));
        waitFor(() -> texts(row(cards, 0)).contains("我的余额:100积分"));
        // Once the gold card is owned, its exchange button is hidden.
        assertEquals(View.GONE, row(cards, 1).findViewById(R.id.tv_card_exchange_btn).getVisibility());

        assertEquals("操作失败\n积分不足,兑换钻石卡需要1000积分\n确定\n", exchange(cards, 2));
        assertEquals("100", server.ledger().balance(user, "ctt").toPlainString());
        // The first ctt record returned carries type 4, and the refused diamond exchange changed
        // nothing.
        assertEquals("4", server.ledger().records(user, "ctt").get(0).get("type"));
    }

    @Test
    public void dailyRewardIsPaidOnceWithItsRecordAndResetCountdown() {
        // 100 points buys the card at position 0, whose task then appears on MyteskActivity.
        User user = merchant("100");
        MainActivity main = logIn(user.mobile, "abc123");
        exchange(cards(main), 0);
        MyteskActivity tasks = myTasks(main);
        View list = tasks.findViewById(R.id.recycle);
        waitFor(() -> texts(row(list, 0)).contains("银卡\n0\n500\n0\n退包\n领取奖励"));
        assertTrue(text(tasks, R.id.chongzhi).endsWith("后重置任务"));

        click(row(list, 0), R.id.tv_lingqi);
        waitFor(() -> texts(row(list, 0)).contains("已领取奖励"));
        // One claim leaves the balance at 12, and the completed count becomes 1.
        assertEquals("12", server.ledger().balance(user, "ctt").toPlainString());
        assertEquals("1", text(tasks, R.id.my_completed));

        // A second claim on the same day is refused and the balance stays at 12.
        click(row(list, 0), R.id.tv_lingqi);
        waitFor(() -> "今日奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("12", server.ledger().balance(user, "ctt").toPlainString());

        click(row(list, 0), R.id.ll_taskdtail);
        TaskStreamActivity records = follow(tasks, TaskStreamActivity.class);
        waitFor(() -> texts(records.findViewById(R.id.rec_ctt_stream)).contains("操作明细:  银卡任务奖励\n+12"));
    }

    @Test
    public void reloadedTaskSummaryStopsTheEarlierResetCountdown() {
        MainActivity main = logIn(authenticatedUser(4).mobile, "abc123");
        // The same check runs on both task summary screens, and the row id picks which screen
        // opens.
        for (int row : new int[]{R.id.lin_mine_task, R.id.rl_my_task_fws1}) {
            click(main, row);
            Class<? extends Activity> screen = row == R.id.lin_mine_task ? MydailiteskActivity.class : MyfuwuActivity.class;
            Activity tasks = follow(main, screen);
            // mCountDownTimer is a private field read by reflection; its first non-null value is
            // kept so the refresh can be compared against it.
            waitFor(() -> ReflectionHelpers.getField(tasks, "mCountDownTimer") != null);
            CountDownTimer first = ReflectionHelpers.getField(tasks, "mCountDownTimer");
            ((SmartRefreshLayout) tasks.findViewById(R.id.mRefreshLayout)).autoRefresh();
            waitFor(() -> ReflectionHelpers.getField(tasks, "mCountDownTimer") != first);
            // The refresh replaced the timer and cancelled the one it replaced, so the earlier
            // countdown stops.
            assertTrue(shadowOf(first).isCancelled());
        }
    }

    @Test
    public void returningAPackRefundsTheUnclaimedShareAndDropsTheTask() {
        User user = merchant("100");
        MainActivity main = logIn(user.mobile, "abc123");
        exchange(cards(main), 0);
        MyteskActivity tasks = myTasks(main);
        View list = tasks.findViewById(R.id.recycle);
        waitFor(() -> texts(row(list, 0)).contains("银卡"));
        click(row(list, 0), R.id.back_task_pack);
        BackTaskPackActivity back = follow(tasks, BackTaskPackActivity.class);
        waitFor(() -> text(back, R.id.tv_back_instructions).startsWith("退包说明:\n1. "));

        click(back, R.id.confirm_back_pack);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // tv_left accepts the return; the screen then finishes, and the 100 points paid come back,
        // matching the starting 100.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        waitFor(back::isFinishing);
        assertEquals("退包成功,退回100积分", ShadowToast.getTextOfLatestToast());
        assertEquals("100", server.ledger().balance(user, "ctt").toPlainString());
        // Reopening the task list shows the empty-list text, because the returned task was
        // dropped.
        MyteskActivity again = myTasks(main);
        waitFor(() -> texts(again.findViewById(R.id.recycle)).contains("暂无"));
    }

    @Test
    public void rewardVideosCountToTheDailyTaskAndStopWhenDone() {
        // With zero points to start, the gs balance at the end counts only video rewards.
        User user = merchant("0");
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.rl_ad_manager1);
        WelfareActivity welfare = follow(main, WelfareActivity.class);
        View list = welfare.findViewById(R.id.mRecycler);
        waitFor(() -> texts(list).contains("观看激励视频(0/5)\n+10积分\n去观看"));

        // Each watch moves the counter one step, 1/5 to 5/5, and waiting for that exact text keeps
        // the next click off a list that is still reloading.
        for (int i = 1; i <= 5; i++) {
            click(row(list, 0), R.id.tv_do_task);
            String done = "观看激励视频(" + i + "/5)";
            waitFor(() -> texts(list).contains(done));
        }
        assertEquals("观看完成,获得10积分", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).contains("已完成"));
        // 5 × 10 = 50 points, shown on the page and held in the gs account.
        assertEquals("50", text(welfare, R.id.tv_receipt_price));

        // A sixth watch is refused and adds nothing to gs.
        click(row(list, 0), R.id.tv_do_task);
        waitFor(() -> "今日观看任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", server.ledger().balance(user, "gs").toPlainString());
    }

    @Test
    public void treasurePagesOpenFromHomeAndMine() {
        MainActivity main = logIn(merchant("0").mobile, "abc123");
        click(main, R.id.ll_hidden_treasure);
        HiddenTreasureActivity treasure = follow(main, HiddenTreasureActivity.class);
        assertTrue(texts(treasure.getWindow().getDecorView()).contains("藏宝阁活动即将开放"));
        click(treasure, R.id.tv_game_shows);
        TreasureGameShowsActivity shows = follow(treasure, TreasureGameShowsActivity.class);
        assertTrue(texts(shows.getWindow().getDecorView()).contains("参与藏宝阁活动即可获得积分奖励"));

        // rl_go_treasure is a second way from the main screen into the same treasure page.
        click(main, R.id.rl_go_treasure);
        follow(main, HiddenTreasureActivity.class);
    }

    @Test
    public void taskPackPagesWorkWithoutUserInfoAndKeepTheViewedPrice() {
        // Logs in through the form so a session exists, then clears UserComm.userInfo before the
        // pack screens open.
        LoginActivity login = loginForm();
        type(login, R.id.et_phone, merchant("600").mobile);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        UserComm.userInfo = null; // as when the process was restarted on these screens
        TaskActivity packs;
        synchronized (server.users()) { // exchange tapped before the list is back
            packs = start(TaskActivity.class, null);
            click(packs, R.id.tv_tasks_bt);
        }
        // The pager adapter is set once the pack list has loaded.
        waitFor(() -> ((ViewPager) packs.findViewById(R.id.vp_tasks)).getAdapter() != null);
        click(packs, R.id.rl_title_bar_right);
        assertEquals("规则说明", shadowOf(packs).getNextStartedActivity().getStringExtra("title"));

        // TaskFragment is hosted in a plain FragmentActivity so it can be checked outside its
        // usual screen.
        FragmentActivity host = start(FragmentActivity.class, null);
        TaskFragment tasks = new TaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow();
        ViewPager pages = tasks.getView().findViewById(R.id.vp_tasks);
        waitFor(() -> pages.getAdapter() != null);
        click(tasks.getView(), R.id.tv_tasks_rule);
        assertEquals("规则说明", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
        pages.setCurrentItem(1);
        // The page-1 entry is kept by identity; the refresh must replace it with a new object.
        Object shown = tasks.mList.get(1);
        ((SmartRefreshLayout) tasks.getView().findViewById(R.id.mRefreshLayout_tasks)).autoRefresh();
        waitFor(() -> tasks.mList.get(1) != shown);
        // After reloading while page 1 is shown, the button carries that page's 500-point price.
        assertEquals("立即兑换(500积分)", ((TextView) tasks.getView().findViewById(R.id.tv_tasks_bt)).getText().toString());
    }

    /** A merchant (typeid 2) with that many shopping points. */
    private static User merchant(String points) {
        User user = authenticatedUser(2);
        // The cards header shows this as the balance; for example, 600 appears as 我的余额:600积分.
        user.info.put("ctt_num", points);
        return user;
    }

    /** The 收银卡 tab's content. */
    private static View cards(MainActivity main) {
        // Scans the activity's fragments for the card tab and returns its list, and throws if no
        // such tab is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashierCardFragment) {
                return f.getView().findViewById(R.id.recycle);
            }
        }
        throw new AssertionError("no 收银卡 tab");
    }

    /** Exchanges the card in that row, confirming, and returns the texts of the result dialog. */
    private static String exchange(View cards, int position) {
        // The latest dialog before the click lets the wait tell when a newer one, the confirm
        // dialog, has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        row(cards, position).findViewById(R.id.tv_card_exchange_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // The shown-dialog count is taken before confirming, so tip skips every dialog up to and
        // including the confirm dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        waitFor(() -> tip(shown) != null);
        return texts(tip(shown).getWindow().getDecorView());
    }

    /** The TaskTipDialog shown after the first `after` dialogs, or null. */
    private static Dialog tip(int after) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // TaskTipDialogs left from earlier exchanges sit before index `after` and are never looked
        // at.
        for (Dialog d : dialogs.subList(after, dialogs.size())) {
            if (d instanceof TaskTipDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    private static MyteskActivity myTasks(MainActivity main) {
        click(main, R.id.lin_mine_task);
        return follow(main, MyteskActivity.class);
    }

    /** The row at that position, scrolled into view once the list has it. */
    private static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        // Waits until the adapter has the position, scrolls to it so a holder gets bound, then
        // waits for that holder.
        waitFor(() -> recycler.getAdapter().getItemCount() > position);
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View row, int id) {
        // The condition is true at once, so the click goes through one waitFor pass before it
        // runs.
        waitFor(() -> true);
        row.findViewById(id).performClick();
    }
}
