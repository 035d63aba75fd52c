/*
 * Checks the GTT balance and withdrawal, the provider's recharge quota, recharge records and
 * refunds against the backend ledger and user info. Payment goes through AlipayAnswer:
 * paidRecharge sets it, and unpaid clears it after every test, which leaves later tests with the
 * cancelled answer seen in unpaidRechargeAddsNoQuota. Screens are followed from MainActivity where
 * a row leads to them, or started directly. List state is read from the mRecycler RecyclerView
 * through rows and row.
 */
package com.app.ysf.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.activity.GTTActivity;
import com.app.ysf.ui.home.activity.GTTWithdrawalActivity;
import com.app.ysf.ui.home.activity.RechargeActivity;
import com.app.ysf.ui.home.activity.RechargeListActivity;
import com.app.ysf.ui.home.activity.RefundActivity;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.mine.activity.BindAlipayActivity;
import com.app.ysf.ui.mine.activity.MyLimitActivity;
import com.app.ysf.util.rxbus.RxBus;
import com.alipay.sdk.app.AlipayAnswer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import backend.RechargeApi;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 50, 52–54: GTT account, service-provider quota, recharge, recharge records and refunds. */
public class RechargeJobsTest extends AppTestBase {

    @After
    public void unpaid() {
        // Clearing the answer keeps a paid answer from one test from carrying into the next.
        AlipayAnswer.set(null);
    }

    @Test
    public void gttAccountShowsBalanceAndWithdraws() {
        User user = authenticatedUser(4);
        server.ledger().add(user, "gtt", new BigDecimal("100"), "任务奖励", "");
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_gtt);
        GTTActivity gtt = follow(main, GTTActivity.class);
        waitFor(() -> text(gtt, R.id.tv_gtt_balance).equals("100"));
        // The RMB estimate shows 100 GTT as 200.00, that is 2 yuan per GTT.
        assertEquals("≈200.00元", text(gtt, R.id.tv_gtt_balance_rmb));
        waitFor(() -> rows(gtt) == 1);

        click(gtt, R.id.tv_tixian);
        GTTWithdrawalActivity out = follow(gtt, GTTWithdrawalActivity.class);
        type(out, R.id.et_num, "0.");
        ((EditText) out.findViewById(R.id.et_num)).getText().delete(0, 1);
        type(out, R.id.et_num, "30");
        // Idling the main looper for 800 ms runs delayed work posted there. At 2 yuan each, 30 GTT
        // gives the 60.00元 total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor(() -> text(out, R.id.tv_tongji).equals("60.00元"));
        type(out, R.id.et_id, "a@b.cn");
        click(out, R.id.btn_confim);
        waitFor(out::isFinishing);
        // 100 less the 30 withdrawn leaves 70 on the server.
        assertEquals(new BigDecimal("70"), server.ledger().balance(user, "gtt"));
    }

    @Test
    public void gttWithdrawalBeyondTheBalanceIsRefused() {
        User user = authenticatedUser(4);
        server.ledger().add(user, "gtt", new BigDecimal("10"), "任务奖励", "");
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_gtt);
        GTTActivity gtt = follow(main, GTTActivity.class);
        waitFor(() -> text(gtt, R.id.tv_gtt_balance).equals("10"));
        click(gtt, R.id.tv_tixian);
        GTTWithdrawalActivity out = follow(gtt, GTTWithdrawalActivity.class);
        type(out, R.id.et_num, "15");
        type(out, R.id.et_id, "a@b.cn");
        click(out, R.id.btn_confim);
        waitFor(() -> "GTT余额不足".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> out.findViewById(R.id.btn_confim).isEnabled());
        // The refusal leaves the screen open, the button usable again and the balance unchanged.
        assertFalse(out.isFinishing());
        assertEquals(new BigDecimal("10"), server.ledger().balance(user, "gtt"));
    }

    @Test
    public void unpaidRechargeAddsNoQuota() {
        User user = authenticatedUser(1);
        MainActivity main = logIn(user.mobile, "abc123");
        RechargeActivity recharge = openRecharge(main);
        assertEquals("100\n元\n500\n元\n1000\n元\n其他金额\n", texts(recharge.findViewById(R.id.mRecycler)));
        choose(recharge, 1);
        // The second option, 500 yuan, shows 250.00 GTT, half the amount, just as 100 gives 50.00
        // in paidRecharge.
        assertEquals("250.00枚", text(recharge, R.id.tv_gtt_num));
        click(recharge, R.id.tv_commit);
        // With no answer set, the payment ends as cancelled and the screen stays open.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", user.info.get("fws_money"));
        MyLimitActivity limit = openLimit(main);
        waitFor(() -> text(limit, R.id.tv_fws_money).equals("0.00"));
        // No payment means no quota record row.
        assertEquals(0, rows(limit));
    }

    @Test
    public void paidRechargeRaisesQuotaAndIsRefundedToAlipay() {
        User user = authenticatedUser(1);
        // Alipay is bound on the server before login so the refund can be paid to it.
        user.info.put("zfb_account", "a@b.cn");
        MainActivity main = logIn(user.mobile, "abc123");
        paidRecharge(main, user);

        MyLimitActivity limit = openLimit(main);
        waitFor(() -> text(limit, R.id.tv_fws_money).equals("50.00"));
        assertEquals("50.00", text(limit, R.id.tv_fws_balance));
        waitFor(() -> rows(limit) == 1);

        RechargeListActivity list = openRecords(main);
        waitFor(() -> rows(list) == 1);
        RefundActivity refund = openRefund(list);
        assertEquals("50.00", text(refund, R.id.tv_money));
        pickAlipay(refund);
        assertEquals("支付宝", text(refund, R.id.tv_account));
        click(refund, R.id.tv_commit);
        confirmDialog();
        waitFor(refund::isFinishing);
        // A successful refund opens SuccessActivity titled 退款成功 and sets the server's quota back
        // to 0.00.
        Intent done = shadowOf(refund).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("退款成功", done.getStringExtra("title"));
        assertEquals("0.00", user.info.get("fws_money"));

        // The list receives a result for its refund screen with result code 1234. It then
        // refreshes, and the row shows a refund time and hides the refund button.
        shadowOf(list).receiveResult(new Intent(list, RefundActivity.class), 1234, null);
        waitFor(() -> row(list).findViewById(R.id.tv_refund_time).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list).findViewById(R.id.tv_refund).getVisibility());
    }

    @Test
    public void refundNeedsBoundAlipayAndUnusedQuota() {
        User user = authenticatedUser(1);
        MainActivity main = logIn(user.mobile, "abc123");
        paidRecharge(main, user);
        RechargeListActivity list = openRecords(main);
        waitFor(() -> rows(list) == 1);
        RefundActivity refund = openRefund(list);
        pickAlipay(refund);
        // With Alipay unbound, picking it brings up a dialog, and confirming that dialog leads to
        // BindAlipayActivity.
        confirmDialog();
        follow(refund, BindAlipayActivity.class);

        // The binding is made on the server, and a balance of 20.00 out of 50.00 marks part of the
        // quota as used. The refresh event with code 3 then reloads the user info.
        user.info.put("zfb_account", "a@b.cn");
        user.info.put("fws_balance", "20.00");
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        waitFor(() -> UserComm.userInfo.isIsbindalipay());
        refund.finish();
        RefundActivity again = openRefund(list);
        pickAlipay(again);
        assertEquals("支付宝", text(again, R.id.tv_account));
        click(again, R.id.tv_commit);
        confirmDialog();
        // The used quota makes the server refuse the refund; the screen stays open and the quota
        // is kept.
        waitFor(() -> "充值额度已使用,不可退款".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals("50.00", user.info.get("fws_money"));
    }

    /** Recharges 100 yuan through Alipay with the stand-in set to paid, and Alipay reports it. */
    private static void paidRecharge(MainActivity main, User user) {
        AlipayAnswer.set("9000");
        RechargeActivity recharge = openRecharge(main);
        choose(recharge, 0);
        assertEquals("50.00枚", text(recharge, R.id.tv_gtt_num));
        click(recharge, R.id.tv_commit);
        // The client's paid answer finishes the screen, but the quota stays 0.00 until the backend
        // is told the provider has paid.
        waitFor(recharge::isFinishing);
        assertEquals("0.00", user.info.get("fws_money"));
        RechargeApi.of(server).providerPaid(user);
    }

    /** Home's provider tiles are always hidden (and typeid 1 has no Home tab): started directly. */
    private static RechargeActivity openRecharge(MainActivity main) {
        RechargeActivity recharge = start(RechargeActivity.class, null);
        // Four rows is the full option list, so reaching four means the list has loaded.
        waitFor(() -> rows(recharge) == 4);
        return recharge;
    }

    /** 充值记录 on RechargeActivity's title bar. */
    private static RechargeListActivity openRecords(MainActivity main) {
        RechargeActivity recharge = openRecharge(main);
        click(recharge, R.id.rl_title_bar_right);
        return follow(recharge, RechargeListActivity.class);
    }

    private static MyLimitActivity openLimit(MainActivity main) {
        return start(MyLimitActivity.class, null);
    }

    private static RefundActivity openRefund(RechargeListActivity list) {
        // Clicks the refund button in the first record's row.
        row(list).findViewById(R.id.tv_refund).performClick();
        return follow(list, RefundActivity.class);
    }

    /** Picks 支付宝 in the account popup. */
    private static void pickAlipay(RefundActivity refund) {
        click(refund, R.id.ll_account);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_items);
        ((android.view.ViewGroup) items).getChildAt(0).performClick();
        waitFor(() -> true);
    }

    private static void choose(RechargeActivity recharge, int position) {
        row(recharge, position).performClick();
        waitFor(() -> true);
    }

    private static int rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = recycler(activity).getAdapter();
        // A result of -1 means no adapter is set yet. Otherwise the count is the size of the
        // BaseQuickAdapter's data, not the number of bound views.
        return adapter == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    private static View row(Activity activity) {
        return row(activity, 0);
    }

    private static View row(Activity activity, int position) {
        RecyclerView rv = recycler(activity);
        // A forced measure and layout at 1080 wide and up to 4000 high binds the visible view
        // holders, so findViewHolderForAdapterPosition can return the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.mRecycler);
    }
}
