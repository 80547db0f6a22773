/*
 * Binds audience rows in a live room: avatar with a head frame, name, grade, sex icon and an
 * optional short-ID badge. Each bind sets every one of these views, including hiding the frame or
 * badge and stopping the badge animation, so a reused row does not keep another user's state. The
 * class is open so the VIP list can reuse this binding and then restyle it.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRoomUserAudienceBinding
import com.sky.marslive.model.AppLiveUser
import ext.ViewUtils
import app.gift.mount.MountResourceCache
import app.util2.VipLevelResources

open class RoomUserAudienceAdapter(userList: MutableList<AppLiveUser>) : AppBaseAdapter<AppLiveUser, ItemRoomUserAudienceBinding>(userList, R.layout.item_room_user_audience) {

    override fun bindItem(binding: ItemRoomUserAudienceBinding, item: AppLiveUser, position: Int) {

        binding.ivHead.setImage(item.photo)
        //处理头像框
        ViewUtils.setVisible(binding.ivHeadBg, true)
        if (item.headId > 0) {
            //有头像框
            val svgaUrl = MountResourceCache.getInstance()?.getCSvgaByMountId(item.headId)
            // When the frame lookup gives null or empty, the frame view is hidden on this row.
            if (!svgaUrl.isNullOrEmpty()) {
                binding.ivHeadBg.setWebpAnim(svgaUrl)
            } else {
                ViewUtils.setVisible(binding.ivHeadBg, false)
            }
        } else {
            //没有头像框  设置默认vip头像框
            binding.ivHeadBg.setWebpAnim(VipLevelResources.getVipHeaderIcon(item.level))
        }

        binding.tvUserName.text = item.nickname
        binding.gradeLevelView.setGrade(item.level, item.grandLevel)
        binding.ivSex.setImageResource(
            if (item.sex == 1) {
                R.drawable.boy
            } else {
                R.drawable.girl
            }
        )
        binding.gradeLevelView.setPotential(item.newGrowUser == 1)

        //靓号的处理
        if (item.shortIdx > 0) {

            //3位靓号 前面补0
            if (item.shortIdx.toString().length == 3) {
                // A three-digit short ID gets one leading zero, so 123 becomes 0123; other
                // lengths, such as 5 or 4567, show unchanged.
                binding.tvShortIdx.text = "0${item.shortIdx}"
            } else {
                binding.tvShortIdx.text = "${item.shortIdx}"
            }
            binding.ivShortBgWebp.setWebpAnim(R.drawable.img_short_bg)
            ViewUtils.setVisible(binding.layoutShortIdx, true)

        } else {
            ViewUtils.setVisible(binding.layoutShortIdx, false)
            binding.ivShortBgWebp.stopWebpAnim()
        }
    }
}
