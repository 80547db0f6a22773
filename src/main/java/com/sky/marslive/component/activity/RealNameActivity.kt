/*
 * Shows the user's real-name verification state and lets an unverified user start either manual or
 * web-based quick verification. onCreate inflates the layout, makes this activity the click
 * handler, registers it on the default EventBus and starts observing the live real-name auth value
 * from AppUser. Each emission of that value redraws the visible sections through
 * updateVerifyStatus. The EventBus registration from onCreate is undone in onDestroy. While
 * registered, a HuManAuthSuccessInfo event with its flag set closes the screen.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.databinding.RealNameActivityBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.HuManAuthSuccessInfo
import com.sky.marslive.model.RealNameAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealNameActivity : AppRootActivity(), View.OnClickListener {

    private lateinit var binding: RealNameActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.real_name_activity)
        binding.click = this
        setTitle(R.string.real_name_authentication)
        EventBus.getDefault().register(this)
        observeRealNameAuth()
    }

    /**
     * The observer is bound to this activity's lifecycle, so it stops delivering once the activity
     * is destroyed. The method returns the same binding it captured for the callback.
     */
    fun observeRealNameAuth(): RealNameActivityBinding {
        val binding = binding
        AppUser.get().liveRealNameAuth.observe(this) { realNameAuth: RealNameAuth? ->
            updateVerifyStatus(binding, realNameAuth)
        }
        return binding
    }

    private fun updateVerifyStatus(binding: RealNameActivityBinding, realNameAuth: RealNameAuth?) {
        // A null emission leaves every view as it already was.
        if (realNameAuth == null) {
            return
        }
        // A verified user sees only the verified section, and the start-verify section is removed
        // from the layout.
        if (realNameAuth.isRealNameAuth) {
            binding.llVerified.visibility = View.VISIBLE
            binding.llStartVerify.visibility = View.GONE
        } else {
            // Status 0 hides both the quick and manual entry points and shows the status text; any
            // other status shows both entry points and hides the status text.
            if (realNameAuth.status == 0) {
                binding.tvQuick.visibility = View.GONE
                binding.tvManual.visibility = View.GONE
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvQuick.visibility = View.VISIBLE
                binding.tvManual.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.GONE
            }
            // The bound phone number is refreshed only in the unverified branch.
            binding.tvBindPhone.text = AppUser.get().phoneNum
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(huManAuthSuccessInfo: HuManAuthSuccessInfo) {
        // An event whose flag is false is ignored and the screen stays open.
        if (huManAuthSuccessInfo.isFlag) finish()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_manual) {
            startActivity(Intent(this, ManualVerifyActivity::class.java))
        } else if (id == R.id.tv_quick) {
            // Builds a relative path carrying the user's idx and web token as query parameters.
            // For example, idx 42 gives "/H5/LiveInfo/IdentityAuth?useridx=42&token=…", with
            // values encoded by Uri.Builder.
            val url = Uri.parse("/H5/LiveInfo/IdentityAuth").buildUpon()
                .appendQueryParameter("useridx", AppUser.get().idx.toString())
                .appendQueryParameter("token", AppUser.get().webToken)
                .build().toString()
            WebViewActivity.startPageWithTitle(this, url, getString(R.string.quick_verify))
        } else if (id == R.id.tv_complete) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's up arrow act like the back button. Other items fall through to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
