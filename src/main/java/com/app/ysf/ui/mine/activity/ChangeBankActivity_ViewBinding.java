/*
 * Connects ChangeBankActivity's annotated fields and its click handler to the views under a root.
 * The constructor looks up each id and casts it to the field's type. For each clickable id it also
 * keeps the view and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses this by nulling the activity's fields and detaching those ten listeners. It works once,
 * and a second call throws IllegalStateException.
 */
package com.app.ysf.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ysf.R;

public class ChangeBankActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what makes a repeated unbind fail.
   */
  private ChangeBankActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View view7f08080d;

  private View view7f0806b1;

  private View view7f0806b3;

  private View view7f08060d;

  private View view7f08060c;

  private View view7f08060e;

  private View view7f0806af;

  private View view7f0806b0;

  private View view7f080100;

  private View view7f080101;

  public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the root or the view has another type; the quoted text
    // names the field in that error.
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    // Clickable ids use findRequiredView and castView separately because the uncast view is also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f08080d = view;
    // Debouncing drops rapid repeat clicks, so a double tap on commit normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_dg, "field 'qyDg' and method 'onViewClicked'");
    target.qyDg = Utils.castView(view, R.id.qy_dg, "field 'qyDg'", CheckBox.class);
    view7f0806b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_dsfr, "field 'qyDsfr' and method 'onViewClicked'");
    target.qyDsfr = Utils.castView(view, R.id.qy_dsfr, "field 'qyDsfr'", CheckBox.class);
    view7f0806b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no listener, so taps on it never reach onViewClicked.
    target.qyDsffr = Utils.findRequiredViewAsType(source, R.id.qy_dsffr, "field 'qyDsffr'", CheckBox.class);
    // The remaining non-clickable views are only looked up and assigned; their order here has no
    // effect.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvQyBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_qy_bank_address, "field 'tvQyBankAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qy_select_bank_address, "field 'llQySelectBankAddress' and method 'onViewClicked'");
    target.llQySelectBankAddress = Utils.castView(view, R.id.ll_qy_select_bank_address, "field 'llQySelectBankAddress'", LinearLayout.class);
    view7f08060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyBankName = Utils.findRequiredViewAsType(source, R.id.tv_qy_bank_name, "field 'tvQyBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qy_select_bank, "field 'llQySelectBank' and method 'onViewClicked'");
    target.llQySelectBank = Utils.castView(view, R.id.ll_qy_select_bank, "field 'llQySelectBank'", LinearLayout.class);
    view7f08060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyChildBankName = Utils.findRequiredViewAsType(source, R.id.tv_qy_child_bank_name, "field 'tvQyChildBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qy_select_child_bank, "field 'llQySelectChildBank' and method 'onViewClicked'");
    target.llQySelectChildBank = Utils.castView(view, R.id.ll_qy_select_child_bank, "field 'llQySelectChildBank'", LinearLayout.class);
    view7f08060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDuigong = Utils.findRequiredViewAsType(source, R.id.ll_duigong, "field 'llDuigong'", LinearLayout.class);
    target.tvCertNo = Utils.findRequiredViewAsType(source, R.id.tv_cert_no, "field 'tvCertNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qy_cert_vilidity_type_long, "field 'qyCertVilidityTypeLong' and method 'onViewClicked'");
    target.qyCertVilidityTypeLong = Utils.castView(view, R.id.qy_cert_vilidity_type_long, "field 'qyCertVilidityTypeLong'", CheckBox.class);
    view7f0806af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_cert_vilidity_type_short, "field 'qyCertVilidityTypeShort' and method 'onViewClicked'");
    target.qyCertVilidityTypeShort = Utils.castView(view, R.id.qy_cert_vilidity_type_short, "field 'qyCertVilidityTypeShort'", CheckBox.class);
    view7f0806b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date TextViews are clickable, so a tap opens the date picker instead of accepting typed
    // text.
    view = Utils.findRequiredView(source, R.id.et_cert_begin_date, "field 'etCertBeginDate' and method 'onViewClicked'");
    target.etCertBeginDate = Utils.castView(view, R.id.et_cert_begin_date, "field 'etCertBeginDate'", TextView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cert_end_date, "field 'etCertEndDate' and method 'onViewClicked'");
    target.etCertEndDate = Utils.castView(view, R.id.et_cert_end_date, "field 'etCertEndDate'", TextView.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views are looked up and assigned without listeners.
    target.llCertEndDate = Utils.findRequiredViewAsType(source, R.id.ll_cert_end_date, "field 'llCertEndDate'", LinearLayout.class);
    target.etMpPhone = Utils.findRequiredViewAsType(source, R.id.et_mp_phone, "field 'etMpPhone'", EditText.class);
    target.llDuisi = Utils.findRequiredViewAsType(source, R.id.ll_duisi, "field 'llDuisi'", LinearLayout.class);
    target.etQyYyzzName = Utils.findRequiredViewAsType(source, R.id.et_qy_yyzz_name, "field 'etQyYyzzName'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeBankActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as gone before any field is released.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once they are
    // unbound.
    target.etBankNo = null;
    target.tvCommit = null;
    target.qyDg = null;
    target.qyDsfr = null;
    target.qyDsffr = null;
    target.llType = null;
    target.tvQyBankAddress = null;
    target.llQySelectBankAddress = null;
    target.tvQyBankName = null;
    target.llQySelectBank = null;
    target.tvQyChildBankName = null;
    target.llQySelectChildBank = null;
    target.llDuigong = null;
    target.tvCertNo = null;
    target.qyCertVilidityTypeLong = null;
    target.qyCertVilidityTypeShort = null;
    target.etCertBeginDate = null;
    target.etCertEndDate = null;
    target.llCertEndDate = null;
    target.etMpPhone = null;
    target.llDuisi = null;
    target.etQyYyzzName = null;

    // Each listener captures the activity, so removing it from the view and then dropping the view
    // reference means neither keeps the activity reachable.
    view7f08080d.setOnClickListener(null);
    view7f08080d = null;
    view7f0806b1.setOnClickListener(null);
    view7f0806b1 = null;
    view7f0806b3.setOnClickListener(null);
    view7f0806b3 = null;
    view7f08060d.setOnClickListener(null);
    view7f08060d = null;
    view7f08060c.setOnClickListener(null);
    view7f08060c = null;
    view7f08060e.setOnClickListener(null);
    view7f08060e = null;
    view7f0806af.setOnClickListener(null);
    view7f0806af = null;
    view7f0806b0.setOnClickListener(null);
    view7f0806b0 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
  }
}
