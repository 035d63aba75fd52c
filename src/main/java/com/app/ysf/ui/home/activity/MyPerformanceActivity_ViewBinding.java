/*
 * Binds the performance screen's RecyclerView and SmartRefreshLayout to MyPerformanceActivity's
 * fields by id and sets both back to null in unbind. The one-argument constructor searches the
 * window's decor view, and a second unbind throws.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPerformanceActivity_ViewBinding implements Unbinder {
  private MyPerformanceActivity target;

  @UiThread
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target, View source) {
    this.target = target;

    // The layout ids here differ from the field names; a missing id or a view of the wrong type
    // throws with the field name in the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_team_detail_list, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_team_detail, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
