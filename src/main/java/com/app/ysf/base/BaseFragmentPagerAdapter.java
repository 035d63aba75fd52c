/*
 * Serves a fixed-length list of fragment instances to a ViewPager and lets one page be swapped for
 * another fragment. The item id comes from each fragment's identity, and the page position is
 * looked up in the list. Together these make a replaced page be rebuilt with the new fragment
 * rather than reused from the fragment manager.
 */
package com.app.ysf.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments whose pages can be replaced: each fragment is its own item, so a replaced
 * page is rebuilt with the new fragment.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    protected final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Only the visible page is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // A new fragment instance gets a new id, so FragmentPagerAdapter does not reuse the old
        // fragment stored under the previous id.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // Returning POSITION_NONE for a fragment no longer in the list makes the pager remove its
        // page.
        return index >= 0 ? index : POSITION_NONE;
    }

    public void replaceFragment(int position, Fragment fragment) {
        // Throws IndexOutOfBoundsException if position is not already in the list.
        fragments.set(position, fragment);
        notifyDataSetChanged();
    }
}
