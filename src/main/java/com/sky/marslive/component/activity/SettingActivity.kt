/*
 * Handles the settings screen, whose layout routes clicks here through the data-binding `click`
 * variable. Each known view id maps to one action: clearing the cache, opening a web page, opening
 * the about or account-change screen, rating the app, a forced update check, or logging out. A
 * click on any other id matches no branch and does nothing. Logout picks between a confirmation
 * dialog and an account warning, based on a stored password time and the current AppUser.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AccountWarningDF
import com.sky.marslive.component.fragment.LogoutHelper
import com.sky.marslive.databinding.ActivitySettingBinding
import com.sky.marslive.model.AppUser
import app.gift.mount.CacheCleaner
import app.gift.mount.UpdateChecker
import app.util2.AppStoreHelper
import app.util2.MmkvStore

/**
 *设置
 */
class SettingActivity : AppRootActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingBinding
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_cache_layout -> {
                CacheCleaner.from(this).clearCache()
            }

            R.id.privacy_protect_layout -> {
                // All three web entries open WebViewActivity. They differ only in the "web_type"
                // extra that selects the page.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_user_privacy")
                startActivity(intent)
            }

            R.id.anchor_specification_layout -> {
                val intent = Intent(
                    this, WebViewActivity::class.java
                )
                intent.putExtra("web_type", "web_anchor_spe")
                startActivity(intent)
            }

            R.id.user_agreement_layout -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_user_agreement")
                startActivity(intent)
            }

            R.id.about_layout -> {
                startActivity(Intent(this, AppInfoActivity::class.java))
            }

            R.id.vote_layout -> {
                AppStoreHelper.rateApp(this)
            }

            R.id.check_update_layout -> {
                /**
                 * 强制检测更新
                 */
                UpdateChecker.instance.checkUpdate(true)
            }

            R.id.logout -> {
                val pwdTime: CharSequence? = MmkvStore.getString2("account_login_pwd_time", "")
                // The logout dialog opens if any one check holds: a non-empty stored
                // "account_login_pwd_time", isSetPwd other than 0, or loginType equal to 0 or 4.
                // For example, with loginType 2, isSetPwd 0 and no stored time, every check fails,
                // so the warning with argument 1 opens instead.
                if (!pwdTime.isNullOrEmpty() || AppUser.get().isSetPwd != 0
                    || AppUser.get().loginType == 0 || AppUser.get().loginType == 4
                ) {
                    LogoutHelper.showLogoutDialog(this)
                } else {
                    AccountWarningDF.newInstance(1)
                        .showSafely(supportFragmentManager)
                }
            }

            R.id.logout_change -> {
                val intent = Intent(this, AccountChangeActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.activity_setting)
        // Without this assignment the layout's click bindings would have no listener, and none of
        // the branches above would run.
        binding.click = this
        setTitle(R.string.setting)
    }

}
