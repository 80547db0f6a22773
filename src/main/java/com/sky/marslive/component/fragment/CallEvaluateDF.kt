/*
 * Rating dialog shown after a call: the user picks one to three labels and a star score, then
 * submits a rating for the other user. Label chips are built in onViewCreated from a cached list,
 * and each chip is tagged with its id. Every chip click goes through onClick, as the two button
 * taps do, and it toggles both the chip's selection and the selectedLabelIds set. Submitting reads
 * the target user from the fragment arguments and sends the request in the view lifecycle scope,
 * so the request is cancelled if the view is destroyed.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.gift.mount.SeatListCache
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.DialogCallEvaluateBinding
import com.sky.marslive.framework.network.ReHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import app.util.ToastUtils
import ext.dp2px as dpToPx
import ext.launchSafely as launchCatching

class CallEvaluateDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogCallEvaluateBinding

    /**
     * Ids of the chips currently selected. It is kept in step with each chip's selected state and
     * capped at three.
     */
    private val selectedLabelIds = HashSet<Int>()

    companion object {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_submit -> {
                val arguments = arguments
                if (arguments != null) {
                    // Nothing is sent unless at least one label is chosen; otherwise a toast
                    // explains the limit.
                    if (selectedLabelIds.size == 0) {
                        ToastUtils.showResToast(R.string.last_selected_limit)
                        return
                    }

                    selectedLabelIds.joinToString(",")
                    val percentage = mBinding.layoutEvaluateStar.scoreValue
                    val toUserId = arguments.getLong("to_user_other", 0L)
                    val orderId = arguments.getInt("order_id")
                    // A missing or zero target id makes the submit tap do nothing and leaves the
                    // dialog open.
                    if (toUserId != 0L) {
                        viewLifecycleOwner.lifecycleScope.launchCatching({
                            ReHttpHelper
                                .saveEvaluate(toUserId, percentage)
                                .flowOn(Dispatchers.IO)
                                .onCompletion {
                                    // onCompletion runs whether the request succeeds or fails, so
                                    // the dialog closes in both cases. The second block passed to
                                    // launchCatching shows the failure toast.
                                    dismiss()
                                }
                                .collect {
                                    ToastUtils.showResToast(R.string.evaluate_suucess)
                                }
                        }, {
                            ToastUtils.showResToast(R.string.evaluate_fail)
                        })
                    }
                }
            }
        }

        (v.tag as? Int).let { labelId ->
            if (labelId == null || labelId < 0) return
            // Button taps also fall through to here; a view whose tag is not a non-negative Int
            // ends the click. A fourth pick is refused with a toast: with ids 1, 4 and 7 selected,
            // tapping 9 leaves the set unchanged, while tapping 4 deselects it.
            if (selectedLabelIds.contains(labelId)) {
                v.setSelected(false)
                selectedLabelIds.remove(labelId)
            } else {
                if (selectedLabelIds.size >= 3) {
                    ToastUtils.showResToast(R.string.mast_selected_limit)
                } else {
                    v.setSelected(true)
                    selectedLabelIds.add(/* element = */ labelId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_call_evaluate, container, false)
        mBinding.setClick(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Centres the window at 335 dp wide, with its height following the content.
        this.setWindowLayout(Gravity.CENTER, 335f.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null cached list adds no chips, so submit stays blocked by the at-least-one rule.
        SeatListCache.instance.firstList?.forEach {
            val labelView = TextView(BaseApp.getInstance2())
            labelView.gravity = Gravity.CENTER
            labelView.setPadding(10f.dpToPx(), 3f.dpToPx(), 10f.dpToPx(), 3f.dpToPx())
            labelView.setSingleLine()
            labelView.setBackgroundResource(R.drawable.selector_evaluate_label)
            labelView.textSize = 12f
            labelView.text = it.name
            labelView.setTextAppearance(BaseApp.getInstance2(), R.style.evaluateLable)
            // onClick reads this tag back as the label id.
            labelView.tag = it.id

            labelView.setOnClickListener(this)
            mBinding.lableLayout.addView(labelView)
        }
    }

}
