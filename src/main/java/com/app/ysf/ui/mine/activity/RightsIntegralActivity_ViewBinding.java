/*
 * Connects RightsIntegralActivity to its layout: the constructor finds each annotated view in the
 * source tree, casts it to the field's type and stores it in the activity. For the five clickable
 * views it also installs a DebouncingOnClickListener that forwards to onViewClicked. It keeps
 * those five views so that unbind can remove their listeners. unbind also nulls every view field
 * and the target, and a second call throws. A missing view or wrong type makes the lookup throw,
 * and the description string names the field.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RightsIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private RightsIntegralActivity target;

  /**
   * Each of the five View fields holds one clickable view so unbind can detach its listener later.
   */
  private View view7f0a00cc;

  private View view7f0a0345;

  private View view7f0a03ba;

  private View view7f0a03bd;

  private View view7f0a0336;

  public RightsIntegralActivity_ViewBinding(RightsIntegralActivity target) {
    // Uses the window's decor view as the root, so the whole activity content is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public RightsIntegralActivity_ViewBinding(final RightsIntegralActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, and it appears in the exception if the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a00cc = view;
    // All five listeners call the same onViewClicked, which tells the clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules_content, "field 'tvRulesContent' and method 'onViewClicked'");
    target.tvRulesContent = Utils.castView(view, R.id.tv_rules_content, "field 'tvRulesContent'", TextView.class);
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    view7f0a03bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_roll_out, "field 'tvRollOut' and method 'onViewClicked'");
    target.tvRollOut = Utils.castView(view, R.id.tv_roll_out, "field 'tvRollOut'", TextView.class);
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editIntegralCount = Utils.findRequiredViewAsType(source, R.id.edit_integral_count, "field 'editIntegralCount'", EditText.class);
    target.tvRightsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_rights_integral, "field 'tvRightsIntegral'", TextView.class);
    target.tvRightsPoundage = Utils.findRequiredViewAsType(source, R.id.tv_rights_poundage, "field 'tvRightsPoundage'", TextView.class);
    target.tvYbkPrice = Utils.findRequiredViewAsType(source, R.id.tv_ybk_price, "field 'tvYbkPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_out, "field 'tvExchangeOut' and method 'onViewClicked'");
    target.tvExchangeOut = Utils.castView(view, R.id.tv_exchange_out, "field 'tvExchangeOut'", TextView.class);
    view7f0a0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvYuguPoundage = Utils.findRequiredViewAsType(source, R.id.tv_yugu_poundage, "field 'tvYuguPoundage'", TextView.class);
  }

  @Override
  public void unbind() {
    RightsIntegralActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvShoppingTitle = null;
    target.tvRulesContent = null;
    target.llHeader = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.tvChooseDate = null;
    target.tvRollOut = null;
    target.editIntegralCount = null;
    target.tvRightsIntegral = null;
    target.tvRightsPoundage = null;
    target.tvYbkPrice = null;
    target.tvExchangeOut = null;
    target.tvActualNum = null;
    target.tvYuguPoundage = null;

    // Removing the listeners drops the anonymous objects that still hold the activity.
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
  }
}
