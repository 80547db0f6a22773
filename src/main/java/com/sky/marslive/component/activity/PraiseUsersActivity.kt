/*
 * Shows a paged list of users who gave praise for the FriendInfo passed in the "friendInfo" intent
 * extra, and opens a user's detail page on tap. loadPraises requests the current page through
 * ReHttpHelper, appends the results to praiseList, which the adapter holds by reference, and
 * redraws. The scroll listener calls it again when scrolling stops with the last row fully
 * visible. The shared page counter and noMoreData flag stop paging once an empty page comes back.
 */
package com.sky.marslive.component.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.PraiseUsersAdapter
import com.sky.marslive.databinding.ActivityPraiseUserBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.PraiseInfo
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PraiseUsersActivity : AppRootActivity() {

    private lateinit var binding: ActivityPraiseUserBinding
    private var adapter: PraiseUsersAdapter? = null
    /**
     * Backing list shared with the adapter. It is only appended to and never cleared here.
     */
    private var praiseList: MutableList<PraiseInfo> = ArrayList()
    /**
     * Next page to request, starting at 1. It advances when the request is built and steps back
     * if the request fails.
     */
    private var page = 1
    private var friendInfo: FriendInfo? = null
    /**
     * Set once an empty page arrives and never reset here, so every later loadPraises call returns
     * at once.
     */
    private var noMoreData = false

    /**
     * True when the first fully visible row is at a position below 3. It is written by the scroll
     * listener.
     */
    private var atTop = true

    /**
     * Does nothing when noMoreData is set or friendInfo is null. The page++ sends the current page
     * and advances the counter at once: the first call sends 1 and leaves page at 2. An empty
     * result or a failed request moves it back to 1. With refresh true, the list scrolls to the
     * top after the rows are added.
     */
    private fun loadPraises(refresh: Boolean) {
        if (noMoreData) {
            return
        }
        friendInfo?.let {
            ViewUtils.launchSafely(lifecycleScope, {
                ReHttpHelper.getPraiseList(it.mid, page++, it.useridx).flowOn(Dispatchers.IO)
                    .collect {
                        if (it.list.size == 0) {
                            // Empty page: roll back the page counter and stop further requests
                            page -= 1
                            noMoreData = true
                            return@collect
                        }
                        praiseList.addAll(it.list)
                        if (refresh) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        adapter?.notifyDataSetChanged()
                    }
            }, { page -= 1 })
        }
    }

    private fun applyNavigationPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    private val scrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // This compares against the last index of praiseList. For example, with 20
                    // rows loaded, stopping with position 19 fully visible requests the next page.
                    if (lastCompletelyVisibleItemPosition == praiseList.size - 1) {
                        loadPraises(false)
                    }
                    atTop =
                        layoutManager.findFirstCompletelyVisibleItemPosition() < 3


                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.activity_praise_user)
        setTitle(R.string.praise)
        // friendInfo must be set before loadPraises(true) below, which makes no request while it
        // is null.
        friendInfo = intent.getParcelableExtra("friendInfo")
        // The adapter receives this same list instance, so addAll plus notifyDataSetChanged in
        // loadPraises is how new rows appear.
        adapter = PraiseUsersAdapter(praiseList)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // useridx is converted to Int for buildIntent.
        adapter?.setItemClickListener { v, pos, data, type ->
            startActivity(
                UserDetailActivity.buildIntent(
                    this@PraiseUsersActivity,
                    data.user.useridx.toInt()
                )
            )
        }
        loadPraises(true)
        // The insets padding is applied only on Android 15 (API 35) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
                applyNavigationPadding(v, insets)
            }
        }
    }
}
