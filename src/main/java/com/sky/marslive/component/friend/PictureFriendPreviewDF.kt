/*
 * Shows a full-screen, horizontally paged preview of a friend post's pictures, opened at a given
 * index, and closes when any page is tapped. When the post belongs to another user, is paid and is
 * not yet bought, the pager gets a locked adapter and two unlock buttons are wired. One button
 * asks for confirmation through PicturePayDF before paying, and the other pays at once. Each
 * successful payment unlocks that same adapter, hides the unlock layout and posts
 * EventFriendUpdate with the post's mid. newInstance stores the list, the FriendInfo and the
 * position under the keys that onViewCreated reads back.
 */
package com.sky.marslive.component.friend

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.PictureFriendPreviewAdapter
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.databinding.DialogPictureFriendPreviewBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.busevent.EventFriendUpdate
import ext.launchSafely as launch
import ext.setVisible
import ext.handleError as showError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import app.util2.AppUtils

class PictureFriendPreviewDF : AppBaseDF() {

    /**
     * Set in onCreateView and used later by the pay callbacks, so it must not be read before the
     * view exists.
     */
    private lateinit var binding: DialogPictureFriendPreviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_picture_friend_preview, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Centers the dialog and asks for match-parent width and height so the pager covers the
        // whole screen.
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the method returns early, and no pager or unlock handlers are set up.
        val arguments = arguments ?: return
        val pictureList = arguments.getParcelableArrayList<Parcelable>("picList")
        val friendInfo = arguments.getParcelable<FriendInfo>("info")
        // Starts unlocked and may be replaced just below, before the pager or any click handler
        // captures it, so the pager and both pay callbacks end up sharing one instance.
        var adapter = PictureFriendPreviewAdapter(false)
        // A null or empty list skips everything, including the lock check, and leaves the pager
        // unconfigured.
        if(AppUtils.isListNotEmpty(pictureList)){
            // Another user's paid pictures that have not been bought yet stay locked
            if(friendInfo != null && friendInfo.useridx != AppUser.get().idx && friendInfo.isPay == 1 && friendInfo.isBought == 0){
                adapter = PictureFriendPreviewAdapter(true)
                // When the current user's level is 130 the unlock layout stays hidden, but the
                // pictures still go to the locked adapter.
                if(AppUser.get().level != 130){
                    binding.layoutUnlock.setVisible(true)
                }
                // For example, a payCoin of 50 becomes "50". That string fills the unlock message
                // and is also passed as the confirmation dialog's message.
                val payCoin = friendInfo.payCoin.toString()
                binding.tvUnlockMsg.text = BaseApp.instance.getString(R.string.friend_lock_pay_msg, payCoin)
                binding.layoutPay.setOnClickListener { view ->
                    val dialog = PicturePayDF.newInstance(payCoin)
                    // Only BUTTON_POSITIVE starts the payment; a cancel just closes the dialog.
                    dialog.setConfirmListener { which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The coroutine is tied to the view's lifecycle, so collection stops
                            // if the view is destroyed, and any failure goes to showError.
                            viewLifecycleOwner.lifecycleScope.launch({
                                ReHttpHelper.friendPrivatePay(friendInfo.mid)
                                    .flowOn(Dispatchers.IO)
                                    .collect {
                                        // Runs for each emitted result on the collector's context,
                                        // after the request itself ran on Dispatchers.IO.
                                        adapter.setFriendMode(false)
                                        binding.layoutUnlock.setVisible(false)
                                        EventBus.getDefault().post(EventFriendUpdate(friendInfo.mid))
                                        // Of the two pay paths, only the confirmed one calls
                                        // updateCash4Charge.
                                        AppSocketHelper.getInstance().updateCash4Charge()
                                    }
                            }, { showError(it) })
                        }
                    }
                    dialog.showSafely(childFragmentManager)
                }
                // Pays straight away with no confirmation dialog, passing true as the second
                // argument.
                binding.layoutPayCard.setOnClickListener { v ->
                    viewLifecycleOwner.lifecycleScope.launch({
                        ReHttpHelper.friendPrivatePay(friendInfo.mid, true)
                            .flowOn(Dispatchers.IO)
                            .collect {
                                adapter.setFriendMode(false)
                                binding.layoutUnlock.setVisible(false)
                                EventBus.getDefault().post(EventFriendUpdate(friendInfo.mid))
                            }
                    }, { showError(it) })
                }
            }
            // create(pictureList) ends the builder chain, and setCurrentItem runs only after it so
            // that the pages already exist.
            binding.recyclerPictures.setAutoPlay(false)
                .setLifecycleRegistry(lifecycle)
                .setPageStyle(ViewPager2.ORIENTATION_HORIZONTAL)
                .setIndicatorStyle(0)
                .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_4), resources.getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderColor(ContextCompat.getColor(requireActivity(), R.color.white_50), ContextCompat.getColor(requireActivity(), R.color.grey_66))
                .setIndicatorGravity(0)
                .setAdapter(adapter)
                .setOnPageClickListener { view, position ->
                    dismiss()
                }
                .create(pictureList)
            // If "position" is missing, the pager opens at the first page.
            binding.recyclerPictures.setCurrentItem(arguments.getInt("position", 0))
        }
    }

    companion object {
        /**
         * The keys "picList", "info" and "position" must match the ones read in onViewCreated.
         */
        fun newInstance(picList: ArrayList<out Parcelable>, position: Int, friendInfo: FriendInfo): PictureFriendPreviewDF {
            val fragment = PictureFriendPreviewDF()
            val bundle = Bundle()
            bundle.putParcelableArrayList("picList", picList)
            bundle.putParcelable("info", friendInfo)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

}
