/*
 * Finds the RecyclerView and refresh layout of a RecomActivity by id and assigns them to its
 * fields, failing if either is missing or has the wrong type. unbind nulls both fields, may run
 * only once and throws if called again.
 */
package com.app.ysf.ui.mine.activity.gs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecomActivity_ViewBinding implements Unbinder {
  private RecomActivity target;

  public RecomActivity_ViewBinding(RecomActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecomActivity_ViewBinding(RecomActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_recom, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_recom, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
