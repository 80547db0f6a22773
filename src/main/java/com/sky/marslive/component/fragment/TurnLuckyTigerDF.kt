/*
 * Hosts a lucky-draw panel in a centered, wrap-content dialog with a transparent, title-less
 * window that ignores outside touches. The panel's listener drives the rest. A result opens the
 * result dialog and then dismisses this one, and closing records the close time before dismissing.
 */
package com.sky.marslive.component.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.util2.MmkvStore
import vb.LuckyPanelListener
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogLuckyMonkeyBinding
import com.sky.marslive.model.LuckDrawResult

/**
 * 转大盘弹窗
 */
class TurnLuckyTigerDF : AppBaseDF() {
    private lateinit var binding: DialogLuckyMonkeyBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        //  设置背景透明
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lucky_monkey, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置居中显示、自适应内容大小
        setWindowLayout(
            Gravity.CENTER,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置监听器
        binding.luckyPanel.setListener(object : LuckyPanelListener {
            override fun onResult(result: LuckDrawResult) {
                // If the fragment is already detached, activity is null and the result dialog is
                // skipped, but dismiss still runs.
                activity?.let { TurnLuckyTigerResultDF.newInstance(result,true).showSafely(it.supportFragmentManager)  }
                dismiss()
            }

            override fun onClose() {
                // The close time is saved as epoch milliseconds under this key.
                MmkvStore.putLong2("lucky_draw_close_time", System.currentTimeMillis())
                dismiss()
            }
        })
    }
}
