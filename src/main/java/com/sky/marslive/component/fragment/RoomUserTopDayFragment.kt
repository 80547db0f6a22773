/*
 * Shows today's fans ranking for the anchor being watched, together with the viewer's own rank and
 * a gift box they can send. onViewCreated points FansRankDataVM at mRoomVM.watchAnchorId,
 * refreshes it and observes listData. Each emission refills rankList, reports totalNum back
 * through mRoomVM.liveTopDayTotal and fills the viewer's row and the gift box. The send button
 * hands that box to the shared action listener and then asks the parent to dismiss.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.http.network.FansRankData
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.RoomUserTopDayAdapter
import com.sky.marslive.component.vm.FansRankDataVM
import com.sky.marslive.databinding.FragmentRoomUserTopDayBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.KickOut
import app.gift.mount.GiftManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomUserTopDayFragment : BaseRoomUserFragment(), View.OnClickListener {

    private lateinit var binding: FragmentRoomUserTopDayBinding

    private lateinit var viewModel: FansRankDataVM

    private var adapter: RoomUserTopDayAdapter? = null
    private var rankList: MutableList<FansRankData> = ArrayList()
    /**
     * Stays null until the first list emission finds a non-empty list of wishable boxes. Until
     * then the send button passes null to sendGift.
     */
    private var shownBox: AppBox? = null

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_gift_send_btn ->{
                // The send button passes the displayed box to sendGift.
                sendGift(shownBox)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_user_top_day, container, false)
        // Binds this fragment as the layout's click handler, so taps on tv_gift_send_btn reach
        // onClick.
        binding.click = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = getActivityVM(FansRankDataVM::class.java)
        // The target id must be set before refresh, because the first load is for this anchor.
        viewModel.targetId = mRoomVM.watchAnchorId
        viewModel.refresh()

        viewModel.listData.observe(viewLifecycleOwner, Observer {

            // totalNum goes to roomVM.liveTopDayTotal, which the parent dialog shows in the first
            // tab's title.
            mRoomVM.liveTopDayTotal.value = (viewModel.totalNum )


            // The adapter is built below around this same list instance. The list is filled in
            // place and notified rather than replaced, so the adapter keeps seeing the data. Each
            // emission replaces the whole contents.
            rankList.clear()
            rankList.addAll(it!!)
            adapter?.notifyDataSetChanged()
            binding.haveData = !rankList.isEmpty()

            val myRankData = viewModel.myRankData

            if (myRankData != null){
                // A rowNo of 0 or less leaves tvTopNum as it was, so an unranked viewer shows no
                // number.
                if (myRankData.rowNo > 0){
                    binding.tvTopNum.text = myRankData.rowNo.toString()
                }
                binding.tvNickName.text = myRankData.myname
                binding.ivHead.setImage(AppUser.get().photo)
                val manager = GiftManager.obtain(BaseApp.getInstance())
                if (manager != null){
                    // Only the first wishable box is shown and kept for sending. The label formats
                    // its name into top_day_gift_label.
                    val list = manager.getWishableBoxes()
                    if (!list.isNullOrEmpty()){
                        shownBox = list[0]
                        binding.ivGiftIcon.setImage(list[0].icon)
                        binding.tvGiftLebelEnd.text = BaseApp.getInstance().getString(R.string.top_day_gift_label,list[0].name)
                    }
                }
            }

        })

        adapter = RoomUserTopDayAdapter(rankList)
        binding.recyclerView.adapter = adapter
        // Scrolling to the end asks the view model for the next page. The result comes back
        // through the listData observer above.
        binding.recyclerView.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // Tapping a row opens the user info dialog for that row's useridx, shown through this
        // fragment's child manager.
        adapter?.setItemClickListener { _, _, fansRankData, _ ->
            UserInfoDialogFragment.createInstance(fansRankData.useridx,true).showSafely(childFragmentManager)
        }

    }

    /**
     * Hands the gift choice to the room and closes the list.
     */
    private fun sendGift(box: AppBox?) {
        // The listener is notified before dismissal, so the room receives the box before the
        // dialog closes.
        userActionListener?.onGiftBoxSelected(box)
        dismissListener?.onDismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(kickOut: KickOut ){
    }

}
