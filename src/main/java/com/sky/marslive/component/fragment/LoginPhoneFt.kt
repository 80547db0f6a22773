/*
 * Drives a single phone-number form that switches between password login, registration,
 * forgotten-password reset, phone binding and password change, keyed by the integer in loginType.
 * Setting loginType makes the observer in onViewCreated restyle the form through
 * updateUiForLoginType. Three text watchers enable the main button according to the fields the
 * current mode needs. The main button either hands the inputs to RegisterActivity, calls bind or
 * updatePwd through ReHttpHelper flows, or logs in through LoginManager, whose outcome comes back
 * through the LoginCallback overrides. The image captcha and the SMS request share the uuid field,
 * and an RxJava countdown held in disposable locks the send button for 60 seconds after each code
 * is sent.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.RegisterActivity
import com.sky.marslive.component.activity.SelectGloalRoamingActivity
import com.sky.marslive.databinding.MobileLoginFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AddUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.PhoneBindInfo
import com.sky.marslive.rehttp.security.MD5
import app.util.ToastUtils
import ext.handleError
import ext.launchSafely
import login.LoginCallback
import listener.SimpleTextWatcher
import app.gift.mount.LoginManager
import app.util2.DensityUtil
import app.util2.GsonUtils
import app.util2.KeyboardUtils
import app.util2.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.TimeUnit

class LoginPhoneFt : AppBaseFragment(), View.OnClickListener, LoginCallback {
    /**
     * Key that pairs the image captcha with the SMS request. It is set in onCreateView and
     * replaced by refreshCaptcha, so the captcha on screen and the uuid parameter of sendCode
     * refer to the same value.
     */
    private var uuid: String? =
        null
    /**
     * Assigned in onCreateView; most handlers and all three watchers read it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var mBinding: MobileLoginFragmentBinding
    /** 1登录，2注册，3忘记密码，4绑定手机号，5修改密码*/
    private val loginType = MutableLiveData<Int>().apply { value = 1 }//密码
    /**
     * Shown with its leading plus sign, and can be replaced by onActivityResult. Every request
     * strips the plus, so "+86" is sent as "86".
     */
    private var countryCode = "+" + BaseApp.getInstance2().getCountryCode()
    /**
     * Loaded from the record_pwd key in onViewCreated and toggled by the remember controls;
     * onLoginResult passes it on when saving the account.
     */
    private var rememberPassword = false
    /**
     * Holds the running send-code countdown, so a new send, a successful bind or the end of the
     * view can stop it.
     */
    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Does nothing unless the host activity implements LoadingCallback; showLoading follows the
     * same rule.
     */
    private fun dismissLoading() {
        val activity = activity
        if (activity is callback.LoadingCallback) {
            activity.hideLoading()
        }
    }

    /**
     * Parses the saved-account JSON array stored under login_user. When the stored value equals
     * the empty default, it returns an empty list without parsing.
     */
    private fun loadSavedUsers(): List<AddUser> {
        val result = mutableListOf<AddUser>()
        val userJson = MmkvStore.getString2("login_user", "")
        if ("" == userJson) {
            return result
        }
        val users = GsonUtils.fromJsonToList(userJson, Array<AddUser>::class.java)
        result.addAll(users)
        return result
    }

    /**
     * Prefixes the country code only when the number has at least 8 characters: "13800000000" with
     * code "86" becomes "8613800000000", while a 7-character entry is sent unchanged. The outcome
     * arrives later through onLoginResult or onAccountFreeze, because this fragment is set as the
     * manager's callback.
     */
    private fun login(phone: String, pass: String, code: String) {
        var phoneNum = phone
        if (phoneNum.length >= 8) {
            phoneNum = code + phone
        }
        val manager = LoginManager.attachTo(activity)
        manager?.setCallback(this)
        manager?.login(phoneNum, pass, 0)
    }

    /**
     * Clearing the phone field first fires PhoneTextWatcher, which disables the main button; the
     * branches below then override the send button's state. Types 2 to 5 reload the captcha image
     * with the current uuid and enable sending only once the captcha field holds at least 4
     * characters. A type outside 1 to 5 only clears the phone field.
     */
    private fun updateUiForLoginType(
        binding: MobileLoginFragmentBinding,
        loginPhoneFragment: LoginPhoneFt,
        type: Int?
    ) {
        binding.etMobile.setText("")
        when (type) {
            1 //密码登录
                -> {
                binding.btLogin.setText(R.string.login)
                loginPhoneFragment.activity?.setTitle(loginPhoneFragment.getString(R.string.login))
                binding.layoutVerify.visibility = View.GONE
                binding.layoutCaptcha.visibility = View.GONE
                binding.tvRegister.visibility = View.VISIBLE
                binding.tvForgot.visibility = View.VISIBLE
                binding.tvRemeber.visibility = View.VISIBLE
                binding.ivInputSelect.visibility = View.VISIBLE
                binding.ivRemeber.visibility = View.VISIBLE
                binding.tvPassRule.visibility = View.GONE
            }
            2 //注册
                -> {
                binding.btLogin.setText(R.string.register)
                binding.btLogin.isEnabled = false
                loginPhoneFragment.activity?.setTitle(loginPhoneFragment.getString(R.string.register))
                binding.layoutVerify.visibility = View.VISIBLE
                binding.layoutCaptcha.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.GONE
                binding.tvForgot.visibility = View.GONE
                binding.tvSendCode.isEnabled = binding.etCaptchaCode.text.length >= 4
                binding.tvRemeber.visibility = View.GONE
                binding.ivInputSelect.visibility = View.GONE
                binding.ivRemeber.visibility = View.GONE
                binding.tvPassRule.visibility = View.VISIBLE
                binding.ivPictureCaptcha.setImageNoCache(Url.getLives("/api/home/GetCaptcha?user=$uuid"))
            }
            // Types 3 and 5 share one layout; only the title differs, and type 5 also relabels the
            // button.
            3, 5 -> { //忘记密码，或修改密码
                binding.btLogin.isEnabled = false
                if (type == 3) {// 忘记密码
                    loginPhoneFragment.activity?.setTitle(loginPhoneFragment.getString(R.string.forgot_password_title))
                } else {
                    loginPhoneFragment.activity?.setTitle(loginPhoneFragment.getString(R.string.modify_pwd))
                    binding.btLogin.setText(R.string.ok)
                }

                binding.layoutVerify.visibility = View.VISIBLE
                binding.layoutCaptcha.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.GONE
                binding.tvForgot.visibility = View.GONE
                binding.tvSendCode.isEnabled = binding.etCaptchaCode.text.length >= 4
                binding.tvRemeber.visibility = View.GONE
                binding.ivInputSelect.visibility = View.GONE
                binding.ivRemeber.visibility = View.GONE
                binding.tvPassRule.visibility = View.VISIBLE
                binding.ivPictureCaptcha.setImageNoCache(Url.getLives("/api/home/GetCaptcha?user=$uuid"))
            }

            4 //绑定手机号
                -> {
                binding.btLogin.isEnabled = false
                binding.btLogin.setText(R.string.bind)
                loginPhoneFragment.activity?.setTitle(loginPhoneFragment.getString(R.string.bind_phone_num))
                binding.layoutVerify.visibility = View.VISIBLE
                binding.layoutCaptcha.visibility = View.VISIBLE
                // Only binding hides the password row, which matches the click handler skipping
                // the password check for type 4.
                binding.layoutPwd.visibility = View.GONE
                binding.tvRegister.visibility = View.GONE
                binding.tvForgot.visibility = View.GONE
                binding.tvSendCode.isEnabled = binding.etCaptchaCode.text.length >= 4
                binding.ivPictureCaptcha.setImageNoCache(Url.getLives("/api/home/GetCaptcha?user=$uuid"))
                binding.tvRemeber.visibility = View.GONE
                binding.ivInputSelect.visibility = View.GONE
                binding.ivRemeber.visibility = View.GONE
                binding.tvPassRule.visibility = View.VISIBLE
                binding.tvPassRule.visibility = View.GONE
            }
        }
    }

    /**
     * Hashes the device id together with the current time, so each refresh requests a new captcha
     * under a new key.
     */
    private fun refreshCaptcha() {
        uuid = MD5.encrypt(DensityUtil.getDeviceId(context) + System.currentTimeMillis())
        mBinding.ivPictureCaptcha.setImageNoCache(Url.getLives("/api/home/GetCaptcha?user=${uuid}"))
    }

    /**
     * Sends the number, the country code without its plus, the typed captcha and the uuid to
     * checkMobile. sendType maps the form mode: modes 3 and 5 send 3, mode 4 sends 2, and
     * registration or any other value sends 1. A logged-out user (idx 0 or less) is sent as "0".
     * Any failure refreshes the captcha before reporting, so the next attempt uses a new one.
     */
    private fun sendCode(captcha: String?): Job {
        val map =
            hashMapOf<String, Any>()
        map["tel"] = mBinding.etMobile.text.toString()

        map["country"] = mBinding.tvCountryCode.text.toString().replace("+", "")
        map["captcha"] = captcha ?: ""

        val sendType = when (loginType.value){
             2 ->1
            3,5 ->3
            4 ->2
            else -> 1
        }
        map["sendType"] = sendType
        map["userIdx"] = if (AppUser.get().idx > 0)
            AppUser.get().idx.toString() else "0"
        map["uuid"] = uuid ?: ""

        return launchSafely(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.checkMobile(map).flowOn(Dispatchers.IO)
                .collect {
                    ToastUtils.showResToast(R.string.captcha_send_success)
                    // 60秒倒计时，每秒刷新发送按钮
                    disposable?.dispose()
                    // intervalRange emits 0 to 60 on the main thread, the first value at once and
                    // then one per second, so the label runs from "60s" down to "0s". On
                    // completion resetSendCode turns the button back on; on error the captcha is
                    // refreshed.
                    disposable = io.reactivex.rxjava3.core.Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            mBinding.tvSendCode.isEnabled = false
                            mBinding.tvSendCode.text = "${60 - it}s"
                        }, {
                            refreshCaptcha()

                            handleError(it)
                        }, {
                            resetSendCode(this@LoginPhoneFt, mBinding)
                        }
                        )
                    // Also passed to addDisposables, on top of the explicit dispose before each
                    // new countdown and in onDestroyView.
                    addDisposables(disposable)
                }
        }, {
            refreshCaptcha()
            handleError(it)
        })
    }

    /**
     * Runs when the countdown completes: it loads a new captcha and turns the send button back on
     * with the resend label.
     */
    private fun resetSendCode(
        loginPhoneFragment: LoginPhoneFt,
        binding: MobileLoginFragmentBinding
    ) {
        loginPhoneFragment.refreshCaptcha()
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setText(R.string.resend)
    }

    /**
     * The saved list is only checked for emptiness here; when no accounts are saved, no popup
     * appears. The arrow icon points up while the popup is showing and goes back down on dismiss.
     * Choosing an account fills both fields and moves the cursor to the end of the number.
     */
    private fun showAccountPopup() {
        val users = loadSavedUsers()
        if (users.isEmpty()) {
            return
        }
        KeyboardUtils.hideKeyboardFor(mBinding.etMobile)
        val popup = object : LoginUserPopup(activity) {
            override fun onUserSelected(user: String, password: String?) {
                mBinding.etMobile.setText(user)
                mBinding.etPassword.setText(password)
                mBinding.etMobile.setSelection(user.length)
            }
        }
        popup.showAsDropDown(mBinding.etMobile, 0, 0)
        if (popup.isShowing) {
            mBinding.ivInputSelect.setImageResource(R.drawable.icon_arrow_up)
        } else {
            mBinding.ivInputSelect.setImageResource(R.drawable.icon_arrow_down)
        }
        popup.setOnDismissListener {
            mBinding.ivInputSelect.setImageResource(R.drawable.icon_arrow_down)
        }
    }

    private fun showLoading() {
        val activity = activity
        if (activity is callback.LoadingCallback) {
            activity.showLoading()
        }
    }

    /**
     * Makes no request itself; RegisterActivity receives the typed number, SMS code, password and
     * the country code without its plus.
     */
    private fun startRegister() {
        val mobile = mBinding.etMobile.text.toString()
        val code = mBinding.etVerifyCode.text.toString()
        val password = mBinding.etPassword.text.toString()

        RegisterActivity.start(requireActivity(),mobile, code, password,mBinding.tvCountryCode.text.toString().replace("+", ""))

    }

    /**
     * Submits the phone, the SMS code, the country code without its plus and the current user's
     * idx to bind. On success it stops any countdown, posts a PhoneBindInfo with the bound number
     * on the default EventBus and closes the activity.
     */
    private fun bindPhone(): Job {
        val params = hashMapOf<String,Any?>()

        params["tel"] = mBinding.etMobile.text.toString()
        params["smsCode"] = mBinding.etVerifyCode.text.toString()
        params["country"] = mBinding.tvCountryCode.text.toString().replace("+", "")
        params["userIdx"] = AppUser.get().idx
        return launchSafely(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper
                .bind(params)
                .flowOn(Dispatchers.IO)
                .catch {
                    // catch hides the loading and reports any upstream failure, so the error
                    // callback below only sees failures thrown inside collect.
                    dismissLoading()
                    handleError(it)
                } .collect {
                    disposable?.dispose()
                    ToastUtils.showResToast(R.string.bind_success)
                    val info = PhoneBindInfo()
                    info.setBind(true)
                    info.setPhoneNum(mBinding.etMobile.text.toString())
                    org.greenrobot.eventbus.EventBus.getDefault().post(info)
                    activity?.finish()
                }
        }, {
            handleError(it)
        })
    }

    /**
     * Saves the account through LoginManager with the remember flag and the field texts as they
     * stand now, untrimmed. It then hides the loading indicator shown by the click handler.
     */
    override fun onLoginResult(userIdx: Long) {
        LoginManager.attachTo(activity)?.saveLoginUser(
            rememberPassword,
            mBinding.etMobile.text.toString(),
            mBinding.etPassword.text.toString()
        )
        dismissLoading()
    }

    /**
     * The request code is not checked. Any result with a data string extra replaces countryCode;
     * otherwise the label is reset to the stored code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val code: String? = data?.getStringExtra("data")
        if (code != null) {
            this.countryCode = code
        }
        mBinding.tvCountryCode.text = code ?: countryCode
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_input_select ->                 //账号下拉
                showAccountPopup()

            R.id.iv_picture_captcha ->                 //图形验证码
                refreshCaptcha()

            R.id.tv_country_code ->                 //切换国际区号
                startActivityForResult(
                    Intent(activity, SelectGloalRoamingActivity::class.java),
                    100
                )

            R.id.tv_forgot ->                 //忘记密码
                loginType.value = 3

            R.id.tv_register ->                 //注册
                loginType.value = 2

            R.id.tv_send_code ->                 //发送验证码
                sendCode(mBinding.etCaptchaCode.text.toString().trim())

            // Flips the checkbox and stores the choice under record_pwd at once, so it persists
            // even if no login follows.
            R.id.iv_remeber, R.id.tv_remeber -> {  //记住密码
                mBinding.ivRemeber.isSelected = !mBinding.ivRemeber.isSelected
                rememberPassword = mBinding.ivRemeber.isSelected
                MmkvStore.putBoolean2("record_pwd", rememberPassword)
            }

            R.id.iv_password_status -> {                                    //设置密码显示
                // Switches the field between the raw input types 129 and 144, with the eye icon
                // following; the cursor is then placed at the end of the text.
                if (mBinding.etPassword.inputType == 144) {
                    mBinding.ivPasswordStatus.setImageResource(R.drawable.icon_pwd_hide)
                    mBinding.etPassword.inputType = 129
                } else {
                    mBinding.ivPasswordStatus.setImageResource(R.drawable.icon_pwd_show)
                    mBinding.etPassword.inputType = 144
                }
                mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
            }

            R.id.bt_login ->                 //登录
                { //登录
                    // Both fields are trimmed, and the password may be empty only in binding mode
                    // (type 4). Type 2 hands off to registration without a loading indicator;
                    // every other type shows loading first.
                    val account =
                        mBinding.etMobile.text.toString().trim()
                    val pass =
                        mBinding.etPassword.text.toString().trim()
                    //验证输入框
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showTextToast(getString(R.string.input_account))
                        return
                    }

                    if (loginType.value != 4 && TextUtils.isEmpty(pass)) {
                        ToastUtils.showTextToast(getString(R.string.input_pwd))
                        return
                    }

                    val code = mBinding.tvCountryCode.text.toString().replace("+", "")


                    when (loginType.value) {
                        2 ->  startRegister() //注册

                        else -> {
                            showLoading()

                            when(loginType.value){
                                4 ->{
                                    bindPhone()
                                }
                                3, 5 -> {//修改密码
                                    // updatePwd serves both forgotten password (3) and password
                                    // change (5). After success, mode 3 logs in straight away with
                                    // the new password and mode 5 closes the activity. On failure
                                    // the loading indicator is dismissed before the error is
                                    // reported.
                                    val params = hashMapOf<String,Any>()
                                    params["tel"] = account
                                    params["pwd"] = pass
                                    params["country"] = code
                                    params["smsCode"] = mBinding.etVerifyCode.text.toString().trim()

                                    launchSafely(viewLifecycleOwner.lifecycleScope, {
                                        ReHttpHelper.updatePwd(params).flowOn(Dispatchers.IO).collect {
                                            if (loginType.value == 3) {//忘记密码去登录
                                                login(account, pass, code)
                                            } else {
                                                activity?.finish()
                                            }
                                        }
                                    }, {
                                        dismissLoading()
                                        handleError(it)
                                    })
                                }
                                else -> {
                                    // Type 1, and any other value not handled above, goes to a
                                    // plain password login.
                                    login(account, pass, code)
                                }
                            }

                        }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The password field starts hidden (129), which matches the hide icon the toggle expects.
        // The uuid is created here, before onViewCreated applies the mode and loads any captcha
        // image that uses it.
        mBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.mobile_login_fragment,
                container, false
            )
        mBinding.click = this
        mBinding.etPassword.inputType = 129
        mBinding
            .etMobile.requestFocus()
        KeyboardUtils.showKeyboardDelayed(mBinding.etMobile, 100)

        uuid = MD5.encrypt(DensityUtil.getDeviceId(context) + System.currentTimeMillis())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bundle without login_type yields 0, which no branch of updateUiForLoginType styles
        // beyond clearing the phone field. Without arguments the mode stays at 1.
        arguments?.let {
            loginType.value = it.getInt("login_type")
        }

        mBinding.tvCountryCode.text = countryCode
        // LiveData delivers the current value once the view's lifecycle starts, so the initial
        // mode is applied without an explicit call.
        loginType.observe(viewLifecycleOwner) {
            updateUiForLoginType(
                mBinding,
                this,
                it
            )
        }
        mBinding.etMobile.addTextChangedListener(
            PhoneTextWatcher(
                mBinding,
                this
            )
        )
        mBinding.etVerifyCode.addTextChangedListener(
            VerifyCodeTextWatcher(
                mBinding,
                this
            )
        )
        mBinding.etPassword.addTextChangedListener(
            PasswordTextWatcher(
                mBinding,
                this
            )
        )
        // Restores the remember checkbox from record_pwd.
        rememberPassword = MmkvStore.getBoolean2("record_pwd", false)
        mBinding.ivRemeber.isSelected = rememberPassword

        activity?.let {
            it.onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, object :
                    OnBackPressedCallback(true) {
                    // Back closes the activity from the login, binding and change-password modes.
                    // From registration or forgotten password it returns to login mode instead of
                    // leaving.
                    override fun handleOnBackPressed() {
                        when (loginType.value) {
                            5,4 -> {
                                activity?.finish()
                            }

                            1-> {
                                activity?.finish()
                            }

                            else -> loginType.value = 1
                        }
                    }
                }
                )
        }
    }

    /**
     * Stops the countdown while the view still exists, so no later tick writes to the released
     * binding.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    /**
     * Reached through the LoginManager callback for a frozen account. It hides the loading
     * indicator and shows a dialog that receives the letter index under by_letter_idx.
     */
    override fun onAccountFreeze(letterIdx: Long) {
        dismissLoading()
        val dialog =
            AccountFreezeDialogFragment()
        val bundle = Bundle()
        bundle.putLong("by_letter_idx", letterIdx)
        dialog.arguments = bundle
        dialog.showSafely(childFragmentManager)
    }

    /**
     * Runs on each phone edit. The button needs a number and either a password or binding mode,
     * and every mode except login also needs the SMS code. Outside login mode the send button
     * depends on the number alone, replacing the captcha-length rule set by updateUiForLoginType.
     */
    class PhoneTextWatcher(
        private val binding: MobileLoginFragmentBinding,
        private val loginPhoneFragment: LoginPhoneFt
    ) : SimpleTextWatcher() {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            var enable =
                s.isNotEmpty() && (binding.etPassword.text.isNotEmpty() || loginPhoneFragment.loginType.value == 4)
            if (loginPhoneFragment.loginType.value != 1) {
                enable =
                    enable && binding.etVerifyCode.text.isNotEmpty()
                binding.tvSendCode.isEnabled = s.isNotEmpty()
            }

            binding.btLogin.isEnabled = enable
        }
    }

    /**
     * Requires the number and the code, plus the password except when binding. For example, in
     * mode 3 with a number and a code but an empty password, the button stays disabled.
     */
    class VerifyCodeTextWatcher(
        private val binding: MobileLoginFragmentBinding,
        private val loginPhoneFragment: LoginPhoneFt
    ) : SimpleTextWatcher() {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            var enable =
                binding.etMobile.text.isNotEmpty() && s.isNotEmpty()
            if (loginPhoneFragment.loginType.value != 4) {
                enable = enable && binding.etPassword.text.isNotEmpty()
            }
            binding.btLogin.isEnabled = enable
        }
    }

    /**
     * Mirrors PhoneTextWatcher from the password side: the number and the password are needed, and
     * the SMS code too in every mode except login.
     */
    class PasswordTextWatcher(
        private val binding: MobileLoginFragmentBinding,
        private val loginPhoneFragment: LoginPhoneFt
    ) : SimpleTextWatcher() {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            var enable =
                binding.etMobile.text.isNotEmpty() && s.isNotEmpty()
            if (loginPhoneFragment.loginType.value != 1) {
                enable =
                    enable && binding.etVerifyCode.text.isNotEmpty()
            }
            binding.btLogin.isEnabled = enable
        }
    }
}
