package com.app.ysf.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with titles; the caller may change the list and then notifyDataSetChanged.
 */
public class PagerFragmentAdapter extends BaseFragmentPagerAdapter {
    private final List<String> titles;

    public PagerFragmentAdapter(FragmentManager fm, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }
}
