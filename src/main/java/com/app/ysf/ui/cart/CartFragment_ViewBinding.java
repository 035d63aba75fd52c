/*
 * Binds the cart screen's views into a CartFragment with ButterKnife and detaches them again. The
 * constructor looks up each view in source by id, casts it to the field's type and stores it on
 * the target. Five of them (tvEdit, cbAll, tvSubmit, tvDel and llBack) also get a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked, which must tell
 * them apart by id. unbind must run once, after the constructor: it nulls the target's fields and
 * removes those five listeners.
 */
package com.app.ysf.ui.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CartFragment target;

    /**
     * Each clickable view is kept here as well as on the target, because unbind clears the
     * target's fields but still needs these views to remove their listeners.
     */
    private View tvEditView;
    private View cbAllView;
    private View tvSubmitView;
    private View tvDelView;
    private View llBackView;

    public CartFragment_ViewBinding(final CartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description string only feeds
        // that error message.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // DebouncingOnClickListener ignores taps that follow a handled tap too closely, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handling are found and cast in one call.
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
        target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        cbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CartFragment target = this.target;
        // A second unbind fails here instead of writing to a fragment that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the fragment.
        this.target = null;

        target.tvEdit = null;
        target.rlHeader = null;
        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.cbAll = null;
        target.tvSubmit = null;
        target.llSubmit = null;
        target.tvDel = null;
        target.llDel = null;
        target.tvTotalPrice = null;
        target.llBottom = null;
        target.llBack = null;

        // Removing the listeners also drops the anonymous listeners' references to the fragment,
        // which they captured as target.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        cbAllView.setOnClickListener(null);
        cbAllView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
