/*
 * Shows a bottom dialog of wish-gift slots for the watched anchor. With type 1 it copies the slots
 * from the room's live wish layout; with any other type it loads them through RoomVM. Tapping an
 * add slot opens AnchorWishSettingDF, and its result is sent over the socket as command 2180. When
 * a 2180 room message for the same anchor arrives on EventBus, it fills the slot remembered in
 * selectedIndex. The EventBus registration in onViewCreated is paired with the unregister in
 * onDestroyView, so events only reach a live view.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.adapter.WishGiftAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogAnchorWishBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomWishGiftResult
import com.sky.marslive.model.RoomWishGiftUpdate
import com.sky.marslive.model.WishGiftGetInfo
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.busevent.EventShowGIftPanel
import socket.CmdTurnMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnchorWishDF : AppBaseDF(), View.OnClickListener {

    /**
     * Read from the "type" argument; 1 selects the local-copy path, and padWishList only pads
     * slots when it is 1.
     */
    private var type: Int = 0
    private var roomVM: RoomVM? = null
    private lateinit var mBinding: DialogAnchorWishBinding
    private var adapter: WishGiftAdapter? = null
    /**
     * Starts true, so the first tap on tv_edit turns editing off; the button shows the "ok" label
     * while editing is on.
     */
    private var editMode = true
    /**
     * Cleared and refilled in place rather than reassigned, and the same list object is given to
     * WishGiftAdapter and AnchorWishSettingDF.
     */
    private var wishGifts = mutableListOf<RoomWishGiftUpdate>()
    /**
     * Stays -1 until an add slot is tapped; applyGiftResult ignores results while it is negative.
     */
    private var selectedIndex = -1

    companion object {
        @JvmStatic
        fun newInstance(type: Int): AnchorWishDF {
            val df = AnchorWishDF()
            val b = Bundle()
            b.putInt("type", type)
            df.arguments = b
            return df
        }
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting click to this routes the layout's bound clicks to onClick.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_anchor_wish, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        roomVM = getActivityVM(RoomVM::class.java)

        val arg = arguments
        if (arg != null) {
            type = arg.getInt("type")
        }

        if (type == 1) {
            val roomActivity = activity as AppRoomLiveActivity
            // If any link in this chain is null, the list stays as it was and the empty check
            // below fills it with three add slots.
            roomActivity.roomFragment?.mainFragment?.getRouterFragment()?.wishGiftLayout?.mList?.let {
                wishGifts.clear()
                wishGifts.addAll(it)
            }
            if (wishGifts.isEmpty()) {
                wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                wishGifts.add(RoomWishGiftUpdate(isAdd = true))
            }
            setupGiftList()
        } else {
            roomVM?.loadWishGift()
            // Runs on every emission while this fragment is started, rebuilding the adapter and
            // the top avatar each time.
            roomVM?.liveWishGift?.observe(this) {
                wishGifts.clear()
                wishGifts.addAll(it.wishGiftResult)
                setupGiftList()
                showTopAvatar(it)
            }
        }

        val vm = roomVM
        if (vm != null) {
            // The nickname is null if the watched anchor is not among the room users.
            val anchor = vm.findRoomUserById(vm.watchAnchorId)
            mBinding.tvAnchorWish.text = BaseApp.getInstance2().getString(R.string.anchor_wish_title, anchor?.nickname)
        }
    }

    /**
     * In type 1 this tops the list up to three entries with add slots. It then appends one add
     * slot for each completed wish (giftNum equal to step), but only while in-progress plus
     * completed wishes stay under three. Example: with 1 in progress and 2 completed, the checks
     * see 1+0 and then 1+1, fullCount becomes 2, and two slots are added. With 2 in progress, the
     * second completed wish sees 2+1 and the method returns without adding.
     */
    private fun padWishList() {
        if (type == 1) {
            when (wishGifts.size) {
                0 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
                1 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
                2 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
            }
            var fullCount = 0
            var processCount = 0
            for (g in wishGifts) {
                if (g.giftNum > 0 && g.giftNum > g.step) {
                    processCount++
                }
            }
            for (g in wishGifts) {
                if (g.giftNum > 0 && g.giftNum == g.step) {
                    if (processCount + fullCount >= 3) {
                        return
                    }
                    fullCount++
                }
            }
            when (fullCount) {
                1 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
                2 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
                3 -> {
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                    wishGifts.add(RoomWishGiftUpdate(isAdd = true))
                }
            }
        }
    }

    private fun setupGiftList() {
        padWishList()

        // A new adapter is created on each call, so listeners set on an earlier adapter no longer
        // apply.
        adapter = WishGiftAdapter(wishGifts, type)
        mBinding.layoutGift.adapter = adapter
        adapter?.setEventListener { view, position ->
            when (view.id) {
                R.id.layout_add_wish -> {
                    // Remembers the tapped row so the later 2180 reply updates that slot.
                    selectedIndex = position
                    val df = AnchorWishSettingDF.newInstance(wishGifts as ArrayList<RoomWishGiftUpdate>)
                    df.showSafely(childFragmentManager)
                    df.setResultListener(object : AnchorWishSettingDF.ResultListener {
                        override fun onResult(wishGift: RoomWishGiftResult) {
                            // Sends the chosen gift id, count and thanks text for the watched
                            // anchor; the list itself is only updated when the server's 2180
                            // message comes back.
                            AppSocketHelper.getInstance().sendMsg(2180, 1, 0, roomVM?.watchAnchorId, wishGift.giftId, wishGift.giftNum, CmdTurnMessage(wishGift.thanks, 64))
                        }
                    })
                }
                R.id.tv_state_gift -> {
                    // Asks the gift panel to open and closes this dialog.
                    EventBus.getDefault().post(EventShowGIftPanel())
                    dismiss()
                }
            }
        }
    }

    private fun showTopAvatar(info: WishGiftGetInfo) {
        // Sets ivTop1 from the first rank entry whenever ranks is non-empty; an empty list leaves
        // the image unchanged.
        if (info.ranks.size > 0) {
            mBinding.ivTop1.setImage(info.ranks[0].smallPic)
        } else if (info.ranks.size > 1) {
            mBinding.ivTop1.setImage(info.ranks[1].smallPic)
        } else if (info.ranks.size > 2) {
            mBinding.ivTop1.setImage(info.ranks[2].smallPic)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_edit -> {
                editMode = !editMode
                // Add placeholders never enter edit state; only real wishes follow the toggle.
                for (update in wishGifts) {
                    if (!update.isAdd) {
                        update.isEdit = editMode
                    }
                }
                if (editMode) {
                    mBinding.tvEdit.setText(R.string.ok)
                } else {
                    mBinding.tvEdit.setText(R.string.edit)
                }
                adapter?.notifyDataSetChanged()
            }
            R.id.layout_top -> {
                //去排行
                val url = Uri.parse(Url.getLives("/firestar/wishRank")).buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("toUseridx", roomVM?.watchAnchorId.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                        .build().toString()
                WebViewBottomDF.newInstance(url, height = 500).showSafely(childFragmentManager)

            }
            R.id.iv_help -> {
                WebViewBottomDF.newInstance(Url.getLives("/firestar/wishRankRule"), height = 360).showSafely(childFragmentManager)
            }
        }
    }

    private fun applyGiftResult(gift: RoomWishGiftResult) {

        // Without a tapped slot there is no row to fill.
        if (selectedIndex < 0) {
            return
        }
        // Turns the tapped slot into a real wish in place (isAdd false, isEdit true) and refreshes
        // just that row.
        val update = wishGifts[selectedIndex]
        update.nWid = gift.nWid
        update.giftId = gift.giftId
        update.giftNum = gift.giftNum
        update.thanks = gift.thanks
        update.isAdd = false
        update.isEdit = true
        adapter?.notifyItemChanged(selectedIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(roomMsg: EventLiveRoomMsg) {
        // Only 2180 is handled, and it is filtered by anchor id so results for other anchors leave
        // the list untouched.
        when (roomMsg.msgType) {
            2180 -> {
                val gift = roomMsg.msgContent as RoomWishGiftResult
                if (gift.anchorId == roomVM?.watchAnchorId) {
                    applyGiftResult(gift)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the register call in onViewCreated; otherwise a recreated
        // view would register the same subscriber twice.
        EventBus.getDefault().unregister(this)
    }
}
