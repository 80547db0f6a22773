/*
 * Shows three TabLayoutWebFt pages, created with the arguments 1, 2 and 3, in a ViewPager through
 * HomePageAdapter. Their titles come from string resources, and the tab strip is bound to the same
 * pager. The screen opens on tab position 2, and the close icon finishes the activity. Status bar
 * styling depends on the SDK level. On API 35 and above, the pager is also padded by the
 * navigation bar insets.
 */
package com.sky.marslive.component.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.HomePageAdapter
import com.sky.marslive.component.fragment.TabLayoutWebFt
import com.sky.marslive.databinding.ActiivityTablelayoutWebBinding
import app.util2.WindowUtils
import java.util.ArrayList

/**
 * Tabbed web pages for VIP, beauty numbers and the store.
 */
class TabLayoutWebActivity : BaseTopActivity() {
    private fun closeOnClick(view: View) {
        this.finish()
    }

    private lateinit var binding: ActiivityTablelayoutWebBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInt = Build.VERSION.SDK_INT
        // Both branches set a light status bar. Only below API 35 is the status bar also made
        // transparent.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowUtils.setLightStatusBar(window)
        } else {
            WindowUtils.setLightStatusBar(window)
            makeStatusBarTransparent(window)
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.actiivity_tablelayout_web
        )
        // The titles are added in the same order as the fragments below: vip with 1, beauty_num
        // with 2 and store with 3.
        val titlesTabs = ArrayList<String>()
        titlesTabs.add(BaseApp.instance.getString(R.string.vip))
        titlesTabs.add(BaseApp.instance.getString(R.string.beauty_num))
        titlesTabs.add(BaseApp.instance.getString(R.string.store))
        val fragments = ArrayList<Fragment>()
        fragments.add(TabLayoutWebFt.newInstance(1))
        fragments.add(TabLayoutWebFt.newInstance(2))
        fragments.add(TabLayoutWebFt.newInstance(3))
        binding.viewPager.adapter = HomePageAdapter(
            supportFragmentManager, fragments, titlesTabs
        )
        binding.tabLayout.setViewPager(binding.viewPager)
        // Position 2 in these zero-based lists is the store page.
        binding.tabLayout.setCurrentTab(2)
        binding.ivClose.setOnClickListener { view -> closeOnClick(view) }
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The listener replaces the pager's padding on all four sides with the navigation bar
            // insets. It returns the insets unconsumed, so dispatch to other views continues.
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager) { v, insets ->
                val navigationBars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    navigationBars.left,
                    navigationBars.top,
                    navigationBars.right,
                    navigationBars.bottom
                )
                insets
            }
        }
    }
}
