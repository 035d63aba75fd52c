/*
 * Wires CTTDetailsActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and attaches debounced click listeners that all forward to the activity's
 * onClick. unbind reverses this by clearing the fields and listeners, and it may run only once per
 * binding.
 */
package com.app.ysf.ui.mine.activity.ctt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CTTDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private CTTDetailsActivity target;
    /**
     * Kept only so unbind can detach the click listeners. ll_back, lin_ctt_money and tv_ctt_switch
     * are held only here, with no activity field.
     */
    private View viewTasksRule;
    private View viewCttOut;
    private View viewBack;
    private View viewCttMoney;
    private View viewCttSwitch;

    public CTTDetailsActivity_ViewBinding(CTTDetailsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CTTDetailsActivity_ViewBinding(final CTTDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView family throws IllegalStateException when an id is missing from the
        // layout, and the quoted field or method name appears in that message.
        target.tvMoeny1 = Utils.findRequiredViewAsType(source, R.id.tv_ctt_money1, "field 'tvMoeny1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tasks_rule, "field 'tv_tasks_rule' and method 'onClick'");
        target.tv_tasks_rule = Utils.castView(view, R.id.tv_tasks_rule, "field 'tv_tasks_rule'", TextView.class);
        viewTasksRule = view;
        // DebouncingOnClickListener ignores taps that arrive before its re-enable is posted back
        // on the main thread, so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMoeny2 = Utils.findRequiredViewAsType(source, R.id.tv_ctt_money2, "field 'tvMoeny2'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.smCtt = Utils.findRequiredViewAsType(source, R.id.sm_ctt, "field 'smCtt'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_ctt_out, "field 'linOut' and method 'onClick'");
        target.linOut = Utils.castView(view, R.id.lin_ctt_out, "field 'linOut'", LinearLayout.class);
        viewCttOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ctt_switch, "method 'onClick'");
        viewCttSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ctt_money, "method 'onClick'");
        viewCttMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CTTDetailsActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoeny1 = null;
        target.tv_tasks_rule = null;
        target.tvMoeny2 = null;
        target.llHeader = null;
        target.smCtt = null;
        target.linOut = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        viewTasksRule.setOnClickListener(null);
        viewTasksRule = null;
        viewCttOut.setOnClickListener(null);
        viewCttOut = null;
        viewCttSwitch.setOnClickListener(null);
        viewCttSwitch = null;
        viewCttMoney.setOnClickListener(null);
        viewCttMoney = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
