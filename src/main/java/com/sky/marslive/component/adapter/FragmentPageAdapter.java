/*
 * Feeds a FragmentPagerAdapter from two parallel lists, with fragments and titles matched by the
 * same index. The array constructor wraps the titles with Arrays.asList and delegates to the list
 * constructor.
 */
package com.sky.marslive.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    private List fragments;

    private List titles;

    public FragmentPageAdapter(FragmentManager fm, List fragments, String[] titles) {
        this(fm, fragments, Arrays.asList(titles));
    }

    public FragmentPageAdapter(FragmentManager fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only. The titles list must hold at least as
        // many entries, or getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

}
