/*
 * Shows a centered dialog that loads app detection data for the index passed under "dialog_idx"
 * and writes it into text fields. onCreate reads the index, onCreateView inflates the binding, and
 * onViewCreated wires the close button and starts the load. onStart then sizes the window. The flv
 * field can be tapped to copy its text to the clipboard.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import ext.ViewUtils
import app.util.ToastUtils
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.ViewSupertubeKitBinding
import com.sky.marslive.framework.network.ReHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * 超级工具对话框
 * 显示超级工具相关信息和操作按钮
 */
class SuperToolDF : AppBaseDF() {

    private lateinit var binding: ViewSupertubeKitBinding
    /**
     * Bundle.getLong returns 0 when the key is absent, and 0 also remains when there are no
     * arguments at all.
     */
    private var dialogIdx: Long = 0

    companion object {
        /**
         * Converted to pixels in onStart, so a width of 320 dp becomes 960 px at density 3.
         */
        private const val DIALOG_WIDTH = 320f // dp
    }

    // 加载应用检测信息并展示
    private fun observeDetection() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed; the
        // second block only shows a failure toast.
        ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
            // flowOn moves only the upstream request to IO, while this collect block runs in the
            // lifecycle scope's main dispatcher, where binding views may be touched.
            ReHttpHelper.getAppDetection(dialogIdx).flowOn(Dispatchers.IO).collect {
                binding.addTime.text = it.addTime
                binding.appInfo.text = it.appInfo
                binding.devType.text = it.devType
                binding.deviceModel.text = it.deviceModel
                binding.deviceUserNum.text = it.deviceUserNum
                binding.giftRoomNum.text = it.giftRoomNum
                binding.invitedNum.text = it.invitedNum
                binding.lastLoginTime.text = it.lastLoginTime
                binding.flv.text = it.flv
                // The listener is set again on every emission and reads the field's text at click
                // time, so it copies the latest value.
                binding.flv.setOnClickListener {
                    val activity= requireActivity()
                    // The success toast appears only when copyText reports true.
                    if (DensityUtil.copyText(activity,binding.flv.text.toString())){
                        ToastUtils.showTextToast("复制成功")
                    }

                }
            }
        }, {
            ToastUtils.showTextToast("加载失败")
        })
    }

    // 处理关闭按钮点击事件
    private fun onCloseClicked(view: View) {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传递的参数
        arguments?.let { bundle ->
            dialogIdx = bundle.getLong("dialog_idx")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate<ViewSupertubeKitBinding>(
            inflater,
            R.layout.view_supertube_kit,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置对话框窗口参数
        setWindowLayout(Gravity.CENTER, ViewUtils.dpToPx(DIALOG_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeTv.setOnClickListener {
            onCloseClicked(it)
        }
        // Called after the binding exists, because the collector writes into binding fields.
        observeDetection()
    }
}
