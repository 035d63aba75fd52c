/*
 * Drives the shopping screens in Robolectric against an in-process test server: the mall list,
 * goods detail, cart, order confirmation, payment and the order list. Each test logs in, taps
 * views by id, and polls with waitFor until the screen or a toast shows what the server sent back.
 * It then reads balances, order states and counters straight from the server through MallApi and
 * the ledger. The helpers at the bottom chain together: placeOrder uses buyNow, buyNow uses
 * openGoods, and openGoods uses openTab. Payment helpers type the pay password into whichever
 * dialog opened last.
 */
package com.app.ysf.ui.g_mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayAnswer;
import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.bean.AddressBean;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.cart.CartFragment;
import com.app.ysf.ui.g_mall.activity.ConfirmOrderActivity;
import com.app.ysf.ui.g_mall.activity.GoodsDetailActivity;
import com.app.ysf.ui.g_mall.activity.PayActivity;
import com.app.ysf.ui.g_mall.activity.PayResultActivity;
import com.app.ysf.ui.mine.activity.MyAddressActivity;
import com.app.ysf.ui.mine.activity.order.OrderManagerActivity;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import backend.MallApi;
import backend.User;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22–27: browse the mall, goods detail, cart, confirm order, pay, my orders. */
public class MallJobsTest extends AppTestBase {

    /**
     * The Alipay answer is static, so it is cleared after every test; otherwise the "9000" set in
     * the Alipay test would carry over into later tests.
     */
    @After
    public void unpaid() {
        AlipayAnswer.set(null);
    }

    @Test
    public void mallListsGoodsSortedAndOpensOne() {
        // authenticatedUser(1) gives a typeid-1 user, and every test logs such users in with
        // "abc123".
        MainActivity main = logIn(authenticatedUser(1).mobile, "abc123");
        GMallFragment mall = openTab(main, "商城", GMallFragment.class);
        // The default order lists the first ten goods, with 有机大米5kg at 59.90 first.
        RecyclerView list = mall.getView().findViewById(R.id.mRecycler);
        waitFor(() -> rows(list) == 10);
        assertTrue(row(list, 0).startsWith("有机大米5kg\n59.90积分\n已售"));
        ImageView picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_goods);
        waitFor(() -> picture.getDrawable() != null);
        Banner banner = mall.getView().findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() == 3);
        // Jumps to the third banner item without smooth scrolling, so its page holder is bound
        // straight away.
        banner.setCurrentItem(2, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView. That view is laid out at a fixed
        // 1080×400 here so findViewHolderForAdapterPosition(2) can find the holder to click.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        GoodsDetailActivity fromBanner = follow(main, GoodsDetailActivity.class);
        waitFor(() -> text(fromBanner, R.id.tv_goods_name).equals("有机大米5kg"));

        // Sorting by sales puts 抽纸24包 first. The first press on price puts 蓝牙耳机 first, and the
        // second press reverses that order.
        click(mall, R.id.tv_xiaoliang);
        waitFor(() -> row(list, 0).startsWith("抽纸24包"));
        click(mall, R.id.tv_price);
        waitFor(() -> row(list, 0).startsWith("蓝牙耳机"));
        click(mall, R.id.tv_price);
        waitFor(() -> row(list, 0).startsWith("手工挂面1kg"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) mall.getView().findViewById(R.id.mRefreshLayout)).autoLoadMore();
        waitFor(() -> rows(list) == 12);
        assertTrue(row(list, 11).startsWith("蓝牙耳机"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodsDetailActivity detail = follow(main, GoodsDetailActivity.class);
        // Row 0 after the second price sort is 手工挂面1kg, which is why the detail page shows that
        // name and 95 sold.
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("手工挂面1kg"));
        assertEquals("已售95件", text(detail, R.id.tv_sales));
    }

    @Test
    public void goodsGoIntoTheCartOrStraightToAnOrder() {
        MainActivity main = logIn(authenticatedUser(1).mobile, "abc123");
        GoodsDetailActivity detail = openGoods(main, 0);
        click(detail, R.id.tv_add_cart);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // Adding the same goods twice gives one cart row with quantity 2 rather than two rows, as
        // the row text "−\n2\n+" shows.
        click(detail, R.id.tv_add_cart);
        RecyclerView cart = openTab(main, "购物车", CartFragment.class).getView().findViewById(R.id.mRecycler);
        waitFor(() -> row(cart, 0).startsWith("有机大米5kg\n¥59.90\n−\n2\n+"));

        // Buy-now skips the cart. The confirm page counts one item and charges 59.90 + 10.00
        // shipping = 69.90.
        click(detail, R.id.tv_buy_now);
        ConfirmOrderActivity confirm = follow(detail, ConfirmOrderActivity.class);
        assertEquals("buy_now", confirm.getIntent().getStringExtra("action"));
        waitFor(() -> text(confirm, R.id.tv_total_num).equals("共1件"));
        assertEquals("69.90积分", text(confirm, R.id.tv_total_price));
    }

    @Test
    public void cartChecksCountsDeletesAndSubmits() {
        MainActivity main = logIn(authenticatedUser(1).mobile, "abc123");
        // Adds goods 0 (59.90) and goods 3, one of each. The starting total of 72.70 puts goods 3
        // at 12.80. The toast is reset after each add, so the next wait cannot match the earlier
        // 已加入购物车.
        for (int position : new int[]{0, 3}) {
            GoodsDetailActivity detail = openGoods(main, position);
            click(detail, R.id.tv_add_cart);
            waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        CartFragment cart = openTab(main, "购物车", CartFragment.class);
        RecyclerView list = cart.getView().findViewById(R.id.mRecycler);
        waitFor(() -> rows(list) == 2 && text(cart, R.id.tv_total_price).equals("¥72.70"));

        // Raising row 0 to 2 gives 2 × 59.90 + 12.80 = 132.60. Unchecking row 1 drops its 12.80,
        // leaving 119.80.
        childClick(list, 0, R.id.tv_add);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥132.60"));
        childClick(list, 1, R.id.cb_check);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥119.80"));
        // The first press of select-all checks both rows again (132.60). The second press clears
        // every check (0.00).
        click(cart, R.id.cb_all);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥132.60"));
        click(cart, R.id.cb_all);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥0.00"));

        childClick(list, 1, R.id.cb_check);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥12.80"));
        // In edit mode, delete removes the checked row, here the 12.80 goods. Only 有机大米5kg
        // remains, still at quantity 2.
        click(cart, R.id.tv_edit);
        click(cart, R.id.tv_del);
        waitFor(() -> rows(list) == 1 && row(list, 0).startsWith("有机大米5kg"));
        childClick(list, 0, R.id.cb_check);
        waitFor(() -> text(cart, R.id.tv_total_price).equals("¥119.80"));
        click(cart, R.id.tv_edit);
        // Submitting from the cart sends both units, 119.80. At this total the confirm page shows
        // 0.00 shipping, while a single unit showed 10.00.
        click(cart, R.id.tv_submit);
        ConfirmOrderActivity confirm = follow(main, ConfirmOrderActivity.class);
        waitFor(() -> text(confirm, R.id.tv_total_num).equals("共2件"));
        assertEquals("119.80积分", text(confirm, R.id.tv_total_price));
        assertEquals("0.00", text(confirm, R.id.tv_express_fee));
    }

    @Test
    public void confirmedOrderTakesTheChosenAddressAndGoesToPay() throws Exception {
        User user = authenticatedUser(1);
        // addAddress returns the new address id. The first id is deleted later behind the app's
        // back, and the second is handed back as the chosen address.
        String first = mall().addAddress(user, "张三", "13800000001", "广东省广州市天河路1号");
        String other = mall().addAddress(user, "李四", "13800000002", "广东省深圳市深南大道2号");
        // The confirm page picks 张三, the first address added.
        ConfirmOrderActivity confirm = buyNow(logIn(user.mobile, "abc123"), 0);
        waitFor(() -> text(confirm, R.id.tv_address_name).equals("张三"));
        assertEquals("10.00", text(confirm, R.id.tv_express_fee));
        // 张三 is deleted meanwhile (on another phone), so the submit fails.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "Appapi/Ddbshop/address")
                .post(new FormBody.Builder().add("token", App.getInstance().getToken()).add("act", "del")
                        .add("aid", first).build()).build()).execute().close();
        click(confirm, R.id.tv_submit);
        waitFor(() -> "收货地址不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Drains every for-result start queued so far, so the next one read is the start fired by
        // the address row.
        while (shadowOf(confirm).getNextStartedActivityForResult() != null) {
            // earlier starts of this test
        }
        click(confirm, R.id.ll_choose_address);
        Intent request = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), request.getComponent().getClassName());
        AddressBean chosen = new Gson().fromJson("{\"address_id\":\"" + other
                + "\",\"consignee\":\"李四\",\"mobile\":\"13800000002\",\"address\":\"深南大道2号\"}", AddressBean.class);
        // Hands MyAddressActivity's answer straight to the confirm page. The page then shows 李四
        // without another round trip.
        shadowOf(confirm).receiveResult(request, 125, new Intent().putExtra("addressBean", chosen));
        assertEquals("李四", text(confirm, R.id.tv_address_name));

        RecyclerView goods = confirm.findViewById(R.id.mRecycler);
        // Raising the quantity to 2 gives 119.80, and shipping drops to 0.00, the same as from the
        // cart.
        childClick(goods, 0, R.id.tv_add);
        waitFor(() -> text(confirm, R.id.tv_total_price).equals("119.80积分"));
        assertEquals("0.00", text(confirm, R.id.tv_express_fee));

        click(confirm, R.id.tv_submit);
        waitFor(confirm::isFinishing);
        PayActivity pay = follow(confirm, PayActivity.class);
        String ordersn = pay.getIntent().getStringExtra("ordersn");
        // The server records the new order as unpaid, and the user's waitpay counter goes to 1.
        assertEquals("待付款", mall().statusOf(ordersn));
        assertEquals(1, user.info.get("waitpay"));
        waitFor(() -> text(pay, R.id.tv_price).equals("119.80"));
    }

    @Test
    public void pointsPayTheOrderAfterThePayPassword() {
        User user = shopper(100, 0);
        ConfirmOrderActivity confirm = buyNow(logIn(user.mobile, "abc123"), 0);
        waitFor(() -> text(confirm, R.id.tv_address_name).length() > 0);
        click(confirm, R.id.tv_submit);
        waitFor(confirm::isFinishing);
        PayActivity pay;
        // The pay row and submit are pressed while the amount is still loading. The order price
        // only appears once the block is left, and the second submit after it is the one that asks
        // for the password.
        synchronized (server.users()) { // submitted before the order's amounts are back
            pay = follow(confirm, PayActivity.class);
            click(pay, R.id.ll_ctt);
            click(pay, R.id.tv_pay_sumbit);
        }
        waitFor(() -> text(pay, R.id.tv_price).equals("69.90"));
        click(pay, R.id.tv_pay_sumbit);
        enterPayPassword("123456");
        waitFor(pay::isFinishing);
        PayResultActivity result = follow(pay, PayResultActivity.class);
        waitFor(() -> text(result, R.id.tv_result).equals("支付成功"));
        // 100 points − 69.90 leaves 30.1, as the ledger prints it. The order also moves from
        // waitpay to waitsend.
        assertEquals("30.1", balance(user, "ctt"));
        assertEquals(1, user.info.get("waitsend"));
        assertEquals(0, user.info.get("waitpay"));
    }

    @Test
    public void myOrdersOfferTheActionsOfTheirState() {
        // 300 points cover two orders of 69.90. The first order stays unpaid, and the second and
        // third are paid, leaving 300 − 139.80 = 160.20.
        User user = shopper(300, 0);
        String[] sn = new String[3];
        MainActivity shop = logIn(user.mobile, "abc123");
        for (int i = 0; i < 3; i++) {
            PayActivity pay = placeOrder(shop);
            sn[i] = pay.getIntent().getStringExtra("ordersn");
            if (i > 0) {
                payWithPoints(pay, "123456");
                waitFor(pay::isFinishing);
            }
        }
        // Shipping the third order puts one order in each of the three counters on the mine page:
        // to pay, to send and to receive.
        mall().ship(sn[2]);
        // Logging in again gives a fresh MainActivity whose mine page shows the new counts.
        MainActivity main = logIn(user.mobile, "abc123");
        assertEquals("1", text(main, R.id.tv_mine_order1_mess));
        assertEquals("1", text(main, R.id.tv_mine_order2_mess));
        assertEquals("1", text(main, R.id.tv_mine_order3_mess));

        click(main, R.id.ll_order_more);
        OrderManagerActivity orders = follow(main, OrderManagerActivity.class);
        RecyclerView list = orders.findViewById(R.id.mRecycler);
        waitFor(() -> rows(list) == 3);
        // The list is newest first. Row 0 is the shipped sn[2], row 1 the paid sn[1], and row 2
        // the unpaid sn[0].
        assertTrue(row(list, 0).startsWith("G商城\n待收货\n"));
        assertTrue(row(list, 0).endsWith("确认收货\n"));
        assertTrue(row(list, 2).endsWith("取消订单\n去付款\n"));

        act(list, 2, R.id.tv_order_cancel, "订单已取消");
        // Refunding the paid, unshipped order returns its 69.90: 160.20 + 69.90 = 230.1.
        act(list, 1, R.id.tv_order_refund, "退款成功");
        assertEquals("230.1", balance(user, "ctt"));
        act(list, 0, R.id.tv_order_receiving, "已确认收货");
        assertEquals(1, user.info.get("finish"));
        waitFor(() -> row(list, 0).startsWith("G商城\n已完成\n"));
        // Deleting a finished order removes it from the server, so statusOf gives null.
        act(list, 0, R.id.tv_order_del, "删除成功");
        assertNull(mall().statusOf(sn[2]));
        waitFor(() -> !row(list, 0).startsWith("G商城\n已完成\n"));

        // After the cancel, no unpaid order is left, so the to-pay tab shows the empty row.
        click(orders, R.id.tv_tab_pay);
        waitFor(() -> row(list, 0).equals("暂无订单\n"));
        assertEquals(0, user.info.get("waitpay"));
    }

    @Test
    public void anOutdatedActionIsRefused() {
        User user = shopper(100, 0);
        PayActivity pay = placeOrder(user);
        payWithPoints(pay, "123456");
        waitFor(pay::isFinishing);
        // Opens the order list through the mine page's second order entry. The one paid order
        // shows there as waiting to ship.
        OrderManagerActivity orders = follow(logIn(user.mobile, "abc123"), R.id.rel_mine_order2, OrderManagerActivity.class);
        RecyclerView list = orders.findViewById(R.id.mRecycler);
        waitFor(() -> row(list, 0).startsWith("G商城\n待发货"));
        // The order is shipped on the server after the row was drawn. The refund button pressed
        // next is therefore stale, and the server refuses it, keeping the 30.1 balance.
        mall().ship(pay.getIntent().getStringExtra("ordersn"));
        act(list, 0, R.id.tv_order_refund, "订单待收货,不能进行此操作");
        assertEquals("30.1", balance(user, "ctt"));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndNothingIsTaken() {
        User user = shopper(100, 0);
        PayActivity pay = placeOrder(user);
        // A wrong password takes nothing. The balance stays at 100 and the order stays unpaid.
        payWithPoints(pay, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", balance(user, "ctt"));
        assertEquals("待付款", mall().statusOf(pay.getIntent().getStringExtra("ordersn")));
    }

    @Test
    public void aSingleBalanceMustCoverTheWholeOrder() {
        // 80 points and 20 GTT. Neither balance alone covers 69.90.
        User user = shopper(80, 20);
        PayActivity pay = placeOrder(user);
        // Submitting with no row picked is refused at once, without a password, because 20 GTT is
        // short of 69.90. The message names GTT.
        click(pay, R.id.tv_pay_sumbit);
        assertEquals("GTT不足请选择组合支付方式", ShadowToast.getTextOfLatestToast());

        click(pay, R.id.ll_ctt);
        // Takes 50 points on the server while the page still believes the balance is 80. The
        // server then refuses with 积分不足, and the page reloads to show 30.
        server.ledger().add(user, "ctt", new BigDecimal("-50"), "spent elsewhere", "");
        click(pay, R.id.tv_pay_sumbit);
        enterPayPassword("123456");
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> text(pay, R.id.tv_ctt).startsWith("积分余额30，"));
        click(pay, R.id.ll_ctt);
        // Now that the page knows the balance is 30, it refuses before any password dialog. GTT
        // stays at 20 throughout.
        click(pay, R.id.tv_pay_sumbit);
        assertEquals("积分不足请选择组合支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals("20", balance(user, "gtt"));
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() {
        ConfirmOrderActivity confirm = buyNow(logIn(authenticatedUser(1).mobile, "abc123"), 0);
        waitFor(() -> confirm.findViewById(R.id.tv_empty_address).getVisibility() == View.VISIBLE);
        click(confirm, R.id.tv_submit);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaidUntilTheProviderConfirms() {
        // 30 points and 20 GTT. Neither balance alone covers 69.90, so each try pairs a balance
        // with an outside provider.
        User user = shopper(30, 20);
        PayActivity pay = placeOrder(user);
        String ordersn = pay.getIntent().getStringExtra("ordersn");
        // Both WeChat tries end with 支付取消, and the order stays unpaid. The toast is reset each
        // round so the wait only matches this round's message.
        for (int row : new int[]{R.id.ll_wechat, R.id.ll_ctt}) { // WeChat with GTT, then with points
            ShadowToast.reset();
            click(pay, row);
            click(pay, R.id.tv_pay_sumbit);
            enterPayPassword("123456");
            waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("待付款", mall().statusOf(ordersn));
        }

        click(pay, R.id.ll_gtt);
        AlipayAnswer.set("9000");
        click(pay, R.id.ll_alipay);
        click(pay, R.id.tv_pay_sumbit);
        enterPayPassword("123456");
        // Each poll advances the main looper's clock by a second, giving the pay flow delayed work
        // time to run until the page finishes.
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return pay.isFinishing();
        });
        // The 20 GTT is only taken once the server hears from the provider through thirdPartyPaid.
        // Until then the balance stays 20.
        assertEquals("20", balance(user, "gtt"));
        mall().thirdPartyPaid(ordersn);
        assertEquals("0", balance(user, "gtt"));
        PayResultActivity result = follow(pay, PayResultActivity.class);
        waitFor(() -> text(result, R.id.tv_result).equals("支付成功"));
    }

    @Test
    public void anUnpaidOrderClosesWhenItsTimeRunsOut() {
        User user = shopper(100, 0);
        // Shortens the pay window to 3 seconds so the countdown runs out inside the test.
        mall().payWindowSeconds = 3;
        try {
            PayActivity pay = placeOrder(user);
            waitFor(() -> text(pay, R.id.tv_time).startsWith("支付剩余时间 00:0"));
            // Four seconds of looper time passes the 3-second window. The button then reads 支付超时,
            // and the server marks the order cancelled.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals("支付超时", text(pay, R.id.tv_pay_sumbit));
            waitFor(() -> "已取消".equals(mall().statusOf(pay.getIntent().getStringExtra("ordersn"))));
            assertEquals(0, user.info.get("waitpay"));
        } finally {
            // Puts back 30 × 60 = 1800 seconds in finally, so a failed assertion does not leave
            // the short window on the shared server.
            mall().payWindowSeconds = 30 * 60;
        }
    }

    private static String balance(User user, String kind) {
        // toPlainString keeps the balance in plain digits, never exponent form, so tests can
        // compare it with strings such as "30.1".
        return server.ledger().balance(user, kind).toPlainString();
    }

    private static MallApi mall() {
        return MallApi.of(server);
    }

    /** A typeid-1 user with an address, pay password "123456" and these points and GTT. */
    private static User shopper(int points, int gtt) {
        User user = authenticatedUser(1);
        user.setPayPassword("123456");
        mall().addAddress(user, "张三", "13800000001", "广东省广州市天河路1号");
        server.ledger().add(user, "ctt", new BigDecimal(points), "test", "");
        server.ledger().add(user, "gtt", new BigDecimal(gtt), "test", "");
        return user;
    }

    private static PayActivity placeOrder(User user) {
        return placeOrder(logIn(user.mobile, "abc123"));
    }

    /** Buys the first goods (59.90 + 10.00 shipping) now and opens its pay screen. */
    private static PayActivity placeOrder(MainActivity main) {
        // Waits for a filled address name before submitting, because submitting with no address
        // only shows 请添加收货地址.
        ConfirmOrderActivity confirm = buyNow(main, 0);
        waitFor(() -> text(confirm, R.id.tv_address_name).length() > 0);
        click(confirm, R.id.tv_submit);
        waitFor(confirm::isFinishing);
        PayActivity pay = follow(confirm, PayActivity.class);
        // The price text only appears once the order's amounts are back. Returning earlier would
        // leave callers with an unpriced page.
        waitFor(() -> text(pay, R.id.tv_price).equals("69.90"));
        return pay;
    }

    private static ConfirmOrderActivity buyNow(MainActivity main, int position) {
        GoodsDetailActivity detail = openGoods(main, position);
        click(detail, R.id.tv_buy_now);
        return follow(detail, ConfirmOrderActivity.class);
    }

    /** Taps the goods row at position (default order) in the mall tab. */
    private static GoodsDetailActivity openGoods(MainActivity main, int position) {
        RecyclerView list = openTab(main, "商城", GMallFragment.class).getView().findViewById(R.id.mRecycler);
        // Waits for at least the first page of ten rows. Otherwise the holder at position would
        // not exist yet.
        waitFor(() -> rows(list) >= 10);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(main, GoodsDetailActivity.class);
    }

    private static void payWithPoints(PayActivity pay, String pwd) {
        click(pay, R.id.ll_ctt);
        click(pay, R.id.tv_pay_sumbit);
        enterPayPassword(pwd);
    }

    private static void enterPayPassword(String pwd) {
        // Both checks are needed: the latest dialog may be one that has no et_pwd field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(pwd);
    }

    /** Presses an order row's action, confirms it, and waits for the server's message. */
    private static void act(RecyclerView list, int position, int button, String message) {
        childClick(list, position, button);
        // Each order action asks for confirmation first. The toast is the server's reply to the
        // confirmed action.
        confirmDialog();
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T follow(MainActivity main, int row, Class<T> cls) {
        click(main, row);
        return follow(main, cls);
    }

    /** Taps the bottom tab with that title and returns its page. */
    private static <T extends Fragment> T openTab(MainActivity main, String title, Class<T> cls) {
        // The tab bar's tabs are the children of its first child.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // texts ends each text with a newline, so a tab whose only text is the title reads
            // title + "\n". Every matching tab is clicked; the loop does not stop at the first.
            if (texts(bar.getChildAt(i)).equals(title + "\n")) {
                bar.getChildAt(i).performClick();
            }
        }
        // Returns the first attached fragment of the wanted class. If the tap attached none, it
        // fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void click(Fragment fragment, int id) {
        waitFor(() -> true);
        fragment.getView().findViewById(id).performClick();
    }

    private static String text(Fragment fragment, int id) {
        return ((android.widget.TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void childClick(RecyclerView list, int position, int id) {
        // Lays the list out first, so the holder at position is bound before it is looked up.
        rows(list);
        waitFor(() -> true);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Lays the list out at full height and counts its rows. */
    private static int rows(RecyclerView list) {
        // An UNSPECIFIED height lets the RecyclerView lay out every item instead of a screen's
        // worth. The child count then equals the number of bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    private static String row(RecyclerView list, int position) {
        // Gives "" for a row that is not there yet. startsWith checks inside waitFor then just
        // fail and poll again instead of throwing.
        return rows(list) > position ? texts(list.findViewHolderForAdapterPosition(position).itemView) : "";
    }
}
