/*
 * Binds call evaluation rows with reviewer photo, name, time, score text, score widget and one
 * rounded tag per label. Tag views are created in code on each bind, so the label container is
 * emptied first and rebuilt from labelConfigs.
 */
package com.sky.marslive.component.adapter

import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.view.RoundTextView
import com.sky.marslive.databinding.ItemChatEvaluateBinding
import com.sky.marslive.model.EvaluateInfo
import ext.ViewUtils
import app.util2.AppUtils

class CallEvaluateAdapter(list: MutableList<EvaluateInfo>?, layoutId: Int) : AppBaseAdapter<EvaluateInfo, ItemChatEvaluateBinding>(list, layoutId) {

    override fun bindItem(binding: ItemChatEvaluateBinding, item: EvaluateInfo, position: Int) {
        binding.ivHead.setImage(item.photo)
        binding.tvName.text = item.userName
        binding.tvTime.text = item.addTime
        binding.tvScore.text = BaseApp.getInstance().getString(R.string.score_value, item.score)
        binding.scoreLayout.setValue(item.score)
        //重新绑定标签
        binding.lableLayout.removeAllViews()
        // A null labelConfigs leaves the container empty.
        item.labelConfigs?.let {
            for (label in it) {
                val textView = RoundTextView(BaseApp.getInstance())
                textView.setGravity(Gravity.CENTER)
                // Padding is 10dp horizontal and 3dp vertical, converted to pixels.
                textView.setPadding(ViewUtils.dpToPx(10f), ViewUtils.dpToPx(3f), ViewUtils.dpToPx(10f), ViewUtils.dpToPx(3f))
                textView.setSingleLine()
                // An empty bgColor falls back to a fixed color. A non-empty value that
                // Color.parseColor cannot read throws IllegalArgumentException.
                if (AppUtils.isCharSequenceNotEmpty(label.bgColor)) {
                    textView.setBackgroungColor(Color.parseColor(label.bgColor))
                } else {
                    textView.setBackgroungColor(Color.parseColor("#999999"))
                }
                textView.setTextSize(11f)
                textView.text = label.name
                textView.setTextColor(ContextCompat.getColor(BaseApp.getInstance(),R.color.white))
                binding.lableLayout.addView(textView)
            }
        }
    }
}
