/*
 * Finds the reward-income screen's recycler view and refresh layout, under the rec_ctt_stream and
 * smar_ctt_stream ids, in a root view. It stores them in the activity's mRecycler and
 * mRefreshLayout fields, and the one-argument constructor uses the window's decor view as the
 * root. unbind nulls both fields and throws if it is called again.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardIncomeActivity_ViewBinding implements Unbinder {
  private RewardIncomeActivity target;

  public RewardIncomeActivity_ViewBinding(RewardIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardIncomeActivity_ViewBinding(RewardIncomeActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_ctt_stream, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_ctt_stream, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
