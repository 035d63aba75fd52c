/*
 * Binds the store list screen's header, back button, time filter, list and two total labels to
 * MyFwsStoreListActivity's fields by id. It also connects the back button and time filter to the
 * activity's single onViewClicked handler. The one-argument constructor uses the window's decor
 * view as the root. unbind clears all seven fields, removes both click listeners, and throws if
 * called a second time.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class MyFwsStoreListActivity_ViewBinding implements Unbinder {
  private MyFwsStoreListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button's view.
   */
  private View view2131232192;

  private View view2131233038;

  @UiThread
  public MyFwsStoreListActivity_ViewBinding(MyFwsStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFwsStoreListActivity_ViewBinding(final MyFwsStoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where a field also needs a click handler, so the same
    // found view can both be cast and get a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131232192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view only gets a field; it has no click handler.
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_screen, "field 'tvTimeScreen' and method 'onViewClicked'");
    target.tvTimeScreen = Utils.castView(view, R.id.tv_time_screen, "field 'tvTimeScreen'", TextView.class);
    view2131233038 = view;
    // Both clickable views call the same onViewClicked, which branches on the view id; debouncing
    // drops rapid repeat taps, so one tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_receipt_price, "field 'tvReceiptPrice'", TextView.class);
    target.tvExpendPrice = Utils.findRequiredViewAsType(source, R.id.tv_expend_price, "field 'tvExpendPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFwsStoreListActivity target = this.target;
    // target is nulled first, so any later unbind call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvOrderTitle = null;
    target.tvTimeScreen = null;
    target.llHeader = null;
    target.mRecycler = null;
    target.tvReceiptPrice = null;
    target.tvExpendPrice = null;

    // Detaching the listeners ensures the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
    view2131233038.setOnClickListener(null);
    view2131233038 = null;
  }
}
