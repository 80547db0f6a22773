/*
 * The chat home tab is built as a ViewPager with tabs, holding an optional private 1v1 room page
 * followed by a recommended call-list page. Fragments and titles are collected into two lists kept
 * in the same order, because HomePageAdapter looks up each title by the page's position.
 * setupWithViewPager then draws tab labels from those titles.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.gift.mount.MusicManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.HomeChatFragmentBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.SwitchId

class HomeChatFt : AppBaseFragment() {
    private lateinit var binding: HomeChatFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_chat_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragList = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        // The switch value sets the minimum grade. A value of 0 or less hides the private page.
        // For example, with a value of 10, a user at grade 12 sees both pages, while a user at
        // grade 9 sees only the recommend page.
        val level = MusicManager.instance.getSwitchValue(SwitchId.SHOW_1V1_LEVEL_URL).toInt()
        if (level > 0 && AppUser.get().gradeLevel >= level) {
            fragList.add(Chat1v1RoomFt())
            titles.add(getString(R.string.chat_1v1_private))
        }
        // The call list is always present and always last. It receives a HomeTabItem with id 101
        // under the key "HomeTabItem".
        val callList = CallListFragment()
        val args = Bundle()
        args.putParcelable("HomeTabItem", HomeTabItem(101, BaseApp.getInstance2().getString(R.string.chat_1v1)))
        callList.arguments = args
        fragList.add(callList)
        titles.add(getString(R.string.recommend))

        // childFragmentManager is used because the pages belong to this fragment, not to the
        // activity.
        val pageAdapter = HomePageAdapter(childFragmentManager, fragList, titles)
        binding.viewPager.adapter = pageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
