/*
 * Shows a two-column staggered feed of friend posts, loaded through a fragment-scoped FriendVM
 * whose listData drives the list. Pull-to-refresh and load-more call the view model, and the
 * observer either builds the adapter or updates it, depending on the view model's page. The
 * adapter is built over friendList and shares it, so every insertion or removal edits friendList
 * first and then sends the matching adapter notification. Main-thread EventBus events reload the
 * feed or drop a post by its mid. Item clicks open the author's profile, open the comment screen
 * or toggle a like.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.friend.adapter.FriendStaggeredtemAdapter
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.component.friend.vm.FriendVM
import com.sky.marslive.databinding.FragmentFriendNewsBinding
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.busevent.EventFriendMoreDelete
import com.sky.marslive.model.busevent.EventFriendMoreOnSheild
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.StringUtils

open class FriendNewsFrgment : AppBaseFragment(), ItemClickListener {
    private lateinit var mFriendVM: FriendVM
    private lateinit var mBinding: FragmentFriendNewsBinding
    private var adapter: FriendStaggeredtemAdapter? = null

    /**
     * The adapter receives this list by reference and reads it directly, so changes must be
     * followed by an adapter notify call.
     */
    private val friendList = mutableListOf<FriendInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_friend_news, container, false)
        return mBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {
        mFriendVM.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendMoreDelete) {
        removeDeletedFriend(event.friendInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFriendMoreOnSheild) {
        removeShieldedFriend(event.friendInfo)
    }

    /****
     *
     * 主页动态 - 删除 - 刷新列表
     */
    private fun removeDeletedFriend(friendInfo: FriendInfo?) {
        // Removal waits for the view model's delete callback, unlike the shield path, which edits
        // the list at once.
        mFriendVM.deleteFriend(friendInfo) {
            var removed = false

            // index starts at -1 and is bumped before each item is read, so after the break it
            // holds the removed item's position. A null friendInfo gives null on the left and
            // matches only an item whose mid is null.
            var index = -1
            val iterator = friendList.iterator()
            while (iterator.hasNext()) {
                ++index
                val item = iterator.next()
                if (friendInfo?.mid == item.mid) {
                    iterator.remove()
                    removed = true
                    break
                }
            }

            if (removed) {
                // Example: removing the third of five rows calls notifyItemRemoved(2), then
                // rebinds the rows from position 2 on, each of whose positions dropped by one.
                adapter?.notifyItemRemoved(index)
                adapter?.notifyItemRangeChanged(index, friendList.size)
            }
        }
    }

    private fun removeShieldedFriend(friendInfo: FriendInfo?) {
        var removed = false

        var index = -1
        val iterator = friendList.iterator()
        while (iterator.hasNext()) {
            ++index
            val item = iterator.next()
            if (friendInfo?.mid == item.mid) {
                iterator.remove()
                removed = true
                break
            }
        }

        if (removed) {
            adapter?.notifyItemRemoved(index)
            adapter?.notifyItemRangeChanged(index, friendList.size)
        }

        // The toast is shown whether or not a matching row was found.
        ToastUtils.showResToast(R.string.room_family_limit_success)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens in onCreate but unregistration happens in onDestroyView, so a view
        // recreated from the back stack registers again here. The check avoids registering twice
        // on the first pass, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The view model is scoped to the fragment, not its view, so it and its page survive view
        // recreation; refresh still runs on every onViewCreated.
        mFriendVM = ViewModelProvider(this)[FriendVM::class.java]
        arguments?.let {
            // A missing "type" argument gives 1. With no arguments at all, the view model keeps
            // its own type.
            mFriendVM.type = it.getInt("type", 1)
        }
        mFriendVM.refresh()

        mFriendVM.listData.observe(viewLifecycleOwner, onNewsLoaded())

        mBinding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        mBinding.recyclerView.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // The adapter field outlives the view, so after recreation the existing adapter and its
        // rows attach to the new RecyclerView. On the first pass it is still null, and
        // onNewsLoaded builds it.
        adapter?.let { mBinding.recyclerView.adapter = it }
    }

    private fun onNewsLoaded() =
        Observer<List<FriendInfo>> { newsList ->
            mBinding.recyclerView.isLoading = false
            mBinding.swipeRefreshLayout.isRefreshing = false

            if (adapter == null) {
                friendList.clear()
                friendList.addAll(newsList)

                adapter = FriendStaggeredtemAdapter(activity, friendList)
                adapter?.setEventListener(this@FriendNewsFrgment)

                mBinding.recyclerView.adapter = adapter
            } else {
                // Page 1 means a refresh or first load, so the whole list is replaced. Later pages
                // are appended.
                if (mFriendVM.page == 1) {
                    friendList.clear()
                    friendList.addAll(newsList)
                    adapter?.notifyDataSetChanged()
                } else {
                    friendList.addAll(newsList)
                    // Example: with 20 rows and a page of 10, the list grows to 30 and rows 20
                    // through 29 are reported as inserted.
                    adapter?.notifyItemRangeInserted(
                        friendList.size - newsList.size,
                        newsList.size
                    )
                }
            }

            // The click listener is set again on every emission.
            adapter?.setItemClickListener { viewGroup, view, info, pos ->
                openComment(viewGroup, view, info, pos)
            }
        }


    private fun openComment(
        viewGroup: ViewGroup?,
        view: View,
        info: Any?,
        pos: Int
    ) {
        val friendInfo = info as FriendInfo
        val intent = Intent(activity, CommentActivity::class.java)
        // The post is passed under the "friendInfo" key.
        intent.putExtra("friendInfo", friendInfo)
        startActivity(intent)
    }

    private fun refreshData() {
        mFriendVM.reload()
    }

    private fun loadMore(): Boolean {
        // Returns the view model's result straight to the RecyclerView's load-more listener.
        return mFriendVM.loadMore()
    }

    override fun onItemClick(view: View, pos: Int) {
        if (ClickThrottle.isRapidClick()) return

        // pos indexes the adapter's items. A null adapter or null items skips the click.
        val friendInfo = adapter?.items?.get(pos)

        friendInfo?.let {
            when (view.id) {
                R.id.iv_head -> {
                    startActivity(UserDetailActivity.buildIntent(activity, it.useridx.toInt()))
                }
                R.id.tv_praise -> {
                    // The tapped item is updated in place with the returned like state and count.
                    // The tapped TextView is redrawn directly rather than through the adapter.
                    mFriendVM.praiseFriend(it) { result ->
                        it.isPraise = result.isPraise
                        it.praiseNum = result.praiseNum

                        if (view is TextView) {
                            view.isSelected = it.isPraise == 1
                            // Example: a praiseNum of 0 shows the praise label, while a count such
                            // as 1500 goes through formatCountOneDecimal.
                            view.text = if (it.praiseNum == 0)
                                BaseApp.instance.getString(R.string.praise) else
                                StringUtils.formatCountOneDecimal(it.praiseNum.toLong())
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The type is stored under "type", the key onViewCreated reads.
         */
        fun newInstance(type: Int) = FriendNewsFrgment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putInt("type", type)
            }
        }
    }
}
