/*
 * Robolectric tests for feedback, the help list, the about page and its web pages, cache clearing,
 * messages and the service-call tile. Each test logs in or builds a screen, drives its views, then
 * checks toasts, dialogs, started intents or what the backend test APIs recorded. Screens started
 * for a result are built by hand from the recorded intent and answered with receiveResult. Web
 * pages are checked twice: the WebView's last loaded URL is compared, then the same URL is fetched
 * with OkHttp to read the HTML the backend serves.
 */
package com.app.ysf.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.activity.MsgActivity;
import com.app.ysf.ui.home.activity.MsgDetailsActivity;
import com.app.ysf.ui.mine.activity.AboutActivity;
import com.app.ysf.ui.mine.activity.HelpActivity;
import com.app.ysf.ui.mine.activity.MyOpinionActivity;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.MineItemView;
import com.app.ysf.widget.popup.FwsCodePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ContentApi;
import backend.PagesApi;
import backend.User;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17, 18, 21, 40: feedback, help/about/web pages/cache, messages, calling service. */
public class ContentJobsTest extends AppTestBase {

    @Test
    public void feedbackIsSentWithItsTypeTextAndPhotos() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.ll_my_opinion);
        MyOpinionActivity opinion = follow(main, MyOpinionActivity.class);
        click(opinion, R.id.btn_order);
        // The type is picked from the popup by label; 举报 is expected to be sent as typeid 2.
        pickInLatestDialog("举报");
        type(opinion, R.id.et_brokerContent, "收款码扫不出来");

        // Permission is granted before tapping the first grid cell, which is then expected to
        // start the photo picker for a result.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = opinion.findViewById(R.id.mRecycler);
        grid.getChildAt(0).findViewById(R.id.iv).performClick();
        waitFor(() -> shadowOf(opinion).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(opinion).getNextStartedActivityForResult().intent;
        TakePhotosActivity picker = Robolectric.buildActivity(TakePhotosActivity.class, request).setup().get();
        click(picker, R.id.tv_album);
        Intent album = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The album result carries two content Uris in ClipData, so both pictures arrive from one
        // pick.
        ClipData clip = ClipData.newRawUri("", picture("a"));
        clip.addItem(new ClipData.Item(picture("b")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, picked);
        shadowOf(opinion).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The grid holds three items after picking two pictures, while the sent feedback below
        // carries two images.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        click(opinion, R.id.btn_confim);
        waitFor(opinion::isFinishing);
        List<ContentApi.Feedback> sent = ContentApi.feedback(user);
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).typeid);
        assertEquals("收款码扫不出来", sent.get(0).content);
        assertEquals(2, sent.get(0).images.size());
        // The second uploaded image has the name opinionimg.
        assertEquals("opinionimg", sent.get(0).images.get(1).name);
    }

    @Test
    public void feedbackNeedsATypeAndText() {
        // Built directly without logging in; only the form's own checks are exercised.
        MyOpinionActivity opinion = Robolectric.buildActivity(MyOpinionActivity.class).setup().get();
        type(opinion, R.id.et_brokerContent, "有建议");
        click(opinion, R.id.btn_confim);
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast());
        click(opinion, R.id.btn_order);
        pickInLatestDialog("意见");
        // Text of spaces counts as empty once a type is chosen.
        type(opinion, R.id.et_brokerContent, "   ");
        click(opinion, R.id.btn_confim);
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());
    }

    @Test
    public void helpCentreListsTheBackendsEntries() {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        click(main, R.id.ll_help);
        HelpActivity help = follow(main, HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.mRecycler);
        // The backend serves six help entries; the flattened text starts with the first question
        // followed by its answer.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(texts(list).startsWith("如何收款？\n在主页点击收钱"));
    }

    @Test
    public void aboutShowsContactsVersionAndPolicyPages() throws Exception {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        click(main, R.id.ll_about);
        AboutActivity about = follow(main, AboutActivity.class);
        assertEquals(PagesApi.TEL400, text(about, R.id.tv_tel400));
        assertEquals(PagesApi.EMAIL, text(about, R.id.tv_email));
        // The download-code popup is shown directly, and the check confirms its image was created
        // from ic_down_code.
        new XPopup.Builder(about).asCustom(new FwsCodePopupView(about, R.mipmap.ic_down_code)).show();
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        assertEquals(R.mipmap.ic_down_code, shadowOf(code.getDrawable()).getCreatedFromResId());
        click(about, R.id.ll_version);
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing 1.1.0 makes the version check offer an update; finally restores 1.0.0 even if
        // an assertion fails, so later tests see no update.
        PagesApi.publish(1, "1.1.0", "修复问题");
        try {
            click(about, R.id.ll_version);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("发现新版本 1.1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            PagesApi.publish(0, "1.0.0", "首个版本");
        }

        click(about, R.id.tv_xieyi);
        // The served agreement page contains the same 400 number the about screen shows.
        String agreement = page(follow(about, WebActivity.class), BaseUrl.user_agreement_url);
        assertTrue(agreement.contains("<h3>用户协议</h3>") && agreement.contains(PagesApi.TEL400));
        click(main, R.id.ll_privacy);
        assertTrue(page(follow(main, WebActivity.class), BaseUrl.privacy_url).contains("<h3>隐私政策</h3>"));
    }

    @Test
    public void merchantRulesPageIsTheDetailPageWithTheToken() throws Exception {
        User user = authenticatedUser(2);
        MainActivity main = logIn(user.mobile, "abc123");
        click(main, R.id.rl_sj_gtt);
        WebActivity web = follow(main, WebActivity.class);
        // The rules page is detail id 8 with the session token appended, and its HTML names the
        // logged-in mobile as 商家.
        String html = page(web, BaseUrl.baseUrl + "/Appapi/Currency/detail/id/8.html?token="
                + App.getInstance().getToken());
        assertTrue(html.contains("<h3>商户守则</h3>") && html.contains("当前账号：" + user.mobile + "（商家）"));
    }

    @Test
    public void clearingTheCacheLowersTheShownSize() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(App.getInstance().getCacheDir(), "big.tmp"))) {
            // 300 KB of zeros in the cache directory makes the shown size start with something
            // other than 0.0 before clearing.
            out.write(new byte[300 * 1024]);
        }
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        MineItemView cache = main.findViewById(R.id.miv_cache);
        assertFalse(cache.getHintText().getText().toString().startsWith("0.0"));
        click(main, R.id.ll_clear);
        confirmDialog();
        assertEquals("0.0KB", cache.getHintText().getText().toString());
    }

    @Test
    public void messagesArePagedReadInFullAndHeadlined() {
        User user = authenticatedUser(2);
        for (int i = 1; i <= 12; i++) {
            // Twelve messages: the badge shows 12, the headline lists the two newest first, and
            // the list loads ten and then two more on load-more.
            ContentApi.addMessage(user, "通知" + i, "内容" + i);
        }
        MainActivity main = logIn(user.mobile, "abc123");
        assertEquals("12", text(main, R.id.tv_sj_msg_num));
        View headline = ((ViewGroup) main.findViewById(R.id.hlv_sj)).getChildAt(0);
        assertTrue(text(headline, R.id.tv_title1).startsWith("通知12 "));
        assertTrue(text(headline, R.id.tv_title2).startsWith("通知11 "));

        click(main, R.id.ll_sj_msg);
        MsgActivity msg = follow(main, MsgActivity.class);
        RecyclerView list = msg.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) msg.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        waitFor(() -> {
            // Each check advances the main looper by 100 ms so delayed load-more work gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 12;
        });

        // Position 0 is the newest message, 通知12, whose detail shows 内容12.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MsgDetailsActivity details = follow(msg, MsgDetailsActivity.class);
        assertEquals("内容12", text(details, R.id.tv_msg_content));

        // Posting this RefreshEvent is expected to hide the main screen's unread badge.
        RxBus.getDefault().post(new RefreshEvent(3, null));
        waitFor(() -> main.findViewById(R.id.tv_sj_msg_num).getVisibility() == View.GONE);
    }

    @Test
    public void serviceTileDialsTheProviderOrCustomerServiceAfterConfirming() throws Exception {
        User merchant = authenticatedUser(2);
        // A merchant with fuwushang_phone set is offered that number; the account from
        // authenticatedUser(0) later gets the 400 line instead.
        merchant.info.put("fuwushang_phone", "13812345678");
        MainActivity main = logIn(merchant.mobile, "abc123");
        click(main, R.id.rl_sj_service);
        assertEquals("是否拨打13812345678联系服务商？", dialogText());
        // tv_left closes the dialog without dialing, so no activity is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.rl_sj_service);
        confirmDialog();
        assertDial(main, "tel:13812345678");

        // Logging out and destroying the activities ends the merchant session before the second
        // login.
        App.getInstance().outLogin();
        destroyActivities();
        main = logIn(authenticatedUser(0).mobile, "abc123");
        click(main, R.id.rl_sj_service);
        assertEquals("是否拨打" + PagesApi.TEL400 + "联系客服？", dialogText());
        confirmDialog();
        assertDial(main, "tel:" + PagesApi.TEL400);
    }

    private static void assertDial(Activity from, String uri) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        // ACTION_DIAL with a tel: Uri opens the dialer with the number filled in rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }

    private static String dialogText() {
        // Waits until the latest dialog is showing, then reads its mContent text view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mContent)).getText().toString();
    }

    /**
     * Reads a TextView by id inside any view, such as one headline child.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row with that text in the dialog shown last (a popup list). */
    private static void pickInLatestDialog(String label) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        // Collects views whose text contains the label, ignoring case; the first match is clicked
        // and the helper waits for the dialog to close.
        dialog.getWindow().getDecorView().findViewsWithText(rows, label, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** A picture the gallery offers, under a content Uri. */
    private static Uri picture(String name) {
        Uri uri = Uri.parse("content://media/external/images/" + name);
        // Registers a short fixed byte stream under the Uri so the content resolver can open it as
        // the picture.
        shadowOf(App.getInstance().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(new byte[]{(byte) 0xff, (byte) 0xd8, 1}));
        return uri;
    }

    /** Checks the page the web screen loaded and returns the HTML the backend serves there. */
    private static String page(WebActivity web, String url) throws Exception {
        // Takes the first WebView found depth-first in the window.
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // Fetches the same URL with a new OkHttpClient; try-with-resources closes the response
        // after the body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /**
     * Checks the view itself before its children and returns the first match depth-first, or null
     * when none is found.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
