/*
 * Robolectric tests that drive the collecting screens against the test backend reached through
 * `server`. Each test logs a user in through the login form and walks from Main into one flow: the
 * amount keyboard, the scanner, device binding, payment announcements, receipt lists or
 * withdrawal. It then checks both what the screens show and what the backend recorded in
 * `user.info`. Payers are played outside the app: `collect` and `post` call the backend with the
 * session's token, and QR code URLs are fetched with the shared OkHttp client as a payer's phone
 * would. Helpers poll with `waitFor` because replies, sockets and pushes arrive off the main
 * thread.
 */
package com.app.ysf.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.user.LoginActivity;
import com.app.ysf.ui.mine.TestWebSocketActivity;
import com.app.ysf.widget.MineItemView;
import com.app.ysf.widget.numKeyboard.view.NumberKeyboardAdapter;
import com.app.ysf.widget.numKeyboard.view.NumberKeyboardView;
import com.app.ysf.widget.qr_code.utils.CommonUtils;
import com.app.ysf.widget.qr_code.utils.DecodeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.User;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 31–35 and 37: collecting by QR code and by scanning, device binding, announcements,
 * receipt records and withdrawal.
 */
public class CollectJobsTest extends AppTestBase {
    /**
     * One OkHttp client shared by every test and helper, used to reach the backend directly rather
     * than through the app's own stack.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Logs the user in (password "abc123") through the login form; returns Main once it shows them. */
    private MainActivity enter(String mobile) {
        // A fresh login screen each time, so nothing typed by an earlier test is left in the
        // fields.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // Main is only started once login succeeds, so waiting for the login screen to finish
        // comes before following it to Main.
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        // Main can show before the user's data arrives; waiting until the Mine panel shows this
        // mobile means later clicks act on loaded data.
        waitFor(() -> text(main, R.id.tv_mine_phone).equals(mobile));
        return main;
    }

    @Test
    public void merchantShowsAQrCodeThatThePayerPays() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = enter(user.mobile);
        click(main, R.id.rl_sj_shouqian);
        InputMoneyActivity input = follow(main, InputMoneyActivity.class);
        // Keys 1, 2, ".", 5; the popup then formats 12.5 with two decimals as "¥12.50".
        press(input, "12.5");
        click(input, R.id.iv_wechat);

        // Looked up by the QR image view so that a loading dialog shown first is skipped.
        Dialog popup = dialogWith(R.id.iv_code);
        assertEquals("¥12.50", ((TextView) popup.findViewById(R.id.tv_amount)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The QR bitmap is decoded back to the pay URL, which the test then fetches as the payer.
        String url = DecodeUtils.decodeBitmap(qr).getText();
        // The first fetch pays the order and books 12.50 to the merchant; the second fetch of the
        // same URL is answered 订单已支付, so an order is paid once only.
        assertEquals("支付成功", message(HTTP.newCall(new Request.Builder().url(url).build())));
        assertEquals("12.50", user.info.get("total_money"));
        assertEquals("订单已支付", message(HTTP.newCall(new Request.Builder().url(url).build())));
    }

    @Test
    public void amountKeyboardAndButtonsRefuseBadAmounts() {
        MainActivity main = enter(authenticatedUser(2).mobile);
        click(main, R.id.rl_sj_shouqian);
        InputMoneyActivity input = follow(main, InputMoneyActivity.class);
        // With no amount typed, the pay button is refused with a toast.
        click(input, R.id.iv_alipay);
        assertEquals("请输入交易金额", ShadowToast.getTextOfLatestToast());
        // "." on an empty amount gives "0." rather than a bare dot.
        press(input, ".");
        assertEquals("0.", text(input, R.id.et_money));
        // "0." still has no value, so it is refused with a different toast than the empty case.
        click(input, R.id.iv_alipay);
        assertEquals("请输入正确的交易金额", ShadowToast.getTextOfLatestToast());
        // Worked through from "0.": "0" gives "0.0", "5" gives "0.05", the second "." is ignored,
        // and 1, 2, 3 are dropped past two decimals, leaving "0.05".
        press(input, "0.5.123");
        assertEquals("0.05", text(input, R.id.et_money));

        // Without the "." key (type 1) every other key stays enabled, whichever view a refresh gives it.
        NumberKeyboardView keyboard = input.findViewById(R.id.numberKeyboard);
        // A second pass makes the layout rebind view holders that already exist, so the check
        // below also covers keys whose view was reused.
        for (int refresh = 0; refresh < 2; refresh++) {
            ((NumberKeyboardAdapter) keyboard.getAdapter()).setType(1);
            keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            keyboard.layout(0, 0, 1080, keyboard.getMeasuredHeight());
        }
        // All twelve positions; press() puts "." at position 9, so only that key must be disabled.
        for (int position = 0; position < 12; position++) {
            View key = keyboard.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_bg);
            assertEquals(position != 9, key.isEnabled());
        }
    }

    @Test
    public void scanningThePayersCodeCollectsAndShowsTheResult() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = enter(user.mobile);
        click(main, R.id.rl_sj_saoma);
        InputMoneyActivity input = follow(main, InputMoneyActivity.class);
        press(input, "8.8");
        // The scanner path needs camera and storage; granting them first lets the click go
        // straight to the scanner.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(input, R.id.iv_alipay);
        ScannerActivity scanner = follow(input, ScannerActivity.class);
        // The scanner shows the typed 8.8 with two decimals.
        assertEquals("8.80", text(scanner, R.id.tv_money));
        // The scanner opens one "payresult" socket for this mobile; the result screen depends on
        // it, so the scan waits for it.
        waitFor(() -> server.openSockets("payresult", user.mobile) == 1);

        // The camera gives no frames here: the payer's code comes as a picture (从相册选取),
        // which the scanner decodes with DecodeUtils.
        scanner.onOptionsItemSelected(new RoboMenuItem(R.id.scan_from_picture));
        // Choosing from the picture opens the system content picker.
        assertEquals("android.intent.action.GET_CONTENT", shadowOf(scanner).getNextStartedActivity().getAction());
        // A generated QR image of the payer's code is decoded on the scanner, as a picked picture
        // would be.
        new DecodeUtils.DecodeAsyncTask(scanner).execute(CommonUtils.createQRCode("281234567890123456", 300));
        // The scanner moves on only once the backend has answered and the result has come back.
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);

        PayResultActivity result = follow(scanner, PayResultActivity.class);
        assertEquals("收款成功", text(result, R.id.tv_result));
        assertEquals("¥8.80", text(result, R.id.tv_amount));
        // The scanner closes itself once it hands over to the result screen.
        assertTrue(scanner.isFinishing());
        assertEquals("8.80", user.info.get("today_money"));
    }

    @Test
    public void scannedCodeOfTheWrongWalletOrUsedTwiceIsRefused() {
        User user = authenticatedUser(2);
        enter(user.mobile);
        // With payType "2" this code is refused by a dialog; pressing its right button closes the
        // scanner.
        ScannerActivity wrong = scanner(new Intent().putExtra("money", "5.00").putExtra("payType", "2"));
        wrong.handDecode(code("131234567890123456"));
        dialogSaying("付款码无效,请使用支付宝付款码").findViewById(R.id.tv_right).performClick();
        assertTrue(wrong.isFinishing());

        // With payType "1" the same code is accepted.
        ScannerActivity paid = scanner(new Intent().putExtra("money", "5.00").putExtra("payType", "1"));
        // The result socket must be open before the scan, or the result would not reach this
        // scanner.
        waitFor(() -> server.openSockets("payresult", user.mobile) > 0);
        paid.handDecode(code("131234567890123456"));
        waitFor(() -> shadowOf(paid).peekNextStartedActivity() != null);
        // A third scanner with the same code: the backend refuses it as used.
        ScannerActivity reused = scanner(new Intent().putExtra("money", "5.00").putExtra("payType", "1"));
        reused.handDecode(code("131234567890123456"));
        dialogSaying("付款码已使用");
        // Only the single accepted scan was booked, so the total is 5.00.
        assertEquals("5.00", user.info.get("total_money"));
    }

    @Test
    public void merchantBindsAndUnbindsDevicesFromMine() {
        User user = authenticatedUser(2);
        MainActivity main = enter(user.mobile);
        MineItemView box = main.findViewById(R.id.tv_bind_box);
        // The box row starts as unbound.
        assertEquals("未绑定", box.getHintText().getText().toString());

        // The first click asks for the camera; Robolectric shows no system prompt, so the test
        // grants it and reports the grant back to Main by hand.
        click(main, R.id.ll_bind_box);
        // The system asks for the camera; allowing it goes on to the scanner.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ScannerActivity scanner = follow(main, ScannerActivity.class);
        scanner.handDecode(code("https://device.test/bind?SN20240001"));
        // pressLeft confirms the binding dialog that follows the scan.
        pressLeft();
        waitFor(scanner::isFinishing);
        // The row's hint changes only after the backend confirms the binding.
        waitFor(() -> box.getHintText().getText().toString().equals("已绑定"));

        // The sound-box row goes to the scanner the same way and ends bound as well.
        click(main, R.id.ll_bind_sound_box);
        scanner = follow(main, ScannerActivity.class);
        scanner.handDecode(code("VB778899"));
        pressLeft();
        MineItemView sound = main.findViewById(R.id.tv_bind_sound_box);
        waitFor(() -> sound.getHintText().getText().toString().equals("已绑定"));

        // Clicking the bound row again asks to unbind; confirming clears only the box flag, and
        // the sound-box binding stays.
        click(main, R.id.ll_bind_box);
        pressLeft();
        waitFor(() -> box.getHintText().getText().toString().equals("未绑定"));
        assertEquals(false, user.info.get("is_bind_voicebox"));
        assertEquals(true, user.info.get("is_bind_sound_voicebox"));
    }

    @Test
    public void aDeviceBelongsToOneMerchant() {
        enter(authenticatedUser(2).mobile);
        // A scanner opened directly with extra "type" 2, as the Mine rows open it.
        ScannerActivity scanner = scanner(new Intent().putExtra("type", 2));
        scanner.handDecode(code("x?POS123456"));
        pressLeft();
        waitFor(scanner::isFinishing);

        // A second merchant logs in after the first logs out, and scans the same device code.
        App.getInstance().outLogin();
        enter(authenticatedUser(2).mobile);
        ScannerActivity other = scanner(new Intent().putExtra("type", 2));
        other.handDecode(code("x?POS123456"));
        pressLeft();
        // The backend refuses the second binding with a toast, and the scanner stays open.
        waitFor(() -> "该设备已被其他商户绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());
    }

    @Test
    public void paymentsAreAnnouncedWhileRemindIsOn() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player reports 300 ms of media, long enough for the ring to be seen in the STARTED
        // state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Keeps each MediaPlayer's shadow in creation order, so players.get(0) is the first tone
        // played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Push was set up on an earlier start, so Main registers its client id at once.
        PushManager.getInstance().initialize(App.getInstance());
        User user = authenticatedUser(2);
        MainActivity main = enter(user.mobile);
        // Main opens one "remind" socket for this mobile while remind is on.
        waitFor(() -> server.openSockets("remind", user.mobile) == 1);
        // Main registered the push client id with the backend.
        assertEquals(PushManager.getInstance().getClientid(main), user.info.get("clientid"));

        collect("6.00");
        // Announcements are read from the log under the speech tag (see spoken()).
        waitFor(() -> spoken().contains("微信收款6.00元"));

        // With a sound box bound, a payment also plays the ring resource.
        user.info.put("is_bind_sound_voicebox", true);
        collect("7.00");
        waitFor(() -> !players.isEmpty());
        assertEquals(R.raw.ring, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // A short tone, and an announcement that came right after it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        // Two pushes in a row: a plain "ok" and then a payment message.
        server.pushRemind(user.mobile, "{\"message\":\"ok\"}");
        server.pushRemind(user.mobile, "{\"message\":\"微信收款8.00元\"}");
        // Gives the zero-length tone time to run out before the spoken text is checked.
        Thread.sleep(500);
        waitFor(() -> spoken().contains("微信收款8.00元"));
        // The second tone ends right away and the payment after it is still announced.
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());

        ((Switch) main.findViewById(R.id.sh_remind)).setChecked(false);
        // Turning remind off closes the socket, and turning it on opens exactly one again.
        waitFor(() -> server.openSockets("remind", user.mobile) == 0);
        ((Switch) main.findViewById(R.id.sh_remind)).setChecked(true);
        waitFor(() -> server.openSockets("remind", user.mobile) == 1);

        // The socket test screen opens its own "payresult" socket and shows the raw JSON it
        // receives.
        TestWebSocketActivity test = start(TestWebSocketActivity.class, new Intent());
        waitFor(() -> server.openSockets("payresult", user.mobile) == 1);
        collect("1.50");
        waitFor(() -> text(test, R.id.tv_content).contains("\"amount\":\"1.50\""));
        JsonObject shown = JsonParser.parseString(text(test, R.id.tv_content).trim()).getAsJsonObject();
        // The pushed result carries state "1" for the paid order.
        assertEquals("1", shown.get("state").getAsString());
    }

    @Test
    public void receiptRecordsListThePaidOrdersWithTheirSums() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = enter(user.mobile);
        collect("10.00");
        collect("2.50");
        // A paytype 2 order of 99 that nobody pays, so it must not appear in the list or the sum.
        post("/Appapi/Payment/createOrderPay", "paytype", "2", "amount", "99");
        click(main, R.id.rl_sj_order);
        NewOrderListActivity list = follow(main, NewOrderListActivity.class);
        // Only the two paid orders count: 10.00 + 2.50 = 12.50.
        waitFor(() -> text(list, R.id.tv_receipt_price).equals("12.50"));
        assertEquals(2, list.mAdapter.getData().size());
        // Newest first: the 2.50 order heads the list, and its paytype "1" is shown as 微信.
        assertEquals("2.50", list.mAdapter.getData().get(0).getAmount());
        assertEquals("微信", list.mAdapter.getData().get(0).getPaytype());

        App.getInstance().outLogin();
        // A staff user sees its orders on a different screen that pages them.
        User staff = authenticatedUser(3);
        main = enter(staff.mobile);
        for (int i = 0; i < 11; i++) {
            collect("1.00");
        }
        click(main, R.id.rl_yg_order);
        OrderListActivity orders = follow(main, OrderListActivity.class);
        waitFor(() -> text(orders, R.id.tv_receipt_price).equals("11.00"));
        // Eleven orders of 1.00 sum to 11.00, but the first page holds ten rows.
        assertEquals(10, orders.mAdapter.getData().size());
        orders.mRefreshLayout.autoLoadMore();
        // Loading the next page brings the eleventh row.
        waitFor(() -> {
            // Idling the main looper inside the poll lets the refresh layout's delayed steps run
            // between checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return orders.mAdapter.getData().size() == 11;
        });
    }

    @Test
    public void merchantWithdrawsTheReceiptBalance() throws Exception {
        User user = authenticatedUser(2);
        // Name and card number are shown together on the account line as card（name）.
        user.realname = "张三";
        user.info.put("cardno", "6222020200001234");
        enter(user.mobile);
        collect("100.00");
        WithdrawActivity withdraw = start(WithdrawActivity.class, new Intent());
        // The 100.00 collected is the usable balance.
        waitFor(() -> text(withdraw, R.id.tv_usable_money).equals("可用余额 100.00"));
        assertEquals("6222020200001234（张三）", text(withdraw, R.id.tv_account));
        click(withdraw, R.id.tv_commit);
        // Confirms the withdrawal in the three-button dialog.
        dialogWith(R.id.tv_comm3_left).findViewById(R.id.tv_comm3_left).performClick();
        waitFor(withdraw::isFinishing);
        SuccessActivity success = follow(withdraw, SuccessActivity.class);
        assertEquals("提现申请成功，预计2小时内到账", text(success, R.id.tv_content));
        // The backend records the whole balance as withdrawn.
        assertEquals("100.00", user.info.get("total_withdrawal"));

        // With the balance drawn, a new screen fills in 0.00 and commit is refused by toast.
        WithdrawActivity empty = start(WithdrawActivity.class, new Intent());
        waitFor(() -> text(empty, R.id.et_money).equals("0.00"));
        click(empty, R.id.tv_commit);
        waitFor(() -> "暂无余额可提现".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawalNeedsTheNetworkAndTheAcceptanceQuota() throws Exception {
        User user = authenticatedUser(2);
        enter(user.mobile);
        // 12000.00 is more than the acceptance quota allows, so the withdrawal below is refused.
        collect("12000.00");
        WithdrawActivity withdraw = start(WithdrawActivity.class, new Intent());
        waitFor(() -> text(withdraw, R.id.et_money).equals("12000.00"));
        click(withdraw, R.id.tv_commit);
        dialogWith(R.id.tv_comm3_left).findViewById(R.id.tv_comm3_left).performClick();
        dialogSaying("承兑额度不足");
        // The refusal is a dialog with a message view, and the screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        assertFalse(withdraw.isFinishing());

        // With regstatus "0" the screen refuses withdrawal as soon as it opens.
        user.info.put("regstatus", "0");
        start(WithdrawActivity.class, new Intent());
        dialogSaying("该商家未入网，暂时无法提现");
    }

    /** Presses the number keyboard's keys for each character ("0"-"9", "."). */
    private static void press(InputMoneyActivity input, String keys) {
        // Key positions: "1" to "9" are 0 to 8, "." is 9 and "0" is 10; for example '5' - '1'
        // gives 4.
        NumberKeyboardView keyboard = input.findViewById(R.id.numberKeyboard);
        for (char c : keys.toCharArray()) {
            int position = c == '0' ? 10 : c == '.' ? 9 : c - '1';
            // The keyboard only has view holders for laid-out positions, so it scrolls to the key
            // and waits for its holder before clicking.
            keyboard.scrollToPosition(position);
            waitFor(() -> keyboard.findViewHolderForAdapterPosition(position) != null);
            keyboard.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
    }

    /** A scanner started with the given extras, as the Home or Mine screens start it. */
    private ScannerActivity scanner(Intent intent) {
        return start(ScannerActivity.class, intent);
    }

    /** A decoded text as the scanner's decoder hands it on. */
    private static Result code(String text) {
        // Only the text and format are filled in; the scanner's handler is given no raw bytes or
        // points.
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    /** The dialog shown last, once it has that view (a loading dialog may come first). */
    private static Dialog dialogWith(int id) {
        // Passes only once the latest dialog is showing and holds the view, so a loading dialog
        // shown before it is skipped.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog shown last, once its text holds part. */
    private static Dialog dialogSaying(String part) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Matches on all text in the dialog's window, so part may be any substring of any
            // view.
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(part);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Presses 确认 on the two-button dialog shown last (CommonDialog2). */
    private static void pressLeft() {
        // tv_left is the confirm button on this dialog.
        dialogWith(R.id.tv_left).findViewById(R.id.tv_left).performClick();
    }

    /**
     * Messages logged under the speech tag, in logging order.
     */
    private static List<String> spoken() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            out.add(item.msg);
        }
        return out;
    }

    /** The logged-in merchant asks for a WeChat QR code and the payer pays it. */
    private static void collect(String amount) throws Exception {
        // paytype "1" orders are created with the session's token, so they belong to the logged-in
        // user.
        JsonObject data = post("/Appapi/Payment/createOrderPay", "paytype", "1", "amount", amount)
                .getAsJsonObject("data");
        // Fetching the order's QR URL pays it; the body is not needed, so the response is only
        // closed.
        HTTP.newCall(new Request.Builder().url(data.get("qrcode").getAsString()).build()).execute().close();
    }

    /** Posts the form with the session's token, as the app does. */
    private static JsonObject post(String path, String... fields) throws Exception {
        // The token comes first, then fields, which are name and value pairs; an odd count runs
        // past the array.
        FormBody.Builder form = new FormBody.Builder().add("token", App.getInstance().getToken());
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The leading slash is dropped because baseUrl() is joined without one elsewhere
        // (baseUrl() + "invite").
        okhttp3.Call call = HTTP.newCall(new Request.Builder().url(server.baseUrl() + path.substring(1))
                .post(form.build()).build());
        try (okhttp3.Response response = call.execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Returns the "message" field of the JSON reply and closes the response.
     */
    private static String message(okhttp3.Call call) throws Exception {
        try (okhttp3.Response response = call.execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("message").getAsString();
        }
    }
}
