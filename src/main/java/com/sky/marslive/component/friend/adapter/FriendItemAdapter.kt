/*
 * Binds friend feed posts in two layouts, picked by the binding's type: image posts and video
 * posts. Both fill the same header, content, praise, address, time, gender, follow and comment
 * fields. Image posts hand imgUrlArr to GridHelper.bindGrid. For a single image, bindGrid sizes
 * the nine-grid from the "wh" query parameter of the URL and records the orientation in imageType,
 * then attaches a NineGridAdapter and opens PictureFriendPreviewDF on a tapped image. Video posts
 * size their thumbnail from the same "wh" parameter of the first URL. imageType is reset to 0 on
 * each bind before bindGrid may set it again.
 */
package com.sky.marslive.component.friend.adapter

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.sky.fmstar.R
import com.sky.marslive.base.MultiItemAdapter
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.friend.PictureFriendPreviewDF
import com.sky.marslive.component.friend.view.NineGridView
import com.sky.marslive.databinding.ViewFriendImageBinding
import com.sky.marslive.databinding.ViewFriendVideoBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.UploadPhoto
import app.gift.mount.FollowCache
import grid.NineGridAdapter
import ext.ViewUtils
import app.util2.AppUtils
import app.util2.StringUtils
import app.util2.TimeFormatUtils
import java.util.ArrayList

internal class FriendItemAdapter protected constructor() : MultiItemAdapter<FriendInfo>(null) {

    /**
     * Set from the item view's context on each image bind; the as? cast leaves it null when that
     * context is not a FragmentActivity.
     */
    private var activity: FragmentActivity? = null

    protected override fun bindMultiItem(binding: ViewDataBinding, friendInfo: FriendInfo, position: Int) {
        // Clears any 1 or 2 left by an earlier bind; bindGrid sets it again only for a single
        // non-square image.
        friendInfo.imageType = 0
        // Bindings of any other type are left untouched.
        if (binding is ViewFriendImageBinding) {
            binding.setPosition(position)
            binding.setClick(eventListener)
            binding.ivHead.setImage(friendInfo.photo)
            binding.nickname.text = friendInfo.nickName
            // Collapses the text before the new content is set, so a reused view does not stay
            // expanded.
            binding.tvContent.isExpanded = false
            binding.tvContent.setFullString(friendInfo.content)
            binding.tvPraise.text =
                if (friendInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise)
                else StringUtils.formatCountOneDecimal(friendInfo.praiseNum.toLong())
            binding.tvPraise.isSelected = friendInfo.isPraise == 1
            // The text is set only when non-empty; otherwise the view is made INVISIBLE, which
            // keeps its layout space.
            if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) {
                binding.tvPublishAddress.text = friendInfo.position
            }
            binding.tvPublishAddress.visibility =
                if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) View.VISIBLE
                else View.INVISIBLE
            // A null publishTime gives empty text.
            binding.tvPublishTime.text = friendInfo.publishTime?.let {
                TimeFormatUtils.formatRelativeTime(it.toLong())
            } ?: ""
            // Gender 0 shows the girl icon, and any other value shows the boy icon.
            if (friendInfo.gender == 0) {
                binding.ivGender.setImageResource(R.drawable.girl)
            } else {
                binding.ivGender.setImageResource(R.drawable.boy)
            }
            ViewUtils.setVisible(binding.tvContent, AppUtils.isCharSequenceNotEmpty(friendInfo.content))
            // Follow shows only for users missing from FollowCache, and the check below hides it
            // on the current user's own posts anyway.
            ViewUtils.setVisible(binding.tvFollow, FollowCache.instance.containsUser(friendInfo.useridx).not())
            if (AppUser.get().getIdx() == friendInfo.useridx) {
                ViewUtils.setVisible(binding.tvFollow, false)
            }
            activity = binding.root.context as? FragmentActivity
            GridHelper.bindGrid(activity, friendInfo, binding.gridView)
            binding.tvComment.text = friendInfo.commentNum.toString()
            // The comment count shows only when openComment is 1.
            ViewUtils.setVisible(binding.tvComment, friendInfo.openComment == 1)
        } else if (binding is ViewFriendVideoBinding) {
            binding.setPosition(position)
            binding.setClick(eventListener)
            binding.ivHead.setImage(friendInfo.photo)
            binding.nickname.text = friendInfo.nickName
            binding.tvContent.isExpanded = false
            binding.tvContent.setFullString(friendInfo.content)
            binding.tvPraise.text =
                if (friendInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise)
                else StringUtils.formatCountOneDecimal(friendInfo.praiseNum.toLong())
            binding.tvPraise.isSelected = friendInfo.isPraise == 1
            if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) {
                binding.tvPublishAddress.text = friendInfo.position
            }
            binding.tvPublishAddress.visibility =
                if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) View.VISIBLE
                else View.INVISIBLE
            binding.tvPublishTime.text = friendInfo.publishTime?.let {
                TimeFormatUtils.formatRelativeTime(it.toLong())
            } ?: ""
            if (friendInfo.gender == 0) {
                binding.ivGender.setImageResource(R.drawable.girl)
            } else {
                binding.ivGender.setImageResource(R.drawable.boy)
            }
            ViewUtils.setVisible(binding.tvContent, AppUtils.isCharSequenceNotEmpty(friendInfo.content))
            binding.tvComment.text = friendInfo.commentNum.toString()
            ViewUtils.setVisible(binding.tvComment, friendInfo.openComment == 1)
            ViewUtils.setVisible(binding.tvFollow, FollowCache.instance.containsUser(friendInfo.useridx).not())
            if (AppUser.get().getIdx() == friendInfo.useridx) {
                ViewUtils.setVisible(binding.tvFollow, false)
            }
            // A null list or an empty first URL leaves the thumbnail and its size unchanged.
            friendInfo.imgUrlArr?.let { urlArray ->
                val videoThumbUrl = urlArray.firstOrNull()
                if (videoThumbUrl.isNullOrEmpty()) return@let
                // 解析分辨率

                var width = 180
                var height = 180
                val uri = Uri.parse(videoThumbUrl)
                val wh = uri.getQueryParameter("wh")
                if (wh != null && wh.length > 0) {
                    val widthSize = wh.substringBefore("x").toIntOrNull()?.takeIf { it != 0 }
                    val heightSize = wh.substringAfter("x").toIntOrNull()?.takeIf { it != 0 }
                    if (widthSize != null && heightSize != null && widthSize < heightSize) {
                        height = 180
                        width = (widthSize.toFloat() / heightSize * height).toInt()
                    } else if (widthSize != null && heightSize != null && widthSize > heightSize) {
                        width = 180
                        height = (heightSize.toFloat() / widthSize * width).toInt()
                    }
                }
                binding.iconVideoThumb.setImage(videoThumbUrl)
                val params = binding.iconVideoThumb.layoutParams
                // The dp values are converted to pixels before being stored in the layout params.
                params.width = ViewUtils.dpToPx(width)
                params.height = ViewUtils.dpToPx(height)
                binding.iconVideoThumb.layoutParams = params
            }
        }
    }

    companion object GridHelper {

        fun bindGrid(activity: FragmentActivity?, friendInfo: FriendInfo, gridView: NineGridView) {
            // A 180 dp square is the default for multi-image posts, a missing "wh" and failed
            // parses.
            gridView.setImageSize(ViewUtils.dpToPx(180), ViewUtils.dpToPx(180))
            val imgUrlArr = friendInfo.imgUrlArr
            if (imgUrlArr != null) {
                // Only single-image posts are resized; larger lists keep the default size.
                if (imgUrlArr.size == 1) {
                    val url = imgUrlArr[0]
                    try {
                        val uri = Uri.parse(url)
                        val wh = uri.getQueryParameter("wh")
                        if (wh != null && wh.length > 0) {
                            // toInt throws on non-numeric parts; the catch below then keeps the
                            // square and leaves imageType at 0. E.g. 1920x1080 is landscape:
                            // imageType 1, with height 1080/1920*180 = 101.25 truncated to 101.
                            val widthSize = wh.substringBefore("x").toInt()
                            val heightSize = wh.substringAfter("x").toInt()
                            if (widthSize != 0 && heightSize != 0 && widthSize != heightSize) {
                                if (widthSize < heightSize) {
                                    // Portrait sets imageType 2 and scales the width, while
                                    // landscape sets 1 and scales the height.
                                    friendInfo.imageType = 2
                                    gridView.setImageSize(ViewUtils.dpToPx((widthSize.toFloat() / heightSize * 180).toInt()), ViewUtils.dpToPx(180))
                                } else {
                                    friendInfo.imageType = 1
                                    gridView.setImageSize(ViewUtils.dpToPx(180), ViewUtils.dpToPx((heightSize.toFloat() / widthSize * 180).toInt()))
                                }
                            } else {
                                gridView.setImageSize(ViewUtils.dpToPx(180), ViewUtils.dpToPx(180))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                gridView.setAdapter(NineGridAdapter(activity, friendInfo))
                // An empty list hides the grid; a null list skips the adapter and the visibility
                // change entirely.
                ViewUtils.setVisible(gridView, imgUrlArr.isNotEmpty())
            }
            val previewUrls = friendInfo.imgUrlArr
            if (previewUrls != null) {
                // The preview list is built on each bind with one UploadPhoto per URL, in the same
                // order. The click listener captures it, so the tapped index selects the matching
                // photo.
                val photoList = ArrayList<UploadPhoto>()
                for (url in previewUrls) {
                    val photo = UploadPhoto()
                    photo.friendPath = (url)
                    photoList.add(photo)
                }
                gridView.setOnImageClickListener { index, view ->
                    openPreview(photoList, index, friendInfo, activity, view)
                }
            }
        }

        private fun openPreview(
            photoList: ArrayList<UploadPhoto>,
            index: Int,
            friendInfo: FriendInfo,
            activity: FragmentActivity?,
            view: View
        ) {
            // The nullable activity's fragment manager is passed straight to showSafely.
            val previewFragment = PictureFriendPreviewDF.newInstance(photoList, index, friendInfo)
            previewFragment.showSafely(activity?.supportFragmentManager)
        }
    }
}
