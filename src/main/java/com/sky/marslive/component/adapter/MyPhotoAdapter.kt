/*
 * Shows album photo slots, each showing a photo, an add placeholder or a delete button, plus an
 * audit-status badge. bindItem derives one trimmed remote URL and uses it both to pick the image
 * and to decide which controls show. Two fields steer binding: editMode, which setEditMode changes
 * and then redraws every row, and userId, which setUserId sets without a refresh.
 */
package com.sky.marslive.component.adapter

import android.view.View
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemUploadPhotoBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UploadPhoto
import ext.setVisible
import app.util2.AppUtils.isCharSequenceNotEmpty

/**
 * 我的相册适配器
 */
class MyPhotoAdapter(uploadPhotos: MutableList<UploadPhoto>) :
    AppBaseAdapter<UploadPhoto, ItemUploadPhotoBinding>(uploadPhotos, R.layout.item_upload_photo) {
    /**
     * When true, rows that have a remote photo also show the delete button.
     */
    private var editMode = false
    /**
     * Stays null until setUserId is called, and while null the ownership check in bindItem is
     * skipped.
     */
    private var userId: Long? = null

    override fun bindItem(
        binding: ItemUploadPhotoBinding,
        uploadPhoto: UploadPhoto,
        position: Int
    ) {
        // The layout's click binding gets the row position together with the listener from the
        // base adapter.
        binding.position = position
        binding.click = eventListener

        // Drops the characters at index 45 and 46; URLs of 47 characters or fewer are treated as empty
        val originUrl = uploadPhoto.imgURL
        var imgURL = ""
        if (originUrl != null && originUrl.length > 47) {
            val leftUrl = originUrl.substring(0, 45)
            val lastUrl = originUrl.substring(47, originUrl.length)
            imgURL = leftUrl + lastUrl
        }
        // A non-empty local path wins over the trimmed remote URL, so a photo picked on the device
        // shows before it has a remote address.
        if (isCharSequenceNotEmpty(uploadPhoto.path)) {
            binding.ivPhoto.setImage(uploadPhoto.path)
        } else {
            binding.ivPhoto.setImage(imgURL)
        }
        if (isCharSequenceNotEmpty(imgURL)) {
            binding.ivPhoto.setVisible(true)
        } else {
            // An empty trimmed URL hides the photo with INVISIBLE rather than setVisible, so the
            // view keeps its place in the layout.
            binding.ivPhoto.visibility = View.INVISIBLE
        }

        binding.ivAdd.setVisible(!isCharSequenceNotEmpty(imgURL))


        binding.ivDelete.setVisible(
            editMode && isCharSequenceNotEmpty(imgURL)
        )

        // When the album belongs to someone other than the signed-in user, the status badge is
        // always hidden and the audit check below is not reached.
        if (userId != null && AppUser.get().idx != userId) {
            binding.layoutStatus.setVisible(false)
            return
        }
        // Only an auditStatus of exactly 0 shows the badge; every other value hides it.
        if (uploadPhoto.auditStatus == 0) {
            binding.layoutStatus.setVisible(true)
        } else {
            binding.layoutStatus.setVisible(false)
        }
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * This does not redraw the list, so it should be called before the rows are bound, or followed
     * by a refresh.
     */
    fun setUserId(userId: Long) {
        this.userId = userId
    }
}
