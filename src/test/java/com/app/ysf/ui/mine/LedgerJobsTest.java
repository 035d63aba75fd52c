/*
 * Drives the points screens end to end against the test server reached through `server`. Each test
 * seeds a user's ledger, logs in, opens a screen from MainActivity, types and clicks, and answers
 * the pay-password popup. It then checks both the on-screen text and the balances kept in
 * user.info. Ledger entries go through seed, whose last argument is the record type that the
 * stream filter and the reward list later select on. Dialogs are found by a view id they contain
 * rather than by class. result reads one text and closes its dialog, so the next lookup only sees
 * dialogs shown after it.
 */
package com.app.ysf.ui.mine;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.activity.RewardIncomeActivity;
import com.app.ysf.ui.mine.activity.ContributionIntegralActivity;
import com.app.ysf.ui.mine.activity.RightsIntegralActivity;
import com.app.ysf.ui.mine.activity.SetPayPwdActivity;
import com.app.ysf.ui.mine.activity.ShoppingIntegralActivity;
import com.app.ysf.ui.mine.activity.ctt.CTTDetailsActivity;
import com.app.ysf.ui.mine.activity.ctt.CTTOutActivity;
import com.app.ysf.ui.mine.activity.ctt.CttStreamActivity;
import com.app.ysf.ui.mine.adapter.IntegralExchangeAdapter;
import com.app.ysf.ui.mine.activity.gs.BalanceDeActivity;
import com.app.ysf.ui.mine.activity.gs.GSOutActivity;
import com.app.ysf.ui.mine.activity.gs.GsDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 45–49 and 51: shopping, rights, contribution, CTT and GS points and reward income. */
public class LedgerJobsTest extends AppTestBase {

    @Test
    public void shoppingPointsExchangeBothWaysWithRightsPoints() {
        // The amounts asserted below are produced with ybk_price, gs_freeze and ctt_freeze set in
        // user.info before login.
        User user = payUser();
        user.info.put("ybk_price", "2");
        user.info.put("gs_freeze", "10");
        user.info.put("ctt_freeze", "5");
        seed(user, "ctt", "100", "任务奖励", 1);
        seed(user, "rights", "50", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");

        click(main, R.id.ll_shop_integtrl);
        ShoppingIntegralActivity shop = follow(main, ShoppingIntegralActivity.class);
        // Only the ctt record appears in this list and the rights record seeded above does not, so
        // the expected size is 1.
        waitFor(() -> records(shop).getData().size() == 1);
        // A lone dot is not a number, and clicking exchange with it must give the enter-amount
        // toast instead of failing.
        type(shop, R.id.edit_integral_rights, ".");
        click(shop, R.id.tv_exchange);
        assertEquals("请输入积分数量", ShadowToast.getTextOfLatestToast());
        type(shop, R.id.edit_integral_rights, "10");
        // Worked numbers for this direction: typing 10 shows 22.0000, and after paying, rights
        // falls from 50 to 39 and ctt_num rises from 100 to 120.
        assertEquals("实际数量:22.0000", text(shop, R.id.tv_actual_num));
        click(shop, R.id.tv_exchange);
        pay("123456");
        assertEquals("兑换成功", resultTitle());
        // A successful exchange finishes the screen, so the reverse direction below needs a fresh
        // instance opened from main.
        assertTrue(shop.isFinishing());
        assertEquals("39", user.info.get("rights"));
        assertEquals("120", user.info.get("ctt_num"));

        click(main, R.id.ll_shop_integtrl);
        ShoppingIntegralActivity back = follow(main, ShoppingIntegralActivity.class);
        // iv_change_type turns the direction to shopping-to-rights, and the same field then takes
        // shopping points: 20 takes ctt_num from 120 to 99 and raises rights from 39 to 49.
        click(back, R.id.iv_change_type);
        type(back, R.id.edit_integral_rights, "20");
        click(back, R.id.tv_exchange);
        pay("123456");
        assertEquals("兑换成功", resultTitle());
        assertEquals("99", user.info.get("ctt_num"));
        assertEquals("49", user.info.get("rights"));
    }

    @Test
    public void rightsPointsTransferOutWithTheirFee() {
        User user = payUser();
        user.info.put("gs_freeze", "10");
        seed(user, "rights", "50", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_rights_integtrl);
        RightsIntegralActivity rights = follow(main, RightsIntegralActivity.class);
        assertEquals("50", text(rights, R.id.tv_rights_integral));
        type(rights, R.id.edit_integral_count, ".");
        // Unlike the shopping screen, a lone dot here gives an actual amount of 0 rather than an
        // error toast.
        assertEquals("实际数量:0", text(rights, R.id.tv_actual_num));
        type(rights, R.id.edit_integral_count, "10");
        // Worked numbers: transferring 10 shows an actual amount of 11.0000, and the balance drops
        // by 11, from 50 to 39.
        assertEquals("实际数量:11.0000", text(rights, R.id.tv_actual_num));
        click(rights, R.id.tv_roll_out);
        pay("123456");
        assertEquals("转出成功", resultTitle());
        assertEquals("39", user.info.get("rights"));
    }

    @Test
    public void pointMovesNeedAnAmountAndAPayPassword() {
        // No pay password is set, so once the amount checks pass the screen asks the user to
        // create one.
        User user = authenticatedUser(2);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_rights_integtrl);
        RightsIntegralActivity rights = follow(main, RightsIntegralActivity.class);
        click(rights, R.id.tv_exchange_out);
        assertEquals("请输入积分数量", ShadowToast.getTextOfLatestToast());
        // Empty input and zero get different toasts, while 5 passes both checks and reaches the
        // password step.
        type(rights, R.id.edit_integral_count, "0");
        click(rights, R.id.tv_exchange_out);
        assertEquals("积分数量必须大于0", ShadowToast.getTextOfLatestToast());
        type(rights, R.id.edit_integral_count, "5");
        click(rights, R.id.tv_exchange_out);
        // Accepting the confirm dialog must lead to SetPayPwdActivity.
        dialogWith(R.id.tv_commit).findViewById(R.id.tv_commit).performClick();
        follow(rights, SetPayPwdActivity.class);
    }

    @Test
    public void backendRefusesWrongPayPasswordAndMoreThanTheBalance() {
        User user = payUser();
        seed(user, "ctt", "30", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_shop_integtrl);
        ShoppingIntegralActivity shop = follow(main, ShoppingIntegralActivity.class);
        // Shopping-to-rights with 30 shopping points: a wrong password for 10, then 31, one more
        // than the balance. The backend refuses both, and the reason shows in the result dialog's
        // content, not its title.
        click(shop, R.id.iv_change_type);
        type(shop, R.id.edit_integral_rights, "10");
        click(shop, R.id.tv_exchange);
        pay("654321");
        assertEquals("支付密码错误", resultText());

        type(shop, R.id.edit_integral_rights, "31");
        click(shop, R.id.tv_exchange);
        pay("123456");
        assertEquals("购物积分不足", resultText());
        // A refusal keeps the screen open and leaves both balances as they were.
        assertFalse(shop.isFinishing());
        assertEquals("30", user.info.get("ctt_num"));
        assertEquals("0", user.info.get("rights"));
    }

    @Test
    public void shoppingRecordsFollowTheChosenDate() {
        User user = payUser();
        // Back-dated to January 2023. The list shows one record before a date is picked, and after
        // picking that month it must show one record, the back-dated one.
        seed(user, "ctt", "3", "上年奖励", 1).put("change_time", "2023-01-15 10:00:00");
        seed(user, "ctt", "8", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_shop_integtrl);
        ShoppingIntegralActivity shop = follow(main, ShoppingIntegralActivity.class);
        waitFor(() -> records(shop).getData().size() == 1);
        click(shop, R.id.tv_choose_date);
        Dialog popup = dialogWith(R.id.day_Time);
        // The first child of day_Time holds the wheels: index 0 takes the year and index 1 the
        // month.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) popup.findViewById(R.id.day_Time)).getChildAt(0);
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            wheel.setValue(i == 0 ? 2023 : 1);
            // NumberPicker.setValue does not call the value-change listener, so the listener is
            // called by hand to let the popup take in the choice.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, wheel.getValue());
        }
        popup.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> records(shop).getData().size() == 1 && records(shop).getData().get(0).getContent().equals("上年奖励"));
    }

    @Test
    public void contributionPointsListOnlyTheChosenMonth() {
        User user = payUser();
        // Back-dated to January 2023, outside the month the list shows first.
        seed(user, "contribution", "3", "上年贡献", 0).put("change_time", "2023-01-15 10:00:00");
        seed(user, "contribution", "8", "推荐贡献", 0);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_contribution_integtrl);
        ContributionIntegralActivity page = follow(main, ContributionIntegralActivity.class);
        // The header total counts both records, 3 + 8 = 11, while the list below shows only the
        // current month's entry.
        assertEquals("11", text(page, R.id.tv_contribution_integrall));
        waitFor(() -> texts(page.findViewById(R.id.recycle)).contains("推荐贡献\n+8"));
        assertFalse(texts(page.findViewById(R.id.recycle)).contains("上年贡献"));
    }

    @Test
    public void cttAccountShowsFilteredRecordsAndTransfersOutWithItsFee() {
        User user = payUser();
        user.info.put("is_cttout", true);
        seed(user, "ctt", "100", "任务奖励", 1);
        seed(user, "ctt", "-30", "商城消费", 5);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_ctt);
        CTTDetailsActivity details = follow(main, CTTDetailsActivity.class);
        // The shown balance is the sum of the two seeds, 100 - 30 = 70.
        waitFor(() -> text(details, R.id.tv_ctt_money1).equals("70"));

        click(details, R.id.lin_ctt_money);
        CttStreamActivity stream = follow(details, CttStreamActivity.class);
        View rows = stream.findViewById(R.id.rec_ctt_stream);
        waitFor(() -> texts(rows).contains("任务奖励") && texts(rows).contains("-30"));
        // Wheel position 5 is the same number as the type of the -30 record; after filtering, the
        // type-1 reward row goes away.
        filter(stream, 5);
        waitFor(() -> !texts(rows).contains("任务奖励"));
        assertTrue(texts(rows).contains("操作明细:  商城消费\n-30"));

        click(details, R.id.lin_ctt_out);
        CTTOutActivity out = follow(details, CTTOutActivity.class);
        waitFor(() -> text(out, R.id.tv_ctt_out_money3).equals("70"));
        type(out, R.id.ed_ctt_out_moeny, "50");
        // The fee line is read after the main looper advances one second; for 50 it then shows 51
        // as the amount taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("51 积分", text(out, R.id.tv_gs_out_money6));
        type(out, R.id.ed_ctt_out_password, "123456");
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("转出成功", resultTitle());
        // 70 - 51 = 19 left after the transfer.
        assertEquals("19", user.info.get("ctt_num"));
        waitFor(() -> text(out, R.id.tv_ctt_out_money1).equals("50/"));
    }

    @Test
    public void cttRecordsLoadPageAfterPage() {
        User user = payUser();
        // 21 records make two pages of 10 and a last page of 1, so the row count goes 10, 20, 21.
        for (int i = 1; i <= 21; i++) {
            seed(user, "ctt", String.valueOf(i), "任务奖励", 1);
        }
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_ctt);
        CTTDetailsActivity details = follow(main, CTTDetailsActivity.class);
        click(details, R.id.lin_ctt_money);
        CttStreamActivity stream = follow(details, CttStreamActivity.class);
        RecyclerView rows = stream.findViewById(R.id.rec_ctt_stream);
        for (int shown : new int[]{10, 20, 21}) {
            waitFor(() -> rows.getAdapter().getItemCount() == shown);
            // The main looper advances two seconds after each expected count is reached and before
            // the next load-more is triggered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ((SmartRefreshLayout) stream.findViewById(R.id.smar_ctt_stream)).autoLoadMore();
        }
    }

    @Test
    public void cttTransferChecksAmountPasswordDailyLimitAndBalance() {
        User user = payUser();
        user.info.put("is_cttout", true);
        // With 20000 points the balance cannot be what refuses 10001, so the refusal must come
        // from the daily limit.
        seed(user, "ctt", "20000", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_ctt);
        CTTDetailsActivity details = follow(main, CTTDetailsActivity.class);
        click(details, R.id.lin_ctt_out);
        CTTOutActivity out = follow(details, CTTOutActivity.class);
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("请输入转出积分", ShadowToast.getTextOfLatestToast());
        type(out, R.id.ed_ctt_out_moeny, "0");
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("转出数量不合法", ShadowToast.getTextOfLatestToast());
        // 10001 passes the amount checks and stops only at the missing password.
        type(out, R.id.ed_ctt_out_moeny, "10001");
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        type(out, R.id.ed_ctt_out_password, "123456");
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("超出今日可转出数量", resultText());

        // With ctt_num set to 100, transferring 99 is still refused as insufficient and the
        // balance stays at 100.
        user.info.put("ctt_num", "100");
        type(out, R.id.ed_ctt_out_moeny, "99");
        click(out, R.id.tv_ctt_out_confirm);
        assertEquals("可转出积分不足", resultText());
        assertEquals("100", user.info.get("ctt_num"));
    }

    @Test
    public void gsAccountShowsBalanceRecordsAndTransfersOut() {
        User user = payUser();
        user.info.put("is_gsout", true);
        seed(user, "gs", "200", "任务奖励", 1);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.line_mine_wallet2);
        GsDetailsActivity details = follow(main, GsDetailsActivity.class);
        // Read without waiting: the balance is on screen as soon as the details page opens.
        assertEquals("200", text(details, R.id.tv_gs_money1));

        click(details, R.id.lin_gs_money);
        CttStreamActivity stream = follow(details, CttStreamActivity.class);
        // GS records open in the same CttStreamActivity as CTT records.
        waitFor(() -> texts(stream.findViewById(R.id.rec_ctt_stream)).contains("任务奖励\n+200"));
        click(details, R.id.tv_gs_details);
        assertEquals("200", text(follow(details, BalanceDeActivity.class), R.id.tv_balanced_gs));

        click(details, R.id.lin_gs_out);
        GSOutActivity out = follow(details, GSOutActivity.class);
        waitFor(() -> text(out, R.id.tv_gs_out_money3).equals("200"));
        type(out, R.id.ed_gs_out_moeny, "100");
        type(out, R.id.ed_gs_out_password, "123456");
        click(out, R.id.tv_gs_out_confirm);
        assertEquals("转出成功", resultTitle());
        // Transferring 100 takes 102 from the 200 balance, leaving 98.
        assertEquals("98", user.info.get("gs_num"));
        // The screen reloads the GS account, not the CTT one.
        waitFor(() -> text(out, R.id.tv_gs_out_money3).equals("98"));
    }

    @Test
    public void rewardIncomeListsTheRewardsOfBothAccounts() {
        User user = payUser();
        // Two type-1 rewards on different accounts plus a type-2 exchange-in; only the type-1 rows
        // may be listed.
        seed(user, "ctt", "10", "任务奖励", 1);
        seed(user, "gs", "5", "推荐奖励", 1);
        seed(user, "ctt", "20", "权益积分兑入", 2);
        logIn(user.mobile, "abc123");
        // Built directly after login instead of being reached from MainActivity.
        RewardIncomeActivity income = Robolectric.buildActivity(RewardIncomeActivity.class).setup().get();
        View rows = income.findViewById(R.id.rec_ctt_stream);
        waitFor(() -> texts(rows).contains("推荐奖励"));
        assertTrue(texts(rows).contains("操作明细:  任务奖励\n+10"));
        assertFalse(texts(rows).contains("兑入"));
        assertFalse(texts(rows).contains("可用余额"));
    }

    /** A merchant with the pay password "123456". */
    private static User payUser() {
        User user = authenticatedUser(2);
        user.setPayPassword("123456");
        return user;
    }

    private static Map<String, Object> seed(User user, String kind, String points, String content, int type) {
        // Passes an empty fifth argument and returns the stored record map, which callers edit in
        // place, for example to set change_time.
        return server.ledger().add(user, kind, new BigDecimal(points), content, "", type);
    }

    /** Enters the pay password in the popup that asks for it. */
    private static void pay(String password) {
        ((EditText) dialogWith(R.id.et_pwd).findViewById(R.id.et_pwd)).setText(password);
    }

    /** Picks the stream filter at that wheel position from the title bar menu. */
    private static void filter(CttStreamActivity stream, int position) {
        stream.findViewById(R.id.rl_title_bar_right).performClick();
        Dialog wheel = dialogWith(R.id.wheel);
        ((NumberPicker) wheel.findViewById(R.id.wheel)).setValue(position);
        wheel.findViewById(R.id.tv_submit).performClick();
    }

    /** The shopping records list (its rows don't fit the default screen). */
    private static IntegralExchangeAdapter records(ShoppingIntegralActivity shop) {
        return (IntegralExchangeAdapter) ((RecyclerView) shop.findViewById(R.id.recycle)).getAdapter();
    }

    private static String resultTitle() {
        return result(R.id.mTitle);
    }

    private static String resultText() {
        return result(R.id.mContent);
    }

    /** A text of the result dialog, which is then closed with its button. */
    private static String result(int id) {
        // Looked up by mContent, which the result dialog has, and then read by the requested id,
        // title or content.
        Dialog dialog = dialogWith(R.id.mContent);
        String text = ((TextView) dialog.findViewById(id)).getText().toString();
        // Closing before returning keeps a later lookup from matching this same dialog again.
        dialog.findViewById(R.id.tv_right).performClick();
        return text;
    }

    /** The newest showing dialog that holds a view with that id, waited for. */
    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda store its match, since a captured local must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Each showing match overwrites the one before it, so the last matching dialog in the
            // shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
