/*
 * Binds the seven views that ScannerActivity declares with @BindView by looking each up by id and
 * storing it in the activity's package-visible fields; unbind clears them again and may be called
 * only once.
 */
package com.app.ysf.ui.home.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ysf.R;
import com.app.ysf.widget.qr_code.view.ScannerView;
import com.app.ysf.widget.qr_code.view.ScannerView2;
import com.app.ysf.widget.qr_code.view.ScannerView3;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, naming the field in
    // the message.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'mScannerView'", ScannerView.class);
    target.mScannerView2 = Utils.findRequiredViewAsType(source, R.id.scan_view2, "field 'mScannerView2'", ScannerView2.class);
    target.mScannerView3 = Utils.findRequiredViewAsType(source, R.id.scan_view3, "field 'mScannerView3'", ScannerView3.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTipStr = Utils.findRequiredViewAsType(source, R.id.tv_scanner_str, "field 'tvTipStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mScannerView = null;
    target.mScannerView2 = null;
    target.mScannerView3 = null;
    target.tvMoney = null;
    target.llTop = null;
    target.tvTipStr = null;
  }
}
