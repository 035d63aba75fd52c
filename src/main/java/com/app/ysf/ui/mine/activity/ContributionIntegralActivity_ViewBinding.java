/*
 * Connects ContributionIntegralActivity's layout to its fields: each view is found by id under the
 * given root, cast to its declared type and stored on the activity. The back button, rules text
 * and date label are the three clickable views. Each gets a debouncing listener that passes the
 * tapped view to the shared onViewClicked, which switches on its id. unbind clears the fields and
 * the three listeners.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContributionIntegralActivity_ViewBinding implements Unbinder {
  private ContributionIntegralActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View llBackView;

  private View tvRulesContentView;

  private View tvChooseDateView;

  public ContributionIntegralActivity_ViewBinding(ContributionIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContributionIntegralActivity_ViewBinding(final ContributionIntegralActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here, naming the field and method, rather than leaving a
    // null to surface later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The actual view is passed through because one handler serves all three ids.
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules_content, "field 'tvRulesContent' and method 'onViewClicked'");
    target.tvRulesContent = Utils.castView(view, R.id.tv_rules_content, "field 'tvRulesContent'", TextView.class);
    tvRulesContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The field name and the layout id differ here: mRecycler is looked up under the id recycle.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    tvChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContributionIntegrall = Utils.findRequiredViewAsType(source, R.id.tv_contribution_integrall, "field 'tvContributionIntegrall'", TextView.class);
  }

  @Override
  public void unbind() {
    ContributionIntegralActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvShoppingTitle = null;
    target.tvRulesContent = null;
    target.llHeader = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.tvChooseDate = null;
    target.tvContributionIntegrall = null;

    // Removing the listeners drops their reference to the activity, so the views no longer route
    // taps to it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRulesContentView.setOnClickListener(null);
    tvRulesContentView = null;
    tvChooseDateView.setOnClickListener(null);
    tvChooseDateView = null;
  }
}
