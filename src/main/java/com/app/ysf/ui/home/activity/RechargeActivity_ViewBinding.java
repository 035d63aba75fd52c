/*
 * Looks up the recharge screen's views inside a root view, stores them in the activity's fields,
 * and routes clicks on five of them to the activity's onViewClicked, passing the clicked view. The
 * one-argument constructor uses the window's decor view as that root. The five clicked views are
 * also kept in this object's own fields, so unbind can detach their listeners after it clears the
 * activity's fields. unbind may run only once, since a second call throws.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's cbAlipay field.
   */
  private View alipayView;

  private View zfbCheckView;

  private View wechatPayView;

  private View wxCheckView;

  private View commitView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field. A layout that loses one of these ids therefore fails here, when the
    // screen opens.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvGttNum = Utils.findRequiredViewAsType(source, R.id.tv_gtt_num, "field 'tvGttNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    alipayView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the row around the Alipay checkbox and the checkbox itself forward to onViewClicked, so
    // a tap on either reaches the activity with its own view.
    view = Utils.findRequiredView(source, R.id.ll_check_zfb, "field 'llCheckZfb' and method 'onViewClicked'");
    target.llCheckZfb = Utils.castView(view, R.id.ll_check_zfb, "field 'llCheckZfb'", LinearLayout.class);
    zfbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechat_pay, "field 'cbWechatPay' and method 'onViewClicked'");
    target.cbWechatPay = Utils.castView(view, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_wx, "field 'llCheckWx' and method 'onViewClicked'");
    target.llCheckWx = Utils.castView(view, R.id.ll_check_wx, "field 'llCheckWx'", LinearLayout.class);
    wxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target first is what turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.tvGttNum = null;
    target.cbAlipay = null;
    target.llCheckZfb = null;
    target.cbWechatPay = null;
    target.llCheckWx = null;
    target.tvCommit = null;
    target.tvRemark = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, and those
    // listeners hold the activity.
    alipayView.setOnClickListener(null);
    alipayView = null;
    zfbCheckView.setOnClickListener(null);
    zfbCheckView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    wxCheckView.setOnClickListener(null);
    wxCheckView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
