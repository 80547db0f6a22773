/*
 * Binds a list of RoomAnchor rows to two row layouts. Entries whose hotItemType is 1 get a banner
 * row, and all others get an anchor card. getItemViewType picks the view type, and the
 * registrations in init map type 0 to the card layout and type 1 to the banner layout, so the two
 * must stay in step. bindMultiItem tells the rows apart by their binding class. The card fills
 * each view from the anchor fields and resets every optional view on each bind, because rows are
 * recycled. The tab set through setTabItem is shared state that binding reads to decide whether
 * mount animations appear.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.app.frame.adapter.BaseMultiItemAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.HotAnchorAdaterCenterAdsBinding
import com.sky.marslive.databinding.HotAnchorAdapterMarginBinding
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import com.zhpan.bannerview.BannerViewPager
import ext.ViewUtils
import app.util2.StringUtils2
import app.gift.mount.MountResourceCache
import app.util2.AppUtils
import app.util2.StringUtils
import app.room.HomeBannerManager

class HotAnchorCenterAdapter(roomAnchors: MutableList<RoomAnchor>,private var activity: FragmentActivity) : BaseMultiItemAdapter<RoomAnchor>(roomAnchors) {

    /**
     * Null until setTabItem is called; while it is null, or while its tabId is not 1, no mount
     * animation is shown.
     */
    private var tabItem: HomeTabItem?= null

    init {
        registerLayout(0, R.layout.hot_anchor_adapter_margin)
        registerLayout(1, R.layout.hot_anchor_adater_center_ads)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position] as RoomAnchor
        // Any hotItemType other than 1, including 0 or negative values, falls to the card layout
        // (type 0).
        return if(item.hotItemType !=1){
            0
        }else{
            1
        }
    }

    override fun bindMultiItem(binding: ViewDataBinding, item: RoomAnchor, position: Int) {
        // The banner row ignores the item's fields and hands its banner view to HomeBannerManager
        // on every bind.
        if(binding is HotAnchorAdaterCenterAdsBinding){
            //广告
            HomeBannerManager.create2(activity).bind(center = binding.bannerCenter as BannerViewPager<AdInfo>)

        }else if(binding is HotAnchorAdapterMarginBinding){
            binding.sdAnchorCover.setImage(item.bigPic) //主播封面图
            binding.ivNativeFlag.setImage(item.nationFlag)//用户国家国旗图标
            // The flag image is set before the visibility check, so an empty nationFlag only hides
            // the view.
            ViewUtils.setVisible(binding.ivNativeFlag, StringUtils2.isNotEmpty(item.nationFlag))
            ViewUtils.setVisible(binding.tvAnchorFlag, 1 == item.newFlag)
            binding.tvNickname.text = item.anchorName //主播昵称
            binding.layoutAnchorStar.setValue(item.starLevel) //主播星级
            binding.tvFamily.text = item.familyName
            ViewUtils.setVisible(binding.tvFamily, StringUtils2.isNotEmpty(item.familyName))
            //主播人气值
            binding.tvViewNum.text = StringUtils.formatCountOneDecimal(item.totalNum.toLong())
            // The lock shows only for roomType 2; the icon below depends on giftType, where 2
            // selects the guard variant and any other value the plain lock.
            ViewUtils.setVisible(binding.ivRoomLock, 2 == item.roomType)
            if(item.giftType == 2){
                binding.ivRoomLock.setImageResource(R.drawable.icon_room_type_lock_guard)
            }else{
                binding.ivRoomLock.setImageResource(R.drawable.icon_room_type_lock)
            }

            //广告标签
            if(item.adInfo != null){
                // Ad cards hide the popularity count and star level; the else branch switches both
                // back on explicitly, so a recycled row does not keep them hidden.
                ViewUtils.setVisible(binding.tvViewNum,false)//人气值
                ViewUtils.setVisible(binding.layoutAnchorStar,false)//星级
            }else{
                ViewUtils.setVisible(binding.tvViewNum,true)
                ViewUtils.setVisible(binding.layoutAnchorStar,true)
            }

            // A PK row shows the PK tag and hides the whole label layout, whatever labelVo holds.
            if(item.isPk == 1){ //是否连麦直播
                ViewUtils.setVisible(binding.ivPkTag,true)
                ViewUtils.setVisible(binding.layoutLabel,false)
            }else{
                ViewUtils.setVisible(binding.ivPkTag,false)
                ViewUtils.setVisible(binding.layoutLabel,item.labelVo != null)
                val labelVo = item.labelVo
                if(labelVo != null){
                    // An empty labelName still assigns "" so a reused row drops the previous
                    // anchor's label text; the icon is set in both branches.
                    if(AppUtils.isCharSequenceNotEmpty(labelVo.labelName)){
                        binding.tvLabel.text = labelVo.labelName
                        binding.ivLabelBg.setImage(labelVo.icon)
                    }else{
                        binding.tvLabel.text = ""
                        binding.ivLabelBg.setImage(labelVo.icon)
                    }
                }
            }

            // Hidden up front, so the animation appears only when every check below passes: a tab
            // is set with tabId 1, the cache instance exists, and a URL is found for this userIdx.
            ViewUtils.setVisible(binding.ivHotDress,false)
            tabItem?.let {
                if(it.tabId == 1){
                    val mountCache = MountResourceCache.getInstance()
                    if(mountCache != null){
                        val mountAnimUrl = mountCache.getCSvgaByUserId(item.userIdx)
                        if(mountAnimUrl != null){
                            ViewUtils.setVisible(binding.ivHotDress,true)
                            binding.ivHotDress.setWebpAnim(mountAnimUrl)
                        }
                    }
                }
            }

            // gameid 1 and 2 each pick an activity icon; any other value sets resource 0, which
            // clears whatever image a reused view still showed.
            when (item.gameid) {
                1 -> {
                    binding.ivActiveIcon.setImageResource(R.mipmap.icon_red_packet_hot)
                }
                2 -> {
                    binding.ivActiveIcon.setImageResource(R.mipmap.icon_turn_lucky_hot)
                }
                else ->{
                    binding.ivActiveIcon.setImageResource(0)
                }
            }

        }
    }

    /**
     * Only stores the tab and triggers no refresh, so rows already bound change only when they are
     * bound again.
     */
    fun setTabItem(tabItem: HomeTabItem?){
        this.tabItem = tabItem
    }

}
