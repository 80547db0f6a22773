/*
 * Binds each RoomAnchor into a hot-anchor card: cover, flag, name, star level, family, viewer
 * count, lock icon, PK or label tag, mount animation and activity icon. Most views are shown or
 * hidden on every bind from the item's own data, so a card does not keep an earlier item's state.
 * homeTab is set from outside through setHomeTab and read while binding, and only tab id 1 shows
 * mount animations.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.databinding.HotAnchorAdapterBinding

import app.gift.mount.MountResourceCache
import app.util2.AppUtils
import app.util2.StringUtils
import app.util2.StringUtils2

import ext.ViewUtils

/**
 * 热门主播列表
 *
 */
class HotAnchorAdapter(roomAnchors: List<RoomAnchor>) :
    AppBaseAdapter<RoomAnchor, HotAnchorAdapterBinding>(roomAnchors, R.layout.hot_anchor_adapter) {
    /**
     * Null until setHomeTab is called, which keeps mount animations off.
     */
    private var homeTab: HomeTabItem? = null

    override fun bindItem(binding: HotAnchorAdapterBinding, item: RoomAnchor, position: Int) {
        binding.sdAnchorCover.setImage(item.bigPic)
        binding.ivNativeFlag.setImage(item.nationFlag)
        ViewUtils.setVisible(binding.ivNativeFlag, StringUtils2.isNotEmpty(item.nationFlag)) //国旗显示
        ViewUtils.setVisible(binding.tvAnchorFlag, 1 == item.newFlag) //最新主播显示

        binding.tvNickname.setText(item.anchorName)
        binding.layoutAnchorStar.setValue(item.starLevel)
        binding.tvFamily.text = item.familyName
        ViewUtils.setVisible(binding.tvFamily, StringUtils2.isNotEmpty(item.familyName)) //显示家族

        // totalNum is converted to Long before formatCountOneDecimal formats it.
        binding.tvViewNum.text = StringUtils.formatCountOneDecimal(item.totalNum.toLong())

        // The lock shows only for roomType 2, and a gift type of 2 swaps in the guard lock image
        // instead of the plain one.
        ViewUtils.setVisible(binding.ivRoomLock, 2 == item.roomType)
        if (item.getGiftType() == 2) {
            binding.ivRoomLock.setImageResource(R.drawable.icon_room_type_lock_guard)
        } else {
            binding.ivRoomLock.setImageResource(R.drawable.icon_room_type_lock)
        }

        if (item.adInfo != null) { //如果是广告位 观看人数和星级隐藏
            ViewUtils.setVisible(binding.tvViewNum, false)
            ViewUtils.setVisible(binding.layoutAnchorStar, false)
        } else {
            ViewUtils.setVisible(binding.tvViewNum, true)
            ViewUtils.setVisible(binding.layoutAnchorStar, true)
        }

        // A PK room shows the PK tag and hides the label. Otherwise the label appears only when
        // labelVo exists, and an empty name clears the text but still loads the icon.
        if (item.isPk == 1) {
            ViewUtils.setVisible(binding.ivPkTag, true)
            ViewUtils.setVisible(binding.layoutLabel, false)
        } else {
            ViewUtils.setVisible(binding.ivPkTag, false)

            //主播标签名称
            ViewUtils.setVisible(binding.layoutLabel, item.labelVo != null)
            val labelVo = item.labelVo
            if (labelVo != null) {
                if (AppUtils.isCharSequenceNotEmpty(labelVo.labelName)) {
                    binding.tvLabel.text = labelVo.labelName
                    binding.ivLabelBg.setImage(labelVo.icon)
                } else {
                    binding.tvLabel.text = ""
                    binding.ivLabelBg.setImage(labelVo.icon)
                }
            }
        }
        // Hidden first, then shown only when tab 1 is set and the cache holds an animation URL for
        // this anchor's userIdx.
        ViewUtils.setVisible(binding.ivHotDress, false) //坐骑显示
        if (homeTab != null) {
            if (homeTab != null && homeTab!!.tabId == 1) {
                val mountCache = MountResourceCache.getInstance()
                if (mountCache != null) {
                    val mountAnimUrl = mountCache.getCSvgaByUserId(item.userIdx)
                    if (mountAnimUrl != null) {
                        ViewUtils.setVisible(binding.ivHotDress, true) //坐骑显示
                        binding.ivHotDress.setWebpAnim(mountAnimUrl)
                    }
                }
            }
        }

        //显示活动类型
        when (item.gameid) {
            // gameid 1 and 2 pick their activity icons, and any other value sets resource 0 so no
            // icon shows.
            1 -> binding.ivActiveIcon.setImageResource(R.mipmap.icon_red_packet_hot)
            2 -> binding.ivActiveIcon.setImageResource(R.mipmap.icon_turn_lucky_hot)
            else -> binding.ivActiveIcon.setImageResource(0)
        }
    }

    fun setHomeTab(homeTab: HomeTabItem?) {
        this.homeTab = homeTab
    }
}
