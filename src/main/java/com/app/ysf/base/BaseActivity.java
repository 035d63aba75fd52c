/*
 * Builds each screen inside a shared frame: activity_base supplies the title bar, and the
 * subclass's layout is inflated into its base_content container. onCreate runs in a fixed order:
 * inflate, bind views, apply ImmersionBar, hand over the intent extras, build the presenter,
 * register with RxBus, then bindView. Subclasses therefore see bound views and extras when
 * createPresenter runs, and a registered bus when bindView runs. onDestroy undoes this by
 * unregistering, detaching the presenter and dismissing the loading dialog. The helpers below
 * drive the title bar and start other activities with optional extras.
 */
package com.app.ysf.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.ysf.R;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.util.rxbus.Subscribe;
import com.app.ysf.util.rxbus.ThreadMode;
import com.app.ysf.widget.TitleBar;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen: the title bar above the screen's layout, views bound with ButterKnife,
 * the presenter made from the type argument, and RxBus events while the screen lives.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private TitleBar titleBar;
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void createPresenter();

    protected abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftOnClickListener(v -> onBackPressed());
        // attachToRoot is true, so the screen layout becomes a child of base_content, under the
        // title bar.
        LayoutInflater.from(this).inflate(getLayoutId(), findViewById(R.id.base_content), true);
        // Must follow the inflation, or views from the subclass layout would not be found.
        ButterKnife.bind(this);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        Bundle extras = getIntent().getExtras();
        // Subclasses always get a Bundle; without extras it is empty.
        getBundleExtras(extras != null ? extras : new Bundle());
        // Created reflectively before createPresenter, so the subclass can attach itself to
        // mPresenter there; mPresenter is null if the superclass is raw.
        mPresenter = newPresenter(getClass());
        createPresenter();
        RxBus.getDefault().register(this);
        bindView();
    }

    /** The presenter named by the first type argument of the base class, or null for a raw one. */
    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Class<?> cls) {
        // Only the direct superclass is read. For X extends BaseActivity<LoginPresenter> the
        // argument is LoginPresenter; a class extending X sees the raw X and gets null.
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A type variable or parameterized type here is not a Class, so it yields null as well.
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor, otherwise the exception below is
            // thrown.
            return (T) ((Class<?>) arg).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + arg, e);
        }
    }

    /**
     * Empty so that subclasses can override it to react to a RefreshEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through onBackPressedSupport, so subclasses can override that single
        // method.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public boolean isCanSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clean-up runs before super.onDestroy, so the dialog window is dismissed while the
        // activity still exists.
        RxBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Created once and reused on later calls, with a ProgressBar as its only content.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // A screen that is finishing does not show the dialog.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    public void setBtnRight(String text) {
        titleBar.setCustomizedRightString(text);
    }

    public void setBtnRight(int drawableRes) {
        // The right container is made visible before the drawable is set.
        titleBar.getRightViewContainer().setVisibility(View.VISIBLE);
        titleBar.setCustomizedRightView(drawableRes);
    }

    public void setBtnRight(String text, View.OnClickListener listener) {
        setBtnRight(text);
        setBtnRightClickLister(listener);
    }

    /** @param colorRes a colour resource id */
    public void setRightTextColor(int colorRes) {
        titleBar.setCustomizedRightStringColor(ContextCompat.getColor(this, colorRes));
    }

    public void setBtnRightClickLister(View.OnClickListener listener) {
        titleBar.setRightOnClickListener(listener);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
