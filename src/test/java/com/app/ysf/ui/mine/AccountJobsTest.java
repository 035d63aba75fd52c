/*
 * Robolectric tests of the account screens: switching identity, editing the profile, login and pay
 * passwords, changing phone, binding Alipay and WeChat, invite codes and recommended users. Each
 * test creates a user on the test backend, logs in with logIn, and walks from Main or Setting into
 * one screen. It then checks both the screen's text and the User record the backend holds. SMS
 * codes are read back from `server`, saved images are read from disk and decoded with ZXing, and
 * helpers poll with `waitFor` because replies come back off the main thread.
 */
package com.app.ysf.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.mine.activity.BindAlipayActivity;
import com.app.ysf.ui.mine.activity.BindWeChatActivity;
import com.app.ysf.ui.mine.activity.ChangeAccountActivity;
import com.app.ysf.ui.mine.activity.ChangePwdActivity;
import com.app.ysf.ui.mine.activity.CutUserActivity;
import com.app.ysf.ui.mine.activity.InviteCodeActivity;
import com.app.ysf.ui.mine.activity.SetPayPwdActivity;
import com.app.ysf.ui.mine.activity.SettingActivity;
import com.app.ysf.ui.mine.activity.UserInfoActivity;
import com.app.ysf.ui.mine.activity.gs.GsDetailsActivity;
import com.app.ysf.ui.mine.activity.gs.RecomActivity;
import com.app.ysf.widget.MineItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.User;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7–13, 19, 20: identities, profile, passwords, phone, Alipay and WeChat, invites. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void switchingIdentityRestartsMainWithItsTabs() {
        User user = authenticatedUser(2);
        // A second identity, so the switch list has two rows.
        user.identities.add(1);
        logIn(user.mobile, "abc123");
        CutUserActivity cut = Robolectric.buildActivity(CutUserActivity.class).setup().get();
        RecyclerView list = cut.findViewById(R.id.mRecycler);
        waitFor(() -> list.getChildCount() == 2);
        // texts joins every text in the list, each followed by a newline.
        assertEquals("商家\n服务商\n", texts(list));
        // The current identity's row shows its selection mark.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        // Picking the other identity asks for confirmation before switching.
        list.getChildAt(1).performClick();
        confirm();
        waitFor(cut::isFinishing);
        // The switch screen starts a Main that starts another Main in turn, so the first one is
        // followed through to the second.
        MainActivity stale = follow(cut, MainActivity.class);
        waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null);
        MainActivity main = follow(stale, MainActivity.class);
        // The tabs are those of the new identity.
        assertEquals("商城\n购物车\n我的\n", texts(main.findViewById(R.id.tab)));
        waitFor(() -> text(main, R.id.tv_mine_type).equals("服务商"));
    }

    @Test
    public void profileEditsShowAfterTheRefresh() throws Exception {
        User user = authenticatedUser(2);
        user.realname = "张三";
        user.province = "440000";
        user.city = "440100";
        user.district = "440106";
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_user);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        // The form is filled once the profile has loaded.
        waitFor(() -> text(info, R.id.et_name).equals("张三"));
        // The stored region codes are shown as names joined by "/".
        assertEquals("广东省/广州市/天河区", text(info, R.id.tv_address));

        type(info, R.id.et_name, "李四");
        type(info, R.id.et_store_name, "李记小馆");
        type(info, R.id.et_address_detail, "天河路1号");
        // The head photo comes back as an activity result (see pickPhoto).
        pickPhoto(info, R.id.ll_head_icon);
        click(info, R.id.btn_confim);
        waitFor(() -> ShadowToast.showedToast("修改成功"));
        // Main shows the new shop and user names after its refresh.
        waitFor(() -> text(main, R.id.tv_sj_shop_name).equals("李记小馆") && text(main, R.id.tv_mine_name).equals("李四"));
        // The backend received the upload under the "photo" part and stores its path.
        assertTrue(user.files.containsKey("photo"));
        assertTrue(String.valueOf(user.info.get("photo")).contains("/upload/photo.jpg"));
    }

    @Test
    public void profileWithoutARegionOpens() {
        User user = authenticatedUser(2);
        user.realname = "张三";
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_user);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        waitFor(() -> text(info, R.id.et_name).equals("张三"));
        // With no region set, the address is only the two "/" separators.
        assertEquals("//", text(info, R.id.tv_address));
    }

    @Test
    public void mineRowsWaitForTheUserInfo() {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        // Clears Main's started activities, so the check below sees only these two clicks.
        shadowOf(main).clearNextStartedActivities();
        // Without user info, these rows open nothing.
        UserComm.userInfo = null;
        click(main, R.id.lin_mine_gtt);
        click(main, R.id.lin_mine_task);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void changedLoginPasswordIsTheOnlyOneThatLogsIn() {
        User user = authenticatedUser(2);
        SettingActivity setting = openSetting(logIn(user.mobile, "abc123"));
        click(setting, R.id.ll_change_pwd);
        ChangePwdActivity pwd = follow(setting, ChangePwdActivity.class);
        type(pwd, R.id.et_old_pwd, "abc123");
        type(pwd, R.id.et_new_pwd, "new456");
        type(pwd, R.id.et_again_new_pwd, "new456");
        click(pwd, R.id.btn_confim);
        waitFor(pwd::isFinishing);
        // The backend holds only the new password.
        assertTrue(user.checkPassword("new456"));
        assertFalse(user.checkPassword("abc123"));

        // A login with the new password works after a full logout.
        logOut();
        logIn(user.mobile, "new456");
    }

    @Test
    public void payPasswordIsSetWithTheSmsCodeThenReset() {
        User user = authenticatedUser(2);
        SettingActivity setting = openSetting(logIn(user.mobile, "abc123"));
        click(setting, R.id.ll_set_pay_pwd);
        SetPayPwdActivity pay = follow(setting, SetPayPwdActivity.class);
        // With no pay password set, the screen is titled for setting one.
        assertTrue(texts(pay.findViewById(R.id.title_bar)).contains("设置支付密码"));
        // The code is the one the backend sent to this mobile (see smsCode).
        type(pay, R.id.ed_code, smsCode(pay, R.id.tv_send_sms, user.mobile));
        type(pay, R.id.ed_pwd, "135790");
        type(pay, R.id.ed_again_pwd, "135790");
        click(pay, R.id.tv_commit);
        waitFor(pay::isFinishing);
        assertTrue(user.checkPayPassword("135790"));

        click(setting, R.id.ll_set_pay_pwd);
        SetPayPwdActivity reset = follow(setting, SetPayPwdActivity.class);
        // Once a pay password exists, the same row opens the screen titled for resetting it.
        assertTrue(texts(reset.findViewById(R.id.title_bar)).contains("重置支付密码"));
    }

    @Test
    public void changedPhoneIsTheNewLogin() {
        User user = authenticatedUser(2);
        String old = user.mobile;
        String mobile = newMobile();
        MainActivity main = logIn(old, "abc123");
        SettingActivity setting = openSetting(main);
        click(setting, R.id.ll_change_account);
        ChangeAccountActivity change = follow(setting, ChangeAccountActivity.class);
        type(change, R.id.et_phone, mobile);
        type(change, R.id.et_code, smsCode(change, R.id.tv_send_sms, mobile));
        type(change, R.id.et_password, "abc123");
        click(change, R.id.btn_commit);
        waitFor(change::isFinishing);
        waitFor(() -> text(main, R.id.tv_mine_phone).equals(mobile));
        // The backend finds the same User under the new mobile.
        assertSame(user, server.user(mobile));

        logOut();
        // The new mobile with the same password logs in.
        logIn(mobile, "abc123");
    }

    @Test
    public void alipayAccountShowsInMineAndSetting() {
        User user = authenticatedUser(1);
        MainActivity main = logIn(user.mobile, "abc123");
        SettingActivity setting = openSetting(main);
        click(setting, R.id.ll_bind_alipay);
        BindAlipayActivity bind = follow(setting, BindAlipayActivity.class);
        type(bind, R.id.et_code, smsCode(bind, R.id.tv_send_sms, user.mobile));
        type(bind, R.id.et_alipay_account, "zhang@example.com");
        type(bind, R.id.et_real_name, "张三");
        click(bind, R.id.tv_commit);
        waitFor(bind::isFinishing);
        // The bound account shows as the hint on Mine and also on a freshly opened Setting.
        waitFor(() -> hint(main, R.id.miv_alipay).equals("zhang@example.com"));
        assertEquals("zhang@example.com", hint(openSetting(main), R.id.miv_alipay));
    }

    @Test
    public void weChatIsBoundThenReleased() {
        User user = authenticatedUser(2);
        logIn(user.mobile, "abc123");
        BindWeChatActivity bind = Robolectric.buildActivity(BindWeChatActivity.class).setup().get();
        assertEquals("未绑定微信", text(bind, R.id.tv_status));
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        // Binding ends on the success screen.
        follow(bind, SuccessActivity.class);
        assertEquals(true, user.info.get("isbindwechat"));

        BindWeChatActivity bound = Robolectric.buildActivity(BindWeChatActivity.class).setup().get();
        assertEquals("已绑定微信", text(bound, R.id.tv_status));
        // Clicking bind on a bound account asks to release it; confirming unbinds.
        click(bound, R.id.btn_bind);
        confirm();
        waitFor(() -> text(bound, R.id.tv_status).equals("未绑定微信"));
        assertEquals(false, user.info.get("isbindwechat"));
    }

    @Test
    public void inviteCodeIsCopiedAndItsQrSaved() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = logIn(user.mobile, "abc123");
        // Saving images needs storage permission.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.ll_invite_code2);
        InviteCodeActivity invite = follow(main, InviteCodeActivity.class);
        assertEquals(user.inviteCode(), text(invite, R.id.tv_invite_code));
        click(invite, R.id.tv_copy_code);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.inviteCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(invite, R.id.tv_save_img);
        // The saved invite QR holds the invite URL with the user's code.
        assertEquals(server.baseUrl() + "invite?code=" + user.inviteCode(), qrText(savedImage()));

        // The Mine QR dialog saves a QR of the plain invite URL.
        click(main, R.id.lin_mine_qrcode);
        dialogView(R.id.tv_save).performClick();
        assertEquals(server.baseUrl() + "invite", qrText(savedImage()));
        // Closing this dialog leaves the merchant QR dialog as the one where dialogView finds
        // tv_save.
        ShadowDialog.getLatestDialog().dismiss();
        click(main, R.id.rl_sj_qr_code);
        dialogView(R.id.tv_save).performClick();
        // The merchant pay QR carries the user's invite code as merchant.
        assertEquals(server.baseUrl() + "pay?merchant=" + user.inviteCode(), qrText(savedImage()));
    }

    @Test
    public void recommendedUsersArePagedNewestFirst() throws Exception {
        User user = authenticatedUser(2);
        User last = null;
        // Eleven users register through the invite page: an SMS request first, then the form with
        // the code the backend sent.
        for (int i = 0; i < 11; i++) {
            String mobile = newMobile();
            post("invite", "act", "sms", "mobile", mobile);
            post("invite", "code", user.inviteCode(), "mobile", mobile, "smscode", server.lastSmsCode(mobile),
                    "password", "abc123");
            // The last registered user is the newest and must head the list.
            last = server.user(mobile);
        }
        // Ledger entries for the newest user, so its row has data beyond the join time.
        server.ledger().add(last, "ctt", new BigDecimal(100), "奖励", "");
        server.ledger().add(last, "ctt", new BigDecimal(-100), "兑换收银卡", "余额不足");

        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.line_mine_wallet2);
        GsDetailsActivity gs = follow(main, GsDetailsActivity.class);
        click(gs, R.id.lin_gs_recom);
        RecomActivity recom = follow(gs, RecomActivity.class);
        RecyclerView list = recom.findViewById(R.id.rec_recom);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds ten rows, and more than two are laid out.
        waitFor(() -> adapter.getData().size() == 10 && list.getChildCount() > 2);
        // Worked example: 13800001234 becomes 138 + **** + 1234.
        String masked = last.mobile.substring(0, 3) + "****" + last.mobile.substring(7);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.startsWith(masked + "\n入驻时间：") && row.contains("首次购买收银卡时间："));
        // Robolectric's legacy text metrics make rows taller than on a device: each row starts on
        // screen, with its second time under the first.
        for (int i = 0; i < 3; i++) {
            // Each of the first three rows starts above the list's bottom, and its second time
            // view lies below its first.
            View shown = list.getChildAt(i);
            assertTrue("row " + i, shown.getTop() < list.getHeight() && shown.findViewById(R.id.tv_item_recom_time2)
                    .getTop() >= shown.findViewById(R.id.tv_item_recom_time1).getBottom());
        }

        ((SmartRefreshLayout) recom.findViewById(R.id.smar_recom)).autoLoadMore();
        // Lets the load-more animation and its callbacks run before polling for the eleventh row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> adapter.getData().size() == 11);
    }

    @Test
    public void formsRefuseShortMismatchedOrWrongInput() {
        User user = authenticatedUser(2);
        SettingActivity setting = openSetting(logIn(user.mobile, "abc123"));
        click(setting, R.id.ll_change_pwd);
        ChangePwdActivity pwd = follow(setting, ChangePwdActivity.class);
        type(pwd, R.id.et_old_pwd, "abc123");
        // Five characters are refused by the length check before anything is sent.
        type(pwd, R.id.et_new_pwd, "new45");
        type(pwd, R.id.et_again_new_pwd, "new45");
        click(pwd, R.id.btn_confim);
        assertEquals("新密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_new_pwd, "new456");
        // The new password and its repeat differ.
        type(pwd, R.id.et_again_new_pwd, "new457");
        click(pwd, R.id.btn_confim);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // The new passwords match again, but the old one is wrong, so the backend refuses the
        // change.
        type(pwd, R.id.et_old_pwd, "wrong1");
        type(pwd, R.id.et_again_new_pwd, "new456");
        click(pwd, R.id.btn_confim);
        waitFor(() -> ShadowToast.showedToast("旧密码错误"));
        // The refused change left the password as it was.
        assertTrue(user.checkPassword("abc123"));

        click(setting, R.id.ll_set_pay_pwd);
        SetPayPwdActivity pay = follow(setting, SetPayPwdActivity.class);
        String code = smsCode(pay, R.id.tv_send_sms, user.mobile);
        // A code one above the sent one, wrapped into six digits: "999999" gives "000000" and
        // "012345" gives "012346".
        type(pay, R.id.ed_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        type(pay, R.id.ed_pwd, "135790");
        type(pay, R.id.ed_again_pwd, "135790");
        click(pay, R.id.tv_commit);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        type(pay, R.id.ed_code, code);
        // With the right code but letters as the pay password, the six-digit rule refuses it.
        type(pay, R.id.ed_pwd, "abcdef");
        type(pay, R.id.ed_again_pwd, "abcdef");
        click(pay, R.id.tv_commit);
        waitFor(() -> ShadowToast.showedToast("请设置6位数字支付密码"));
        // No refused attempt set a pay password.
        assertFalse(user.hasPayPassword());
    }

    @Test
    public void bindingsAndPhonesStayWithOneAccount() {
        User first = authenticatedUser(2);
        logIn(first.mobile, "abc123");
        // The first account binds WeChat.
        BindWeChatActivity bind = Robolectric.buildActivity(BindWeChatActivity.class).setup().get();
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);

        logOut();
        User second = authenticatedUser(1);
        second.info.put("zfb_account", "old@example.com");
        MainActivity main = logIn(second.mobile, "abc123");
        BindWeChatActivity other = Robolectric.buildActivity(BindWeChatActivity.class).setup().get();
        // Binding WeChat on the second account is refused, as it is already bound to the first.
        click(other, R.id.btn_bind);
        waitFor(() -> ShadowToast.showedToast("该微信已绑定其他账号"));

        SettingActivity setting = openSetting(main);
        click(setting, R.id.ll_change_account);
        ChangeAccountActivity change = follow(setting, ChangeAccountActivity.class);
        // The second account may not take the first account's mobile.
        type(change, R.id.et_phone, first.mobile);
        type(change, R.id.et_code, smsCode(change, R.id.tv_send_sms, first.mobile));
        type(change, R.id.et_password, "abc123");
        click(change, R.id.btn_commit);
        waitFor(() -> ShadowToast.showedToast("该手机号已注册"));

        click(setting, R.id.ll_bind_alipay);
        BindAlipayActivity rebind = follow(setting, BindAlipayActivity.class);
        // The bind screen is prefilled with the stored account, and rebinding replaces it.
        assertEquals("old@example.com", text(rebind, R.id.et_alipay_account));
        type(rebind, R.id.et_code, smsCode(rebind, R.id.tv_send_sms, second.mobile));
        type(rebind, R.id.et_alipay_account, "new@example.com");
        type(rebind, R.id.et_real_name, "王五");
        click(rebind, R.id.tv_commit);
        waitFor(rebind::isFinishing);
        assertEquals("new@example.com", second.info.get("zfb_account"));
    }

    /** Presses 确定 on the dialog showing (a loading dialog may show above it). */
    private static void confirm() {
        // tv_right is the confirm button; dialogView skips a loading dialog on top.
        dialogView(R.id.tv_right).performClick();
    }

    /** The view with that id in a showing dialog, once there is one. */
    private static View dialogView(int id) {
        // A one-slot array lets the lambda hand the found view back out.
        View[] found = new View[1];
        waitFor(() -> {
            // Scans every shown dialog, not just the latest, so that a loading dialog above does
            // not hide the target.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                found[0] = dialog.isShowing() ? dialog.findViewById(id) : null;
                if (found[0] != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private void logOut() {
        // Ends the session on the app side, then closes the activities so the next login starts
        // from a clean screen stack.
        App.getInstance().outLogin();
        destroyActivities();
    }

    private static SettingActivity openSetting(MainActivity main) {
        click(main, R.id.line_mine_setting);
        return follow(main, SettingActivity.class);
    }

    /** Presses the screen's send-code button and returns the code the backend sent. */
    private static String smsCode(Activity activity, int sendId, String mobile) {
        // The code sent before the click is remembered, so the poll waits for a new one even when
        // this mobile already had a code.
        String before = server.lastSmsCode(mobile);
        click(activity, sendId);
        waitFor(() -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before));
        return server.lastSmsCode(mobile);
    }

    private static String hint(Activity activity, int id) {
        // Mine rows show their value in the hint text of the item view.
        return ((MineItemView) activity.findViewById(id)).getHintText().getText().toString();
    }

    /** Picks a photo through TakePhotosActivity, as UserInfoActivity asks for it. */
    private static void pickPhoto(Activity activity, int id) throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, id);
        // The click starts TakePhotosActivity for a result; the test answers that request itself.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        // An 8 by 8 black JPEG in the cache directory stands for the picked photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The path is returned under the extra key the screen reads, as a successful result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("TakePhotosActivity_image", photo.getPath()));
    }

    /** The file the latest "saved" toast names. */
    private static File savedImage() {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));
        // The path is the toast text after the "图片已保存至" prefix.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至".length()));
        // Resetting the toasts makes the next savedImage wait for a new save rather than reuse
        // this one.
        ShadowToast.reset();
        return file;
    }

    private static String qrText(File image) throws Exception {
        BufferedImage img = ImageIO.read(image);
        // ARGB pixels become luminance, are binarized, and are then decoded as a QR code; decode
        // throws if no code is found.
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Posts a form to the backend as a browser would. */
    private static void post(String path, String... fields) throws Exception {
        // No token is added: this page is used the way a browser uses it, outside any app session.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The call passes only if the reply's JSON carries code "200" as a string.
            assertTrue(response.body().string().contains("\"code\":\"200\""));
        }
    }
}
