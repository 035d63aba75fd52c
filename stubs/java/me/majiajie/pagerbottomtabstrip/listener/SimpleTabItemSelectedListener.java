// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip), which is not served here.
// Written from the app's callers; only the members they use are present.
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when another tab becomes selected, with the index of the one selected before. */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
