/*
 * Shows the signed-in user's profile (avatar, nickname, sex, sign, birthday, and for hosts the
 * voice and photo entries) and routes each row's tap to an editor, picker, dialog or web page. The
 * user is read once in onCreate and used to fill the views in onViewCreated. Avatar changes go
 * through a permission request, a crop picker whose result returns to onActivityResult, and an
 * upload. Nickname and sign edits come back as EventBus events handled on the main thread.
 * Successful changes are written back to AppUser as well as to the binding.
 */
package com.sky.marslive.component.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.album.PhotoListActivity
import com.sky.album.entity.Crop
import com.sky.album.entity.PhotoItem
import com.sky.fmstar.R
import com.sky.http.network.ApiException
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.EditTextActivity
import com.sky.marslive.component.activity.MyPhotoActivity
import com.sky.marslive.component.activity.RecordActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.EditProfileFragmentBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.EventEditNick
import com.sky.marslive.model.busevent.EventEditSign
import com.sky.marslive.model.busevent.EventExInfo
import com.sky.marslive.model.busevent.PhoneBindInfo
import style.ColorStyleBuilder
import style.StatusBarHelper
import picker.DatePickerDialog
import ext.ViewUtils
import callback.LoadingCallback
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.flowOn
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatUtils
import app.util2.StringUtils2

class EditProfileFragment : AppBaseFragment(), View.OnClickListener {
    private lateinit var binding: EditProfileFragmentBinding
    /**
     * Snapshot taken in onCreate; when it is null, onViewCreated fills nothing and uploadHead does
     * nothing, while the phone-bind handler dereferences it with !!.
     */
    private var user: AppUser? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = AppUser.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_profile_fragment,
            container,
            false
        )
        // Every clickable row in the layout reports to onClick through this listener, which
        // dispatches on the view id.
        binding.click = this
        // Registration is paired with the unregister in onDestroyView, so the event handlers,
        // which all touch binding or AppUser, only run while this view exists.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reads fields from the cached user but the host level from AppUser.get() each time. Blank
     * photo or birthday values leave the layout's defaults in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (user == null) {
            return
        }
        //头像
        val isPhotoNotEmpty = StringUtils2.isNotEmpty(
            user!!.photo
        )
        if (isPhotoNotEmpty) {
            binding.userHead.setImageURI(Uri.parse(user!!.photo))
        }
        //昵称
        binding.nickname.text = user!!.nickname
        val sex = resources
            .getStringArray(R.array.sex)
        //性别
        binding.sex.text = if (user!!.isBoy) sex[1] else sex[0]
        //个人介绍
        binding.sign.text = user!!.sign
        //生日
        val birthday = user!!.birthday
        if (AppUtils.isCharSequenceNotEmpty(birthday)) {
            binding.age.text = birthday
        }
        //语音和照片，主播才有
        binding.photoLayout.visibility =
            if (AppUser.get().startLevel > 0) View.VISIBLE else View.GONE
        if (AppUser.get().startLevel > 0) {
            val hostInfo = AppUser.get().avHostInfo
            if (AppUtils.isCharSequenceNotEmpty(hostInfo?.voiceUrl)) {
                binding.audio.setText(R.string.record_card_play)
            } else {
                binding.audio.setText(R.string.audio_source_go)
            }
            binding.audioLayout.visibility = View.VISIBLE
            binding.photoLayout.visibility = View.VISIBLE
        } else {
            binding.audioLayout.visibility = View.GONE
        }
        binding.tvEditHeadRule.text = Html.fromHtml(
            BaseApp.getInstance().getString(
                R.string.edit_head_rule
            )
        )
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the fragment is detached are ignored.
        val activity = activity ?: return
        when (v.id) {
            R.id.photo_layout -> startActivity(
                Intent(
                    activity,
                    MyPhotoActivity::class.java
                )
            )

            R.id.user_head -> {
                // Camera is always requested; storage access is split at API 33, where the
                // granular media permissions replace the write-storage permission.
                val permissions = mutableListOf<String>()
                permissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                    permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                PermissionX.init(this).permissions(permissions)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            getString(R.string.photo_select_explanation),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )

                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            getString(R.string.photo_select_setting),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) { // 全部授予
                            // The picker opens only when every requested permission is granted; a
                            // partial grant shows the no-permission toast instead.
                            openPhotoPicker()
                        } else { // 未全部授予
                            ToastUtils.showResToast(R.string.no_permission)
                        }
                    }

            }

            R.id.audio_layout -> startActivity(
                Intent(
                    activity,
                    RecordActivity::class.java
                )
            )

            R.id.age_layout -> {
                // The status bar mode and style are changed before the date dialog is shown.
                StatusBarHelper.setStatusBarMode(0)
                StatusBarHelper.setStatusBarStyle(
                    ColorStyleBuilder()
                        .setBackgroundColor(-0xc31629)
                        .setTextColor(-0xc31629)
                )
                val picker: DatePickerDialog = DatePickerDialog(requireActivity())
                // Initial selection shown in the picker, not the user's stored birthday.
                picker.setDate(1990, 10, 15)
                picker.setOnDateSelectListener { year, month, day ->
                    val dateStr = "$year-$month-$day"
                    val millis = DateFormatUtils.parseTimeToMillis(dateStr, "yyyy-MM-dd")

                    // 发起网络请求

                    ViewUtils.launchCatching(
                        this.viewLifecycleOwner.lifecycleScope, {
                            // The server takes whole seconds, so the millisecond value is divided
                            // by 1000; for example 655948800123 becomes 655948800.
                            val seconds = millis.toLong() / 1000
                            ReHttpHelper.updateUserInfo(3, seconds)
                                .flowOn(Dispatchers.IO)
                                .collect {
                                    // AppUser and the label change only when the flow emits; a
                                    // thrown error goes to the failure lambda and the toast shows
                                    // instead.
                                    AppUser.get().birthday = dateStr
                                    binding.age.text = dateStr
                                    ToastUtils.showResToast(R.string.change_success)
                                }
                        }, {
                            ToastUtils.showResToast(R.string.change_fail)
                        })
                }
                picker.show()
            }

            R.id.nickname_layout -> {
                EditTextActivity.start(
                    requireActivity(),
                    0
                )
            }

            R.id.sex_layout -> {
                // The dialog is added directly to the activity's fragment manager.
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved.
                val fragmentManager = activity.supportFragmentManager
                val dialogFragment = ModifySexDF()
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.add(
                    dialogFragment,
                    ModifySexDF::class.java.simpleName
                )
                fragmentTransaction.commitAllowingStateLoss()
                // The listener is attached after the commit has been scheduled but before any user
                // choice. A value of 1 shows the boy label and any other value shows the girl
                // label; only the label is updated here.
                dialogFragment.setSexListener { selectedOption ->
                    if (selectedOption == 1) {
                        binding.sex.text = requireActivity().getString(R.string.boy)
                    } else {
                        binding.sex.text = requireActivity().getString(R.string.girl)
                    }
                }
            }

            R.id.sign_layout -> {
                EditTextActivity.start(
                    requireActivity(),
                    1
                )
            }

            R.id.tv_edit_head_rule -> {
                // Builds the example page URL from the lives base path and adds the user's idx and
                // web token as query parameters. Uri.Builder encodes both values.
                val url =
                    Uri.parse(Url.getLives("/web/avatarExample"))
                        .buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                        .build()
                WebViewActivity.startPage(activity, url.toString())
            }
        }
    }

    private fun openPhotoPicker() {
        // The crop result does not come back here. It arrives in onActivityResult under
        // PHOTO_SELECT_REQ.
        val intent = PhotoListActivity.createCropIntent(
            activity, Crop(720)
        )
        this.startActivityForResult(intent, PHOTO_SELECT_REQ)
    }

    /**
     * Only activities that implement LoadingCallback show an indicator; with any other host, or
     * none, this does nothing. hideLoading follows the same rule.
     */
    private fun showLoading() {
        val activity = activity
        if (activity is LoadingCallback) {
            activity.showLoading()
        }
    }

    private fun hideLoading() {
        val activity = activity
        if (activity is LoadingCallback) {
            activity.hideLoading()
        }
    }

    /**
     * Returns early for a null user or an empty path, so no loading indicator is shown in those
     * cases. On success it stores the small and big picture URLs in AppUser, pushes the small one
     * through the socket helper and displays it.
     */
    private fun uploadHead(filePath: String?) {
        if (user == null) {
            return
        }

        if (filePath.isNullOrEmpty()) {
            return
        }
        showLoading()
        ViewUtils.launchCatching(
            this.viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.uploadHead(filePath)
                    .flowOn(Dispatchers.IO)
                    .collect {
                        val headUrl = it.smallPic
                        val bigHeadUrl = it.bigPic
                        val user = AppUser.get()
                        user.photo = headUrl
                        user.bigPic = bigHeadUrl
                        AppSocketHelper.getInstance().updateHeadPhoto(headUrl)
                        binding.userHead.setImageURI(Uri.parse(headUrl))
                        ToastUtils.showResToast(R.string.upload_success)
                        // The indicator is hidden inside collect on success and in the error
                        // lambda on failure.
                        hideLoading()
                    }
            }, {
                if (it is ApiException && it.code == 120) { // 头像正在审核
                    // The review status is recorded on the user before the generic error handling
                    // runs.
                    AppUser.get().setnCheckHeadStatus(1)
                }
                ViewUtils.handleError(it)
                hideLoading()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventEditNick: EventEditNick) {
        if (eventEditNick.isSuccess) {
            ToastUtils.showResToast(R.string.change_success)
            AppUser.get().setNick(eventEditNick.nick)
            binding.nickname.text = eventEditNick.nick
        } else {
            ToastUtils.showResToast(R.string.change_fail)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventEditSign: EventEditSign) {
        if (eventEditSign.isSuccess) {
            ToastUtils.showResToast(R.string.change_success)
            AppUser.get().sign = eventEditSign.sign
            binding.sign.text = eventEditSign.sign
        } else {
            ToastUtils.showResToast(R.string.change_fail)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventExInfo: EventExInfo) {
        // Copies the head check status from the event into AppUser without changing any view.
        AppUser.get().setnCheckHeadStatus(eventExInfo.getnCheckHeadStatus())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bindPhone: PhoneBindInfo) {
        // Only a successful bind is recorded, on the user snapshot held by this fragment; an
        // unbind event is ignored.
        if (bindPhone.isBind) {
            user!!.phoneNum = bindPhone.phoneNum
            user!!.isBindPhone = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop picker's request code is handled, and only with RESULT_OK, so a cancelled
        // pick uploads nothing.
        if (requestCode == PHOTO_SELECT_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                val photos = data!!.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")
                // Only the first selected photo is uploaded; a null or empty list skips the
                // upload.
                if (StringUtils2.isNotEmpty(photos)) {
                    val path: String = photos!![0].path!!
                    uploadHead(path)
                }
            }
        }
    }

    companion object {
        /**
         * The request code passed to startActivityForResult in openPhotoPicker and matched in
         * onActivityResult.
         */
        private const val PHOTO_SELECT_REQ = 274
    }
}
