/*
 * Manages a fixed grid of nine photo slots for the current user. On creation it fills the slots
 * with blank entries, then fills them in order from the server's photo list. Tapping an add slot
 * records its position, requests camera and media permissions, opens the album picker, compresses
 * the chosen image with Luban and uploads the result into that slot. The delete icon clears a slot
 * once the server confirms. The adapter and every network callback share the same photos list, so
 * slots are changed in place and the adapter is notified rather than given a new list.
 */
package com.sky.marslive.component.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.forjrking.lubankt.Luban
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.sky.album.PhotoListActivity
import com.sky.album.entity.PhotoItem
import com.sky.fmstar.R
import com.sky.http.network.PageList
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.adapter.MyPhotoAdapter
import com.sky.marslive.component.fragment.AppWaitingDialog
import com.sky.marslive.component.fragment.PicturePreviewDF
import com.sky.marslive.databinding.ActivityMyPhotoManagerBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UploadPhoto
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import listener.ItemClickListener
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.StringUtils2

class MyPhotoActivity : AppRootActivity(), ItemClickListener,
    View.OnClickListener {
    private lateinit var mBinding: ActivityMyPhotoManagerBinding
    private var waitingDialog: AppWaitingDialog? = null
    private var adapter: MyPhotoAdapter? = null
    /**
     * Slot index from the last add tap; uploadPhoto writes the server result into this slot, so it
     * must be set before the picker opens, and it starts at 0 when the flow begins from tv_add.
     */
    private var selectedPosition = 0
    private var editMode = false
    /**
     * Set by the list load or a successful upload; it switches tv_add from starting a pick to
     * finishing the screen and lets the edit menu item respond.
     */
    private var hasPhotos = false
    /**
     * Holds exactly nine entries after onCreate, and slots are never added or removed afterwards,
     * so adapter positions stay stable.
     */
    private val photos: MutableList<UploadPhoto> = ArrayList()

    /**
     * Camera is always requested; on Android 13 (TIRAMISU) and later the granular media
     * permissions replace WRITE_EXTERNAL_STORAGE. PermissionX routes denials to the rationale or
     * settings dialogs and the final outcome to onPermissionResult.
     */
    private fun requestPickPermissions() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                showPermissionRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showPermissionSettings(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(allGranted, grantedList, deniedList)
            }
    }

    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        val message = getString(R.string.photo_select_explanation)
        val positiveName = getString(R.string.ok)
        val negativeName = getString(R.string.cancel)
        scope.showRequestReasonDialog(deniedList, message, positiveName, negativeName)
    }

    private fun showPermissionSettings(scope: ForwardScope, deniedList: List<String>) {
        val message = getString(R.string.photo_select_setting)
        val positiveName = getString(R.string.ok)
        val negativeName = getString(R.string.cancel)
        scope.showForwardToSettingsDialog(deniedList, message, positiveName, negativeName)
    }

    /**
     * Only a full grant opens the picker; a partial grant is treated the same as a denial and
     * shows a toast.
     */
    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        if (allGranted) {
            openPhotoPicker()
        } else {
            ToastUtils.showResToast(R.string.no_permission)
        }
    }

    /**
     * On success the slot is reset in place, with blank URL and path and auditStatus and albumid
     * set to -1, instead of being removed, so the other slots keep their positions and only this
     * item is redrawn.
     */
    private fun deletePhoto(position: Int) {
        if (position >= photos.size) {
            return
        }
        val uploadPhoto = photos[position]
        ViewUtils.launchSafely(lifecycleScope, {
            ReHttpHelper.myPhotoDelete(uploadPhoto.albumid)
                .flowOn(Dispatchers.IO)
                .collect {
                    uploadPhoto.imgURL = ""
                    uploadPhoto.auditStatus = -1
                    uploadPhoto.albumid = -1
                    uploadPhoto.path = ""
                    adapter?.notifyItemChanged(position)
                    ToastUtils.showResToast(R.string.delete_sucess)
                }
        }, {
            ToastUtils.showResToast(R.string.delete_fail)
        })
    }

    /**
     * On failure the empty layout replaces the grid.
     */
    private fun loadPhotos() {
        ViewUtils.launchSafely(lifecycleScope, {
            ReHttpHelper.myPhotoList(AppUser.get().idx)
                .flowOn(Dispatchers.IO)
                .collect {
                    handlePageList(it)
                }
        }, {
            ViewUtils.setVisible(mBinding.emptyLayout, true)
            ViewUtils.setVisible(mBinding.recyclerView, false)
        })
    }

    /**
     * Server entries are copied into slots by index. For example, with three photos, slots 0 to 2
     * are updated and slots 3 to 8 keep their current contents. An empty list sets hasPhotos to
     * false, shows the empty layout and hides the grid, but leaves the tv_add text unchanged.
     */
    private fun handlePageList(pageList: PageList<UploadPhoto>) {
        pageList.list.forEachIndexed { index, photo ->
            photos[index].auditStatus = photo.auditStatus
            photos[index].imgURL = photo.imgURL
            photos[index].albumid = photo.albumid
        }
        hasPhotos = pageList.list.size > 0
        adapter?.notifyDataSetChanged()
        if (hasPhotos) mBinding.tvAdd.text = getString(R.string.add_photo_finish)
        ViewUtils.setVisible(mBinding.emptyLayout, !AppUtils.isListNotEmpty(pageList.list))
        ViewUtils.setVisible(mBinding.recyclerView, AppUtils.isListNotEmpty(pageList.list))
    }

    private fun openPhotoPicker() {
        // Request code 0x112 must match the check in onActivityResult.
        startActivityForResult(PhotoListActivity.createPickerIntent(this), 0x112)
    }

    /**
     * The waiting dialog is hidden in onCompletion, which runs whether the flow finishes, fails or
     * is cancelled. The returned fields go into photos[selectedPosition], together with the local
     * compressed file path.
     */
    private fun uploadPhoto(path: String) {
        showWaitingDialog()
        ViewUtils.launchSafely(lifecycleScope, {
            ReHttpHelper.myPhotoUpload(path)
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    hideWaitingDialog()
                }
                .collect {
                    val uploadPhoto = photos[selectedPosition]
                    uploadPhoto.auditStatus = it.auditStatus
                    uploadPhoto.albumid = it.albumid
                    uploadPhoto.imgURL = it.imgURL
                    uploadPhoto.albumType = it.albumType
                    uploadPhoto.path = path
                    adapter?.notifyDataSetChanged()
                    ViewUtils.setVisible(mBinding.emptyLayout, false)
                    mBinding.tvAdd.text = getString(R.string.add_photo_finish)
                    ViewUtils.setVisible(mBinding.recyclerView, true)
                    hasPhotos = true
                    ToastUtils.showResToast(R.string.upload_success)
                }
        }, {
            ViewUtils.reportError(it)
        })
    }

    private fun showWaitingDialog() {
        // One dialog instance is created lazily and reused, and a second show is skipped while it
        // is visible, so overlapping uploads do not stack dialogs.
        val dialog = waitingDialog ?: AppWaitingDialog().also { waitingDialog = it }
        if (dialog.isDialogShowing) {
            return
        }
        dialog.showSafely(this.supportFragmentManager)
    }

    private fun hideWaitingDialog() {
        if (waitingDialog != null && waitingDialog!!.isDialogShowing) {
            waitingDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns its selection under "selectPhotoList", and only the first item is
        // used. Upload starts only from Luban's onSuccess callback, which receives the compressed
        // file; if compression fails, nothing is uploaded.
        if (requestCode == 0x112 && resultCode == RESULT_OK) {
            val photoItems =
                data!!.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!
            if (StringUtils2.isNotEmpty(photoItems)) {
                val imgPath = photoItems[0].path
                // Compress the picked image before uploading it
                Luban.with(this)
                    .load(imgPath!!)
                    .quality(40)
                    .ignoreBy(100L)
                    .compressObserver {
                        onSuccess = {
                            uploadPhoto(it.absolutePath)
                        }
                    }
                    .launch()
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Once any photo exists, tv_add closes the screen; otherwise it starts the permission,
        // picker and upload flow.
        if (id == R.id.tv_add) {
            if (hasPhotos) {
                finish()
            } else {
                requestPickPermissions()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingInflate(R.layout.activity_my_photo_manager)
        setTitle(getString(R.string.photo_manager))
        // The nine slots are created before the adapter is built, so the adapter and the later
        // network results share one list.
        mBinding.click = this
        // Nine fixed photo slots
        for (i in 0..8) {
            photos.add(UploadPhoto())
        }
        adapter = MyPhotoAdapter(photos)
        mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, ViewUtils.dp(4f)))
        mBinding.recyclerView.adapter = adapter
        adapter?.setEventListener(this)
        loadPhotos()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The menu is ignored while there are no photos or when clicks come too fast. The edit item
     * toggles editMode, swaps its title between done and edit, and passes the mode to the adapter.
     * Every path still delegates to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!hasPhotos) {
            return super.onOptionsItemSelected(item)
        }
        if (ClickThrottle.isRapidClick()) {
            return super.onOptionsItemSelected(item)
        }
        if (item.itemId == R.id.edit) {
            editMode = !editMode
            item.title = if (editMode) getString(R.string.done) else getString(R.string.edit)
            adapter?.setEditMode(editMode)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(view: View, position: Int) {
        // Rapid repeated taps are dropped before any slot action runs.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        when (view.id) {
            R.id.iv_delete -> {
                deletePhoto(position)
            }

            R.id.iv_photo -> {
                // The preview receives only slots with a non-empty imgURL, and the start index is
                // the tapped slot's position in that filtered list. For example, with slots 0 and
                // 2 filled, tapping slot 2 opens the preview at index 1.
                val previewPhotos: MutableList<UploadPhoto> = ArrayList()
                for (uploadPhoto in photos) {
                    if (!uploadPhoto.imgURL.isNullOrEmpty()) {
                        previewPhotos.add(uploadPhoto)
                    }
                }
                PicturePreviewDF.newInstance(previewPhotos, previewPhotos.indexOf(photos[position]))
                        .showSafely(this.supportFragmentManager)
            }

            R.id.iv_add -> {
                // Stored before the permission request so that the upload that follows lands in
                // this slot.
                selectedPosition = position
                requestPickPermissions()
            }
        }
    }
}
