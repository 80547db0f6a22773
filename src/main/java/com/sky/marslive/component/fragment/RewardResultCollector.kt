/*
 * A collector reacts to each value emitted by the open-box request and ignores the value's
 * content. For each value it shows a success toast, asks the socket helper to update cash, and
 * dismisses the result dialog.
 */
package com.sky.marslive.component.fragment

import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.framework.http.AppSocketHelper
import kotlinx.coroutines.flow.FlowCollector

internal class RewardResultCollector(private val df: GameRewardResultDF) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ToastUtils.showResToast(R.string.receive_sucess)
        AppSocketHelper.getInstance().updateCash4Charge()
        df.dismiss()
    }
}
