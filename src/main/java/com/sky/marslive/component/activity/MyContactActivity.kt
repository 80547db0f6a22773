/*
 * Shows four contact lists (follows, fans, friends and block list) as tabbed pages in a pager
 * linked to a tab bar, opening on the page named by the contact_index extra. On API 35 and above
 * the pager is padded by the navigation-bar insets so its content stays clear of the bar.
 */
package com.sky.marslive.component.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.HomePageAdapter
import com.sky.marslive.component.fragment.MyBlackFt
import com.sky.marslive.component.fragment.MyCronyFt
import com.sky.marslive.component.fragment.MyFansFt
import com.sky.marslive.component.fragment.MyFollowFt
import com.sky.marslive.databinding.ActivityContactMyBinding

//我的联系人界面
class MyContactActivity : AppRootActivity() {
    private lateinit var binding: ActivityContactMyBinding
    /**
     * Index into the page lists below: 0 follows, 1 fans, 2 friends, 3 block list; 0 when the
     * extra is absent.
     */
    private var contactIndex:Int=0//默认展示第一页 关注列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(R.layout.activity_contact_my) as ActivityContactMyBinding
        setTitle(R.string.contact)
        contactIndex = intent.getIntExtra("contact_index", 0)
        // Fragments and titles are matched by position, so both lists must keep the same order and
        // length.
        val data = arrayListOf<Fragment>(MyFollowFt(), MyFansFt(),  MyCronyFt(),MyBlackFt())
        val title = arrayListOf(getString(R.string.follow), getString(R.string.fans),
            getString(R.string.good_friend), getString(R.string.myblack))
        val adapter = HomePageAdapter(supportFragmentManager, data, title)
        binding.viewPager.adapter = adapter
        // The tabs are linked after the adapter is set, so all four pages have tabs before the
        // start page is selected.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem=contactIndex

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager, ::applyNavigationInsets)
        }
    }

    private fun applyNavigationInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // setPadding replaces the pager's layout padding with the navigation-bar insets, and the
        // insets are then returned unchanged rather than consumed.
        v.setPadding(
            navInsets.left,
            navInsets.top,
            navInsets.right,
            navInsets.bottom
        )
        return insets
    }

}
