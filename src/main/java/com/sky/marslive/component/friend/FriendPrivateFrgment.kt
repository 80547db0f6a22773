/*
 * Shows a two-column staggered feed of friend posts from FriendPrivateVM and keeps its own
 * friendList that the adapter renders. Each listData emission either builds the adapter, replaces
 * the list when the view model reports page 1, or appends for later pages. Swipe refresh and
 * load-more call into the view model, while EventBus events received between onCreate and
 * onDestroy reload the feed or remove or update entries in place. Tapping an item opens its
 * comments, tapping the avatar opens the user's detail page, and tapping praise updates the post
 * and the tapped view once the view model calls back.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.StringUtils

import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.friend.adapter.FriendStaggeredtemAdapter
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.component.friend.vm.FriendPrivateVM
import com.sky.marslive.databinding.FragmentFriendNewsBinding
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.busevent.EventFriendMoreDelete
import com.sky.marslive.model.busevent.EventFriendMoreOnSheild
import com.sky.marslive.model.busevent.EventFriendRefresh
import com.sky.marslive.model.busevent.EventFriendUpdate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import listener.ItemClickListener

class FriendPrivateFrgment: AppBaseFragment(), ItemClickListener {
    private lateinit var binding: FragmentFriendNewsBinding
    private lateinit var privateVM: FriendPrivateVM
    /**
     * Held in a fragment field, so it outlives the view; onViewCreated reattaches an existing
     * adapter to the new RecyclerView instead of building another.
     */
    private var adapter: FriendStaggeredtemAdapter? = null
    /**
     * Given to the adapter when it is built; later emissions and removals change this list in
     * place and then notify the adapter.
     */
    private val friendList: MutableList<FriendInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privateVM = getActivityVM(FriendPrivateVM::class.java)
        // Registration lasts from onCreate to the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_news, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendMoreDelete) {
        removeFriend(event.friendInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter?.let { binding.recyclerView.adapter = it }
        privateVM.refresh()
        privateVM.listData.observe(viewLifecycleOwner) {
            // Both the load-more and the pull-to-refresh indicators are stopped, whichever request
            // produced the data.
            binding.recyclerView.setLoading(false)
            binding.swipeRefreshLayout.isRefreshing = false
            if (adapter == null) {
                friendList.clear()
                friendList.addAll(it)
                adapter = FriendStaggeredtemAdapter(activity, friendList)
                adapter?.setEventListener(this)
                binding.recyclerView.adapter = adapter
            } else {
                // Page 1 is a fresh load, so the list is replaced; any other page is appended. For
                // example, with 20 items shown and 10 arriving for page 2, the size becomes 30 and
                // insertion is reported from 30 - 10 = 20 for 10 items.
                if (privateVM.page == 1) {
                    friendList.clear()
                    friendList.addAll(it)
                    adapter?.notifyDataSetChanged()
                } else {
                    friendList.addAll(it)
                    adapter?.notifyItemRangeInserted(friendList.size - it.size, it.size)
                }
            }
            // Set again on every emission; the tapped entity is passed to CommentActivity under
            // the "friendInfo" extra.
            adapter?.setItemClickListener { group, view, entity, position ->
                val intent = Intent(activity, CommentActivity::class.java)
                intent.putExtra("friendInfo", entity)
                startActivity(intent)
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.recyclerView.setOnLoadMoreListener {
            loadMore()
        }
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun refreshData() {
        privateVM.reload()
    }

    private fun loadMore(): Boolean {
        return privateVM.loadMore()
    }

    private fun removeFriend(friendInfo: FriendInfo?) {
        // The local list changes only inside the callback passed to deleteFriend, after the view
        // model's delete has run.
        privateVM.deleteFriend(friendInfo ) {
            val iterator = friendList.iterator()
            // Starts at -1 and is incremented before each check, so after the break it holds the
            // removed position; a match on the third element gives 2.
            var index = -1
            var removed = false
            while (iterator.hasNext()) {
                index++
                val info = iterator.next()
                // A null friendInfo matches nothing, so nothing is removed or notified.
                if (friendInfo != null && info.mid == friendInfo.mid) {
                    iterator.remove()
                    removed = true
                    break
                }
            }
            if (removed) {
                adapter?.notifyItemRemoved(index)
                // Rows after the removed one shift up, so they are rebound from the removed index
                // on.
                adapter?.notifyItemRangeChanged(index, friendList.size)
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Taps that ClickThrottle reports as rapid are ignored.
        if (ClickThrottle.isRapidClick())
            return
        // The entry is read from the adapter's items at the tapped position; a null entry stops
        // handling.
        var userInfo: FriendInfo? = adapter?.items?.get(position)
        if (userInfo == null)
            return
        when (view.id) {
            R.id.iv_head -> {
                startActivity(UserDetailActivity.buildIntent(activity, userInfo.useridx.toInt()))
            }
            R.id.tv_praise -> {
                privateVM.praiseFriend(userInfo) { friendInfo ->
                    userInfo.isPraise = friendInfo.isPraise
                    userInfo.praiseNum = friendInfo.praiseNum
                    if (view is TextView) {
                        view.isSelected = userInfo.isPraise == 1
                        // A count of zero shows the praise label instead of a number.
                        view.text =
                            if (userInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise) else StringUtils.formatCountOneDecimal(userInfo.praiseNum.toLong())
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendMoreOnSheild) {
        val friendInfo = event.friendInfo
        removeShieldedFriend(friendInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendRefresh) {
        privateVM.reload()
    }

    /**
     * Unlike removeFriend, this removes the entry at once without a view model call, and the
     * success toast shows even when no entry matched.
     */
    private fun removeShieldedFriend(userInfo: FriendInfo?) {
        val iterator = friendList.iterator()
        var index = -1
        var removed = false
        while (iterator.hasNext()) {
            index++
            val info = iterator.next()
            if (userInfo != null && info.mid == userInfo.mid) {
                iterator.remove()
                removed = true
                break
            }
        }
        if (removed) {
            adapter?.notifyItemRemoved(index)
            adapter?.notifyItemRangeChanged(index, friendList.size)
        }
        ToastUtils.showResToast(R.string.room_family_limit_success)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendUpdate) {
        // Does nothing before the adapter exists; every row whose mid matches is marked bought and
        // redrawn, not only the first.
        val list = adapter?.items ?: return
        list.forEachIndexed { index, friendInfo ->
            if (friendInfo != null && event.mid == friendInfo.mid) {
                friendInfo.isBought = 1
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
