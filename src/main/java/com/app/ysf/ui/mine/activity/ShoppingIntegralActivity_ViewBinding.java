/*
 * Connects ShoppingIntegralActivity's fields to views found under a source view, and routes clicks
 * from five of them to onViewClicked; unbind undoes both. The constructor fills every field in one
 * pass and fails fast if a required view is missing or has the wrong type. It records each
 * clickable view so unbind can detach its listener. Call unbind once: a second call throws.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingIntegralActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ShoppingIntegralActivity target;

    /**
     * This and the next four fields keep the views given click listeners, only so unbind can clear
     * those listeners.
     */
    private View view7f0805c0;

    private View view7f0808cc;

    private View view7f080805;

    private View view7f080835;

    private View view7f08019b;

    public ShoppingIntegralActivity_ViewBinding(ShoppingIntegralActivity target) {
        // With only the activity given, lookups start from its window's decor view, so the
        // activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingIntegralActivity_ViewBinding(final ShoppingIntegralActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the quoted text names
        // the field and method in that error. castView then checks the view against LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0805c0 = view;
        // The debouncing listener drops taps that arrive before an earlier tap's re-enable has
        // run, so a fast double tap calls onViewClicked once. Every clickable view here forwards
        // to the same method, which dispatches on id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rules_content, "field 'tvRulesContent' and method 'onViewClicked'");
        target.tvRulesContent = Utils.castView(view, R.id.tv_rules_content, "field 'tvRulesContent'", TextView.class);
        view7f0808cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
        target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
        view7f080805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShoppingIntegtal = Utils.findRequiredViewAsType(source, R.id.tv_shopping_integral, "field 'tvShoppingIntegtal'", TextView.class);
        target.tvShoppingPoundage = Utils.findRequiredViewAsType(source, R.id.tv_shopping_poundage, "field 'tvShoppingPoundage'", TextView.class);
        target.tvRightsIntegral = Utils.findRequiredViewAsType(source, R.id.tv_rights_integral, "field 'tvRightsIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        view7f080835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editIntegralRights = Utils.findRequiredViewAsType(source, R.id.edit_integral_rights, "field 'editIntegralRights'", EditText.class);
        target.tvShoppingIntegralCalculate = Utils.findRequiredViewAsType(source, R.id.tv_shopping_integral_calculate, "field 'tvShoppingIntegralCalculate'", TextView.class);
        target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_change_type, "field 'ivChangeType' and method 'onViewClicked'");
        target.ivChangeType = Utils.castView(view, R.id.iv_change_type, "field 'ivChangeType'", ImageView.class);
        view7f08019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRightsTitle = Utils.findRequiredViewAsType(source, R.id.tv_rights_title, "field 'tvRightsTitle'", TextView.class);
        target.tvYuguPoundage = Utils.findRequiredViewAsType(source, R.id.tv_yugu_poundage, "field 'tvYuguPoundage'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingIntegralActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once bindings are
        // cleared.
        target.llBack = null;
        target.tvShoppingTitle = null;
        target.tvRulesContent = null;
        target.llHeader = null;
        target.mRefreshLayout = null;
        target.mRecycler = null;
        target.tvChooseDate = null;
        target.tvShoppingIntegtal = null;
        target.tvShoppingPoundage = null;
        target.tvRightsIntegral = null;
        target.tvExchange = null;
        target.editIntegralRights = null;
        target.tvShoppingIntegralCalculate = null;
        target.tvActualNum = null;
        target.ivChangeType = null;
        target.tvRightsTitle = null;
        target.tvYuguPoundage = null;

        // Each listener is removed before its view reference is dropped, so a later tap cannot
        // call back into the unbound activity.
        view7f0805c0.setOnClickListener(null);
        view7f0805c0 = null;
        view7f0808cc.setOnClickListener(null);
        view7f0808cc = null;
        view7f080805.setOnClickListener(null);
        view7f080805 = null;
        view7f080835.setOnClickListener(null);
        view7f080835 = null;
        view7f08019b.setOnClickListener(null);
        view7f08019b = null;
    }
}
