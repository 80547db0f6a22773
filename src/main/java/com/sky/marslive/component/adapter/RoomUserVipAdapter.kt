/*
 * Reuses the audience row binding for VIP users. After the parent has filled the row, it forces a
 * white name and a one-dp avatar border. Calling super first keeps the base binding and layers the
 * VIP styling on top.
 */
package com.sky.marslive.component.adapter

import androidx.core.content.ContextCompat
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemRoomUserAudienceBinding
import com.sky.marslive.model.AppLiveUser
import ext.ViewUtils

class RoomUserVipAdapter(userList: MutableList<AppLiveUser>) : RoomUserAudienceAdapter(userList) {

     override fun bindItem(binding: ItemRoomUserAudienceBinding, item: AppLiveUser, position: Int) {
        super.bindItem(binding, item, position)
        //VIP 用户名颜色
        binding.tvUserName.setTextColor(ContextCompat.getColor(BaseApp.getInstance2(), R.color.white))
        //VIP用户头像 边框
        binding.ivHead.setBorderWidth(ViewUtils.dpToPx(1f))
        binding.ivHead.setBorderColor(R.color.color_F5C987)

    }

}
