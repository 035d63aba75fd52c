/*
 * Binds WelfareActivity's header, price, list and link views to its fields from a source view, and
 * routes clicks on the back and points-detail views to onViewClicked through debounced listeners.
 * Each lookup requires its view and fails naming the field if the view is absent or of the wrong
 * type. The one-argument constructor uses the window's decor view as the source. unbind nulls
 * every bound field, detaches both listeners and may run only once.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  private View llBackView;

  private View tvJifenMingxiView;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and kept in llBackView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_receipt_price, "field 'tvReceiptPrice'", TextView.class);
    target.tvExpendPrice = Utils.findRequiredViewAsType(source, R.id.tv_expend_price, "field 'tvExpendPrice'", TextView.class);
    target.llSjExpendPrice = Utils.findRequiredViewAsType(source, R.id.ll_sj_expend_price, "field 'llSjExpendPrice'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // Same pattern as the back view: the field, the kept reference and a debounced click.
    view = Utils.findRequiredView(source, R.id.tv_jifen_mingxi, "field 'tvJifenMingxi' and method 'onViewClicked'");
    target.tvJifenMingxi = Utils.castView(view, R.id.tv_jifen_mingxi, "field 'tvJifenMingxi'", TextView.class);
    tvJifenMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvOrderTitle = null;
    target.llHeader = null;
    target.tvReceiptPrice = null;
    target.tvExpendPrice = null;
    target.llSjExpendPrice = null;
    target.mRecycler = null;
    target.tvJifenMingxi = null;

    // Listeners are removed so the views no longer call back into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvJifenMingxiView.setOnClickListener(null);
    tvJifenMingxiView = null;
  }
}
