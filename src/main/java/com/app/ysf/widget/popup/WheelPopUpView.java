/*
 * onCreate sets the NumberPicker's range to the list's indices and shows the words in place of the
 * numbers, so the picker's value is a list index. Submit reads that value back and looks up the
 * word. With a null or empty list, the picker is left as the layout defines it and submit only
 * closes. The callback is set after construction and is read only when submit is pressed.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.app.ysf.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Bottom sheet with one wheel over the given words. Confirm closes it and reports the word under
 * the wheel and its index; cancel only closes it.
 */
public class WheelPopUpView extends BottomPopupView {
    private final List<String> list;
    /**
     * Not final: it is set through setCallBack and may be null.
     */
    private CallBack callBack;
    private NumberPicker wheel;

    public interface CallBack {
        void onCallBack(String word, int pos);
    }

    public WheelPopUpView(Context context, List<String> list) {
        super(context);
        this.list = list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheel = findViewById(R.id.wheel);
        // Blocks the picker's inner text field, so the words can't be edited by typing.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (list != null && !list.isEmpty()) {
            wheel.setMinValue(0);
            // The range is the list's indices, e.g. 3 words give 0 to 2.
            wheel.setMaxValue(list.size() - 1);
            wheel.setDisplayedValues(list.toArray(new String[0]));
            // The wheel stops at the first and last word instead of wrapping round.
            wheel.setWrapSelectorWheel(false);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null && list != null && !list.isEmpty()) {
                    // The value is an index into list because of the range set in onCreate.
                    int pos = wheel.getValue();
                    callBack.onCallBack(list.get(pos), pos);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_wheel;
    }
}
