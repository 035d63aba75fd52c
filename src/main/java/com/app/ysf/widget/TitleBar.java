/*
 * A reusable header bar that inflates a layout of left, center and right regions into itself and
 * styles it from XML attributes. The constructor reads the attributes, inflates the layout from
 * getHeaderViewLayoutId and looks up each child by id. It then applies the colours, title,
 * drawables and status-bar padding. The other methods work on those cached child views: callers
 * either change the built-in title, image and text views or add their own views to the three
 * containers, and attach click listeners to whole containers. The constructor and onMeasure both
 * read addStatusBarPadding, which keeps the top padding and the measured height in step.
 */
package com.app.ysf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.ysf.R;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.app.ysf.widget.edittext.ClearEditText;

/**
 * Description:统一自定义头部标题栏
 */

public class TitleBar extends RelativeLayout {

    /**
     * 系统默认左边的返回按钮容器
     */
    private RelativeLayout mLeftViewContainer;
    /**
     * 系统默认中间标题按钮容器
     */
    private RelativeLayout mCenterViewContainer;
    /**
     * 系统默认右边的更多按钮容器
     */
    private RelativeLayout mRightViewContainer;

    private ImageView mLeftReturnImageView;
    private ImageView mRightImageView;
    private TextView mCenterTitleTextView;
    private TextView mRightTextView;
    private TextView mLeftTextView;
    /**
     * 默认标题内容
     */
    private String mTitle;
    /**
     * These values are read from the attributes in the constructor. Only addStatusBarPadding is
     * read again later, in onMeasure, so assigning the others afterwards does not restyle the bar.
     */
    int titleBgColor;
    int titleTextColor;
    private RelativeLayout title;
    Drawable leftDrawable;
    Drawable rightDrawable;
    boolean isShowBack;
    boolean addStatusBarPadding;
    private LinearLayout llSrarch;
    private ClearEditText etSearch;


    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The title, back-button and padding defaults apply when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleHeaderBar);
        mTitle = typedArray.getString(R.styleable.TitleHeaderBar_thb_titleText);
        titleBgColor= typedArray.getColor(R.styleable.TitleHeaderBar_thb_titleBackground, ContextCompat.getColor(context,R.color.white));
        titleTextColor= typedArray.getColor(R.styleable.TitleHeaderBar_thb_titleTextColor,ContextCompat.getColor(context,R.color.color_333333));
        leftDrawable=typedArray.getDrawable(R.styleable.TitleHeaderBar_thb_leftDrawable);
        rightDrawable=typedArray.getDrawable(R.styleable.TitleHeaderBar_thb_rightDrawable);
        isShowBack=typedArray.getBoolean(R.styleable.TitleHeaderBar_thb_showBack,true);
        addStatusBarPadding=typedArray.getBoolean(R.styleable.TitleHeaderBar_thb_statusBarPadding,true);
        typedArray.recycle();

        // Inflating with this as root attaches the layout's views as children of the bar itself,
        // so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(getHeaderViewLayoutId(), this);
        mLeftViewContainer = findViewById(R.id.rl_title_bar_left);
        title = findViewById(R.id.title);
        mCenterViewContainer = findViewById(R.id.rl_title_bar_center);
        mRightViewContainer = findViewById(R.id.rl_title_bar_right);
        mLeftReturnImageView = findViewById(R.id.iv_title_bar_left);
        mRightImageView = findViewById(R.id.iv_title_bar_right);
        mCenterTitleTextView = findViewById(R.id.tv_title_bar_title);
        mRightTextView = findViewById(R.id.tv_title_bar_right);
        mLeftTextView = findViewById(R.id.tv_title_bar_left);

        llSrarch =  findViewById(R.id.ll_title_srarch);
        etSearch =  findViewById(R.id.et_search);
        setBackgroundColor(titleBgColor);
        mCenterTitleTextView.setTextColor(titleTextColor);
        mCenterTitleTextView.setText(mTitle);
        // INVISIBLE rather than GONE keeps the back icon's space, so the left region keeps its
        // width. A leftDrawable is still applied below even while the icon is hidden.
        if(!isShowBack){
            mLeftReturnImageView.setVisibility(INVISIBLE);
        }
        if(leftDrawable!=null){
            mLeftReturnImageView.setImageDrawable(leftDrawable);
        }
        if(rightDrawable!=null){
            mRightImageView.setImageDrawable(rightDrawable);
        }
        // The top padding moves the content below the status bar. onMeasure adds the same status
        // bar height to the bar's height, so the content area stays dp_45 tall.
        if (addStatusBarPadding) {
            setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    public ClearEditText getEtSearch() {
        return etSearch;
    }

    public LinearLayout getLlSrarch() {
        return llSrarch;
    }
    public void setSearchVisibility(boolean isShow) {
        if (isShow) {
            llSrarch.setVisibility(View.VISIBLE);
        } else {
            llSrarch.setVisibility(View.GONE);
        }
    }
    /**
     * When addStatusBarPadding is set, height ignores the parent's spec. It is dp_45 plus the status
     * bar height, e.g. 135 px + 72 px = 207 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (addStatusBarPadding) {
            // Only the size of the width spec is used, whatever its mode, so the bar takes the
            // full width it is offered.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width,
                    getContext().getResources()
                            .getDimensionPixelSize(R.dimen.dp_45)
                            + StatusBarUtils.getStatusBarHeight(getContext()));
        }
    }

    public ImageView getLeftImageView() {
        return mLeftReturnImageView;
    }

    public TextView getTitleTextView() {
        return mCenterTitleTextView;
    }

    /**
     * The text is also stored so getTitle reflects it. Setting text directly on getTitleTextView
     * does not update mTitle.
     */
    public void setTitle(String title) {
        mTitle = title;
        mCenterTitleTextView.setText(mTitle);
    }

    /**
     * @param color a colour value, not a resource id
     */
    public void setTitleTextColor(int color) {
        mCenterTitleTextView.setTextColor(color);
    }

    /**
     * size is a dimension resource id, not a pixel value. It is resolved to pixels and applied
     * with COMPLEX_UNIT_PX so it is not scaled a second time; for example, an 18dp resource at
     * density 3 becomes 54 px.
     */
    public void setTitleTextSize(int size) {
        mCenterTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(size));
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * 设置自定义布局的时候自动添加的LayoutParams
     *
     * @param view 自定义布局视图
     */
    private LayoutParams makeLayoutParams(View view) {
        // Only width and height carry over from existing params; margins and rules do not, and
        // each caller adds its own rules. A view with no params, such as one inflated with a null
        // root, gets WRAP_CONTENT width and MATCH_PARENT height.
        LayoutParams layoutParams;
        ViewGroup.LayoutParams oldLayoutParams = view.getLayoutParams();
        if (oldLayoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LayoutParams(oldLayoutParams.width, oldLayoutParams.height);
        }
        return layoutParams;
    }

    /**
     * @param view 自定义布局视图
     */
    public void setCustomizedLeftView(View view) {
        // The default back icon is hidden so the custom view, centred in the left container, takes
        // its place. The container is forced visible.
        mLeftReturnImageView.setVisibility(GONE);
        getLeftViewContainer().setVisibility(VISIBLE);
        LayoutParams layoutParams = makeLayoutParams(view);
        layoutParams.addRule(CENTER_IN_PARENT);
        getLeftViewContainer().addView(view, layoutParams);
    }

    public void removeCustomizedLeftView(View view) {
        if (view != null) {
            // The built-in back icon is never removed from its container; passing it returns with
            // no change. Any other view is removed and the back icon is shown again, even if
            // isShowBack had hidden it.
            if (mLeftReturnImageView == view) {
                return;
            }
            getLeftViewContainer().removeView(view);
            mLeftReturnImageView.setVisibility(VISIBLE);
        }
    }

    public void setCustomizedLeftView(int layoutResId) {
        // Inflating with a null root drops the layout root's params, so makeLayoutParams falls
        // back to WRAP_CONTENT by MATCH_PARENT.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        setCustomizedLeftView(view);
    }

    public void setCustomizedCenterView(View view) {
        // The built-in title view is only hidden and stays in the center container, so setTitle
        // still updates its text while it is invisible.
        mCenterTitleTextView.setVisibility(GONE);
        LayoutParams layoutParams = makeLayoutParams(view);
        layoutParams.addRule(CENTER_IN_PARENT);
        getCenterViewContainer().addView(view, layoutParams);
    }

    public void setCustomizedCenterView(int layoutResId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, null, false);
        setCustomizedCenterView(view);
    }

    public void setCustomizedRightView(View view) {
        LayoutParams layoutParams = makeLayoutParams(view);
        // The view is pinned to the right edge and centred vertically. The built-in right image
        // and text views are left as they are.
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        getRightViewContainer().addView(view, layoutParams);
    }

    public void setCustomizedRightString(String text) {
        // Both the right container and its text view are forced visible, so the text shows however
        // the layout starts them.
        mRightViewContainer.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(text);
    }
    public void setCustomizedRightStringColor(int color) {
        mRightTextView.setTextColor(color);
    }
    public void setCustomizedLeftString(String text) {
        mLeftTextView.setVisibility(View.VISIBLE);
        mLeftTextView.setText(text);
    }
    public void setCustomizedleftStringColor(int color) {
        mLeftTextView.setTextColor(color);
    }

    public void setCustomizedRightView(int resId) {
        // The text view is hidden with INVISIBLE, keeping its space. Unlike
        // setCustomizedRightString, the container's visibility is not touched.
        mRightTextView.setVisibility(View.INVISIBLE);
        mRightImageView.setVisibility(VISIBLE);
        mRightImageView.setImageResource( resId);
    }

    public void setRightViewAndStr(int resId, String rightString) {
        // With a null or empty string the text view's visibility and text stay unchanged, so text
        // set earlier remains. The image is shown in every case.
        if (!TextUtils.isEmpty(rightString)) {
            mRightTextView.setVisibility(VISIBLE);
            mRightTextView.setText(rightString);
        }

        mRightImageView.setVisibility(VISIBLE);
        mRightImageView.setImageResource( resId);
    }

    public void setleftViewAndStr(int resId, String leftString) {
        // Unlike setRightViewAndStr, both views are always shown, even when leftString is empty.
        mLeftTextView.setVisibility(VISIBLE);
        mLeftReturnImageView.setVisibility(VISIBLE);
        mLeftReturnImageView.setImageResource( resId);
        mLeftTextView.setText(leftString);
    }

    public RelativeLayout getLeftViewContainer() {
        return mLeftViewContainer;
    }

    public RelativeLayout getCenterViewContainer() {
        return mCenterViewContainer;
    }

    public RelativeLayout getRightViewContainer() {
        return mRightViewContainer;
    }

    /**
     * Listeners attach to the containers, so a tap anywhere in a region fires them. This includes
     * custom views added there, unless those views handle the click themselves.
     */
    public void setLeftOnClickListener(OnClickListener onClickListener) {
        mLeftViewContainer.setOnClickListener(onClickListener);
    }

    public void setCenterOnClickListener(OnClickListener onClickListener) {
        mCenterViewContainer.setOnClickListener(onClickListener);
    }

    public void setRightOnClickListener(OnClickListener onClickListener) {
        mRightViewContainer.setOnClickListener(onClickListener);
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public TextView getRightTextVeiw() {
        return mRightTextView;
    }

    /**
     * The constructor inflates this layout and calls methods on several of the found views without
     * null checks, so an override must provide every id looked up there. An override also runs
     * inside this constructor, before a subclass's own fields are initialised.
     */
    protected int getHeaderViewLayoutId() {
        return R.layout.title_bar_layout;
    }
}
