/*
 * Binds the views of the order-list layout into NewOrderListActivity's fields and routes taps on
 * the back and time-filter views to its onViewClicked. unbind later nulls those fields and
 * detaches both listeners, and it may be called only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewOrderListActivity_ViewBinding implements Unbinder {
  private NewOrderListActivity target;

  private View llBackView;

  private View tvTimeScreenView;

  @UiThread
  public NewOrderListActivity_ViewBinding(NewOrderListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderListActivity_ViewBinding(final NewOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without ll_back fails here at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity's field has been nulled.
    llBackView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so a quick
    // double tap on back or the filter gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_screen, "field 'tvTimeScreen' and method 'onViewClicked'");
    // Cast to LinearLayout to match the field type; if the layout's tv_time_screen is not a
    // LinearLayout, castView throws.
    target.tvTimeScreen = Utils.castView(view, R.id.tv_time_screen, "field 'tvTimeScreen'", LinearLayout.class);
    tvTimeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_receipt_price, "field 'tvReceiptPrice'", TextView.class);
    target.tvExpendPrice = Utils.findRequiredViewAsType(source, R.id.tv_expend_price, "field 'tvExpendPrice'", TextView.class);
    target.llSjExpendPrice = Utils.findRequiredViewAsType(source, R.id.ll_sj_expend_price, "field 'llSjExpendPrice'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvOrderTitle = null;
    target.tvTimeScreen = null;
    target.llHeader = null;
    target.tvReceiptPrice = null;
    target.tvExpendPrice = null;
    target.llSjExpendPrice = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the saved references because the target's fields were nulled
    // above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTimeScreenView.setOnClickListener(null);
    tvTimeScreenView = null;
  }
}
