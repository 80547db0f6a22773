/*
 * Bottom dialog, 413dp tall, that lists lucky wheel records fetched once its view exists. The
 * request runs as a flow in the view lifecycle scope, so it stops when the view is destroyed. Each
 * emitted list replaces the adapter. Tapping a record opens that winner's user detail page, and
 * the close icon dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.LuckyWheelRecordAdapter
import com.sky.marslive.databinding.DialogTurnLuckySettingRecordBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.LuckyWheelRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import ext.dp2px
import ext.launchSafely

class RoomTurnLuckRecordDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogTurnLuckySettingRecordBinding


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close ->
                dismiss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_turn_lucky_setting_record, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // dp2px turns the fixed 413dp height into pixels for the window layout.
        setWindowLayout(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, dp2px(413))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowOn moves only the upstream request to IO, so collection stays on the calling context
        // and the adapter can be set directly.
        viewLifecycleOwner.lifecycleScope.launchSafely({ ReHttpHelper.getLuckyWheelRecord().flowOn(Dispatchers.IO).collect {
            val adapter = LuckyWheelRecordAdapter(it)
            mBinding.recyclerView.adapter = adapter
            adapter.setItemClickListener { parent, itemView, item, position -> openUserDetail(parent, itemView, item, position) }
        } }, {
        })
    }


    private fun openUserDetail(parent: ViewGroup?, itemView: View, item: LuckyWheelRecord, position: Int) {
        // A record with winUseridx of zero or less opens nothing, and any other passes its id,
        // converted with toInt, to UserDetailActivity.
        if (item.winUseridx > 0) {
            startActivity(UserDetailActivity.buildIntent(requireActivity(), item.winUseridx.toInt()))
        }
    }
}
