/*
 * Shows a dialog where the user picks exactly two rewards from the current user's inspirit config
 * and submits them. On view creation it records the current time and may play an opening
 * animation. It then marks each config item whose prizeId appears in the stored comma-separated
 * rewardIds, and binds the items to an adapter whose clicks go through toggleSelection.
 * selectedItems is the shared state: rewardIds seeds it, toggles change it, and the submit button
 * reads it. Submitting sends the joined ids, copies the returned rewardIds back into AppUser,
 * opens the recharge page and dismisses.
 */
package com.sky.marslive.component.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import listener.SelectListener
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.ChargeBoxContentAdapter
import com.sky.marslive.databinding.DialogChargeBoxOpenedBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.InspiritInfo
import ext.dp2px
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.room.RechargeHelper
import app.util2.MmkvStore
import app.util.ToastUtils

class ChargeBoxOpenedDF : AppBaseDF(), View.OnClickListener {
    companion object {
        /**
         * The type is stored in the arguments; onViewCreated plays the opening animation only when
         * it is 0, so any other value shows the box without it.
         */
        fun newInstance(type: Int): ChargeBoxOpenedDF {
            val dialog = ChargeBoxOpenedDF()
            val args = Bundle()
            args.putInt("type", type)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: DialogChargeBoxOpenedBinding
    /**
     * Holds the items whose isSelect is true; toggleSelection keeps it at two or fewer and the
     * submit button requires exactly two.
     */
    private val selectedItems = mutableListOf<InspiritInfo>()
    /**
     * Set through setCallback and notified with an empty string just before the submit request
     * starts.
     */
    private var callback: SelectListener? = null

    // 箱子展开过程的动画
    private fun startBoxAnimation() {
        // Fade-in and the rotationY spin (0 to 360 and back to 0) both run over the first 500 ms.
        // The scale-up from 0.3 to 1 starts at 500 ms and lasts 800 ms, so the set ends at 1300
        // ms. The overshoot lets the box grow slightly past full size before it settles.
        val animatorSet = AnimatorSet()

        val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(binding.layoutBox, "alpha", 0f, 1f)
        fadeIn.setDuration(500)

        val rotation: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.layoutBox, "rotationY", 0f, 360f, 0f)
        rotation.setDuration(500)

        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.layoutBox, "scaleX", 0.3f, 1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.layoutBox, "scaleY", 0.3f, 1f)

        scaleX.setInterpolator(OvershootInterpolator())
        scaleY.setInterpolator(OvershootInterpolator())

        scaleX.setStartDelay(500)
        scaleY.setStartDelay(500)
        scaleX.setDuration(800)
        scaleY.setDuration(800)

        animatorSet.playTogether(fadeIn, rotation, scaleX, scaleY)
        animatorSet.start()
    }

    // 设置奖励布
    private fun setRabbonImage(dialog: ChargeBoxOpenedDF) {
        dialog.binding.ivRabbon.loadWebpAnim(R.drawable.recharge_rabbon, 1)
    }

    private fun showOpenAnimation() {
        binding.ivLight.loadWebpAnim(R.drawable.recharge_light, 1)
        // The ribbon starts 600 ms later, just after the box has finished fading in and spinning.
        binding.ivRabbon.postDelayed({ setRabbonImage(this@ChargeBoxOpenedDF) }, 600)

        // 启动箱子展开的动画
        startBoxAnimation()
    }

    /**
     * Example: with two items already selected, tapping a third unselected item fails the check
     * below and nothing changes. Tapping one of the two selected items deselects it and drops the
     * list to one.
     */
    private fun toggleSelection(
        dialog: ChargeBoxOpenedDF,
        adapter: ChargeBoxContentAdapter,
        parent: ViewGroup?,
        itemConvertView: View?,
        item: InspiritInfo,
        position: Int
    ) {
        // 只有在未选中时才检查是否已有2个选中
        if (item.isSelect || (dialog.selectedItems.size != 2)) {
            // 切换当前项的选中状态
            item.isSelect = !item.isSelect
            // 刷新当前item的UI
            adapter.notifyItemChanged(position)

            // The list is updated after the flag flips so it mirrors isSelect; remove finds the
            // entry through equals.
            if (item.isSelect) {
                dialog.selectedItems.add(item)
            } else {
                dialog.selectedItems.remove(item)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_box_close -> dismiss()
            R.id.iv_box_open2 -> {
                // With fewer than two picks a toast is shown and no request is sent.
                if (selectedItems.size != 2) {
                    ToastUtils.showResToast(R.string.charge_box_tip)
                    return
                }

                // Example: selected prizeIds 3 and 7 join to "3,7".
                val ids = selectedItems.joinToString(",") {
                    if (it.isSelect) it.prizeId.toString() else ""
                }

                callback?.onSelected("")

                viewLifecycleOwner.lifecycleScope.launchSafely(
                    {
                        ReHttpHelper.selectInspiritInfo(ids)
                            .flowOn(Dispatchers.IO)
                            .collect {
                                val userInfo = AppUser.get().inspiritInfo
                                // Saving the returned rewardIds makes a reopened dialog pre-select
                                // these prizes and lets the receive dialog list them.
                                userInfo?.info?.rewardIds = it.rewardIds

                                activity?.let { RechargeHelper.obtain().openRechargePage(it) }
                                dismiss()
                            }
                    },
                    {
                        // The second block repeats the navigation and dismissal but leaves
                        // rewardIds unchanged.
                        activity?.let { RechargeHelper.obtain().openRechargePage(it) }
                        dismiss()
                    },
                    {}
                )

            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_charge_box_opened,
            container, false
        )
        binding.setClick(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 记录更新时间
        MmkvStore.putLong2("inspirit_box_time", System.currentTimeMillis())

        // type is null when no arguments were set, and a null type also skips the animation.
        val type = arguments?.getInt("type")
        if (type == 0) {
            // Starting at 0.3 keeps the box at the scale animators' start size during their 500 ms
            // delay, so it never flashes at full size first.
            binding.layoutBox.setScaleX(0.3f)
            binding.layoutBox.setScaleY(0.3f)
            showOpenAnimation()
        }

        val info = AppUser.get().inspiritInfo

        info?.let { inspiritInfo ->
            binding.ivSelectTitle.setText(inspiritInfo.info?.content)
            val items = inspiritInfo.config
            if (null != items) {
                // Cleared before reseeding so that a recreated view does not keep entries from an
                // earlier one.
                selectedItems.clear()

                items.forEach {
                    // Example: rewardIds "3,7" splits to ["3","7"], so an item with prizeId 7
                    // starts selected. Ids are compared as strings, and a null rewardIds leaves
                    // every item unselected.
                    val prizeIds = inspiritInfo.info?.rewardIds?.split(",")

                    if (prizeIds?.contains(it.prizeId.toString()) == true) {
                        it.isSelect = true
                        selectedItems.add(it)
                    } else {
                        it.isSelect = false
                    }
                }

                val adapter = ChargeBoxContentAdapter(items)

                binding.recyclerContent.adapter = adapter

                // The item is cast to InspiritInfo; its position lets toggleSelection refresh only
                // that row.
                adapter.setItemClickListener { parent, itemConvertView, item, position ->
                    toggleSelection(
                        this,
                        adapter,
                        parent,
                        itemConvertView,
                        item as InspiritInfo,
                        position
                    )
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Full width and a fixed height of 451 dp converted to pixels, centred.
        setWindowLayout(
            Gravity.CENTER,
            LinearLayout.LayoutParams.MATCH_PARENT,
            dp2px(451f)
        )
    }

    fun setCallback(callback: SelectListener?) {
        this.callback = callback
    }
}
