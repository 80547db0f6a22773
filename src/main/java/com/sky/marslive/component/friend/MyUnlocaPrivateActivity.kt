/*
 * Shows the user's unlocked private posts as a paged list fed by FriendPrivateVM, loading five
 * items per page and requesting the next page when the list reaches its end. Each emission of
 * listData either builds the adapter, replaces the list on page 1 or appends a later page. Tapping
 * an item opens its comment screen, the avatar opens the user's profile, and the praise button
 * updates the post through the view model. On Android 15 and later the list is padded by the
 * navigation-bar insets.
 */
package com.sky.marslive.component.friend

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRootActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.friend.adapter.FriendStaggeredtemAdapter
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.component.friend.vm.FriendPrivateVM
import com.sky.marslive.databinding.ActivityMyUnlockBinding
import com.sky.marslive.model.FriendInfo
import listener.ItemClickListener
import ext.ViewUtils
import app.util2.ClickThrottle
import app.util2.StringUtils

class MyUnlocaPrivateActivity : AppRootActivity(), ItemClickListener {
    /**
     * This same list is handed to the adapter and changed in place, so each change is followed by
     * a notify call.
     */
    private val friends = mutableListOf<FriendInfo>()
    private var adapter: FriendStaggeredtemAdapter? = null
    private lateinit var binding: ActivityMyUnlockBinding
    private lateinit var viewModel: FriendPrivateVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.activity_my_unlock)
        setTitle(R.string.me_unlock_private)
        viewModel = getVM(FriendPrivateVM::class.java)
        // Set before refresh so the first request already uses five items per page.
        viewModel.pageSize = 5
        viewModel.refresh()
        binding.recyclerView.setOnLoadMoreListener { viewModel.loadMore() }
        binding.swipeRefreshLayout.isEnabled = false

        viewModel.listData.observe(this) { list ->
            binding.recyclerView.setLoading(false)
            ViewUtils.setVisible(binding.layoutEmpty, list.isEmpty())
            if (adapter == null) {
                friends.apply {
                    clear()
                    addAll(list)
                }
                adapter = FriendStaggeredtemAdapter(this, friends).apply {
                    setEventListener(this@MyUnlocaPrivateActivity)
                    setItemClickListener { _, _, info, _ ->
                        openComment(info)
                    }
                }
                binding.recyclerView.adapter = adapter
            } else {
                // Page 1 means a refresh, so the old items are dropped and the whole list is
                // redrawn.
                if (viewModel.page == 1) {
                    friends.apply {
                        clear()
                        addAll(list)
                    }
                    adapter?.notifyDataSetChanged()
                } else {
                    friends.addAll(list)
                    // With 10 items shown and 5 new ones, friends.size is 15, so 5 items are
                    // inserted starting at position 10.
                    adapter?.notifyItemRangeInserted(friends.size - list.size, list.size)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
                applyNavigationInsets(v, insets)
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Rapid repeat taps are ignored so they do not open screens or send praise twice.
        if (ClickThrottle.isRapidClick()) return
        val info = adapter?.items?.get(position) ?: return
        when (view.id) {
            R.id.iv_head -> {
                startActivity(UserDetailActivity.buildIntent(this, info.useridx.toInt()))
            }
            R.id.tv_praise -> {
                // The result is copied back into the shown item, and the clicked label is updated
                // directly instead of rebinding the row. The label is selected when isPraise is 1,
                // and it shows the praise text at a count of zero or the formatted count
                // otherwise.
                viewModel.praiseFriend(info) { item ->
                    info.isPraise = item.isPraise
                    info.praiseNum = item.praiseNum
                    (view as? TextView)?.apply {
                        isSelected = (info.isPraise == 1)
                        text = if (info.praiseNum == 0) {
                            BaseApp.getInstance().getString(R.string.praise)
                        } else {
                            StringUtils.formatCountOneDecimal(info.praiseNum.toLong())
                        }
                    }
                }
            }
        }
    }

    private fun openComment(info: FriendInfo) {
        val intent = Intent(this, CommentActivity::class.java)
        intent.putExtra("friendInfo", info)
        startActivity(intent)
    }

    private fun applyNavigationInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Replaces any existing padding on all four sides with the navigation-bar insets.
        v.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            systemInsets.bottom
        )
        // The insets are returned unconsumed, so they are still passed on to child views.
        return insets
    }
}
