// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip), which is not served here.
// Written from the app's callers; only the members they use are present.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Keeps one tab selected. A tab click or {@link #setSelect(int)} selects a tab, moves the linked
 * ViewPager and tells the listeners; a page change of the ViewPager selects its tab.
 */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelect(position);
        }
    };

    NavigationController(List<BaseTabItem> items) {
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            this.items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
        }
        select(0, false);
    }

    /** Links the tabs with the pages of viewPager, moving it to the selected tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        release();
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        if (selected >= 0 && viewPager.getCurrentItem() != selected) {
            viewPager.setCurrentItem(selected, false);
        }
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects the tab at index; nothing happens when it is already selected or out of range. */
    public void setSelect(int index) {
        select(index, true);
    }

    public void setTitle(int index, String title) {
        items.get(index).setTitle(title);
    }

    /** Unlinks the ViewPager, when the tabs are replaced. */
    void release() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager = null;
        }
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= items.size() || index == selected) {
            return;
        }
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        if (notify) {
            for (SimpleTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onSelected(index, old);
            }
        }
    }
}
