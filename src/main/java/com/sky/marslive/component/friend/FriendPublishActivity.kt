/*
 * Composes a friend-feed post: text and title, up to a grid of compressed photos or a single
 * video, a comment switch, an optional paid/private price and a location. Photos come back from
 * the album picker via onActivityResult, are compressed by Luban and appended by CompressCallback
 * into photoPaths, whose last entry is always the empty "add photo" slot, so a size of 1 means no
 * photos. Option handlers write into the shared friendInfo as the user edits. Publishing fills the
 * rest of friendInfo, posts it on EventBus and finishes, so the subscriber elsewhere does the
 * upload.
 */
package com.sky.marslive.component.friend

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.forjrking.lubankt.Luban
import com.permissionx.guolindev.PermissionX
import com.sky.album.PhotoListActivity
import com.sky.album.VideoListActivity
import com.sky.album.entity.PhotoItem
import com.sky.album.entity.Video
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.PicturePreviewDF
import com.sky.marslive.component.friend.adapter.FriendPhotoAdapter
import com.sky.marslive.component.friend.vm.FriendVM
import com.sky.marslive.databinding.ActivityFriendPublishBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.UploadPhoto
import com.sky.marslive.model.UserIpInfo
import ext.dp2px
import ext.setVisible
import listener.ItemClickListener
import app.gift.mount.MusicManager
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.WindowUtils
import listener.SimpleTextWatcher
import java.io.File

class FriendPublishActivity : BaseTopActivity(), View.OnClickListener,
    ItemClickListener {
    companion object {
        /**
         * Builds the permission list by platform level: camera plus the three READ_MEDIA_*
         * permissions on API 33 and above, camera plus WRITE_EXTERNAL_STORAGE below it. Only when
         * every one is granted does it open a picker, chosen by the activity's isVideo flag. Any
         * denial just shows a toast and opens nothing.
         */
        private fun requestPhotoPermissions(activity: FriendPublishActivity) {
            val permissions = mutableListOf<String>().apply {
                add(Manifest.permission.CAMERA)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionX.init(activity)
                .permissions(permissions)
                .onExplainRequestReason { scope, deniedList ->
                    val content = activity.getString(R.string.photo_select_explanation)
                    val ok = activity.getString(R.string.ok)
                    val cancel = activity.getString(R.string.cancel)
                    scope.showRequestReasonDialog(deniedList, content, ok, cancel)
                }
                .onForwardToSettings { scope, deniedList ->
                    val content = activity.getString(R.string.photo_select_setting)
                    val ok = activity.getString(R.string.ok)
                    val cancel = activity.getString(R.string.cancel)
                    scope.showForwardToSettingsDialog(deniedList, content, ok, cancel)
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        if (activity.isVideo) {
                            activity.openVideoPicker()
                        } else {
                            activity.openPhotoPicker()
                        }
                    } else {
                        ToastUtils.showResToast(R.string.no_permission)
                    }
                }
        }

        /**
         * Asks for fine location and, only if granted, resolves a place name from the user's IP
         * through loadIpLocation. The same explanation string is used both for the rationale
         * dialog and for the go-to-settings dialog.
         */
        private fun requestLocationPermission(activity: FriendPublishActivity) {
            PermissionX.init(activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason { scope, deniedList ->
                    val content = activity.getString(R.string.position_location)
                    val ok = activity.getString(R.string.ok)
                    val cancel = activity.getString(R.string.cancel)
                    scope.showRequestReasonDialog(deniedList, content, ok, cancel)
                }
                .onForwardToSettings { scope, deniedList ->
                    val content = activity.getString(R.string.position_location)
                    val ok = activity.getString(R.string.ok)
                    val cancel = activity.getString(R.string.cancel)
                    scope.showForwardToSettingsDialog(deniedList, content, ok, cancel)
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        activity.loadIpLocation()
                    } else {
                        ToastUtils.showResToast(R.string.no_permission)
                    }
                }
        }

    }

    /**
     * Holds the post being built; the comment, private and location handlers write into it before
     * publish adds content, images and price.
     */
    private lateinit var mBinding: ActivityFriendPublishBinding
    private lateinit var mFriendVM: FriendVM
    private var friendInfo: FriendInfo? = null
    private var photoAdapter: FriendPhotoAdapter? = null
    /**
     * Path of the picked video; a non-null, non-empty value is what counts as "a video is
     * attached" for back, publish and the upload tile.
     */
    private var resourceUrl: String? = null
    private var isVideo = false
    /**
     * Kept so tapping the upload tile after a pick can play the chosen video.
     */
    private var video: Video? = null
    /**
     * Cover for a video post, taken from the picked video's title; when non-empty it replaces the
     * image list at publish time.
     */
    private var coverUrl: String? = null
    /**
     * Invariant: the last element is the "" add slot, and every element before it is a compressed
     * photo path.
     */
    private var photoPaths = mutableListOf<String>()
    /**
     * Default price, overwritten in onCreate by the first configured price entry and by
     * selectPayOption afterwards.
     */
    private var payAmount = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInt = Build.VERSION.SDK_INT
        WindowUtils.setLightStatusBar(window)
        // The transparent status bar is applied only below API 35.
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }
        // The mode is fixed for the screen's lifetime and decides the picker, the visible upload
        // area and the price source.
        isVideo = intent.getBooleanExtra("isVideo", false)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_publish)
        mFriendVM = getVM(FriendVM::class.java)
        friendInfo = FriendInfo()
        mBinding.click = this
        // The trailing empty entry is the "add photo" slot
        photoPaths.add("")
        photoAdapter = FriendPhotoAdapter(photoPaths, R.layout.item_friend_photo)
        mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, dp2px(4f)))
        mBinding.recyclerView.adapter = photoAdapter
        photoAdapter?.let {
            it.setEventListener(this)
        }
        mBinding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    mBinding.tvNum.text = "${text.length}/300"
                    // Publish becomes enabled when there is at least one real photo (size > 1
                    // because of the add slot) or any text; a picked video alone does not enable
                    // it here.
                    mBinding.tvPublish.isEnabled = photoPaths.size > 1 || text.isNotEmpty()
                }
            }
        })
        mBinding.recyclerView.setVisible(!isVideo)
        mBinding.layoutVideoUpload.setVisible(isVideo)
        // Users with startLevel 0 or below never see the comment switch.
        mBinding.groupComment.setVisible(AppUser.get().startLevel > 0)
        val switchValue = MusicManager.instance.getSwitchValue(SwitchId.COMMENT_SWITCH)
        mBinding.switchComment.isChecked = switchValue == "1"
        // For those hidden users comments are forced open. Example: startLevel 0 with a configured
        // switch value "0" still gives openComment = 1, while startLevel 3 with "0" gives 0.
        friendInfo?.openComment = if (mBinding.switchComment.isChecked || AppUser.get().startLevel <= 0) 1 else 0
        mBinding.tvComment.setText(if (mBinding.switchComment.isChecked) R.string.comment_open else R.string.comment_close)
        mBinding.switchComment.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                friendInfo?.openComment = 1
                mBinding.tvComment.setText(R.string.comment_open)
            } else {
                friendInfo?.openComment = 0
                mBinding.tvComment.setText(R.string.comment_close)
            }
        }

        // The private/paid option is shown under the same level rule as the comment switch.
        mBinding.groupPrivate.setVisible(AppUser.get().startLevel > 0)
        if (isVideo) {
            mBinding.tvPayLabel.setText(R.string.friend_video_pay_select_label)
        }
        // The first price option starts selected, matching payAmount set from the first entry
        // below.
        mBinding.pay1.isSelected = true
        mBinding.switchPrivate.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            friendInfo?.isPay = if (isChecked) 1 else 0
        }
        val amountStr = if (isVideo) {
            MusicManager.instance.getSwitchValue(SwitchId.PRIVATE_PRICE_VIDEO)
        } else {
            MusicManager.instance.getSwitchValue(SwitchId.PRIVATE_PRICE)
        }
        // "0" means no configured prices, so the default price list is used
        val finalAmountStr = if (amountStr == "0") "2000,3000,5000,8000,10000,20000" else amountStr
        val priceArr: Array<String> = finalAmountStr.split(",").toTypedArray()
        // Entries map in order onto the eight pay slots; entries past the eighth are ignored.
        // Example: "1000,2500" shows pay1 "1000" and pay2 "2500" and sets payAmount to 1000.
        for (idx in priceArr.indices) {
            val item = priceArr[idx]
            when (idx) {
                0 -> {
                    mBinding.pay1.setVisible(true)
                    mBinding.tvPay1.text = item
                    payAmount = item.toInt()
                }

                1 -> {
                    mBinding.pay2.setVisible(true)
                    mBinding.tvPay2.text = item
                }

                2 -> {
                    mBinding.pay3.setVisible(true)
                    mBinding.tvPay3.text = item
                }

                3 -> {
                    mBinding.pay4.setVisible(true)
                    mBinding.tvPay4.text = item
                }

                4 -> {
                    mBinding.pay5.setVisible(true)
                    mBinding.tvPay5.text = item
                }

                5 -> {
                    mBinding.pay6.setVisible(true)
                    mBinding.tvPay6.text = item
                }

                6 -> {
                    mBinding.pay7.setVisible(true)
                    mBinding.tvPay7.text = item
                }

                7 -> {
                    mBinding.pay8.setVisible(true)
                    mBinding.tvPay8.text = item
                }
            }
        }
    }

    private fun loadIpLocation() {
        // Uses the city when it is present; otherwise the country. The selected state on the label
        // and the visible close button mark that a location is set until iv_location_close resets
        // it.
        mFriendVM.fetchUserIp { userIpInfo: UserIpInfo ->
            val city = if (!userIpInfo.ipinfo.city.isNullOrEmpty()) {
                userIpInfo.ipinfo.city
            } else {
                userIpInfo.ipinfo.country
            }
            mBinding.tvLocation.text = city
            mBinding.tvLocation.isSelected = true
            friendInfo?.position = city
            mBinding.ivLocationClose.setVisible(true)
        }
    }

    /**
     * Clears all eight slots first so exactly one stays selected, then reads the price back from
     * that slot's label. An id outside 1..8 leaves nothing selected and payAmount unchanged.
     */
    private fun selectPayOption(id: Int) {
        mBinding.pay1.isSelected = false
        mBinding.pay2.isSelected = false
        mBinding.pay3.isSelected = false
        mBinding.pay4.isSelected = false
        mBinding.pay5.isSelected = false
        mBinding.pay6.isSelected = false
        mBinding.pay7.isSelected = false
        mBinding.pay8.isSelected = false
        when (id) {
            1 -> {
                mBinding.pay1.isSelected = true
                payAmount = mBinding.tvPay1.text.toString().trim().toInt()
            }

            2 -> {
                mBinding.pay2.isSelected = true
                payAmount = mBinding.tvPay2.text.toString().trim().toInt()
            }

            3 -> {
                mBinding.pay3.isSelected = true
                payAmount = mBinding.tvPay3.text.toString().trim().toInt()
            }

            4 -> {
                mBinding.pay4.isSelected = true
                payAmount = mBinding.tvPay4.text.toString().trim().toInt()
            }

            5 -> {
                mBinding.pay5.isSelected = true
                payAmount = mBinding.tvPay5.text.toString().trim().toInt()
            }

            6 -> {
                mBinding.pay6.isSelected = true
                payAmount = mBinding.tvPay6.text.toString().trim().toInt()
            }

            7 -> {
                mBinding.pay7.isSelected = true
                payAmount = mBinding.tvPay7.text.toString().trim().toInt()
            }

            8 -> {
                mBinding.pay8.isSelected = true
                payAmount = mBinding.tvPay8.text.toString().trim().toInt()
            }
        }
    }

    private fun openPhotoPicker() {
        val intent = PhotoListActivity.createPickerIntent(this@FriendPublishActivity)
        // Request code 274 is what onActivityResult matches to handle the picked photo list.
        startActivityForResult(intent, 274)
    }

    private fun openVideoPicker() {
        VideoListActivity.start(
            this@FriendPublishActivity,
            null,
            1
        )
    }

    /**
     * Photo branch: the "selectPhotoList" extra must be present on RESULT_OK because of the !!,
     * and only the first picked item is used, so each pick adds at most one photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 274 && resultCode == RESULT_OK) {
            val photoList: ArrayList<PhotoItem> =
                data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!
            if (AppUtils.isListNotEmpty(photoList)) {
                val path = photoList[0].path
                // Compress the picked photo before adding it to the grid
                Luban.with(this).load(path!!).quality(100).ignoreBy(100).compressObserver {
                    onSuccess = CompressCallback(this@FriendPublishActivity)
                }.launch()
            }
        }

        // Video branch: it runs for request code 409 whenever data is present and does not check
        // resultCode.
        if (requestCode == 409 && data != null) {
            val pickedVideo = data.getParcelableExtra<Video>("video")
            // Records the picked video for playback and publish: its title is shown as the tile
            // image and kept as coverUrl, its path becomes resourceUrl, and the delete button is
            // shown.
            pickedVideo?.let {
                video = pickedVideo
                mBinding.ivVideoAdd.setImage(pickedVideo.title)
                mBinding.ivPlayIcon.setVisible(true)
                coverUrl = pickedVideo.title
                resourceUrl = pickedVideo.path
                friendInfo?.resourceWH = "${pickedVideo.mimeType}x${pickedVideo.thumbnail}"
                mBinding.ivDel.setVisible(true)
            }
        }
    }

    /**
     * Leaves at once when nothing was entered: no text, only the add slot, and no video. Otherwise
     * it asks for confirmation first.
     */
    override fun onBackPressed() {
        if (!AppUtils.isCharSequenceNotEmpty(mBinding.etContent.text) && photoPaths.size == 1 &&
            (resourceUrl.isNullOrEmpty())
        ) {
            super.onBackPressed()
        } else {
            val exitDF = AppCommonDF.newInstanceWithButtons(
                BaseApp.getInstance2().getString(R.string.friend_back_message), R.string.quit,
                R.string.quit_waiting
            )
            // Any button other than the positive one closes the screen; the positive one keeps the
            // user on the page.
            exitDF.setOnClickCallback { which ->
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    super.onBackPressed()
                }
            }
            exitDF.showSafely(supportFragmentManager)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            // Removes the video attachment so the tile returns to its default image and
            // back/publish treat the post as having no video.
            R.id.iv_del -> {
                resourceUrl = null
                coverUrl = null
                friendInfo?.resourceWH = null
                mBinding.ivVideoAdd.setImageResource(R.drawable.icon_friend_photo_default)
                mBinding.ivPlayIcon.setVisible(false)
                mBinding.ivDel.setVisible(false)
            }

            R.id.iv_location_close -> {
                // An empty position is what publish sends once a location has been cleared.
                friendInfo?.position = ""
                mBinding.tvLocation.text = getString(R.string.location_name_default)
                mBinding.tvLocation.isSelected = false
                mBinding.ivLocationClose.setVisible(false)
            }

            R.id.layout_location -> {
                requestLocationPermission(this)
            }

            R.id.layout_video_upload -> {
                // With no video attached, the tile starts the permission flow, which opens the
                // video picker because isVideo is true in this layout. With a video attached, it
                // plays that video instead.
                if (resourceUrl.isNullOrEmpty()) {
                    requestPhotoPermissions(this)
                } else {
                    video?.let {
                        VideoPlayActivity.start(this, it)
                    }
                }
            }

            R.id.tv_publish -> {
                // An entirely empty post is not sent; the screen just closes.
                if (!AppUtils.isCharSequenceNotEmpty(mBinding.etContent.text) && photoPaths.size == 1
                    && resourceUrl.isNullOrEmpty()
                ) {
                    finish()
                    return
                }
                // A private photo post needs at least one real photo; private video posts skip
                // this check.
                if (mBinding.switchPrivate.isChecked && isVideo.not()) {
                    if (photoPaths.size == 1) {
                        ToastUtils.showResToast(R.string.friend_private_request_picture)
                        return
                    }
                }
                friendInfo?.let {
                    val content = mBinding.etContent.text.toString().trim()
                    it.content = content
                    it.title = mBinding.etTitle.text.toString().trim()
                    // The list is assigned as is, so it includes the trailing add slot.
                    it.imgUrlArr = photoPaths
                    if (!resourceUrl.isNullOrEmpty()) {
                        it.resourceUrl = resourceUrl
                    }
                    // For a video post the single cover replaces the photo list in imgUrlArr.
                    coverUrl?.let { cover ->
                        if (cover.isNotEmpty()) {
                            val imgArr = mutableListOf<String>()
                            imgArr.add(cover)
                            friendInfo?.imgUrlArr = imgArr
                        }
                    }
                    // The price is attached only when the private switch has set isPay to 1;
                    // otherwise payCoin keeps whatever FriendInfo holds by default.
                    if (it.isPay == 1) {
                        it.payCoin = payAmount
                    }
                    // Posting the shared friendInfo and finishing hands the post off; nothing on
                    // this screen waits for a result.
                    EventBus.getDefault().post(it)
                    finish()
                }
            }

            R.id.pay_1 -> {
                selectPayOption(1)
            }

            R.id.pay_2 -> {
                selectPayOption(2)
            }

            R.id.pay_3 -> {
                selectPayOption(3)
            }

            R.id.pay_4 -> {
                selectPayOption(4)
            }

            R.id.pay_5 -> {
                selectPayOption(5)
            }

            R.id.pay_6 -> {
                selectPayOption(6)
            }

            R.id.pay_7 -> {
                selectPayOption(7)
            }

            R.id.pay_8 -> {
                selectPayOption(8)
            }
        }
    }

    /**
     * Handles the photo grid: the delete icon removes an entry, and the image either previews
     * photos or, on the add slot, starts picking.
     */
    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.iv_del) {
            // Removing the entry shifts the add slot down, which keeps the invariant that it is
            // last. The publish state is then recomputed under the same rule as the text watcher.
            photoPaths.removeAt(position)
            photoAdapter?.notifyDataSetChanged()
            mBinding.tvPublish.isEnabled = (photoPaths.size > 1
                    || mBinding.etContent.text.isNullOrEmpty().not())
        }
        if (view.id == R.id.iv_photo) {
            // A non-empty path means a real photo was tapped; the empty add slot falls through to
            // the permission request and picker.
            if (AppUtils.isCharSequenceNotEmpty(photoPaths[position])) {
                val photoList = ArrayList<UploadPhoto>()
                // The preview list skips only the add slot, which is last, so position still
                // indexes the same photo. Example: ["a","b",""] tapped at 1 previews ["a","b"]
                // starting at "b".
                photoPaths.forEach {
                    if (it.isNotEmpty()) {
                        val uploadPhoto = UploadPhoto()
                        uploadPhoto.friendPath = it
                        photoList.add(uploadPhoto)
                    }
                }
                // Shows the preview starting at the tapped photo.
                val fragment = PicturePreviewDF.newInstance(photoList, position)
                fragment.showSafely(supportFragmentManager)
            } else {
                requestPhotoPermissions(this)
            }
        }
    }

    // Replaces the trailing "add photo" slot with the compressed file and appends a new slot
    private class CompressCallback(private val activity: FriendPublishActivity) :
        Function1<File, Unit> {
        /**
         * Writes the file into the current add slot and then appends a fresh one. Example:
         * ["a",""] becomes ["a","b",""]. The size check skips an empty list, which cannot occur
         * while the add-slot invariant holds.
         */
        override fun invoke(file: File) {
            if ((activity.photoPaths.size - 1) >= 0) {
                activity.photoPaths[activity.photoPaths.size - 1] = file.absolutePath
                activity.photoPaths.add("")
                activity.photoAdapter?.notifyDataSetChanged()
                // A newly added photo always allows publishing, whatever the text.
                activity.mBinding.tvPublish.isEnabled = true
            }
        }
    }
}
