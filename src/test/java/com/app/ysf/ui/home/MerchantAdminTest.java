/*
 * Checks the merchant and service-provider screens against the test server: the provider's
 * merchant list, staff management, shops, and becoming a service provider. Tests log in users of a
 * given typeid, seed server-side user fields, and drive forms built with Robolectric from the
 * intents the screens start. Results from forms and pickers are handed back through the shadow's
 * receiveResult, not by running the started activity. The helpers build on each other: addStaff
 * uses openAdd, pickPhoto, pickStore and finished, and saveShop builds its own form from an
 * intent. The home and business tabs are hosted on bare FragmentActivity instances of their own.
 */
package com.app.ysf.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.business.BusinessFragment;
import com.app.ysf.ui.business.ShopEditActivity;
import com.app.ysf.ui.home.activity.MyFwsStoreListActivity;
import com.app.ysf.ui.home.activity.StaffActivity;
import com.app.ysf.ui.home.activity.StaffEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 36, 38, 39, 41: my merchants, staff, shops, becoming a service provider. */
public class MerchantAdminTest extends AppTestBase {

    @Test
    public void providerSeesTheMerchantsTheyRecommendedWithTheirTakings() {
        User provider = authenticatedUser(1);
        // The two merchants name this provider through fuwushang_phone. The third names a
        // different provider and must not appear.
        merchantOf(provider, "好味小店", "10.50", "100");
        merchantOf(provider, "鲜果铺", "0", "20.25");
        merchantOf(authenticatedUser(1), "别家店", "99", "999");
        // A typeid-3 user tied to the same provider has a total of 5, which must not count toward
        // the merchants' takings.
        User staff = authenticatedUser(3);
        staff.info.put("fuwushang_phone", provider.mobile);
        staff.info.put("total_money", "5");

        MainActivity main = logIn(provider.mobile, "abc123");
        click(main, R.id.ll_my_merchants);
        MyFwsStoreListActivity list = follow(main, MyFwsStoreListActivity.class);
        // 100 + 20.25 = 120.25 from the two merchants' totals. The 5 and the 999 stay out.
        waitFor(() -> text(list, R.id.tv_receipt_price).equals("120.25"));
        // 10.50 is what the two today amounts, 10.50 and 0, add up to.
        assertEquals("10.50", text(list, R.id.tv_expend_price));
        String rows = texts(list.findViewById(R.id.mRecycler));
        // Rows print money with two decimals, so the seeded "100" reads 100.00.
        assertTrue(rows, rows.contains("好味小店\n") && rows.contains("今日收款：10.50\n累计收款：100.00"));
        assertTrue(rows, rows.contains("鲜果铺\n") && !rows.contains("别家店"));
    }

    @Test
    public void merchantAddsStaffWhoThenLogsInAsStaff() throws Exception {
        User merchant = authenticatedUser(2);
        // merchant_name is the shop the new staff member's home page later shows.
        merchant.info.put("merchant_name", "好味小店");
        MainActivity main = logIn(merchant.mobile, "abc123");

        click(main, R.id.rl_sj_user_manager);
        StaffActivity staff = follow(main, StaffActivity.class);
        String mobile = newMobile();
        addStaff(staff, "李四", mobile, "好味小店");
        waitFor(() -> texts(staff.findViewById(R.id.mRecycler)).contains("李四\n所属店铺：好味小店\n" + mobile));

        // Logging out lets the next logIn use the staff member's mobile and password.
        App.getInstance().outLogin();
        MainActivity staffMain = logIn(mobile, "staff1");
        // A staff login shows the staff layout and takes the merchant's shop name.
        assertEquals(View.VISIBLE, staffMain.findViewById(R.id.ll_yg_layout).getVisibility());
        assertEquals("员工", text(staffMain, R.id.tv_sj_sign));
        assertEquals("好味小店", text(staffMain, R.id.tv_sj_shop_name));
    }

    @Test
    public void staffIsEditedThenRemovedAndNeedsAFreeMobileAndAShop() throws Exception {
        User merchant = authenticatedUser(2);
        MainActivity main = logIn(merchant.mobile, "abc123");
        // Both shops are created through the shop form before the staff screen opens, so the store
        // picker offers them.
        saveShop(new Intent(), "一号店", true);
        saveShop(new Intent(), "二号店", true);
        click(main, R.id.rl_sj_user_manager);
        StaffActivity staff = follow(main, StaffActivity.class);

        StaffEditActivity form = openAdd(staff);
        type(form, R.id.et_name, "王五");
        // Uses the merchant's own mobile, which the server already has, so the first commit is
        // refused.
        type(form, R.id.et_mobile, merchant.mobile);
        type(form, R.id.et_password, "staff1");
        click(form, R.id.btn_commit);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_mobile, newMobile());
        // With a fresh mobile but no store picked, the next check refuses the form. No photo is
        // set on this form.
        click(form, R.id.btn_commit);
        waitFor(() -> "请选择门店".equals(ShadowToast.getTextOfLatestToast()));

        String mobile = newMobile();
        addStaff(staff, "王五", mobile, "一号店");
        waitFor(() -> texts(staff.findViewById(R.id.mRecycler)).contains("王五\n所属店铺：一号店"));
        StaffEditActivity edit = openRow(staff);
        // An existing staff member's mobile cannot be edited, only the name and store.
        assertFalse(edit.findViewById(R.id.et_mobile).isEnabled());
        type(edit, R.id.et_name, "王六");
        pickStore(edit, "二号店");
        click(edit, R.id.btn_commit);
        // Hands the form's result back, so the staff list reloads with the new name and store.
        finished(staff, edit);
        waitFor(() -> texts(staff.findViewById(R.id.mRecycler)).contains("王六\n所属店铺：二号店\n" + mobile));

        StaffEditActivity remove = openRow(staff);
        click(remove, R.id.btn_delete);
        confirmDialog();
        finished(staff, remove);
        waitFor(() -> texts(staff.findViewById(R.id.mRecycler)).contains("暂无员工"));
        // Removing a staff member sets their typeid on the server to 0.
        assertEquals(0, server.user(mobile).typeid);
    }

    @Test
    public void merchantAddsEditsAndDeletesShopsOnTheBusinessTab() throws Exception {
        logIn(authenticatedUser(2).mobile, "abc123");
        // The business tab is built on its own host, because no tab bar in MainActivity creates
        // it.
        ActivityController<FragmentActivity> host = businessTab();
        View tab = host.get().findViewById(android.R.id.content);
        // A new merchant starts with one shop, 总店, which is deleted first so the list starts
        // empty.
        waitFor(() -> texts(tab).contains("总店"));
        deleteFirstShop(host);
        waitFor(() -> texts(tab).contains("暂无门店"));

        click(host.get(), R.id.tv_add_shop);
        Intent add = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ShopEditActivity.class.getName(), add.getComponent().getClassName());
        saveShop(add, "一号店", true);
        // A pause and resume makes the tab show its shop list again after the form saved.
        host.pause().resume();
        waitFor(() -> texts(tab).contains("一号店\n09:00-21:00\n人民路1号\n"));

        click(host.get(), R.id.ll_edit);
        ShopEditActivity edit = Robolectric.buildActivity(ShopEditActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        assertEquals("人民路1号", text(edit, R.id.et_address));
        type(edit, R.id.et_address, "中山路8号");
        click(edit, R.id.btn_commit);
        waitFor(edit::isFinishing);
        host.pause().resume();
        waitFor(() -> texts(tab).contains("一号店\n09:00-21:00\n中山路8号\n"));

        deleteFirstShop(host);
        waitFor(() -> texts(tab).contains("暂无门店"));
    }

    /** Deletes the first shop of the tab's list and has the tab show the list again. */
    private static void deleteFirstShop(ActivityController<FragmentActivity> host) {
        // findViewById returns the first match in the tree, so ll_edit is the first shop row's
        // edit button.
        click(host.get(), R.id.ll_edit);
        ShopEditActivity delete = Robolectric.buildActivity(ShopEditActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        click(delete, R.id.btn_delete);
        confirmDialog();
        waitFor(delete::isFinishing);
        // The tab is cycled through pause and resume so its next read shows the list without the
        // deleted shop.
        host.pause().resume();
    }

    @Test
    public void shopsNeedAPhotoAndAFreeNameAndKeepTheirStaff() throws Exception {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        // Without a photo the form refuses with 请上传门店照片 and stays open.
        ShopEditActivity noPhoto = saveShop(new Intent(), "一号店", false);
        waitFor(() -> "请上传门店照片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(noPhoto.isFinishing());
        saveShop(new Intent(), "一号店", true);
        // A second shop with the same name is refused with 门店名称已存在, and its form stays open.
        ShopEditActivity twice = saveShop(new Intent(), "一号店", true);
        waitFor(() -> "门店名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());

        click(main, R.id.rl_sj_user_manager);
        // Puts a staff member in 总店, so deleting 总店 is refused and the form stays open.
        addStaff(follow(main, StaffActivity.class), "李四", newMobile(), "总店");
        ActivityController<FragmentActivity> host = businessTab();
        waitFor(() -> texts(host.get().findViewById(android.R.id.content)).contains("总店"));
        click(host.get(), R.id.ll_edit);
        ShopEditActivity delete = Robolectric.buildActivity(ShopEditActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        click(delete, R.id.btn_delete);
        confirmDialog();
        waitFor(() -> "该门店下还有员工,无法删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(delete.isFinishing());
    }

    @Test
    public void userBecomesAServiceProviderAndMainRestartsWithItsTabs() {
        User user = authenticatedUser(2);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.lin_mine_service);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The confirm dialog shows the service-provider notice before anything is sent.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("成为服务商后,可推荐商户入驻并查看商户业绩"));
        confirmDialog();
        waitFor(main::isFinishing);
        // After confirming, MainActivity finishes and starts itself again. The new instance builds
        // the provider's three tabs, and the user's typeid on the server becomes 1.
        MainActivity restarted = follow(main, MainActivity.class);
        assertEquals("商城\n购物车\n我的\n", texts(restarted.findViewById(R.id.tab)));
        assertEquals(1, user.typeid);
    }

    @Test
    public void providersAndStaffCannotBecomeProviders() {
        // typeid 1 is already a provider, and typeid 3 is staff. Both are refused with a toast,
        // and MainActivity does not restart.
        for (int typeid : new int[]{1, 3}) {
            App.getInstance().outLogin();
            MainActivity main = logIn(authenticatedUser(typeid).mobile, "abc123");
            click(main, R.id.lin_mine_service);
            confirmDialog();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().startsWith(typeid == 1 ? "您已经是服务商了" : "当前身份不能"));
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void homeShowsTheHeaderOfTheUsersTypeAndWaitsForTheirData() {
        // Built before anyone logs in. The two header buttons open no dialog while the user's data
        // is missing.
        FragmentActivity loading = homeTab().get();
        click(loading, R.id.rl_sj_service);
        click(loading, R.id.rl_sj_qr_code);
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = logIn(authenticatedUser(4).mobile, "abc123");
        // A typeid-4 user gets the layout_qydl header, and layout_sj stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_qydl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_sj).getVisibility());
        App.getInstance().outLogin();
        logIn(authenticatedUser(1).mobile, "abc123");
        // typeid 1 has no home tab in its tab bar, so the fragment is put on a separate host.
        FragmentActivity provider = homeTab().get();
        assertEquals(View.VISIBLE, provider.findViewById(R.id.layout_fws).getVisibility());
        assertEquals(View.GONE, provider.findViewById(R.id.layout_sj).getVisibility());
    }

    /** The 主页 tab on a host of its own, as typeid 1's tab bar has none. */
    private static ActivityController<FragmentActivity> homeTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        return host;
    }

    /** The 商家 tab, which no tab bar of Main builds, on a host of its own. */
    private static ActivityController<FragmentActivity> businessTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BusinessFragment.newInstance()).commitNow();
        return host;
    }

    /** A merchant recommended by the provider, with its takings. */
    private static void merchantOf(User provider, String name, String today, String total) {
        // Each merchant is a new typeid-2 user. The fields set here are the ones the provider's
        // merchant list reads.
        User m = authenticatedUser(2);
        m.info.put("fuwushang_phone", provider.mobile);
        m.info.put("merchant_name", name);
        m.info.put("today_money", today);
        m.info.put("total_money", total);
    }

    /** Fills the shop form started with the intent (opening hours 09:00-21:00) and submits it. */
    private static ShopEditActivity saveShop(Intent intent, String name, boolean photo) throws Exception {
        // Passing an empty Intent opens the form for a new shop. The intent from an edit button
        // opens an existing one.
        ShopEditActivity form = Robolectric.buildActivity(ShopEditActivity.class, intent).setup().get();
        type(form, R.id.et_name, name);
        type(form, R.id.et_time, "09:00-21:00");
        type(form, R.id.et_address, "人民路1号");
        if (photo) {
            pickPhoto(form);
        }
        // Clearing toasts first means the wait below ends on this submit's own message or on the
        // form closing.
        ShadowToast.reset();
        click(form, R.id.btn_commit);
        waitFor(() -> form.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return form;
    }

    /** Adds a staff member through the form that 添加 opens, then hands its result back. */
    private static void addStaff(StaffActivity staff, String name, String mobile, String store) throws Exception {
        StaffEditActivity form = openAdd(staff);
        pickPhoto(form);
        type(form, R.id.et_name, name);
        type(form, R.id.et_mobile, mobile);
        type(form, R.id.et_password, "staff1");
        pickStore(form, store);
        click(form, R.id.btn_commit);
        // The list only reloads once finished hands the form's result back to it.
        finished(staff, form);
    }

    private static StaffEditActivity openAdd(StaffActivity staff) {
        click(staff, R.id.rl_title_bar_right);
        return followForResult(staff);
    }

    /** The form for the first staff row. */
    private static StaffEditActivity openRow(StaffActivity staff) {
        click(staff, R.id.ll_edit);
        return followForResult(staff);
    }

    private static StaffEditActivity followForResult(Activity from) {
        // Takes the next activity started for result from that screen and checks that it is the
        // staff form before building it.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(StaffEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StaffEditActivity.class, intent).setup().get();
    }

    /** Waits until the form closed and returns its result to the list. */
    private static void finished(StaffActivity staff, StaffEditActivity form) {
        waitFor(form::isFinishing);
        // The form's own start intent is the request the staff screen made. Passing it with
        // RESULT_OK and no data tells the list to reload.
        shadowOf(staff).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
    }

    private static void pickStore(StaffEditActivity form, String store) {
        click(form, R.id.tv_store);
        // The picker dialog has to be showing and hold an entry with the store's exact text before
        // that entry is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), store) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        find(popup.getWindow().getDecorView(), store).performClick();
        // Waits until the form shows the picked store.
        waitFor(() -> text(form, R.id.tv_store).equals(store));
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals text. Returns null when
     * there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the photo and answers the picker with a small JPEG file. */
    private static void pickPhoto(Activity form) throws Exception {
        click(form, R.id.iv_photo);
        // The photo tap starts a picker for result. Its request intent is answered below instead
        // of running the picker.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        // The file goes in the form's cache dir. Its path is passed back under the key
        // TakePhotosActivity_image.
        File photo = File.createTempFile("photo", ".jpg", form.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a four-byte file, which is all the tests need as a photo.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        }
        shadowOf(form).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("TakePhotosActivity_image", photo.getPath()));
    }
}
