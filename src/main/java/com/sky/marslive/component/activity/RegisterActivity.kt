/*
 * Finishes an account registration by collecting a display name, a gender and an optional avatar.
 * The phone number, verification code, password and country code arrive as intent extras written
 * by start. Tapping the avatar asks for camera and media or storage permissions, then opens a
 * cropping photo picker, and onActivityResult stores the chosen file in photoPath. Completing runs
 * the register flow on the IO dispatcher and, on success, hands off to LoginManager with this
 * activity as its LoginCallback. onLoginResult then dismisses the waiting dialog that register
 * showed.
 */
package com.sky.marslive.component.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.sky.album.PhotoListActivity
import com.sky.album.entity.Crop
import com.sky.album.entity.PhotoItem
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppWaitingDialog
import com.sky.marslive.databinding.RegisterActivityBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UploadHead
import ext.launchSafely as reLaunch2
import ext.handleError as reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import login.LoginCallback
import listener.SimpleTextWatcher
import app.gift.mount.LoginManager
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.KeyboardUtils

class RegisterActivity : AppRootActivity(), View.OnClickListener, LoginCallback {

    companion object {

        /**
         * The extra keys written here must match the ones parseIntent reads, and any of the four
         * values may be null.
         */
        fun start(context: Context, number: String?, code: String?, password: String?, countryCode: String?) {
            val intent = Intent(context, RegisterActivity::class.java)
            with(intent) {
                putExtra("register_number", number)
                putExtra("register_code", code)
                putExtra("register_password", password)
                putExtra("register_countrycode", countryCode)
            }
            context.startActivity(intent)
        }
    }

    private var phoneNumber: String? = null
    private var verifyCode: String? = null
    private var password: String? = null
    private var countryCode: String? = null
    /**
     * Path of the cropped avatar file. It is set in onActivityResult and passed to the login
     * manager as its login token.
     */
    private var photoPath: String? = null
    private var uploadHead: UploadHead? = null
    /**
     * A new dialog is created on each showWaitDialog call unless one is already showing.
     */
    private lateinit var waitDialog: AppWaitingDialog

    private lateinit var binding: RegisterActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingInflate(R.layout.register_activity)
        with(binding) {
            click = this@RegisterActivity
            // Gender starts at 0, the same value tv_female sets; tv_male sets 1.
            gender = 0
        }
        title = resources.getString(R.string.register)

        parseIntent()

        // 输入框监听
        binding.nameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The Complete button is enabled only when the trimmed name is non-empty, so a
                // name of only spaces keeps it disabled.
                binding.tvComplete.isEnabled = editable.toString().trim().isNotEmpty()
            }
        })
        binding.nameEdit.requestFocus()
        // Gives the name field focus and opens the soft keyboard for it after 100 ms.
        KeyboardUtils.showKeyboardDelayed(binding.nameEdit, 100)
    }

    private fun parseIntent() {
        val intent = intent
        if (intent != null) {
            phoneNumber = intent.getStringExtra("register_number")
            verifyCode = intent.getStringExtra("register_code")
            password = intent.getStringExtra("register_password")
            countryCode = BaseApp.getInstance2().countryCode.toString()
            countryCode = intent.getStringExtra("register_countrycode")
        }
    }

    /**
     * PermissionX calls this when some of the requested permissions were denied and need an
     * explanation. It shows a dialog listing them, with OK and cancel buttons.
     */
    private fun showPermissionRationale(rationale: ExplainScope, deniedList: List<String>) {
        rationale.showRequestReasonDialog(
            deniedList,
            getString(R.string.photo_select_explanation),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    /**
     * The picker opens only when PermissionX reports the request as granted; otherwise a
     * no-permission toast is shown.
     */
    private fun onPermissionResult(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) {
            openPhotoPicker()
        } else {
            ToastUtils.showResToast(R.string.no_permission)
        }
    }

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private val CROP_RC_PHOTO = 274

    private fun openPhotoPicker() {
        // 选图参数
        val cropItem = Crop(720)
        val intent = PhotoListActivity.createCropIntent(this, cropItem)
        startActivityForResult(intent, CROP_RC_PHOTO)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_head) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.CAMERA)
            // On API 33 and above, the per-type media read permissions are requested instead of
            // external storage write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason { scope, deniedList -> showPermissionRationale(scope, deniedList) }
                .request { granted, grantedList, deniedList -> onPermissionResult(granted, grantedList, deniedList) }

        } else if (id == R.id.tv_male) {
            binding.gender = 1

        } else if (id == R.id.tv_female) {
            binding.gender = 0

        } else if (id == R.id.tv_complete) {
            register()
        }
    }

    private fun register() {
        showWaitDialog()
        lifecycleScope.reLaunch2({
            // userName stays empty unless the name field has text.
            var userName = ""
            if (AppUtils.isCharSequenceNotEmpty(binding.nameEdit.text)) {
                userName = binding.nameEdit.text.toString()
            }
            val flow = ReHttpHelper.register(phoneNumber!!, verifyCode!!, countryCode!!, password!!, binding.gender, userName)
            // The network request runs on IO, while this collect block runs in the activity's
            // lifecycleScope context.
            flow.flowOn(Dispatchers.IO).collect {
                // 顺便登录
                val manager = LoginManager.attachTo(this@RegisterActivity)
                manager?.setLoginToken(photoPath)
                manager?.setCallback(this@RegisterActivity)
                var loginName = phoneNumber!!
                // A number of 8 or more characters gets the country code prepended. For example,
                // "86" with "13800000000" logs in as "8613800000000", while "1234567" is used
                // unchanged.
                if (loginName.length >= 8)
                    loginName = countryCode + loginName
                manager?.login(loginName, password, 0, true, true)
                manager?.startLogin(4, it.idx)
            }
        }, {
            reportError(it)
            dismissWaitDialog()
        })
    }

    private fun showWaitDialog() {
        // Prevents a second dialog from being stacked while one is still showing.
        if (::waitDialog.isInitialized && waitDialog.isDialogShowing) return
        waitDialog = AppWaitingDialog()
        waitDialog.showSafely(supportFragmentManager)
    }

    private fun dismissWaitDialog() {
        if (!waitDialog.isDialogShowing) return
        waitDialog.dismiss()
    }

    override fun onAccountFreeze(state: Long) {
    }

    override fun onLoginResult(userId: Long) {
        dismissWaitDialog()
        // A userId of -1 returns after only dismissing the dialog, so the avatar is not applied to
        // the user.
        if (userId == -1L) {
            return
        }
        val head = uploadHead
        // When an uploaded head is present, its small and big picture URLs are stored on AppUser,
        // and the small one is also sent over the socket.
        if (head != null) {
            val user = AppUser.get()
            user.setPhoto(head.smallPic)
            user.bigPic = head.bigPic
            AppSocketHelper.getInstance().updateHeadPhoto(head.smallPic)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 修改头像
        if (requestCode == CROP_RC_PHOTO && resultCode == Activity.RESULT_OK) {
            val photoList = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!
            // Only the first selected photo is used as the avatar.
            if (AppUtils.isListNotEmpty(photoList)) {
                photoPath = photoList[0].path
                binding.ivHead.setImageURI(Uri.parse("file://$photoPath"))
                // Unlike the name watcher, this check requires both a photo and a non-empty
                // trimmed name before enabling Complete.
                binding.tvComplete.isEnabled = photoPath != null && binding.nameEdit.text.toString().trim().isNotEmpty()
            }
        }
    }
}
