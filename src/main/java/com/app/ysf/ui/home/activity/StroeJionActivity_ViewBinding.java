/*
 * Attaches the merchant form layout to a StroeJionActivity. Each required view is looked up by id
 * in the given root, cast to the field's type and stored in the activity, and five of them get
 * click listeners that all call onViewClicked. Those five views are also held here, so unbind can
 * remove their listeners after clearing the activity's fields. unbind may run only once.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class StroeJionActivity_ViewBinding implements Unbinder {
  private StroeJionActivity target;

  private View ivAuth1View;

  private View ivAuth2View;

  private View btnCommitView;

  private View llSelectAddressView;

  private View llStoreLogoView;

  public StroeJionActivity_ViewBinding(StroeJionActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StroeJionActivity_ViewBinding(final StroeJionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these lookups throw, naming the field given in
    // the quoted text.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShenfen = Utils.findRequiredViewAsType(source, R.id.et_shenfen, "field 'etShenfen'", EditText.class);
    // Fetched as plain View first, so one instance serves both as the cast field and as the stored
    // handle for unbind.
    view = Utils.findRequiredView(source, R.id.iv_auth1, "field 'ivAuth1' and method 'onViewClicked'");
    target.ivAuth1 = Utils.castView(view, R.id.iv_auth1, "field 'ivAuth1'", ImageView.class);
    ivAuth1View = view;
    // Debounced: a second click that arrives before the first is handled is dropped, so one tap on
    // submit cannot call the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth2, "field 'ivAuth2' and method 'onViewClicked'");
    target.ivAuth2 = Utils.castView(view, R.id.iv_auth2, "field 'ivAuth2'", ImageView.class);
    ivAuth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rounded logo image only displays the picture; clicks are taken by ll_store_logo, bound
    // next.
    target.rivStoreLogo = Utils.findRequiredViewAsType(source, R.id.riv_store_logo, "field 'rivStoreLogo'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_logo, "field 'llStoreLogo' and method 'onViewClicked'");
    target.llStoreLogo = Utils.castView(view, R.id.ll_store_logo, "field 'llStoreLogo'", LinearLayout.class);
    llStoreLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StroeJionActivity target = this.target;
    // A repeated unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // must expect null.
    target.etName = null;
    target.etAddress = null;
    target.etAddressDetail = null;
    target.etUsername = null;
    target.etPhone = null;
    target.etShenfen = null;
    target.ivAuth1 = null;
    target.ivAuth2 = null;
    target.btnCommit = null;
    target.llSelectAddress = null;
    target.rivStoreLogo = null;
    target.llStoreLogo = null;

    // Removing the listeners breaks the link from each view back to the activity.
    ivAuth1View.setOnClickListener(null);
    ivAuth1View = null;
    ivAuth2View.setOnClickListener(null);
    ivAuth2View = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    llStoreLogoView.setOnClickListener(null);
    llStoreLogoView = null;
  }
}
