// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

/** The settings collected by a picker builder and read by the picker views. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Where the picker is added on show; null means the activity's content view. */
    public ViewGroup decorView;
    /** A custom layout (0 for the default one), which must hold WheelViews @id/options1..3. */
    public int layoutRes;
    public CustomListener customListener;
    public int option1;
    public int option2;
    public int option3;
    /** Text size of the wheels in sp. */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    /** Kept for the builder API; the platform wheel has fixed row spacing and dividers. */
    public float lineSpacingMultiplier = 1.6f;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public String titleText = "";
    /** Whether a change in a parent wheel resets its child wheels to their first item. */
    public boolean restoreItem;
    /** Whether the picker shows in a dialog instead of inside the decor view. */
    public boolean isDialog;
}
