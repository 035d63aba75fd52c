/*
 * Drives the merchant onboarding screens end to end under Robolectric against the in-process
 * backend. Each test logs in a user, fills a join form by typing, clicking and turning wheel
 * pickers, and then checks both the toasts and what OnboardingApi stored for that user.
 * Robolectric does not launch screens started for a result, such as the photo taker, the bank and
 * branch lists and the scanner. The answer and chooseBranch helpers build those screens from the
 * form's recorded request, let the test act on them and hand the result back with receiveResult.
 * The helpers read the latest dialog and toast from static shadows, so each step waits for the
 * dialog or toast it expects before the next step reads them.
 */
package com.app.ysf.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.http.web_socket.PayResultService;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.activity.ChooseBankNameActivity;
import com.app.ysf.ui.home.activity.ChooseChildBankNameActivity;
import com.app.ysf.ui.home.activity.ScannerActivity;
import com.app.ysf.ui.home.activity.StoreJionGtActivity;
import com.app.ysf.ui.home.activity.StoreJionQyActivity;
import com.app.ysf.ui.home.activity.StroeJionActivity;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.contrarywind.view.WheelView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import backend.OnboardingApi;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 28–30: apply as an individual or an enterprise merchant, the older store form, edit mode. */
public class OnboardingJobsTest extends AppTestBase {

    /**
     * Activities of earlier tests stay subscribed to the event bus, and their presenters would answer
     * a refresh with their own sessions: each test starts with a fresh bus.
     */
    @Before
    public void setUp() {
        // Both permissions are granted on the application's shadow before every test, so code that
        // checks for them finds them held.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void providerAccountAppliesAsIndividualMerchant() {
        // The first account only supplies the provider code that gets scanned; the second account
        // is the one that applies.
        User provider = authenticatedUser(1);
        User user = authenticatedUser(1);
        // Going through joinForm also checks that choosing the personal kind in the popup opens
        // StoreJionGtActivity.
        StoreJionGtActivity form = joinForm(logIn(user.mobile, "abc123"), "个人(推荐)", StoreJionGtActivity.class);
        fillIndividual(form);
        // The scanned code is the provider's mobile after a "fws?" prefix, and the form keeps only
        // the mobile in the service-code field.
        scanProvider(form, R.id.iv_scan_code, provider);
        assertEquals(provider.mobile, text(form, R.id.et_service_code));

        click(form, R.id.btn_commit);
        // Submitting is asynchronous; the form finishing is the sign that the server accepted it
        // and that SuccessActivity has been started.
        waitFor(form::isFinishing);
        assertEquals("提交成功,请等待审核", text(follow(form, SuccessActivity.class), R.id.tv_content));
        OnboardingApi.Application a = OnboardingApi.application(user);
        // These values come from the first bank row that chooseBank takes and from the address
        // picker confirmed at its default wheel positions.
        assertEquals("440104", a.fields.get("district_id"));
        assertEquals("102", a.fields.get("bank_code"));
        // An accepted application also records the provider's mobile on the applicant's
        // server-side info.
        assertEquals(provider.mobile, user.info.get("fuwushang_phone"));

        // Logging out and in again reloads the user, so the join row now shows the under-review
        // toast instead of the apply dialog. The asserted text keeps its leading space.
        App.getInstance().outLogin();
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_store_join);
        assertEquals(" 资料审核中，请耐心等待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void individualFormRefusesMissingOrWrongFields() {
        User user = authenticatedUser(0);
        logIn(user.mobile, "abc123");
        // The form is built directly rather than through joinForm; with nothing filled, the first
        // check to fail is the shop address.
        StoreJionGtActivity form = Robolectric.buildActivity(StoreJionGtActivity.class).setup().get();
        click(form, R.id.btn_commit);
        assertEquals("请选择店铺所在省/市/区", ShadowToast.getTextOfLatestToast());

        fillIndividual(form);
        // After fillIndividual every field is valid, so each step below breaks one field and
        // restores it before the next one. This ties each refusal to a single field.
        type(form, R.id.et_shop_name, "");
        refused(form, "请输入店铺名称");
        type(form, R.id.et_shop_name, "好味小店");
        // The applicant's own mobile is not a provider code, so the server refuses it. Emptying
        // the field lets the next refusal come from the ID dates instead.
        type(form, R.id.et_service_code, user.mobile);
        refused(form, "服务商编码不存在");
        type(form, R.id.et_service_code, "");
        pickDate(form, R.id.et_id_card_end, -1);
        refused(form, "身份证截止日期须晚于起始日期");
        // None of the refused submissions left an application for the user.
        assertNull(OnboardingApi.application(user));
    }

    @Test
    public void enterpriseAppliesWithItsDocuments() {
        User provider = authenticatedUser(1);
        User user = authenticatedUser(1);
        StoreJionQyActivity form = joinForm(logIn(user.mobile, "abc123"), "企业/个体", StoreJionQyActivity.class);
        type(form, R.id.et_shop_name, "好味餐饮");
        type(form, R.id.et_shop_jc_name, "好味");
        click(form, R.id.ll_select_address);
        click(form, R.id.tv_submit);
        type(form, R.id.et_address_detail, "中山路1号");
        type(form, R.id.et_qy_service_phone, "020-88886666");
        type(form, R.id.et_qy_yyzz_name, "广州好味餐饮有限公司");
        type(form, R.id.et_qy_yyzz_no, "91440101MA5C000001");
        // Ticking this box makes the organisation-code certificate optional, as the label text
        // asserted below shows.
        click(form, R.id.cb_qy_fshy);
        assertEquals("组织机构代码证（选填）", text(form, R.id.tv_tyshxydmz_zzjgdmz_auth_type));
        pickDate(form, R.id.et_qy_yyzz_start, -2);
        pickDate(form, R.id.et_qy_yyzz_end, 5);
        click(form, R.id.ll_select_yyzz_address);
        // Turning the first wheel of the licence-address picker to its second item gives the
        // licence address a different value from the shop's, which is why reg_prov_id differs from
        // prov_id below.
        wheels(form).get(0).setCurrentItem(1);
        click(form, R.id.tv_submit);
        type(form, R.id.et_address_yyzz_detail, "文三路2号");
        type(form, R.id.et_qy_user_name, "李四");
        type(form, R.id.et_qy_mobile, "13800138001");
        type(form, R.id.et_qy_id_card, "110101198001011234");
        // Marking the legal person's ID as long-term means only a start date is picked. It is
        // stored as validity type 1 with end date 29991231.
        click(form, R.id.qy_id_card_cqyx);
        pickDate(form, R.id.et_id_card_start, -3);
        type(form, R.id.et_qy_bank_card_no, "6222020200112233445");
        chooseBank(form, R.id.ll_qy_select_bank);
        click(form, R.id.ll_qy_select_bank_address);
        click(form, R.id.tv_submit);
        chooseBranch(form);
        type(form, R.id.et_qy_contacts, "王五");
        scanProvider(form, R.id.iv_qy_scan_code, provider);
        assertEquals(provider.mobile, text(form, R.id.et_qy_service_code));
        // The scan icon and the service-code field sit in the same parent view.
        assertEquals(form.findViewById(R.id.et_qy_service_code).getParent(),
                form.findViewById(R.id.iv_qy_scan_code).getParent());
        click(form, R.id.btn_commit);
        // All text fields are valid now, so the first thing missing is the front photo of the
        // legal person's ID.
        assertEquals("请上传法人身份证正面", ShadowToast.getTextOfLatestToast());

        int[] slots = {R.id.iv_qy_auth1, R.id.iv_qy_auth2, R.id.iv_qy_auth3, R.id.iv_qy_auth4, R.id.iv_qy_auth5,
                R.id.iv_qy_auth6, R.id.iv_qy_auth7, R.id.iv_qy_auth8, R.id.iv_qy_auth9, R.id.iv_qy_auth10,
                R.id.iv_qy_auth11, R.id.iv_qy_auth12, R.id.iv_qy_auth13};
        // The second slot is tapped while the first photo is still uploading.
        click(form, slots[0]);
        // The first photo's upload starts here, and slot two is clicked before that upload's
        // dialog has been waited out.
        answer(form, TakePhotosActivity.class, take -> pickFromGallery(take, 1));
        form.findViewById(slots[1]).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        answer(form, TakePhotosActivity.class, take -> pickFromGallery(take, 2));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Slots 3 to 13 get marks 3 to 13, except index 5 (reg_acct_pic), which is left empty so
        // the account-licence rule can be checked.
        for (int i = 2; i < slots.length; i++) {
            if (i != 5) {
                photo(form, slots[i], i + 1);
            }
        }
        // Only the account-licence photo is missing now, and the server refuses with that message.
        refused(form, "对公账户请上传开户许可证");
        photo(form, slots[5], 6);
        click(form, R.id.btn_commit);
        waitFor(form::isFinishing);
        assertEquals("提交成功,请等待审核", text(follow(form, SuccessActivity.class), R.id.tv_content));

        OnboardingApi.Application a = OnboardingApi.application(user);
        assertEquals("440000", a.fields.get("prov_id"));
        assertEquals("330000", a.fields.get("reg_prov_id"));
        assertEquals("1", a.fields.get("legal_cert_validity_type"));
        assertEquals("29991231", a.fields.get("legal_cert_end_date"));
        String[] slotKeys = {"legal_cert_front_pic", "legal_cert_back_pic", "license_pic", "tax_reg_pic",
                "org_code_pic", "reg_acct_pic", "comp_pic1", "comp_pic2", "comp_pic3", "settle_card_front_pic",
                "settle_cert_front_pic", "settle_cert_back_pic", "settle_card_back_pic"};
        for (int i = 0; i < slotKeys.length; i++) {
            // Each file's fourth byte is the mark it was picked with, so slot i carried mark i +
            // 1. This checks that every slot went to its own key, including the two uploaded while
            // overlapping.
            assertEquals(slotKeys[i], i + 1, a.files.get(slotKeys[i]).bytes[3]);
        }
        assertEquals(1, user.info.get("merchant_regstatus"));
        assertEquals(provider.mobile, user.info.get("fuwushang_phone"));

        // Sent again from the edit form, the stored branch goes with it until the head bank is chosen anew.
        String branch = a.fields.get("branch_code");
        // The branch came from the first bank, so its code starts with that bank's code 102.
        assertTrue(branch, branch.startsWith("102"));
        // editEnterprise refills only what the edit form does not load back; the head bank and
        // branch stay as loaded, so the stored branch is sent again.
        StoreJionQyActivity edit = editEnterprise(a.storeid);
        click(edit, R.id.btn_commit);
        waitFor(edit::isFinishing);
        assertEquals(branch, OnboardingApi.application(user).fields.get("branch_code"));
        StoreJionQyActivity rebank = editEnterprise(a.storeid);
        chooseBank(rebank, R.id.ll_qy_select_bank);
        click(rebank, R.id.btn_commit);
        waitFor(rebank::isFinishing);
        // Choosing the head bank anew clears the branch, so an empty branch_code is stored.
        assertEquals("", OnboardingApi.application(user).fields.get("branch_code"));
    }

    @Test
    public void olderStoreFormSendsThreePhotos() {
        User user = authenticatedUser(0);
        logIn(user.mobile, "abc123");
        // With nothing filled, the first check of this older form is the shop-front photo.
        StroeJionActivity form = Robolectric.buildActivity(StroeJionActivity.class).setup().get();
        click(form, R.id.btn_commit);
        assertEquals("请上传店铺门头", ShadowToast.getTextOfLatestToast());
        // The logo and both auth photos are each answered from the gallery with mark 7.
        for (int id : new int[]{R.id.ll_store_logo, R.id.iv_auth1, R.id.iv_auth2}) {
            click(form, id);
            answer(form, TakePhotosActivity.class, take -> pickFromGallery(take, 7));
        }
        type(form, R.id.et_name, "好味小店");
        click(form, R.id.ll_select_address);
        click(form, R.id.tv_submit);
        type(form, R.id.et_address_detail, "中山路1号");
        type(form, R.id.et_username, "张三");
        type(form, R.id.et_phone, "13800138000");
        type(form, R.id.et_shenfen, "110101199003071234");
        click(form, R.id.btn_commit);
        waitFor(form::isFinishing);
        // This form shows the success toast itself before finishing, instead of opening
        // SuccessActivity.
        assertTrue(ShadowToast.showedToast("提交成功,请等待审核"));
        OnboardingApi.Application a = OnboardingApi.application(user);
        // typeid 1 and exactly three files are what this form sends: the three photos picked
        // above.
        assertEquals("1", a.typeid);
        assertEquals("好味小店", a.fields.get("merchant_name"));
        assertEquals(3, a.files.size());
    }

    @Test
    public void editModeShowsTheApplicationAndSendsItAgain() {
        User user = authenticatedUser(0);
        logIn(user.mobile, "abc123");
        StoreJionGtActivity form = Robolectric.buildActivity(StoreJionGtActivity.class).setup().get();
        fillIndividual(form);
        click(form, R.id.btn_commit);
        waitFor(form::isFinishing);
        // The stored application's storeid is what the edit intent passes, as a string extra.
        int storeid = OnboardingApi.application(user).storeid;

        StoreJionGtActivity edit = Robolectric.buildActivity(StoreJionGtActivity.class,
                new Intent().putExtra("storeid", String.valueOf(storeid))).setup().get();
        // Edit mode loads the application asynchronously; the full address text appearing shows
        // that the load has finished.
        waitFor(() -> text(edit, R.id.et_address).equals("广东省/广州市/越秀区"));
        assertEquals("6222020200112233445", text(edit, R.id.et_gt_bank_card_no));
        assertEquals("广东省/广州市", text(edit, R.id.tv_gt_bank_address));
        assertEquals("zs@example.com", text(edit, R.id.et_gr_email));
        type(edit, R.id.et_shop_name, "好味二店");
        pickDate(edit, R.id.et_id_card_start, -1);
        pickDate(edit, R.id.et_id_card_end, 5);
        click(edit, R.id.btn_commit);
        waitFor(edit::isFinishing);
        // Sent from edit mode, the application keeps its storeid, so it is updated rather than
        // added.
        assertEquals(storeid, OnboardingApi.application(user).storeid);
        assertEquals("好味二店", OnboardingApi.application(user).fields.get("merchant_name"));

        // The enterprise form opened on this individual application's storeid gets a "merchant
        // info does not exist" answer.
        Robolectric.buildActivity(StoreJionQyActivity.class,
                new Intent().putExtra("storeid", String.valueOf(storeid))).setup();
        waitFor(() -> ShadowToast.showedToast("商家信息不存在"));
    }

    /** From Mine's 商家入驻 row: the apply dialog, then the chosen kind in the join popup. */
    private static <T extends Activity> T joinForm(MainActivity main, String kind, Class<T> cls) {
        click(main, R.id.ll_store_join);
        // The first dialog is kept so that the wait below can tell the kind popup apart from it.
        // Its tv_left button leads on to that popup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_left).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // The kind is matched by its exact label, and the first TextView in the popup with that
        // text is clicked.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && kind.equals(((TextView) v).getText().toString())).get(0).performClick();
        return follow(main, cls);
    }

    private static void fillIndividual(StoreJionGtActivity form) {
        // Every required field of the individual form gets a value the backend accepts. The
        // address and bank-address pickers are confirmed through tv_submit at their default wheel
        // positions.
        type(form, R.id.et_shop_name, "好味小店");
        click(form, R.id.ll_select_address);
        click(form, R.id.tv_submit);
        type(form, R.id.et_address_detail, "中山路1号");
        type(form, R.id.et_gt_user_name, "张三");
        type(form, R.id.et_gt_mobile, "13800138000");
        type(form, R.id.et_gt_id_card, "110101199003071234");
        // A start date one year back and an end date five years ahead keep the ID dates in order.
        pickDate(form, R.id.et_id_card_start, -1);
        pickDate(form, R.id.et_id_card_end, 5);
        type(form, R.id.et_gt_bank_card_no, "6222020200112233445");
        chooseBank(form, R.id.ll_gt_select_bank);
        click(form, R.id.ll_gt_select_bank_address);
        click(form, R.id.tv_submit);
        type(form, R.id.et_gr_email, "zs@example.com");
    }

    /** Submits and waits for the server's refusal, after which the button works again. */
    private static void refused(Activity form, String message) {
        click(form, R.id.btn_commit);
        // The form disables the commit button while the request runs, so the button being enabled
        // again means the answer has arrived.
        waitFor(() -> form.findViewById(R.id.btn_commit).isEnabled());
        // If the message is missing, the latest toast becomes the failure text, showing what came
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(message));
    }

    /** Opens the date picker of the field and picks today moved by whole years. */
    private static void pickDate(Activity form, int field, int years) {
        click(form, field);
        // The year wheel is the first WheelView in the window; it is moved relative to its current
        // item, so the month and day stay as shown.
        WheelView year = wheels(form).get(0);
        year.setCurrentItem(year.getCurrentItem() + years);
        // The confirm button is found by its label anywhere in the window and clicked.
        views(form.getWindow().getDecorView(), v -> v instanceof TextView
                && "确定".equals(((TextView) v).getText().toString())).get(0).performClick();
    }

    /**
     * Returns the window's WheelViews in depth-first order, so index 0 is the first wheel of the
     * open picker.
     */
    private static List<WheelView> wheels(Activity activity) {
        List<WheelView> wheels = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView(), v -> v instanceof WheelView)) {
            wheels.add((WheelView) v);
        }
        return wheels;
    }

    /** Picks the first bank of ChooseBankNameActivity. */
    private static void chooseBank(Activity form, int row) {
        click(form, row);
        answer(form, ChooseBankNameActivity.class, banks -> {
            RecyclerView list = banks.findViewById(R.id.mRecycler);
            // The list fills asynchronously, and row 0 can only be clicked once its view holder is
            // bound.
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            click(banks, R.id.tv_commit);
        });
    }

    /** Picks the first branch of the chosen bank, typing in the search box before the list has come. */
    private static void chooseBranch(Activity form) {
        click(form, R.id.ll_qy_select_child_bank);
        // The request is taken by hand rather than through answer, because the search text has to
        // be typed after create and before start.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityController<ChooseChildBankNameActivity> screen =
                Robolectric.buildActivity(ChooseChildBankNameActivity.class, request).create();
        // Typing before start puts the search text in before the branch list has loaded.
        type(screen.get(), R.id.et_search_bank, "支行");
        ChooseChildBankNameActivity branches = screen.start().resume().visible().get();
        RecyclerView list = branches.findViewById(R.id.mRecycler);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(branches, R.id.tv_commit);
        // The result is handed back without waiting for the screen to finish.
        shadowOf(form).receiveResult(request, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
    }

    /** The enterprise form on the stored application, with what it does not bring back filled in. */
    private static StoreJionQyActivity editEnterprise(int storeid) {
        StoreJionQyActivity edit = Robolectric.buildActivity(StoreJionQyActivity.class,
                new Intent().putExtra("storeid", String.valueOf(storeid))).setup().get();
        // The licence number showing means the stored application has been loaded into the form.
        waitFor(() -> text(edit, R.id.et_qy_yyzz_no).length() > 0);
        type(edit, R.id.et_shop_jc_name, "好味");
        pickDate(edit, R.id.et_qy_yyzz_start, -2);
        click(edit, R.id.ll_select_yyzz_address);
        click(edit, R.id.tv_submit);
        type(edit, R.id.et_address_yyzz_detail, "文三路2号");
        type(edit, R.id.et_qy_service_phone, "020-88886666");
        pickDate(edit, R.id.et_id_card_start, -3);
        // Only slots 3 and 10 to 13 are refilled, all with mark 3.
        for (int slot : new int[]{R.id.iv_qy_auth3, R.id.iv_qy_auth10, R.id.iv_qy_auth11, R.id.iv_qy_auth12,
                R.id.iv_qy_auth13}) {
            photo(edit, slot, 3);
        }
        return edit;
    }

    /** Fills an image slot through TakePhotosActivity and waits until its upload has landed. */
    private static void photo(Activity form, int slot, int mark) {
        click(form, slot);
        answer(form, TakePhotosActivity.class, take -> pickFromGallery(take, mark));
        // An upload shows a dialog, and that dialog closing is taken as the end of the upload.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Chooses the gallery and picks a JPEG file whose fourth byte is mark. */
    private static void pickFromGallery(TakePhotosActivity take, int mark) {
        click(take, R.id.tv_album);
        Intent gallery = shadowOf(take).getNextStartedActivityForResult().intent;
        try {
            // The temp file goes in the screen's cache dir. Its first three bytes are FF D8 FF, so
            // the fourth byte carries the mark.
            File file = File.createTempFile("pick", ".jpg", take.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) mark, 0, 0});
            }
            // The gallery request is answered with RESULT_OK and a file URI, as a picker would
            // answer.
            shadowOf(take).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            // An I/O failure on the temp file fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Runs the screen the form asked a result of, lets the user act on it and hands its result back. */
    /** Presses a form's scan icon and answers the scanner with the provider's code. */
    private static void scanProvider(Activity form, int icon, User provider) {
        // Robolectric binds no real service: the scanner gets the pay-result service's binder here.
        Intent bind = new Intent(App.getInstance(), PayResultService.class);
        // Every bind to this intent receives the binder of a service built with setupService.
        shadowOf(App.getInstance()).setComponentNameAndServiceForBindServiceForIntent(bind,
                bind.getComponent(), Robolectric.setupService(PayResultService.class).onBind(bind));
        click(form, icon);
        // handDecode is fed a QR result directly, so no camera frame is decoded.
        answer(form, ScannerActivity.class, scanner ->
                scanner.handDecode(new Result("fws?" + provider.mobile, null, null, BarcodeFormat.QR_CODE)));
    }

    /**
     * Waits until the form has asked for a result and checks that the request names the expected
     * screen. It then runs that screen with the same intent, lets the test act on it, and returns
     * the screen's result code and intent to the form once the screen finishes.
     */
    private static <T extends Activity> void answer(Activity form, Class<T> cls, Consumer<T> user) {
        waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        // A mismatch here means the click opened some other screen than the one the test expects.
        assertEquals(cls.getName(), request.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, request).setup().get();
        user.accept(screen);
        waitFor(screen::isFinishing);
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Depth-first search with parents before children; the root itself is included when it
     * matches.
     */
    private static List<View> views(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        if (match.test(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), match));
            }
        }
        return out;
    }
}
