/*
 * A pager adapter serves a fixed list of prebuilt fragments and a parallel list of titles, matched
 * by index. Only the visible page is moved to resumed.
 */
package com.sky.marslive.component.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomePageAdapter(private val fm: FragmentManager, private val fragmentList: List<Fragment>, private val mTitles : List<String>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }
}
