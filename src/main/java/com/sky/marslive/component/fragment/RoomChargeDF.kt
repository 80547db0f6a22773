/*
 * Bottom recharge dialog that shows the user's coin balance and a purchasable product list built
 * by GooglePayRechargePresenter. The balance text is written from two sources, the
 * AppUser.liveCash observer and EventLoginCash events from EventBus, so whichever update arrives
 * last is what is shown. EventBus registration starts in onViewCreated and ends in onDestroyView,
 * so events only reach the fragment while its binding and views exist.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.RoomChargeDfBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.busevent.EventLoginCash
import app.gift.mount.MusicManager
import app.room.GooglePayRechargePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ext.ViewUtils

internal class RoomChargeDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: RoomChargeDfBinding
    /**
     * Stays null until onViewCreated, and stays null for good if the fragment has no activity at
     * that point.
     */
    private var chargeHelper: GooglePayRechargePresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.room_charge_df, container, true)
        mBinding.click = this
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so no event is delivered after the view
        // is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(eventLoginCash: EventLoginCash) {
        // EventBus delivers by default on the posting thread, so the text update is moved to the
        // UI thread.
        activity?.runOnUiThread { showCash(eventLoginCash) }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_contact -> {
                // The help center address is read from the switch value APP_HELP_CENTER and opened
                // in WebViewActivity.
                WebViewActivity.startPage(activity, MusicManager.instance
                        .getSwitchValue(SwitchId.APP_HELP_CENTER))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog fills the screen width, is 420 dp tall and sits at the bottom.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(420f))
    }

    private fun setCoinNum(cash: Long) {
        mBinding.coinNum.text = cash.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in onCreate, so showCash never runs before mBinding is set.
        EventBus.getDefault().register(this)
        activity?.let { activity ->
            chargeHelper = GooglePayRechargePresenter(activity)
            chargeHelper?.initBilling()
            chargeHelper?.setupRecyclerView(mBinding.moneyRecyclerView, false)
        }
        // The LiveData pushes its current value on start and every later change, each one
        // overwriting the coin text.
        AppUser.get().liveCash.observe(this) {
            setCoinNum(it)
        }
    }

    private fun showCash(eventLoginCash: EventLoginCash) {
        mBinding.coinNum.text = eventLoginCash.cash.toString()
    }


}
