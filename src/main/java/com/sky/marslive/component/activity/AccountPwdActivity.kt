/*
 * Lets the user set a first password or change an existing one, chosen by the type extra: 0 means
 * set, any other value gives the modify title, and exactly 1 also reveals the old-password field.
 * onCreate fixes the mode and masks the three fields. onClick toggles each field's visibility and,
 * on confirm, validates the input and then calls ReHttpHelper inside a lifecycle coroutine, with
 * the network flows moved to the IO dispatcher and errors passed to reportError. On success,
 * AppUser is updated, and for login types 0 and 4 so are the stored login credentials and the chat
 * database password, before the screen closes.
 */
package com.sky.marslive.component.activity

import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.databinding.ActivityAccountPwdBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.Encrypt
import chat.store.ChatDatabase
import app.util.ToastUtils
import ext.launchSafely as launch
import ext.logError as reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.gift.mount.LoginManager
import app.gift.mount.MusicManager
import androidx.lifecycle.lifecycleScope

class AccountPwdActivity : AppRootActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityAccountPwdBinding
    /**
     * 0 for set, anything else for modify; read once from the launching intent in onCreate.
     */
    private var pwdType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingInflate(R.layout.activity_account_pwd)
        mBinding.click = this
        pwdType = intent.getIntExtra("type", 0)

        val titleResId =
            when (pwdType) {
                0 -> R.string.account_pwd
                else -> R.string.modify_pwd
            }

        setTitle(titleResId)
        mBinding.tvTitle.setText(titleResId)
        mBinding.tvIdx.text = getString(R.string.account_idx, AppUser.get().idx)
        // All three fields start masked, which is the state the visibility toggles below test
        // against.
        mBinding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding.etPasswordConfirm.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mBinding.etPasswordOld.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Only exactly 1 shows the old-password field, while any non-zero value selects the modify
        // title and the updateUserPwd path.
        if (pwdType == 1) {
            mBinding.layoutPwdOld.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_password_status_confirm -> {
                // The test compares with the bare visible-password variation that this toggle
                // writes, so the initial masked value (text class plus password variation) falls
                // to the else branch and the first tap reveals the text.
                if (mBinding.etPasswordConfirm.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mBinding.ivPasswordStatusConfirm.setImageResource(R.drawable.icon_pwd_hide)
                    mBinding.etPasswordConfirm.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    mBinding.ivPasswordStatusConfirm.setImageResource(R.drawable.icon_pwd_show)
                    mBinding.etPasswordConfirm.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                mBinding.etPasswordConfirm.setSelection(mBinding.etPasswordConfirm.text.length) //指针位置显示
            }
            R.id.iv_password_status -> {
                // Same toggle as for the confirm field, applied to the new-password field.
                if (mBinding.etPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mBinding.ivPasswordStatus.setImageResource(R.drawable.icon_pwd_hide)
                    mBinding.etPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    mBinding.ivPasswordStatus.setImageResource(R.drawable.icon_pwd_show)
                    mBinding.etPassword.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                //指针位置显示
                mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
            }
            R.id.iv_password_status_old -> {
                // Same toggle again, for the old-password field that is visible only in modify
                // mode.
                if (mBinding.etPasswordOld.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mBinding.ivPasswordStatusOld.setImageResource(R.drawable.icon_pwd_hide)
                    mBinding.etPasswordOld.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    mBinding.ivPasswordStatusOld.setImageResource(R.drawable.icon_pwd_show)
                    mBinding.etPasswordOld.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                //指针位置显示
                mBinding.etPasswordOld.setSelection(mBinding.etPasswordOld.text.length)
            }
            R.id.bt_confirm -> {
                val oldPwd = mBinding.etPasswordOld.text.toString().trim()
                val password = mBinding.etPassword.text.toString().trim()
                // The confirm field is trimmed the same way, so it must match the trimmed password
                // exactly.
                val passwordConfirm = mBinding.etPasswordConfirm.text.toString().trim()

                // Checks stop at the first failure, in this order: empty new password, missing old
                // password in modify mode, empty confirmation, then mismatch. A missing old
                // password shows the same toast as a missing confirmation.
                if (password.isEmpty()) {
                    ToastUtils.showResToast(R.string.input_pwd)
                    return
                }

                if (pwdType == 1 && oldPwd.isEmpty()) {
                    ToastUtils.showResToast(R.string.input_pwd_confirm)
                    return
                }

                if (passwordConfirm.isEmpty()) {
                    ToastUtils.showResToast(R.string.input_pwd_confirm)
                    return
                }

                if (password != passwordConfirm) {
                    ToastUtils.showResToast(R.string.pwd_confirm_error)
                    return
                }

                // do set
                lifecycleScope.launch({
                    // launch here is launchSafely, so an exception from either flow goes to
                    // reportError and the success steps are skipped; the requests run on
                    // Dispatchers.IO while collect runs in lifecycleScope.
                    if (pwdType == 0) {
                        // Both arguments are equal here because of the mismatch check. Each
                        // emission marks the password as set on AppUser, so AccountManagerActivity
                        // shows the modify state when it resumes, then closes this screen.
                        ReHttpHelper.setPwd(password, passwordConfirm)
                            .flowOn(Dispatchers.IO)
                            .collect {
                                AppUser.get().isSetPwd = 1
                                ToastUtils.showResToast(R.string.account_pwd_success)
                                finish()
                            }
                    } else {
                        // do modify
                        ReHttpHelper.updateUserPwd(oldPwd, password)
                            .flowOn(Dispatchers.IO)
                            .collect {
                                // Only login types 0 and 4 keep a local copy of the password;
                                // other users just get the success toast.
                                if (AppUser.get().loginType == 0
                                    || AppUser.get().loginType == 4
                                ) {
                                    // update
                                    val loginManager = LoginManager.attachTo(this@AccountPwdActivity)
                                    if (loginManager != null) {
                                        // Stores the new plain password under the current user
                                        // name, or under an empty name if the second attachTo
                                        // returns null.
                                        loginManager.saveLoginUser(
                                            true,
                                            LoginManager.attachTo(this@AccountPwdActivity)?.getUserName() ?: "",
                                            password
                                        )
                                    }
                                    var finalPwd = password
                                    // The key is the UTF-8 bytes of the sign secret. A non-null
                                    // result is stored as Base64 with NO_WRAP, so it has no line
                                    // breaks; a null result leaves finalPwd as the plain password.
                                    val enBytes =
                                        Encrypt.getInstance().encrypt(
                                            MusicManager.instance.getSignSecret().toByteArray(Charsets.UTF_8),
                                            password
                                        )
                                    if (enBytes != null) {
                                        finalPwd = Base64.encodeToString(enBytes, Base64.NO_WRAP)
                                    }

                                    // The row is chosen by the current user's idx, and it receives
                                    // the same finalPwd value computed above.
                                    ChatDatabase.getInstance(this@AccountPwdActivity)
                                        .updatePassword(AppUser.get().idx, finalPwd)
                                }

                                // Reached for every login type once updateUserPwd emits, whether
                                // or not the local copies were updated.
                                ToastUtils.showResToast(R.string.modify_pwd_success)
                                finish()
                            }
                    }
                }, { reportError(it) })
            }
        }
    }


}
