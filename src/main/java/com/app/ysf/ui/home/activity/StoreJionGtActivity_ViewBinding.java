/*
 * Connects an inflated store-join layout to a StoreJionGtActivity. It looks up each required view
 * by id, stores it in the activity's field, and routes clicks on seven of those views to the
 * activity's single onViewClicked method. The seven clickable views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the activity's fields have
 * been nulled. Construction must happen after the layout exists, and unbind may run only once; the
 * target reference and those seven views are the state the two share.
 */
package com.app.ysf.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class StoreJionGtActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private StoreJionGtActivity target;

  /**
   * These views received a click listener and are kept only so unbind can clear it; the other
   * bound views need no such handle.
   */
  private View llSelectAddressView;

  private View llGtSelectBankView;

  private View llGtSelectBankAddressView;

  private View btnCommitView;

  private View etIdCardStartView;

  private View etIdCardEndView;

  private View ivScanCodeView;

  public StoreJionGtActivity_ViewBinding(StoreJionGtActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window, which must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreJionGtActivity_ViewBinding(final StoreJionGtActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    // Clickable views are fetched as plain View first, so the same instance can be cast into the
    // activity field and also saved here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap calls onViewClicked once. Every clickable view shares that one
    // handler, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etGtUserName = Utils.findRequiredViewAsType(source, R.id.et_gt_user_name, "field 'etGtUserName'", EditText.class);
    target.etGtMobile = Utils.findRequiredViewAsType(source, R.id.et_gt_mobile, "field 'etGtMobile'", EditText.class);
    target.etGtIdCard = Utils.findRequiredViewAsType(source, R.id.et_gt_id_card, "field 'etGtIdCard'", EditText.class);
    target.etGtBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_gt_bank_card_no, "field 'etGtBankCardNo'", EditText.class);
    target.tvGtBankName = Utils.findRequiredViewAsType(source, R.id.tv_gt_bank_name, "field 'tvGtBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gt_select_bank, "field 'llGtSelectBank' and method 'onViewClicked'");
    target.llGtSelectBank = Utils.castView(view, R.id.ll_gt_select_bank, "field 'llGtSelectBank'", LinearLayout.class);
    llGtSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGtBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_gt_bank_address, "field 'tvGtBankAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gt_select_bank_address, "field 'llGtSelectBankAddress' and method 'onViewClicked'");
    target.llGtSelectBankAddress = Utils.castView(view, R.id.ll_gt_select_bank_address, "field 'llGtSelectBankAddress'", LinearLayout.class);
    llGtSelectBankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGtContactMoblie = Utils.findRequiredViewAsType(source, R.id.et_gt_contact_moblie, "field 'etGtContactMoblie'", EditText.class);
    target.etGrEmail = Utils.findRequiredViewAsType(source, R.id.et_gr_email, "field 'etGrEmail'", EditText.class);
    target.llGt = Utils.findRequiredViewAsType(source, R.id.ll_gt, "field 'llGt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although named like text inputs, these two are bound as TextView with click handlers, so the
    // layout's views at these ids must be TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.et_id_card_start, "field 'etIdCardStart' and method 'onViewClicked'");
    target.etIdCardStart = Utils.castView(view, R.id.et_id_card_start, "field 'etIdCardStart'", TextView.class);
    etIdCardStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_id_card_end, "field 'etIdCardEnd' and method 'onViewClicked'");
    target.etIdCardEnd = Utils.castView(view, R.id.et_id_card_end, "field 'etIdCardEnd'", TextView.class);
    etIdCardEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGtName = Utils.findRequiredViewAsType(source, R.id.et_gt_name, "field 'etGtName'", EditText.class);
    target.etServiceCode = Utils.findRequiredViewAsType(source, R.id.et_service_code, "field 'etServiceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onViewClicked'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreJionGtActivity target = this.target;
    // A second unbind call fails here instead of touching listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any code in the
    // activity that touches them after unbind sees null.
    target.etShopName = null;
    target.etAddress = null;
    target.llSelectAddress = null;
    target.etAddressDetail = null;
    target.etGtUserName = null;
    target.etGtMobile = null;
    target.etGtIdCard = null;
    target.etGtBankCardNo = null;
    target.tvGtBankName = null;
    target.llGtSelectBank = null;
    target.tvGtBankAddress = null;
    target.llGtSelectBankAddress = null;
    target.etGtContactMoblie = null;
    target.etGrEmail = null;
    target.llGt = null;
    target.btnCommit = null;
    target.etIdCardStart = null;
    target.etIdCardEnd = null;
    target.etGtName = null;
    target.etServiceCode = null;
    target.ivScanCode = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // holds the activity.
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    llGtSelectBankView.setOnClickListener(null);
    llGtSelectBankView = null;
    llGtSelectBankAddressView.setOnClickListener(null);
    llGtSelectBankAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    etIdCardStartView.setOnClickListener(null);
    etIdCardStartView = null;
    etIdCardEndView.setOnClickListener(null);
    etIdCardEndView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
  }
}
