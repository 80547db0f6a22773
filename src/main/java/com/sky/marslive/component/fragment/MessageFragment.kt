/*
 * Shows a message list that puts three fixed rows (contacts, new friends, customer messages) in
 * front of chat sessions loaded from ChatDatabase. onViewCreated builds the fixed rows and the
 * adapter over displayList. Changes in the unread counts, each onResume, and a HomeEvent of type 1
 * all call findChatList, which cancels any pending load and hands the result to reloadChatList.
 * Clicks open a screen chosen by row type. A long press on a chat row (type 0) offers deletion,
 * then posts HomeEvent(1), which comes back to onEvent and reloads the list. newFriendInfo is both
 * a displayed row and the target of the new-friend count observer.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.ChatDetailActivity
import com.sky.marslive.component.activity.CronyAddActivity
import com.sky.marslive.component.activity.CustomerActivity
import com.sky.marslive.component.activity.DynamicNewsActivity
import com.sky.marslive.component.activity.MyContactActivity
import com.sky.marslive.component.adapter.MessageListAdapter
import com.sky.marslive.databinding.MessageFragmentBinding
import com.sky.marslive.model.busevent.HomeEvent
import com.sky.marslive.model.prop.ChatListInfo
import chat.store.ChatDatabase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import listener.DialogListener
import listener.LongClickListener
import app.gift.mount.DownloadProgress
import app.gift.mount.PrivateMessageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.DensityUtil
import ext.ViewUtils

class MessageFragment : AppBaseFragment(), DialogListener<ChatListInfo>, LongClickListener<ChatListInfo> {

    /**
     * Set in onCreateView; adapter is set in onViewCreated, so reloadChatList and
     * updateNewFriendUnread must not run before the view exists.
     */
    private lateinit var binding: MessageFragmentBinding
    private lateinit var adapter: MessageListAdapter

    /**
     *  聊天会话列表，保留会话排在前面
     */
    private val chatList = mutableListOf<ChatListInfo>()

    /**
     * 列表展示的全部条目，包含固定条目和聊天会话
     */
    private val displayList = mutableListOf<ChatListInfo>()

    /**
     *  新朋友的角标消息
     */
    private var newFriendInfo = ChatListInfo()

    /**
     * Holds the current chat-list load; each findChatList replaces it and onDestroyView disposes
     * it.
     */
    private var disposable: Disposable? = null

    /**
     *  固定的聊天条目
     */
    private fun addFixedItem() {
        //联系人---朋友----客服消息
        val myFriend = ChatListInfo()
        // The rows are appended, so displayList must be empty first, which onViewCreated ensures;
        // otherwise the fixed rows would appear twice.
        myFriend.title = BaseApp.getInstance2().getString(R.string.contact)
        myFriend.localRes = R.drawable.icon_news_contact
        myFriend.type = typeContact.toInt()
        newFriendInfo.title = BaseApp.getInstance2().getString(R.string.new_friend)
        newFriendInfo.localRes = R.drawable.icon_news_add
        newFriendInfo.type = typeNewFriend.toInt()
        val customerInfo = ChatListInfo()
        customerInfo.title = BaseApp.getInstance2().getString(R.string.customer_message)
        customerInfo.localRes = R.drawable.icon_news_customer
        customerInfo.type = typeCustomer.toInt()
        displayList.add(myFriend)
        displayList.add(newFriendInfo)
        displayList.add(customerInfo)
    }

    /**
     * Rebuilds the chat rows only. Rows from the previous load are removed by chatList, so the
     * three fixed rows stay where they are. Sessions whose otherIdx is reserved move to the front
     * and keep their order. For example, chats [A, R, B] with R reserved become [R, A, B] after
     * the fixed rows. chatInfos itself loses the reserved entries.
     */
    private fun reloadChatList(chatInfos: MutableList<ChatListInfo>) {
        //清除
        displayList.removeAll(chatList)
        chatList.clear()
        val reservedChats = mutableListOf<ChatListInfo>()
        val it = chatInfos.iterator()
        while (it.hasNext()) {
            val info = it.next()
            if (BaseApp.getInstance2().isReservedIdx(info.otherIdx)) {
                reservedChats.add(info)
                it.remove()
            }
        }
        chatList.addAll(reservedChats)
        chatList.addAll(chatInfos)
        displayList.addAll(chatList)
        adapter.notifyDataSetChanged()
    }

    private fun findChatList() {
        disposable?.dispose()
        // Errors go to IgnoreErrorConsumer, so a failed load leaves the list as it was. Disposing
        // the previous load first means only the latest query reaches reloadChatList.
        disposable = ChatDatabase.getInstance(BaseApp.getInstance2())
            .loadChatList()
            .to(RxLife.to(this))
            .subscribe(Consumer { chats ->
                reloadChatList(chats)
            }, IgnoreErrorConsumer)
    }

    private fun updateNewFriendUnread(count: Long) {
        // newFriendInfo is the same object held in displayList, so changing its field and
        // refreshing the whole adapter is enough to show the new count.
        newFriendInfo.unread = count
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(parent: ViewGroup?, view: View, info: ChatListInfo, pos: Int) {
        when (info.type) {
            typeContact.toInt() -> {// 我的好友
                val intent = Intent(activity, MyContactActivity::class.java)
                // The extra is read by MyContactActivity under the key "contact_index".
                intent.putExtra("contact_index", 2)
                startActivity(intent)
            }

            typeNewFriend.toInt() -> {//新的朋友 或者是申请好友
                DownloadProgress.instance.reset()
                val intent = Intent(activity, CronyAddActivity::class.java)
                startActivity(intent)
            }

            typeCustomer.toInt() -> {
                val intent = Intent(activity, CustomerActivity::class.java)
                startActivity(intent)
            }

            0 -> {//好友聊天
                // A session with otherIdx 10001 opens DynamicNewsActivity instead of a chat detail
                // screen.
                if (info.otherIdx == 10001L) {
                    val intent = Intent(activity, DynamicNewsActivity::class.java)
                    startActivity(intent)
                } else {
                    // activity is null once the fragment is detached, and then nothing starts.
                    activity?.let {
                        ChatDetailActivity.startWithOptions(
                            it, info.otherIdx, info.title,
                            info.otherPhoto, info.systemFlag
                        )
                    }
                }
            }
        }
    }

    override fun onItemLongClick(
        parent: ViewGroup?,
        view: View?,
        info: ChatListInfo,
        pos: Int,
    ): Boolean {
        //清除人员
        if (info.type == 0) {
            val content = getString(R.string.delete_info)
            val dialog = AppCommonDF.newInstanceWithButtons(content, R.string.cancel, R.string.ok)
            dialog.setOnClickCallback {
                when (it) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        ChatDatabase.getInstance(activity).deleteChatWith(info.otherIdx)
                        // The row is looked up again once the positive button is chosen, since the
                        // list may have reloaded since the long press.
                        val index = displayList.indexOf(info)
                        if (index >= 0) {
                            displayList.removeAt(index)
                            adapter.notifyItemRemoved(index)
                            // Rows after the removed one shift up one position, so they are
                            // rebound from index on. For example, removing index 4 of 8 rows
                            // leaves 7 rows and rebinds from 4.
                            adapter.notifyItemRangeChanged(index, displayList.size)
                        }
                        //刷新
                        EventBus.getDefault().post(HomeEvent(1, null))
                    }
                }
            }
            dialog.showSafely(childFragmentManager)
        }
        // Returns false in every case, whether or not a dialog was shown.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events are only received while a
        // view exists.
        EventBus.getDefault().register(this)
        binding.haveData = true
        // The fields outlive the view, so when the view is recreated both lists are emptied before
        // the fixed rows are added again.
        displayList.clear()
        chatList.clear()
        addFixedItem()
        adapter = MessageListAdapter(displayList, R.layout.message_list_adapter)
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        adapter.setItemLongClickListener(this)
        // The emitted counts are not used; every change just reloads the whole list from the
        // database.
        PrivateMessageManager.getInstance().unreadCounts.observe(viewLifecycleOwner) {
            findChatList()
        }

        DownloadProgress.instance.getProgress().observe(viewLifecycleOwner) {
            // A null progress value throws here.
            updateNewFriendUnread(it!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Stops a pending load so its result does not reach the adapter of a destroyed view.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        //加载人员
        findChatList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_fragment, container, false)
        // The toolbar is made taller and given top padding equal to the status bar height, so its
        // content sits below the status bar.
        ViewUtils.increaseHeightByStatusBar(binding.clToolBar)
        binding.clToolBar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeEvent) {
        // Only type 1 reloads the list; the deletion in onItemLongClick posts this type.
        if (event.type == 1) {
            findChatList()
        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Do nothing.
        }
    }

    /**
     * typeContact, typeNewFriend and typeCustomer tag the fixed rows and are matched in
     * onItemClick; chat sessions use type 0.
     */
    companion object {
        val typeContact = 1L
        val typeNewFriend = 2L
        private val typeCustomer = 3L
        private val typeFour = 4L
        val typeGift = 5L
        val typeEight = 8L

        val typeNinetySeven = 97L
        val typeNinetyEight = 98L
        val typeTip = 99L
        val typeImageLink = 11L
    }

}
