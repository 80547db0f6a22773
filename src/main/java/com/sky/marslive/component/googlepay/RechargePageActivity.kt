/*
 * Shows a coin recharge screen: it inflates the layout through data binding, starts billing
 * through GooglePayRechargePresenter, and keeps the balance label current from the AppUser
 * liveCash LiveData and from EventLoginCash events on EventBus. EventBus registration in onCreate
 * is paired with unregistering in onDestroy. onResume refreshes the avatar and asks the socket
 * helper to update the cash amount. MusicManager switch values decide whether the subscription
 * controls appear and which help-center URL opens.
 */
package com.sky.marslive.component.googlepay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.room.GooglePayRechargePresenter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.view.GradeLevelView
import com.sky.marslive.databinding.ActivityGooglePayBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.busevent.EventLoginCash
import ext.launchSafely as safeLaunch
import ext.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.gift.mount.MusicManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.WindowUtils

/*******************************************************
 * 充值页面
 */
class RechargePageActivity : BaseTopActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other method reads it; every view access in this class goes
     * through it.
     */
    private lateinit var mBinding: ActivityGooglePayBinding
    private var pageHelper: GooglePayRechargePresenter? = null

    private fun setCoinText(value: Long) {
        mBinding.coinNum.text = value.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setLightStatusBar(window)
        // The transparent status bar is applied only below API 35.
        if (Build.VERSION.SDK_INT < 35) {
            makeStatusBarTransparent(window)
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_google_pay)
        // Routes the layout's click bindings to onClick below.
        mBinding.click = this

        // Registration comes after mBinding is assigned, so an event delivered at once can still
        // write to coinNum.
        EventBus.getDefault().register(this)

        pageHelper = GooglePayRechargePresenter(this)
        // Uses initBilling's default argument, while openSubscribe calls it with false on a
        // separate presenter.
        pageHelper?.initBilling()

        // 监听金币余额变化
        AppUser.get().liveCash.observe(this) { value ->
            setCoinText(value)
        }

        setupViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any open progress dialog is dismissed before the activity finishes, and the key is
            // still passed on to super.
            pageHelper?.dismissProgressDialog()
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_center, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_center) {
            // The help menu item and the tv_contact view both open the same APP_HELP_CENTER switch
            // URL.
            val url = MusicManager.instance.getSwitchValue(SwitchId.APP_HELP_CENTER)
            WebViewActivity.startPage(this, url)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val user = AppUser.get()
        if (user == null) return

        val userPhoto = user.getPhoto()
        mBinding.userHead.setImage(userPhoto)

        // Runs on every resume, so the balance is asked for again each time the user returns to
        // this screen.
        AppSocketHelper.getInstance().updateCash4Charge()
    }

    fun setupViews() {
        // The presenter fills moneyRecyclerView; the false argument is passed through unchanged.
        pageHelper?.setupRecyclerView(mBinding.moneyRecyclerView, false)
        refreshLevel()

        loadOtherCharge()

        // Subscription views are only made visible here, so when the switch is off they keep
        // whatever visibility the layout gives them.
        val isShowSub = MusicManager.instance.isSwitchEnabled(SwitchId.SHOW_SUBSCRIBE)
        if (isShowSub) {
            mBinding.tvSubLabel.visibility = View.VISIBLE
            mBinding.btSub.visibility = View.VISIBLE
        }
    }

    private fun loadOtherCharge() {
        // Collected values are ignored; the other-charge entry is shown only after the pay-info
        // flow finishes collecting, so a failure skips the visibility line.
        lifecycleScope.safeLaunch({
            ReHttpHelper.getPayInfo()
                .flowOn(Dispatchers.IO)
                .collect { }

            mBinding.layoutOtherCharge.setVisible(true)
        }, { })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_other_charge -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // The same web activity is opened with web_type "web_sub" from openSubscribe.
                intent.putExtra("web_type", "web_pay")
                startActivity(intent)
            }

            R.id.iv_back -> finish()

            R.id.tv_contact -> {
                val helpUrl = MusicManager.instance.getSwitchValue(SwitchId.APP_HELP_CENTER)
                WebViewActivity.startPage(this, helpUrl)
            }

            R.id.bt_sub -> openSubscribe()
        }
    }

    /**
     * LiveData delivers the current value to a new observer, so the subscription page opens at
     * once if priceSub already holds a value, otherwise only after one is posted. The observer
     * removes itself after opening the page, so each tap opens it once.
     */
    private fun openSubscribe() {
        val hasPrice = !AppUser.get().priceSub.value.isNullOrEmpty()
        if (!hasPrice) {
            // Fetches prices on a new presenter instance rather than pageHelper when priceSub is
            // null or empty.
            GooglePayRechargePresenter(this).initBilling(false)
        }

        // Clearing earlier observers first means several taps before a price arrives leave one
        // observer and open one page.
        AppUser.get().priceSub.removeObservers(this)
        AppUser.get().priceSub.observe(this) {
            AppUser.get().priceSub.removeObservers(this)
            val i = Intent(this@RechargePageActivity, WebViewActivity::class.java)
            i.putExtra("web_type", "web_sub")
            startActivity(i)
        }
    }

    @Subscribe
    fun onEvent(event: EventLoginCash) {
        // The subscriber uses EventBus's default posting-thread mode, so the label update is moved
        // to the UI thread.
        runOnUiThread {
            mBinding.coinNum.text = event.getCash().toString()
        }
    }

    private fun refreshLevel() {
        // Reads the level view by id rather than through mBinding.
        val level = findViewById<GradeLevelView>(R.id.level)
        val user = AppUser.get()
        level.setGrade(user.getLevel(), user.getGradeLevel())
    }
}
