/*
 * Binds HiddenTreasureActivity's refresh layout, header and two clickable views to its fields.
 * ll_back and tv_game_shows also get debounced listeners that forward to onViewClicked. unbind
 * nulls the fields and removes both listeners, and it throws if called twice.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HiddenTreasureActivity_ViewBinding implements Unbinder {
  private HiddenTreasureActivity target;

  /**
   * Listener holders stay separate from the target's fields, so unbind can still reach the views
   * after it has nulled those fields.
   */
  private View viewLlBack;

  private View viewTvGameShows;

  public HiddenTreasureActivity_ViewBinding(HiddenTreasureActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenTreasureActivity_ViewBinding(final HiddenTreasureActivity target, View source) {
    this.target = target;

    View view;
    // mRefreshLayout and llHeader only get fields. The cast fails if the view under mRefreshLayout
    // is not a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_game_shows, "field 'tvGameShows' and method 'onViewClicked'");
    target.tvGameShows = Utils.castView(view, R.id.tv_game_shows, "field 'tvGameShows'", TextView.class);
    viewTvGameShows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HiddenTreasureActivity target = this.target;
    // Rejects a second call before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.llBack = null;
    target.llHeader = null;
    target.tvGameShows = null;

    // Removing the listeners drops the references they hold to the activity through target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvGameShows.setOnClickListener(null);
    viewTvGameShows = null;
  }
}
