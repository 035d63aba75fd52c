/*
 * Connects ConfirmOrderActivity's annotated view fields to its layout by resource id, and routes
 * clicks on the address row and the submit button to onViewClicked. The constructor looks up each
 * required view and assigns it to the target. For the two clickable views it also attaches a
 * listener and keeps the view in a field. unbind reverses this: it clears every field and detaches
 * both listeners, and it may be called only once.
 */
package com.app.ysf.ui.g_mall.activity;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Held only so that unbind can remove the click listener set on the address row.
   */
  private View view7f0805d0;

  private View view7f0808f0;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // Looked up as a plain view first because the same view is both stored in the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_address, "field 'llChooseAddress' and method 'onViewClicked'");
    target.llChooseAddress = Utils.castView(view, R.id.ll_choose_address, "field 'llChooseAddress'", LinearLayout.class);
    view7f0805d0 = view;
    // Ignores repeat clicks until the first one has been handled, so a double tap cannot trigger
    // the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0808f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefaultAddress = Utils.findRequiredViewAsType(source, R.id.iv_default_address, "field 'ivDefaultAddress'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes a second call to unbind fail with this exception instead of
    // acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be reclaimed even if the activity object is still
    // held.
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvEmptyAddress = null;
    target.tvAddAddress = null;
    target.llChooseAddress = null;
    target.mRecycler = null;
    target.tvExpressFee = null;
    target.etRemark = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;
    target.ivDefaultAddress = null;

    // Listeners are removed because each one captures target, so leaving them would keep the
    // activity reachable.
    view7f0805d0.setOnClickListener(null);
    view7f0805d0 = null;
    view7f0808f0.setOnClickListener(null);
    view7f0808f0 = null;
  }
}
