/*
 * Connects CashierCardFragment's annotated fields to views in its inflated layout and sends clicks
 * on the rules text to its onClick. unbind reverses all of this.
 */
package com.app.ysf.ui.task;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashierCardFragment_ViewBinding implements Unbinder {
  private CashierCardFragment target;

  /**
   * The clickable view is kept so that unbind can remove its listener.
   */
  private View view7f080905;

  public CashierCardFragment_ViewBinding(final CashierCardFragment target, View source) {
    this.target = target;

    View view;
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.fl_tasks_header, "field 'llHeader'", FrameLayout.class);
    target.smTasks = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout_tasks, "field 'smTasks'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tasks_rule, "method 'onClick'");
    view7f080905 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CashierCardFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.smTasks = null;
    target.mRecycler = null;

    view7f080905.setOnClickListener(null);
    view7f080905 = null;
  }
}
