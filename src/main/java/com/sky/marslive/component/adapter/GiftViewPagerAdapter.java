/*
 * Pages through pre-built gift views. instantiateItem adds the view at the given position to the
 * container and returns that same view as the page key. destroyItem removes it, and
 * isViewFromObject matches pages by identity. Titles come from a parallel list of HomeTab entries.
 */
package com.sky.marslive.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sky.marslive.model.HomeTab;

import java.util.List;

public class GiftViewPagerAdapter extends PagerAdapter {

    private List views;

    private List tabs;

    public GiftViewPagerAdapter(List views, List tabs) {
        this.views = views;
        this.tabs = tabs;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) views.get(position));
    }

    @Override
    public int getCount() {
        // The count follows views. The tabs list needs at least as many HomeTab entries for
        // getPageTitle to work.
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HomeTab tab = (HomeTab) tabs.get(position);
        return tab.getTabName();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView((View) views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
        return v == object;
    }
}
