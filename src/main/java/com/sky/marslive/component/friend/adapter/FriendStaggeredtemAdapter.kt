/*
 * Binds posts into staggered cards registered under view type 0. Each card shows an avatar,
 * nickname, title and praise count, then either a fixed placeholder or the post's first image,
 * with the image's height derived from its wh query parameter. The current AppUser and the post's
 * pay flags decide whether that image is blurred. Otherwise imageType, the same model field
 * FriendMyItemAdapter writes, picks the vertical, horizontal or plain image loader.
 */
package com.sky.marslive.component.friend.adapter

import android.net.Uri
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.sky.fmstar.R
import com.sky.marslive.base.MultiItemAdapter
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ViewFriendStaggeredBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo

import ext.dp2px as dpToPx

import app.util2.BlurLoader
import app.util2.StringUtils

class FriendStaggeredtemAdapter(private var activity: FragmentActivity?, data: MutableList<FriendInfo>?) :
    MultiItemAdapter<FriendInfo>(data) {

    init {
        registerLayout(0, R.layout.view_friend_staggered)
    }

    protected override fun bindMultiItem(binding: ViewDataBinding, friendInfo: FriendInfo, position: Int) {

        when (binding) {
            is ViewFriendStaggeredBinding -> {
                binding.position = position
                binding.click = eventListener
                // Photo and nickname are written only when present, so an empty value leaves
                // whatever the view showed before.
                if (!friendInfo.photo.isNullOrEmpty()) {
                    binding.ivHead.setImage(friendInfo.photo)
                }
                if (!friendInfo.nickName.isNullOrEmpty()) {
                    binding.nickname.text = friendInfo.nickName
                }
                // Falls back to the content text when there is no title.
                binding.tvTitle.text = if (friendInfo.title.isNullOrEmpty()) friendInfo.content else friendInfo.title
                binding.tvPraise.text =
                    if (friendInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise) else StringUtils.formatCountOneDecimal(
                        friendInfo.praiseNum.toLong()
                    )
                binding.tvPraise.isSelected = friendInfo.isPraise == 1
                binding.ivPlay.visibility = if (friendInfo.monentType == 2) View.VISIBLE else View.GONE

                // monentType 0 shows a fixed placeholder at 240 dp with the content text. Any
                // other type clears the content and shows the first image, with the play icon
                // visible only for type 2.
                if (friendInfo.monentType == 0) {
                    binding.ivThumb.setImageResource(R.drawable.img_friend_stagggered)
                    val layoutParams = binding.ivThumb.layoutParams
                    layoutParams.height = dpToPx(240)
                    binding.ivThumb.layoutParams = layoutParams

                    binding.tvContent.text = friendInfo.content
                } else {
                    binding.tvContent.text = ""
                    friendInfo.imgUrlArr?.takeIf { it.isNotEmpty() }?.also { imgs ->
                        val imageUrl = friendInfo.imgUrlArr?.get(0)

                        var height = 240
                        if (!imageUrl.isNullOrEmpty()) {
                            //按图片宽高比计算高度，限制在90到240之间
                            val imgWH = Uri.parse(imageUrl).getQueryParameter("wh")
                            if (imgWH != null && imgWH.isNotEmpty()) {
                                val w = imgWH.substringBefore("x").toIntOrNull()
                                val h = imgWH.substringAfter("x").toIntOrNull()
                                if (w != null && h != null) {
                                    // Height is the 180 dp width scaled by h/w. For example,
                                    // 1920x1080 gives 101 dp, 720x1280 gives 320 and is cut to
                                    // 240, and 1920x600 gives 56 and is raised to 90. Without a
                                    // parseable wh, the 240 default stays.
                                    height = (h.toFloat() / w * 180).toInt()
                                }
                            }
                            height = if (height > 240) 240 else height
                            height = if (height < 90) 90 else height
                            // The image is blurred when the viewer's level isn't 130, the post
                            // belongs to another user, isPay is 1 and isBought is 0. Otherwise
                            // imageType 2 uses setImageV, 1 uses setImageH, and any other value
                            // uses setImage.
                            if (AppUser.get().level != 130 && friendInfo.useridx != AppUser.get().idx && friendInfo.isPay == 1 && friendInfo.isBought == 0) {
                                BlurLoader.loadBlurredHead(imageUrl, binding.ivThumb, 70.0)
                            } else {
                                if (friendInfo.imageType == 2) {
                                    binding.ivThumb.setImageV(imageUrl)
                                } else if (friendInfo.imageType == 1) {
                                    binding.ivThumb.setImageH(imageUrl)
                                } else {
                                    binding.ivThumb.setImage(imageUrl)
                                }
                            }
                            val layoutParams = binding.ivThumb.layoutParams
                            layoutParams.height = dpToPx(height)
                            binding.ivThumb.layoutParams = layoutParams
                        }
                    }
                }
            }
        }

    }
}
