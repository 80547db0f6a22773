/*
 * Shows fixed time choices in a bottom dialog. Picking one stores it as an integer in
 * selectedValue and closes the dialog. Any view wired through the binding's click handler closes
 * it with no change, leaving either 30 or the previous pick.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.frame.adapter.OnItemClickAdapter
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.TimeSelectAdapter
import com.sky.marslive.databinding.DialogTurnLuckyTimeSelectorBinding

class TurnLuckyTimeSelectDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogTurnLuckyTimeSelectorBinding

    /**
     * Only a list item sets it, so it is always one of 120, 60, 30, 20 or 10, and stays 30 if
     * nothing was picked.
     */
    var selectedValue = 30
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_turn_lucky_time_selector, container, false)
        mBinding.setClick(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = listOf(*arrayOf("120", "60", "30", "20", "10"))
        val adapter: OnItemClickAdapter<String, *> = TimeSelectAdapter(list.toMutableList())
        mBinding.recyclerView.setAdapter(adapter)

        adapter.setItemClickListener { viewGroup, view, s, position ->
            selectedValue = s.toInt()
            dismiss()
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
