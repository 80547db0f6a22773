/*
 * Shows the lucky wheel participation record as a dialog. When the view is created, it reads the
 * users from the shared LuckyWheelState instance and sums their ticket counts. It passes the list
 * and the total to LuckyWheelUserListAdapter. If there is a current user, it also fills in that
 * user's ticket count and percentage share of all tickets.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.LuckyWheelUserListAdapter
import com.sky.marslive.databinding.FragmentLuckyWheelUserRecordDfBinding
import ext.dp2px as dpToPx
import app.util2.StringUtils
import app.gift.mount.LuckyWheelState

/**
 * 幸运大转盘参与记录
 *
 */
class LuckyWheelUserRecordDF : AppBaseDF() {

    private lateinit var binding: FragmentLuckyWheelUserRecordDfBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_wheel_user_record_df, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window size is applied in onStart, centered at 300 by 423 dp converted to pixels.
        setWindowLayout(Gravity.CENTER, dpToPx(300f), dpToPx(423f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val users = LuckyWheelState.instance.users
        var totalTickets = 0L
        for ( u in users){
            totalTickets += u.ticketNum
        }
        val adapter = LuckyWheelUserListAdapter(users, totalTickets)
        binding.recyclerView.adapter = adapter

        LuckyWheelState.instance.getCurrentUser()?.let {
            binding.tvNumMe.text = it.ticketNum.toString()
            // A zero total would divide by zero, so the odds label is left unchanged then. For
            // example, 3 tickets out of a total of 12 gives 3 * 100.0 / 12 = 25.0, which is
            // formatted and then given a "%" suffix.
            if (totalTickets > 0) {
                binding.tvOddsMe.text = StringUtils.formatDecimal(it.ticketNum * 100.0 / totalTickets) + "%"
            }
        }
    }
}
