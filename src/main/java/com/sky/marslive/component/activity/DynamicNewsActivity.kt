/*
 * Lists dynamic notification messages stored in the local ChatDatabase under conversation 10001
 * and lets the user open, inspect or delete them. Messages load page by page from loadChatDetails.
 * Each page is filtered to entries whose extand JSON parses to an ImMsgExtand with mid above 0,
 * appended to the shared messages list and shown by DynamicNewsAdapter. The scroll listener asks
 * for the next page when the last item is fully visible at rest. Taps open CommentActivity for the
 * message's mid, head taps open the sender's profile, and long presses confirm deletion from both
 * the database and the list. Pausing marks the conversation read.
 */
package com.sky.marslive.component.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.DynamicNewsAdapter
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.friend.comment.CommentActivity
import com.sky.marslive.databinding.ActivityDynamicNewsBinding
import com.sky.marslive.model.ImMsgExtand
import com.sky.marslive.model.prop.ChatDetailInfo
import io.reactivex.rxjava3.functions.Consumer
import app.gift.mount.PrivateMessageManager
import chat.store.ChatDatabase
import app.util2.ClickThrottle
import app.util2.GsonUtils

class DynamicNewsActivity : AppRootActivity() {

    /**
     * Next page to request; it is incremented when a load starts and rolled back when the page is
     * empty or the load fails.
     */
    private var pageNum: Int = 0
    /**
     * Set once a page comes back empty; after that loadMessages does nothing for the life of the
     * activity.
     */
    private var noMoreData: Boolean = false
    private lateinit var mBinding: ActivityDynamicNewsBinding
    private var adapter: DynamicNewsAdapter? = null
    private var atTop: Boolean = true
    // 动态消息对应的会话 id
    private var userId: Long = 10001L
    private val messages: MutableList<ChatDetailInfo> = mutableListOf()

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                // With 10 messages a load fires when position 9 is fully visible; with no messages
                // both sides are -1, so an empty list also triggers a load.
                if (lastVisibleItemPosition == messages.size - 1) {
                    loadMessages(false)
                }
                val firstVisibleItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Positions 0 to 2 count as the top, as does -1 when no item is fully visible.
                if (firstVisibleItemPosition < 3) {
                    atTop = true
                    return
                }
                atTop = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingInflate(R.layout.activity_dynamic_news)
        setTitle(R.string.news_dynamic)
        adapter = DynamicNewsAdapter(messages)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(scrollListener)
        adapter?.setItemClickListener { _, v, item, position ->
            onItemClick(v, item, position)
        }
        adapter?.setEventListener { v, position ->
            onItemViewClick(v, position)
        }
        adapter?.setItemLongClickListener { _, v, item, position ->
            onItemLongClick(v, item, position)
        }
        loadMessages(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.recyclerView) { v: View, insets: WindowInsetsCompat ->
                val systemBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
                insets
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the literal id 10001, the same value userId starts with, to mark and clear the
        // conversation.
        ChatDatabase.getInstance(this).markChatRead(10001L)
        PrivateMessageManager.getInstance().clearChat(10001L)
    }

    private fun loadMessages(firstLoad: Boolean) {
        if (noMoreData) {
            return
        }
        // The current pageNum is passed before incrementing, so two calls before the first returns
        // request consecutive pages.
        ChatDatabase.getInstance(this).loadChatDetails(userId, pageNum++)
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer<List<ChatDetailInfo>> { list: List<ChatDetailInfo> ->
                if (list.size == 0) {
                    // Undoes the increment so pageNum points at the empty page.
                    pageNum--
                    noMoreData = true
                } else {
                    for (message: ChatDetailInfo in list) {
                        // Entries without a positive mid are dropped, so a page can add fewer rows
                        // than it loaded, or none.
                        val extand: ImMsgExtand? = GsonUtils.fromJson2<ImMsgExtand>(message.extand, ImMsgExtand::class.java)
                        if (extand != null && extand.mid > 0) {
                            messages.add(message)
                        }
                    }
                    if (firstLoad) {
                        // Only the first page scrolls back to position 0.
                        mBinding.recyclerView.scrollToPosition(0)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }, Consumer<Throwable> { _: Throwable ->
                pageNum--
            })
    }

    private fun onItemViewClick(v: View, position: Int) {
        if (v.id == R.id.iv_head) {
            // position indexes messages, the same list the adapter shows.
            val extand: ImMsgExtand? = GsonUtils.fromJson2<ImMsgExtand>(messages.get(position).extand, ImMsgExtand::class.java)
            if (extand != null && extand.useridx > 0) {
                startActivity(UserDetailActivity.buildIntent(this, extand.useridx.toInt()))
            }
        }
    }

    private fun onItemClick(v: View, message: ChatDetailInfo, position: Int) {
        // Rapid repeated taps are ignored so CommentActivity is not opened twice.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val extand: ImMsgExtand? = GsonUtils.fromJson2<ImMsgExtand>(message.extand, ImMsgExtand::class.java)
        if (extand != null && extand.mid > 0) {
            val intent: Intent = Intent(this, CommentActivity::class.java)
            intent.putExtra("mid", extand.mid)
            startActivity(intent)
        }
    }

    private fun onItemLongClick(v: View, message: ChatDetailInfo, position: Int): Boolean {
        val fragment: AppCommonDF = AppCommonDF.newInstanceWithButtons(getString(R.string.delete_dynamic_msg), R.string.cancel, R.string.ok)
        fragment.setOnClickCallback(DeleteConfirmListener(this, message, position))
        fragment.showSafely(supportFragmentManager)
        return false
    }

    /**
     * Passes the dialog's button to onConfirm with the message and position captured at long-press
     * time.
     */
    private class DeleteConfirmListener(private val activity: DynamicNewsActivity, private val message: ChatDetailInfo, private val position: Int) : (Int) -> Unit {
        override fun invoke(which: Int) {
            activity.onConfirm(which, message, position)
        }
    }

    private fun onConfirm(which: Int, message: ChatDetailInfo, position: Int) {
        // Any other button leaves the database and list unchanged.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // 确认
            ChatDatabase.getInstance(this).deleteChatDetail(message.id.toLong())
            messages.removeAt(position)
            adapter?.notifyItemRemoved(position)
            // Rebinds rows from the removed position onward so their click positions match the
            // shortened list.
            adapter?.notifyItemRangeChanged(position, messages.size)
        }
    }
}
