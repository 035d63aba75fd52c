// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the root of a custom picker layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
