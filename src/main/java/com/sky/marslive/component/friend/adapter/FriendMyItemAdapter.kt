/*
 * Binds a FriendInfo post into either an image-post or a video-post layout, chosen by the binding
 * type. Both layouts fill the same text fields first, then size their media from a "wh" query
 * parameter on the first image URL, shaped as WIDTHxHEIGHT. A single image also writes imageType
 * back onto the model: 0 by default, 1 when wider than tall, 2 when taller than wide. In the image
 * layout, tapping a grid image builds a preview dialog from the post's whole URL list and shows it
 * through the activity captured during binding.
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
import com.sky.marslive.databinding.ViewFriendMyImageBinding
import com.sky.marslive.databinding.ViewFriendMyVideoBinding
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.UploadPhoto

import grid.NineGridAdapter

import ext.dp2px as dpToPx
import ext.setVisible

import app.util2.AppUtils
import app.util2.StringUtils
import app.util2.TimeFormatUtils

/**
 * Built through a protected constructor that hands no data to the base adapter; the activity field
 * is refreshed on every bind rather than passed in.
 */
class FriendMyItemAdapter protected constructor() : MultiItemAdapter<FriendInfo>(null) {

    private var activity: FragmentActivity? = null

    /**
     * Any binding other than the image or video type is left untouched. imageType is reset to 0
     * first so a ratio result from an earlier bind of the same post cannot survive when the
     * single-image check doesn't set it again.
     */
    protected override fun bindMultiItem(binding: ViewDataBinding, friendInfo: FriendInfo, position: Int) {
        friendInfo.imageType = 0
        // Null when the view's context isn't a FragmentActivity, in which case the grid adapter
        // and the preview dialog both receive null.
        activity = binding.root.context as? FragmentActivity

        when (binding) {
            is ViewFriendMyImageBinding -> {
                binding.position = position
                binding.click = eventListener
                binding.tvContent.text = friendInfo.content
                // A count of 0 shows the praise label string instead of a number; any other count
                // goes through the one-decimal formatter.
                binding.tvPraise.text =
                    if (friendInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise) else StringUtils.formatCountOneDecimal(
                        friendInfo.praiseNum.toLong()
                    )
                binding.tvPraise.isSelected = friendInfo.isPraise == 1
                if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) {
                    binding.tvPublishAddress.text = friendInfo.position
                }
                // INVISIBLE rather than GONE keeps the address row's space, so the layout doesn't
                // shift between posts with and without a position.
                binding.tvPublishAddress.visibility =
                    if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) View.VISIBLE else View.INVISIBLE
                // A null publishTime shows an empty string rather than a relative time.
                binding.tvPublishTime.text = friendInfo.publishTime?.toLong()?.let { TimeFormatUtils.formatRelativeTime(it) } ?: ""
                binding.tvContent.setVisible(AppUtils.isCharSequenceNotEmpty(friendInfo.content))
                binding.tvComment.text = friendInfo.commentNum.toString()
                binding.tvComment.setVisible(friendInfo.openComment == 1)

                // Reset to the 180 dp square on every bind so a ratio computed for a recycled
                // view's previous post doesn't carry over.
                binding.gridView.setSingleImageSize(dpToPx(180), dpToPx(180))
                friendInfo.imgUrlArr?.also { imgs ->
                    //1张图片时单独处理，根据图片的宽高属性决定展示尺寸
                    if (imgs.size == 1) {
                        try {
                            val imageUrl = imgs[0]
                            val imgWH = Uri.parse(imageUrl).getQueryParameter("wh")
                            if (imgWH != null && imgWH.isNotEmpty()) {
                                // toInt throws on a non-numeric side, and the catch below absorbs
                                // it, leaving the 180 dp square and imageType 0.
                                val width = imgWH.substringBefore("x").toInt()
                                val height = imgWH.substringAfter("x").toInt()
                                if (width == 0 || height == 0 || width == height) {
                                    binding.gridView.setSingleImageSize(dpToPx(180), dpToPx(180))
                                } else if (width < height) {
                                    friendInfo.imageType = 2
                                    // Portrait example: 1080x1920 gives 1080/1920*180 = 101, so a
                                    // 101x180 dp image and imageType 2. The landscape branch
                                    // mirrors this with imageType 1.
                                    val w = (width.toFloat() / height * 180).toInt()
                                    binding.gridView.setSingleImageSize(dpToPx(w), dpToPx(180))
                                } else if (width > height) {
                                    friendInfo.imageType = 1
                                    val h = (height.toFloat() / width * 180).toInt()
                                    binding.gridView.setSingleImageSize(dpToPx(180), dpToPx(h))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The grid adapter is set even for an empty list; the visibility line below
                    // then hides the grid.
                    binding.gridView.adapter = NineGridAdapter(activity, friendInfo)
                    binding.gridView.setVisible(imgs.isNotEmpty())
                }

                // Builds the preview list once per bind, and the click listener captures it
                // together with friendInfo.
                friendInfo.imgUrlArr?.also { imgs ->
                    val uploadPhotos = ArrayList<UploadPhoto>()
                    imgs.forEach { img ->
                        val uploadPhoto = UploadPhoto()
                        uploadPhoto.friendPath = img
                        uploadPhotos.add(uploadPhoto)
                    }
                    // Here position is the index of the tapped image, shadowing the item position,
                    // and it is passed to the preview along with the full list.
                    binding.gridView.setOnImageClickListener { position, _ ->
                        val previewDF = PictureFriendPreviewDF.newInstance(
                            uploadPhotos,
                            position,
                            friendInfo
                        )
                        previewDF.showSafely(activity?.supportFragmentManager)
                    }
                }
            }
            is ViewFriendMyVideoBinding -> {
                binding.position = position
                binding.click = eventListener
                binding.tvContent.text = friendInfo.content
                binding.tvPraise.text =
                    if (friendInfo.praiseNum == 0) BaseApp.getInstance2().getString(R.string.praise) else StringUtils.formatCountOneDecimal(
                        friendInfo.praiseNum.toLong()
                    )
                binding.tvPraise.isSelected = friendInfo.isPraise == 1
                if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) {
                    binding.tvPublishAddress.text = friendInfo.position
                }
                binding.tvPublishAddress.visibility =
                    if (AppUtils.isCharSequenceNotEmpty(friendInfo.position)) View.VISIBLE else View.INVISIBLE
                binding.tvPublishTime.text = friendInfo.publishTime?.toLong()?.let { TimeFormatUtils.formatRelativeTime(it) } ?: ""
                binding.tvContent.setVisible(AppUtils.isCharSequenceNotEmpty(friendInfo.content))
                binding.tvComment.text = friendInfo.commentNum.toString()
                binding.tvComment.setVisible(friendInfo.openComment == 1)

                // Only the first URL is used as the video thumbnail; a null or empty first entry
                // leaves the thumbnail's image and size as they were.
                friendInfo.imgUrlArr?.also { imgs ->
                    val imageUrl = imgs.firstOrNull()
                    var width = 180
                    var height = 180
                    if (!imageUrl.isNullOrEmpty()) {
                        val imgWH = Uri.parse(imageUrl).getQueryParameter("wh")
                        if (imgWH != null && imgWH.isNotEmpty()) {
                            // toIntOrNull maps a bad side to 0, so unlike the image branch no
                            // exception handling is needed here.
                            val w = imgWH.substringBefore("x").toIntOrNull() ?: 0
                            val h = imgWH.substringAfter("x").toIntOrNull() ?: 0
                            // Same ratio rule as single images: 720x1280 gives 101x180 dp. Equal,
                            // zero or unparseable sides keep 180x180.
                            if (w == 0 || h == 0) {
                                width = 180
                                height = 180
                            } else if (w < h) {
                                height = 180
                                width = (w.toFloat() / h * 180).toInt()
                            } else if (w > h) {
                                width = 180
                                height = (h.toFloat() / w * 180).toInt()
                            }
                        }
                        binding.iconVideoThumb.setImage(imageUrl)
                        // The size is applied even without a wh parameter, so such thumbnails get
                        // the 180x180 dp default; reassigning layoutParams makes the view pick up
                        // the new size.
                        val layoutParams = binding.iconVideoThumb.layoutParams
                        layoutParams.width = dpToPx(width)
                        layoutParams.height = dpToPx(height)
                        binding.iconVideoThumb.layoutParams = layoutParams
                    }
                }
            }
        }
    }

}
