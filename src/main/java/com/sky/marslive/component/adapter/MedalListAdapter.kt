/*
 * Binds medals as an icon plus a name, drawing the icon in full color when the medal's useridx is
 * positive and in grayscale when it is zero or below.
 */
package com.sky.marslive.component.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemMedalBinding
import com.sky.marslive.model.Medal

class MedalListAdapter(medalList: MutableList<Medal>) :
    AppBaseAdapter<Medal, ItemMedalBinding>(medalList, R.layout.item_medal) {

    override fun bindItem(binding: ItemMedalBinding, medal: Medal, position: Int) {
        if(medal.useridx > 0){
            binding.ivMedal.setImage(medal.icon)
            // Clearing the filter is needed because rows are recycled: a view that last showed a
            // grayscale medal would otherwise keep its filter.
            binding.ivMedal.clearColorFilter()
        }else{
            binding.ivMedal.setImage(medal.icon)
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0F)//将饱和度设为0，变成黑白 ， 也可以改变色彩数组来显示不同的颜色模式
            //获取颜色过滤矩阵
            val filter = ColorMatrixColorFilter(colorMatrix)
            //为ImageView设置颜色过滤矩阵
            binding.ivMedal.colorFilter = filter
        }
        binding.tvMedalName.text = medal.medalName
    }
}
