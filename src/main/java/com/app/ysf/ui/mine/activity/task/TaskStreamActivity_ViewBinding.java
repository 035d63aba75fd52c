/*
 * ButterKnife binder that assigns TaskStreamActivity's list and refresh views by id and sets them
 * back to null on unbind; it has no click listeners to manage.
 */
package com.app.ysf.ui.mine.activity.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskStreamActivity_ViewBinding implements Unbinder {
  private TaskStreamActivity target;

  public TaskStreamActivity_ViewBinding(TaskStreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskStreamActivity_ViewBinding(TaskStreamActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or points to a view of another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_ctt_stream, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_ctt_stream, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskStreamActivity target = this.target;
    // Only one unbind is allowed; the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
