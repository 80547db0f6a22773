/*
 * Hosts a tabbed pager. It always has three tabs, two FriendNewsFrgment pages and a follow page,
 * and can add a drama tab and a private tab. Those extra tabs appear only when the app banner
 * exists and reports success 0. Beyond that, the private tab also requires the user's grade level
 * to exceed a switch-based threshold. FriendInfo events from EventBus go to
 * FriendVM.publishFriend. The publish button opens FriendPublishSelectDF.
 */
package com.sky.marslive.component.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.fragment.HomePageAdapter
import com.sky.marslive.component.friend.vm.FriendVM
import com.sky.marslive.databinding.FragmentFriendBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.SwitchId
import app.gift.mount.MusicManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 好友推荐以及话题
 *
 */
class FriendFragment : AppBaseFragment() {

    private lateinit var mFriendVM: FriendVM
    private lateinit var mBinding: FragmentFriendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate, before the view exists, so the event handler can always reach it.
        mFriendVM = getActivityVM(FriendVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_friend, container, false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the register call in onViewCreated, so events are received only while the view
        // exists.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(friendInfo: FriendInfo) {
        // Runs on the main thread because of ThreadMode.MAIN.
        mFriendVM.publishFriend(friendInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        val pages: MutableList<Fragment> = java.util.ArrayList()
        // The pages and titles lists are filled in the same order, so each index must stay matched
        // between the two.
        pages.add(FriendNewsFrgment.newInstance(6))
        pages.add(FriendNewsFrgment.newInstance(1))
        pages.add(FriendFollowFragment())
        val titles = ArrayList<String>()
        titles.add(getString(R.string.recommend))
        titles.add(getString(R.string.friend_news))
        titles.add(getString(R.string.follow))
        val banner = BaseApp.getInstance2().banner
        // A missing banner, or any success value other than 0, leaves only the three base tabs.
        if (banner != null && banner.success == 0) {
            pages.add(DramaListFragment())
            titles.add(getString(R.string.drama))

            var switchNum: Int
            // Through also, switchNum and switchState hold the same switch value.
            val switchState = MusicManager.instance
                .getSwitchValue(SwitchId.WATCH_PRIVATE_M)
                .toInt().also { switchNum = it }
            // A switch value of 0 falls back to level 10. For example, with the switch at 0 a user
            // at level 11 sees the tab; with the switch at 20 the user needs level 21 or higher.
            val level = if (switchState == 0) 10 else switchNum
            val userLevel = AppUser.get().gradeLevel
            if (userLevel > level) {
                pages.add(FriendPrivateFrgment())
                titles.add(getString(R.string.friend_private))
            }
        }
        val adapter = HomePageAdapter(childFragmentManager, pages, titles)
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        // Keeps every page alive off-screen: 3 tabs give a limit of 2, and 5 tabs give 4.
        mBinding.viewPager.offscreenPageLimit = titles.size - 1

        mBinding.tvPublish.setOnClickListener {
            // 打开发布选择对话框
            FriendPublishSelectDF().showSafely(childFragmentManager)
        }
    }
}
