/*
 * Binds CutUserActivity's only field, its RecyclerView, by looking it up under the window decor
 * view or a given root; unbind nulls it, and a second unbind throws because the target is already
 * cleared.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class CutUserActivity_ViewBinding implements Unbinder {
  private CutUserActivity target;

  public CutUserActivity_ViewBinding(CutUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CutUserActivity_ViewBinding(CutUserActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CutUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
