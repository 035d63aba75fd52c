/*
 * onCreate runs when XPopup builds the content and adds one 50dp-tall centred TextView per item to
 * the layout's container. Each row has its own listener that captures its item. A null list gives
 * a sheet with only the cancel button. Duplicate items give duplicate rows, each reporting the
 * same string. getMaxHeight caps the sheet at 70% of the window height.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * Bottom sheet listing the given items, one row each. Tapping a row closes the sheet and reports
 * that item; cancel only closes it.
 */
public class SelectOnePopupView extends BottomPopupView {
    private final List<String> items;
    /**
     * May be null; rows then only close the sheet.
     */
    private final CallBack callBack;

    public interface CallBack {
        void onCallBack(String item);
    }

    public SelectOnePopupView(Context context, List<String> items, CallBack callBack) {
        super(context);
        this.items = items;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llItems = findViewById(R.id.ll_items);
        // 50dp in pixels, e.g. 150 px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        if (items != null) {
            // The item is final so that each row's listener reports its own text.
            for (final String item : items) {
                TextView row = new TextView(getContext());
                row.setText(item);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setTextColor(0xff333333);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss is called before reporting, so the callback runs while the sheet
                        // is closing.
                        dismiss();
                        if (callBack != null) {
                            callBack.onCallBack(item);
                        }
                    }
                });
                // Rows fill the width at a fixed height and are added after whatever the container
                // already holds.
                llItems.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_select_one;
    }
}
