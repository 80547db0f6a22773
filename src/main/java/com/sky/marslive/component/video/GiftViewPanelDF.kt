/*
 * A bottom-docked gift dialog that sends a chosen gift to one of two live users. create() puts
 * both users into the argument Bundle. onViewCreated reads them back and makes the other user the
 * first recipient. It also registers this dialog as the panel's click listener and keeps the
 * panel's balance in step with the user's live cash. onUserSelected swaps the recipient between
 * the two users, and onGiftSend sends to whichever one is current, so a panel built without
 * arguments gets no recipient or listener.
 */
package com.sky.marslive.component.video

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.databinding.GiftViewDfBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import gift.GiftPanelClickListener
import app.room.RechargeHelper

/**
 * 礼物面板
 */
class GiftViewPanelDF : AppBaseDF(), GiftPanelClickListener {

    private var toUserSelf: AppLiveUser? = null
    private var toUserOther: AppLiveUser? = null
    private var currentToUser: AppLiveUser?= null
    private lateinit var mBinding: GiftViewDfBinding
    /**
     * A null box sends nothing. The recipient's idx is passed both as the second and as the last
     * argument, and a giftType of 0 is turned into true for the boolean argument.
     */
    override fun onGiftSend(box: AppBox?) {

        if(box!=null) {

            AppSocketHelper.getInstance().sendGiftCall(
                0,
                currentToUser!!.idx,
                currentToUser!!.nickname,
                currentToUser!!.photo,
                box.giftId,
                box.count,
                box.name,
                box.icon,
                box.giftType==0,
                currentToUser!!.idx
            )

        }


    }

    override fun onGiftPreview(box: AppBox?) {

    }

    override fun onUserSelected(user: AppLiveUser?) {

        // Selecting the other user switches the recipient back to the own side, and vice versa
        if(user?.idx==toUserOther?.idx){
            // The panel's displayed recipient and currentToUser are changed together, so the next
            // onGiftSend goes to the user shown here.
            mBinding.roomGiftView.setToUser(toUserSelf!!)
            this.currentToUser = toUserSelf
        }else{
            mBinding.roomGiftView.setToUser(toUserOther!!)
            this.currentToUser = toUserOther
        }

    }

    override fun onRechargeClick() {

        // When the fragment has no activity, no recharge dialog is shown.
        activity?.let { RechargeHelper.obtain().showRechargeDialog(it) }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.gift_view_df,container,false)

        return mBinding.root

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and keeps the dialog window at the bottom, full width, with its
        // height wrapping the content.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {

            toUserSelf = it.getSerializable("to_user_self") as AppLiveUser?
            toUserOther = it.getSerializable("to_user_other") as AppLiveUser?
            currentToUser = toUserOther

            mBinding.roomGiftView.setToUser(currentToUser!!)
            mBinding.roomGiftView.setGiftPanelClickListener(this)

            // Tied to viewLifecycleOwner, so balance updates stop once the view is destroyed.
            AppUser.get().liveCash.observe(viewLifecycleOwner) {
                mBinding.roomGiftView.setBalance(it)
            }

        }

    }

    companion object Factory {

        /**
         * The two keys written here must match the keys read back in onViewCreated.
         */
        fun create(toUserSelf:AppLiveUser,toUserOther:AppLiveUser): GiftViewPanelDF {

            return GiftViewPanelDF().apply {

                this.arguments = Bundle().apply {

                    this.putSerializable("to_user_self",toUserSelf)
                    this.putSerializable("to_user_other",toUserOther)

                }

            }
            
        }
        
    }
    
}
