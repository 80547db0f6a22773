/*
 * PagerAdapter driven by one list: its size is the page count, and each element, cast to
 * CharSequence, is the title of that page.
 */
package com.sky.marslive.component.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmptyPagerAdapter extends PagerAdapter {

    private List items;

    public EmptyPagerAdapter(List list) {
        this.items = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, but getPageTitle would still dereference it.
        return items == null ? 0 : items.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ClassCastException if an element is not a CharSequence.
        return (CharSequence) items.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
