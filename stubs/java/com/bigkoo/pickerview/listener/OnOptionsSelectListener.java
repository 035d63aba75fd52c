// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the selected index of each options wheel (0 for a hidden or empty wheel). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
