/*
 * Wires PayActivity's views to its fields by id through ButterKnife's Utils, which throws with the
 * field name in the message if a required view is missing or has the wrong type. Each of the five
 * clickable views gets a DebouncingOnClickListener that forwards to onViewClicked, and is also
 * kept in a private field so unbind can detach its listener. The one-argument constructor searches
 * the activity's decor view. unbind nulls every field and listener and may be called only once.
 */
package com.app.ysf.ui.g_mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

/**
 * Binds PayActivity's sixteen views and sends clicks on the four pay rows and the submit button
 * to onViewClicked (hand-written in the generated form).
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private PayActivity target;

  /**
   * These five fields keep the clickable views only so unbind can remove their listeners.
   */
  private View gttView;

  private View cttView;

  private View alipayView;

  private View wechatView;

  private View submitView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the whole window, so the activity's layout must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView plus castView is used here, rather than findRequiredViewAsType, because the
    // raw View is also needed for the listener and the private field.
    view = Utils.findRequiredView(source, R.id.ll_gtt, "field 'llGtt' and method 'onViewClicked'");
    target.llGtt = Utils.castView(view, R.id.ll_gtt, "field 'llGtt'", LinearLayout.class);
    gttView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbGtt = Utils.findRequiredViewAsType(source, R.id.cb_gtt, "field 'cbGtt'", CheckBox.class);
    target.tvGtt = Utils.findRequiredViewAsType(source, R.id.tv_gtt, "field 'tvGtt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ctt, "field 'llCtt' and method 'onViewClicked'");
    target.llCtt = Utils.castView(view, R.id.ll_ctt, "field 'llCtt'", LinearLayout.class);
    cttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCtt = Utils.findRequiredViewAsType(source, R.id.cb_ctt, "field 'cbCtt'", CheckBox.class);
    target.tvCtt = Utils.findRequiredViewAsType(source, R.id.tv_ctt, "field 'tvCtt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // The submit button shares the rows' handler; onViewClicked receives the clicked view, so one
    // method serves all five.
    view = Utils.findRequiredView(source, R.id.tv_pay_sumbit, "field 'tvPaySumbit' and method 'onViewClicked'");
    target.tvPaySumbit = Utils.castView(view, R.id.tv_pay_sumbit, "field 'tvPaySumbit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of quietly clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the views be released with the activity.
    target.scrollView = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.llGtt = null;
    target.cbGtt = null;
    target.tvGtt = null;
    target.llCtt = null;
    target.cbCtt = null;
    target.tvCtt = null;
    target.llAlipay = null;
    target.cbAlipay = null;
    target.tvAlipay = null;
    target.llWechat = null;
    target.cbWechat = null;
    target.tvWechat = null;
    target.tvPaySumbit = null;

    // The listeners capture target, so they are removed too; otherwise a view that outlives the
    // activity would still reach it.
    gttView.setOnClickListener(null);
    gttView = null;
    cttView.setOnClickListener(null);
    cttView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
