/*
 * Binds CTTOutActivity's six labels, amount field and password field from the layout. It sends
 * cancel and confirm taps to the activity's onClick through debounced listeners. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.app.ysf.ui.mine.activity.ctt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.edittext.ClearEditText;

/**
 * function: 转出
 */
public class CTTOutActivity_ViewBinding implements Unbinder {
    private CTTOutActivity target;
    private View viewCancel;
    private View viewConfirm;

    public CTTOutActivity_ViewBinding(CTTOutActivity target) {
        // Searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CTTOutActivity_ViewBinding(final CTTOutActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoeny1 = Utils.findRequiredViewAsType(source, R.id.tv_ctt_out_money1, "field 'tvMoeny1'", TextView.class);
        target.tvMoeny2 = Utils.findRequiredViewAsType(source, R.id.tv_ctt_out_money2, "field 'tvMoeny2'", TextView.class);
        target.tvMoeny3 = Utils.findRequiredViewAsType(source, R.id.tv_ctt_out_money3, "field 'tvMoeny3'", TextView.class);
        target.tvMoeny4 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money4, "field 'tvMoeny4'", TextView.class);
        target.tvMoeny5 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money5, "field 'tvMoeny5'", TextView.class);
        target.tvMoeny6 = Utils.findRequiredViewAsType(source, R.id.tv_gs_out_money6, "field 'tvMoeny6'", TextView.class);
        // The amount field must be a ClearEditText, because the activity installs its fee preview
        // through that type; a view of any other type fails the cast here with
        // IllegalStateException.
        target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_ctt_out_moeny, "field 'edMoney'", ClearEditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_ctt_out_password, "field 'edPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ctt_out_cancel, "method 'onClick'");
        // Kept so unbind can detach the listener; cancel and confirm have no field in the
        // activity.
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ctt_out_confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CTTOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call fail at the check above.
        this.target = null;

        target.tvMoeny1 = null;
        target.tvMoeny2 = null;
        target.tvMoeny3 = null;
        target.tvMoeny4 = null;
        target.tvMoeny5 = null;
        target.tvMoeny6 = null;
        target.edMoney = null;
        target.edPassword = null;

        // Removing the listeners drops their reference to the activity, held through target.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
