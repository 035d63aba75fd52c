/*
 * ButterKnife binder that fills CttStreamActivity's RecyclerView and SmartRefreshLayout fields
 * from the layout and clears them in unbind.
 */
package com.app.ysf.ui.mine.activity.ctt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CttStreamActivity_ViewBinding implements Unbinder {
  private CttStreamActivity target;

  public CttStreamActivity_ViewBinding(CttStreamActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CttStreamActivity_ViewBinding(CttStreamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_ctt_stream, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_ctt_stream, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CttStreamActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
