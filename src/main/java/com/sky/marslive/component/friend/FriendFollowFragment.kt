/*
 * Shows a two-column staggered feed of posts from followed users and a horizontal row of
 * recommended anchors when a page comes back empty. Paging lives in FriendFollowVM: onViewCreated
 * starts a refresh, wires pull-to-refresh and load-more to it, and observes its listData, whose
 * emissions reach onFriendsLoaded. That method replaces or appends to the friends list, which the
 * staggered adapter shows directly. EventBus events remove, update or reload entries, so
 * registration in onViewCreated must pair with unregistration in onDestroyView.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.StringUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.friend.adapter.FollowRecommendAnchorAdapter
import com.sky.marslive.component.friend.adapter.FriendStaggeredtemAdapter
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.component.friend.vm.FriendFollowVM
import com.sky.marslive.databinding.FragmentFriendFollowBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.busevent.EventFriendMoreDelete
import com.sky.marslive.model.busevent.EventFriendMoreOnSheild
import com.sky.marslive.model.busevent.EventFriendUpdate
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import ext.launchSafely as safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.ItemClickListener
import android.widget.TextView

class FriendFollowFragment : AppBaseFragment(), ItemClickListener {

    private var staggeredAdapter: FriendStaggeredtemAdapter?= null
    private var recommendAdapter: FollowRecommendAnchorAdapter?= null
    private lateinit var friendFollowVM: FriendFollowVM

    /**
     * This is the same list instance given to the adapter, so every change to it must be followed
     * by the matching notify call or the adapter's positions go stale.
     */
    private val friends: MutableList<FriendInfo> = ArrayList()

    private lateinit var binding: FragmentFriendFollowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_follow, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus throws if a subscriber registers twice, so this must balance the register call
        // in onViewCreated each time the view is recreated.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        friendFollowVM = getActivityVM(FriendFollowVM::class.java)
        friendFollowVM.refresh()

        //观察数据变化
        friendFollowVM.listData.observe(viewLifecycleOwner,{ data ->
            onFriendsLoaded(data)
        })

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener { refreshList() }
        //上拉加载
        binding.recyclerView.setOnLoadMoreListener { loadMore() }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        // On the first creation staggeredAdapter is still null and the adapter is attached later
        // in onFriendsLoaded. If the view is rebuilt while the fragment lives, the existing
        // adapter is reattached here.
        binding.recyclerView.adapter = staggeredAdapter

    }

    private fun onFriendsLoaded(data: MutableList<FriendInfo>?) {
        binding.recyclerView.setLoading(false)
        binding.swipeRefreshLayout.isRefreshing = false

        // The empty state is hidden when this page has items, or when a later page is empty but
        // earlier items are on screen. For example, page 3 returning 0 items with 20 already shown
        // gives true, while page 1 returning 0 gives false.
        binding.haveData = data!!.size > 0 || (friendFollowVM.page != 1 && friends.isNotEmpty())

        // The first emission builds the adapter around friends. Later emissions replace the
        // contents when page is 1, as after pull-to-refresh or reload, and otherwise append.
        if (staggeredAdapter == null) {
            //初始化
            friends.clear()
            friends.addAll(data!!)
            staggeredAdapter = FriendStaggeredtemAdapter(activity, friends)
            staggeredAdapter?.setEventListener(this)
            binding.recyclerView.adapter = staggeredAdapter
        } else {
            if (friendFollowVM.page == 1) {
                friends.clear()
                friends.addAll(data!!)
                staggeredAdapter?.notifyDataSetChanged()
            } else {
                friends.addAll(data!!)
                // The insert start is computed after addAll. With 20 items shown and 10 new ones,
                // size is 30, so the range starts at 20 with a count of 10.
                staggeredAdapter?.notifyItemRangeInserted(friends.size - data.size, data.size)
            }
        }

        //列表为空时加载推荐主播
        if (data!!.isEmpty()) {
            // Any empty page, not only the first, triggers another recommendation request.
            observeRecommend()
        }

        // The listener is set again on every emission, which routes item taps to the comment
        // screen.
        staggeredAdapter?.setItemClickListener { parentView, itemView, item, position ->
            openComment(parentView, itemView, item, position)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Rapid repeat taps are dropped before any lookup or request is made.
        if (ClickThrottle.isRapidClick()) return
        val data = staggeredAdapter?.items?.get(position)
        data?.let {
            when(view.id) {
                R.id.iv_head -> {
                    startActivity(UserDetailActivity.buildIntent(activity, data.useridx.toInt()))
                }
                R.id.tv_praise -> {
                    // The callback copies the praise flag and count from the result into the item
                    // and updates the tapped TextView in place, without notifying the adapter. A
                    // count of 0 shows the plain praise label, and any other count is formatted
                    // with one decimal.
                    friendFollowVM.praiseFriend(data, {
                        data.isPraise = it.isPraise
                        data.praiseNum = it.praiseNum
                        if (view is TextView) {
                            view.isSelected = data.isPraise == 1
                            view.text = if (data.praiseNum == 0) BaseApp.instance.getString(R.string.praise) else StringUtils.formatCountOneDecimal(data.praiseNum.toLong())
                        }
                    })
                }
                else -> {}
            }
        }
    }

    private fun refreshList() {
        friendFollowVM.reload()
    }

    /**
     * The Boolean from the view model is handed back to the recycler's load-more listener.
     */
    private fun loadMore(): Boolean {
        return friendFollowVM.loadMore()
    }

    private fun observeRecommend() {
        // Each call builds a new adapter and layout manager for the recommendation row, replacing
        // any earlier ones.
        friendFollowVM.loadHotFollow({ hot ->
            val list = hot!!.recommends
            recommendAdapter = FollowRecommendAnchorAdapter(list, R.layout.item_recommend_anchor)
            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewRecommand.layoutManager = linearLayoutManager
            binding.recyclerViewRecommand.adapter = recommendAdapter
            recommendAdapter?.setEventListener(object : ItemClickListener{
                override fun onItemClick(parentView: View, position: Int) {
                    onRecommendClick(parentView, position)
                }
            })
        })
    }

    private fun onRecommendClick(parentView: View, position: Int) {
        when(parentView.id) {
            R.id.iv_recommend_head -> {
                //用户信息
                recommendAdapter?.items?.get(position)?.let {
                    // Anchors without a userIdx ignore the tap.
                    if (it.userIdx != null) {
                        startActivity(UserDetailActivity.buildIntent(activity, it.userIdx.toInt()))
                    }
                }
            }
            R.id.tv_recomand_follow -> {
                //关注
                recommendAdapter?.items?.get(position)?.let { anchor ->
                    if (anchor.userIdx != null) {
                        // The request runs on the IO dispatcher through flowOn, and results are
                        // collected in the view's lifecycle scope, so it is cancelled when the
                        // view is destroyed. Each emitted value shows a toast and redraws the
                        // whole row.
                        viewLifecycleOwner.lifecycleScope.safeLaunch({
                            ReHttpHelper.updateFollow(anchor.userIdx, 1)
                                .flowOn(Dispatchers.IO)
                                .collect {
                                    ToastUtils.showResToast(R.string.follow_success)
                                    recommendAdapter?.notifyDataSetChanged()
                                }
                        }, {})
                    }
                }
            }
        }
    }

    /**
     * 点击评论
     */
    private fun openComment(parentView: ViewGroup, view: View, data: FriendInfo, position: Int) {
        // Only the tapped FriendInfo is passed to the comment screen, under the key "friendInfo".
        val intent = Intent(activity, CommentActivity::class.java)
        intent.putExtra("friendInfo", data)
        startActivity(intent)
    }

    //点击删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventFriendMoreDelete: EventFriendMoreDelete) {
        // Deletion goes through the view model, and the row is removed only in its success
        // callback.
        removeFriend(eventFriendMoreDelete.friendInfo)
    }

    //点击屏蔽主播
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventFriendMoreOnSheild: EventFriendMoreOnSheild) {
        // Shielding an anchor removes the row locally without any call to the view model.
        removeFriendLocally(eventFriendMoreOnSheild.friendInfo)
    }

    //更新购买状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventFriendUpdate: EventFriendUpdate) {
        // Every item whose mid matches is marked as bought, so duplicate entries are all updated
        // and redrawn.
        val data = staggeredAdapter?.items ?: return
        for ((index, info) in data.withIndex()) {
            if (info != null) {
                if (eventFriendUpdate.mid == info.mid) {
                    info.isBought = 1
                    staggeredAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    //用户信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventUserLoginChangeInfo: EventUserLoginChangeInfo) {
        // A change to the logged-in user's info reloads the feed from the first page.
        friendFollowVM.reload()
    }

    private fun removeFriend(friendInfo: FriendInfo?) {
        friendFollowVM.deleteFriend(friendInfo, {
            // Items are matched by mid, and only the first match is removed.
            val index = friends.indexOfFirst { friendInfo?.mid == it.mid }
            if (index >= 0) {
                friends.removeAt(index)
                staggeredAdapter?.notifyItemRemoved(index)
                // Items after the removed one are rebound so that the positions their click
                // handlers use stay current.
                staggeredAdapter?.notifyItemRangeChanged(index, friends.size)
            }
        })
    }

    /**
     * 屏蔽主播
     */
    private fun removeFriendLocally(info: FriendInfo?) {
        val index = friends.indexOfFirst { info?.mid == it.mid}
        if (index >= 0) {
            friends.removeAt(index)
            staggeredAdapter?.notifyItemRemoved(index)
            staggeredAdapter?.notifyItemRangeChanged(index, friends.size)
        }
        // The success toast shows even when no item matched.
        ToastUtils.showResToast(R.string.room_family_limit_success)
    }

}
