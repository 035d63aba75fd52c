/*
 * Shows a web page in an AgentWeb-managed WebView. The URL comes from the launch extras: either a
 * numbered detail page with the current token appended, or the raw url extra. The title extra,
 * when set, is the screen title; otherwise the loaded page's title is used. A JavaScript bridge
 * named App is added to the WebView. Pause, resume and destroy are forwarded to AgentWeb's
 * lifecycle.
 */
package com.app.ysf.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.BaseUrl;
import com.just.agentweb.AgentWeb;

public class WebActivity extends BaseActivity {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    private AgentWeb mAgentWeb;
    private String mTitle;
    /**
     * Stays empty when urltip is present but matches none of the known ids, and bindView then
     * loads that empty value.
     */
    private String mUrl = "";
    private WebView mWebView;
    private String urltip;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // A non-null urltip takes priority over the url extra. Each id from 4 to 11 maps to the
        // same path with that number. For example, "7" gives baseUrl +
        // "/Appapi/Currency/detail/id/7.html?token=" followed by the current token.
        mTitle = extras.getString("title");
        urltip = extras.getString("urltip");
        if (urltip!=null){
                    if (urltip.equals("5")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/5.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("6")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/6.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("7")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/7.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("10")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/10.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("11")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/11.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("8")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/8.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("9")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/9.html" + "?token=" + App.getInstance().getToken();
                    }else if (urltip.equals("4")) {
                        mUrl = BaseUrl.baseUrl + "/Appapi/Currency/detail/id/4.html" + "?token=" + App.getInstance().getToken();
                    }
        }else {
            mUrl = extras.getString("url");
        }

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void createPresenter() {

    }


    /**
     * Progress is left to the default indicator set in bindView. The page's own title is used only
     * when no title extra was given.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(mTitle)) {
                setTitle(title);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void bindView() {
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        // The WebView is built here so the "App" bridge is registered before AgentWeb loads mUrl.
        // AgentWeb places it in rootView with rootView's layout params and draws an accent-colored
        // indicator of height 1. It shows agentweb_error_page when the main frame fails.
        mWebView = new WebView(this);
        mWebView.addJavascriptInterface(new JsInterface(), "App");
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(App.getInstance(), R.color.color_F2BB12), 1)
                .setWebChromeClient(mWebChromeClient)
                .setWebView(mWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(mUrl);

    }

    public class JsInterface {

        /**
         * Page scripts can call App.getToken(), which returns null.
         */
        @JavascriptInterface
        public String getToken() {

            return null;
        }
    }

    /**
     * Each lifecycle hook forwards to AgentWeb before the superclass call. mAgentWeb is created in
     * bindView, so these hooks depend on it having run.
     */
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
