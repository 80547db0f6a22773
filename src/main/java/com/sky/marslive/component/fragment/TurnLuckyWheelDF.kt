/*
 * Hosts the lucky wheel panel in a centered dialog and routes the panel's help, record and close
 * callbacks to child dialogs or to dismissal. It watches the wheel state for new results and
 * closes with an error toast when a result has no valid user index. It also hands the panel the
 * watched anchor id from the activity's room view model.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogTurnLuckyWheelBinding
import app.util.ToastUtils.showResToast
import app.gift.mount.LuckyWheelState
import vb.LuckyPanelListener

class TurnLuckyWheelDF : AppBaseDF() {

    private lateinit var mBinding: DialogTurnLuckyWheelBinding
    private var roomVm: RoomVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_turn_lucky_wheel, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomVm = getActivityVM(RoomVM::class.java)
        // The help and record dialogs open on the child fragment manager, so they are owned by
        // this dialog.
        mBinding.luckyPanel.onAttachedOwner(activity, object : LuckyPanelListener {
            override fun onHelp() {
                LuckyWheelHelpWebFt().showSafely(childFragmentManager)
            }

            override fun onRecord() {
                LuckyWheelUserRecordDF().showSafely(childFragmentManager)
            }

            override fun onClose() {
                this@TurnLuckyWheelDF.dismiss()
            }
        })
        // The result stream comes from LuckyWheelState.instance rather than from this dialog, so
        // any result posted there reaches this observer while the view is alive.
        val resultLiveData = LuckyWheelState.instance.resultLiveData
        // LiveData hands an active observer its latest value. The result held before this
        // dialog opened is therefore skipped.
        val staleResult = resultLiveData.value
        resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null && result !== staleResult) {
                val userIdx = result.userIdx
                // A zero or negative user index counts as failure: the panel is stopped before the
                // toast and the dismissal. Valid results are left for the panel to handle.
                if (userIdx <= 0) {
                    mBinding.luckyPanel.setStop(true)
                    showResToast(R.string.lucky_wheel_open_error)
                    dismiss()
                }
            }
        }
        // The watched anchor id is read once, not observed, so a later change doesn't reach the
        // panel.
        roomVm?.let {
            mBinding.luckyPanel.setData(it.watchAnchorId)
        }
    }
}
