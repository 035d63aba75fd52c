/*
 * Robolectric tests that drive the address book, the bank-card list and the settlement-card change
 * screen through their real views. Each test logs a test user in, then asserts on list rows,
 * toasts, result intents and the backend user's stored info. Screens are reached by a row on the
 * main screen or through settings via openFromSetting. Screens started for a result are built by
 * hand from the recorded request intent, and their result is fed back with receiveResult. Private
 * helpers fill the forms and flatten RecyclerView rows into newline-separated text, so a whole
 * list is compared as one string.
 */
package com.app.ysf.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.bean.AddressBean;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.g_mall.activity.ConfirmOrderActivity;
import com.app.ysf.ui.home.activity.ChooseBankNameActivity;
import com.app.ysf.ui.home.activity.ChooseChildBankNameActivity;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.mine.activity.ChangeBankActivity;
import com.app.ysf.ui.mine.activity.MyAddressActivity;
import com.app.ysf.ui.mine.activity.MyBankActivity;
import com.app.ysf.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14–16: shipping addresses, bank cards, the settlement card. */
public class AddressBankJobsTest extends AppTestBase {
    @Test
    public void addressBookAddsEditsSetsDefaultAndDeletes() {
        // User 2 logs in with abc123 and the address book is opened from its settings row.
        MyAddressActivity book = openFromSetting(logIn(authenticatedUser(2).mobile, "abc123"),
                R.id.ll_my_address, MyAddressActivity.class);
        addAddress(book, "张三", "天河路1号", false);
        addAddress(book, "李四", "西湖路2号", false);
        // Both addresses are saved with the default box unchecked, yet the first shows 默认, so the
        // first address in an empty book is expected to become the default by itself.
        assertEquals("张三 广东省广州市越秀区天河路1号 默认\n李四 广东省广州市越秀区西湖路2号\n", addresses(book));

        // Editing the second row opens the same form prefilled, which the name check below
        // confirms before the name is overwritten.
        click(row(book, 1), R.id.tv_edit);
        waitFor(() -> book.findViewById(R.id.ll_address_form).isShown());
        assertEquals("李四", text(book, R.id.et_address_name));
        type(book, R.id.et_address_name, "李四四");
        fillRegionAndDetail(book, "西湖路3号", true);
        // Saving with default checked moves 李四四 to the top and removes 默认 from 张三, so the list is
        // expected to keep the default address first.
        waitFor(() -> addresses(book).equals("李四四 广东省广州市越秀区西湖路3号 默认\n张三 广东省广州市越秀区天河路1号\n"));

        // Deleting the top row needs the confirm dialog; 张三 is then the only address left and is
        // shown as default again.
        click(row(book, 0), R.id.tv_del);
        confirmDialog();
        waitFor(() -> addresses(book).equals("张三 广东省广州市越秀区天河路1号 默认\n"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderPicksAnAddressFromTheBook() {
        logIn(authenticatedUser(2).mobile, "abc123");
        // The order screen gets goods_id and goods_num extras as strings, both 1.
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("goods_id", "1").putExtra("goods_num", "1")).setup().get();
        click(order, R.id.ll_choose_address);
        // The address book is built from the very intent the order screen started for a result, so
        // a row tap is expected to finish it with RESULT_CHOOSE instead of opening the row.
        Intent request = shadowOf(order).getNextStartedActivityForResult().intent;
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class, request).setup().get();
        addAddress(book, "王五", "南京路5号", true);

        row(book, 0).performClick();
        assertTrue(book.isFinishing());
        assertEquals(MyAddressActivity.RESULT_CHOOSE, shadowOf(book).getResultCode());
        Intent result = shadowOf(book).getResultIntent();
        assertEquals("王五", ((AddressBean) result.getSerializableExtra("addressBean")).getConsignee());
        // The two screens were built separately, so the result is passed back by hand; the order
        // then shows region plus detail without the consignee.
        shadowOf(order).receiveResult(request, shadowOf(book).getResultCode(), result);
        assertEquals("广东省广州市越秀区南京路5号", text(order, R.id.tv_address));
    }

    @Test
    public void addressFormChecksMobileAndRegion() {
        MyAddressActivity book = openFromSetting(logIn(authenticatedUser(2).mobile, "abc123"),
                R.id.ll_my_address, MyAddressActivity.class);
        click(book, R.id.tv_add_address);
        type(book, R.id.et_address_name, "张三");
        // Ten digits is one short of a mobile number, so the mobile check fires even though the
        // region is also missing.
        type(book, R.id.et_address_mobile, "1380013800");
        type(book, R.id.et_address_info, "天河路1号");
        click(book, R.id.tv_address_save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // With eleven digits the mobile check passes, the unpicked region is reported next, and
        // the form stays open.
        type(book, R.id.et_address_mobile, "13800138000");
        click(book, R.id.tv_address_save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertTrue(book.findViewById(R.id.ll_address_form).isShown());
    }

    @Test
    public void bankCardsAreAddedEditedAndDeleted() {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        click(main, R.id.ll_my_bank);
        MyBankActivity cards = follow(main, MyBankActivity.class);
        addCard(cards, "6222020200112233", "张三");
        // Each card row flattens to four lines: number, holder name, and the 编辑 and 删除 labels.
        waitFor(() -> rows(cards).equals("6222020200112233\n张三\n编辑\n删除\n"));

        click(row(cards, 0), R.id.ll_edit);
        // The edit form is prefilled with the card number; only the holder name changes, so the
        // row keeps the same number.
        assertEquals("6222020200112233", text(cards, R.id.et_bank_card_no));
        type(cards, R.id.et_bank_realname, "张小三");
        click(cards, R.id.tv_bank_save);
        waitFor(() -> rows(cards).equals("6222020200112233\n张小三\n编辑\n删除\n"));

        click(row(cards, 0), R.id.ll_del);
        confirmDialog();
        // With no cards left the list shows a single 暂无银行卡 placeholder row.
        waitFor(() -> rows(cards).equals("暂无银行卡\n"));
    }

    @Test
    public void bankCardFormRefusesShortAndRepeatedNumbers() {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        click(main, R.id.ll_my_bank);
        MyBankActivity cards = follow(main, MyBankActivity.class);
        // An 11-digit number is refused, while the 16-digit one below is accepted.
        addCard(cards, "62220202001", "张三");
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        // Cancel closes the refused form so the next addCard opens a fresh one from the add
        // button.
        click(cards, R.id.tv_bank_cancel);

        addCard(cards, "6222020200112233", "张三");
        waitFor(() -> rows(cards).startsWith("6222020200112233"));
        // The same number with another holder is refused as already added, and the form stays
        // shown.
        addCard(cards, "6222020200112233", "李四");
        waitFor(() -> "该银行卡已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cards.findViewById(R.id.ll_bank_form).isShown());
    }

    @Test
    public void settlementCardIsChangedWithBankAndBranch() {
        User user = authenticatedUser(2);
        // The stored card number is set on the backend user before login, so the change screen
        // opens with it prefilled.
        user.info.put("cardno", "6222000011112222");
        MainActivity main = logIn(user.mobile, "abc123");
        ChangeBankActivity change = openFromSetting(main, R.id.ll_change_bank, ChangeBankActivity.class);
        assertEquals("6222000011112222", text(change, R.id.et_bank_no));
        type(change, R.id.et_bank_no, "6217000099998888");
        fillBankAndBranch(change, "越秀");
        click(change, R.id.tv_commit);
        waitFor(change::isFinishing);

        SuccessActivity success = follow(change, SuccessActivity.class);
        // The text names the bank, the last four digits 8888 of 6217000099998888, and the chosen
        // branch in brackets.
        assertEquals("结算卡已更换为中国工商银行尾号8888的账户(中国工商银行广州越秀支行)",
                text(success, R.id.tv_content));
        // The app's cached user info is expected to update; reopening the screen then shows the
        // new number.
        waitFor(() -> "6217000099998888".equals(UserComm.userInfo.getCardno()));
        ChangeBankActivity again = openFromSetting(main, R.id.ll_change_bank, ChangeBankActivity.class);
        assertEquals("6217000099998888", text(again, R.id.et_bank_no));
    }

    @Test
    public void settlementCardChecksNumberRegionAndBranch() {
        User user = authenticatedUser(2);
        user.info.put("cardno", "6222000011112222");
        ChangeBankActivity change = openFromSetting(logIn(user.mobile, "abc123"), R.id.ll_change_bank,
                ChangeBankActivity.class);
        // Nine digits breaks the at-least-ten rule, the unchanged stored number then breaks the
        // same-number rule, and choosing a branch before a region is refused.
        type(change, R.id.et_bank_no, "622200001");
        click(change, R.id.tv_commit);
        assertEquals("银行卡号不得低于10位数", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_bank_no, "6222000011112222");
        click(change, R.id.tv_commit);
        assertEquals("相同卡号不可修改", ShadowToast.getTextOfLatestToast());
        click(change, R.id.ll_qy_select_child_bank);
        assertEquals("请选择银行卡所在省市", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_bank_no, "6217000099998888");
        // Only the region is picked here, so commit stops at the missing bank.
        click(change, R.id.ll_qy_select_bank_address);
        click(change, R.id.tv_submit);
        click(change, R.id.tv_commit);
        waitFor(() -> "请选择开户银行".equals(ShadowToast.getTextOfLatestToast()));
        // The 福田 branch passes the filter but, per the expected toast, lies outside the chosen
        // Guangzhou region.
        fillBankAndBranch(change, "福田");
        click(change, R.id.tv_commit);
        waitFor(() -> "开户支行不在所选地区".equals(ShadowToast.getTextOfLatestToast()));
        // After clicking qy_dsfr and picking the 越秀 branch, the branch check passes and the
        // holder's ID number is the next thing refused.
        click(change, R.id.qy_dsfr);
        fillBankAndBranch(change, "越秀");
        click(change, R.id.tv_commit);
        waitFor(() -> "请输入持卡人证件号".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused commits closed the screen or changed the stored card number.
        assertFalse(change.isFinishing());
        assertEquals("6222000011112222", user.info.get("cardno"));
    }

    @Test
    public void privateSettlementCardNeedsTheHoldersIdAndMobile() {
        User user = authenticatedUser(2);
        // With card_type 1 the ll_duisi block is shown as soon as the screen opens.
        user.info.put("card_type", 1);
        ChangeBankActivity change = openFromSetting(logIn(user.mobile, "abc123"), R.id.ll_change_bank,
                ChangeBankActivity.class);
        assertTrue(change.findViewById(R.id.ll_duisi).isShown());
        type(change, R.id.et_bank_no, "6217000099998888");
        fillBankAndBranch(change, "越秀");
        click(change, R.id.tv_commit);
        waitFor(() -> "请输入持卡人证件号".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.tv_cert_no, "110101199003071234");
        // Tapping the start-date field opens a picker whose 确定 button is found by its text
        // anywhere in the window.
        click(change, R.id.et_cert_begin_date);
        clickText(change.getWindow().getDecorView(), "确定");
        type(change, R.id.et_mp_phone, "13800138000");
        click(change, R.id.tv_commit);
        waitFor(change::isFinishing);
        // Once ID, start date and mobile are filled, commit finishes the screen and the backend
        // stores the new number.
        assertEquals("6217000099998888", user.info.get("cardno"));
    }

    /** Logs the user in through the login form, as AppTestBase.logIn does, keeping the main screen's controller. */
    /** Opens 设置 from Mine, then the row, and returns the screen it starts. */
    private static <T extends Activity> T openFromSetting(MainActivity main, int rowId, Class<T> cls) {
        // Clicks the settings entry each time, which lets the settlement test reopen the change
        // screen from the same main activity.
        click(main, R.id.line_mine_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, rowId);
        return follow(setting, cls);
    }

    /**
     * Uses a fixed valid mobile and waits until some row contains the detail text, so callers give
     * each address a distinct detail.
     */
    private static void addAddress(MyAddressActivity book, String name, String detail, boolean isDefault) {
        click(book, R.id.tv_add_address);
        type(book, R.id.et_address_name, name);
        type(book, R.id.et_address_mobile, "13800138000");
        fillRegionAndDetail(book, detail, isDefault);
        waitFor(() -> rows(book).contains(detail));
    }

    /** Picks the first region offered, types the detail and saves. */
    private static void fillRegionAndDetail(MyAddressActivity book, String detail, boolean isDefault) {
        // Submitting the region picker unchanged takes its first offered entry, expected to be
        // 广东省/广州市/越秀区.
        click(book, R.id.tv_address_region);
        click(book, R.id.tv_submit);
        assertEquals("广东省/广州市/越秀区", text(book, R.id.tv_address_region));
        type(book, R.id.et_address_info, detail);
        ((CheckBox) book.findViewById(R.id.cb_address_default)).setChecked(isDefault);
        click(book, R.id.tv_address_save);
    }

    private static void addCard(MyBankActivity cards, String number, String name) {
        click(cards, R.id.tv_add_bank);
        type(cards, R.id.et_bank_card_no, number);
        type(cards, R.id.et_bank_realname, name);
        click(cards, R.id.tv_bank_save);
    }

    /** Picks 广东省/广州市, 中国工商银行 and its branch whose name holds branchText. */
    private static void fillBankAndBranch(ChangeBankActivity change, String branchText) {
        // The region picker's first entry here gives 广东省/广州市 with no district.
        click(change, R.id.ll_qy_select_bank_address);
        click(change, R.id.tv_submit);
        assertEquals("广东省/广州市", text(change, R.id.tv_qy_bank_address));

        click(change, R.id.ll_qy_select_bank);
        // The bank list is built from the request intent, its first row is taken as 中国工商银行, and
        // its result is delivered back by hand.
        Intent bankRequest = shadowOf(change).getNextStartedActivityForResult().intent;
        ChooseBankNameActivity banks = Robolectric.buildActivity(ChooseBankNameActivity.class, bankRequest).setup().get();
        row(banks, 0).performClick();
        click(banks, R.id.tv_commit);
        shadowOf(change).receiveResult(bankRequest, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", text(change, R.id.tv_qy_bank_name));

        click(change, R.id.ll_qy_select_child_bank);
        Intent branchRequest = shadowOf(change).getNextStartedActivityForResult().intent;
        ChooseChildBankNameActivity branches = Robolectric.buildActivity(ChooseChildBankNameActivity.class,
                branchRequest).setup().get();
        // Waits for the branch list to load before filtering; the search must narrow it to one row
        // so position 0 is the wanted branch.
        waitFor(() -> rows(branches).contains("支行"));
        type(branches, R.id.et_search_bank, branchText);
        // Counts lines of the flattened list text, which equals the row count only while each
        // branch row shows a single text.
        waitFor(() -> rows(branches).split("\n").length == 1);
        row(branches, 0).performClick();
        click(branches, R.id.tv_commit);
        shadowOf(change).receiveResult(branchRequest, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
    }

    /** One line per shown address: consignee, full address and " 默认" on the default one. */
    private static String addresses(MyAddressActivity book) {
        waitFor(() -> true);
        StringBuilder out = new StringBuilder();
        RecyclerView list = book.findViewById(R.id.mRecycler);
        // Walks the RecyclerView's attached children, so only rows currently laid out are
        // included, in display order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as default when its cb_default view is shown, whatever its checked
            // state.
            out.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_address)).getText())
                    .append(row.findViewById(R.id.cb_default).isShown() ? " 默认\n" : "\n");
        }
        return out.toString();
    }

    /** The texts of the activity's list rows. */
    private static String rows(Activity activity) {
        waitFor(() -> true);
        return texts(activity.findViewById(R.id.mRecycler));
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        // Waits until the adapter position has a bound view holder, which needs that row to be
        // laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the shown view whose text is exactly text (a picker's bar button). */
    private static boolean clickText(View view, String text) {
        // Depth-first over the tree, this clicks the first shown TextView whose text equals the
        // label exactly; if that click returns false, the search goes on with later siblings.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks the child with that id inside the given view, such as a button within one list row.
     */
    private static void click(View row, int id) {
        waitFor(() -> true);
        row.findViewById(id).performClick();
    }
}
