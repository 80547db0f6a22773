/*
 * Drives a Google Play recharge screen. It fetches the server's product list, asks the billing
 * manager for matching store details, shows the priced items in a grid, and runs a purchase from
 * tap to server credit. initBilling must run first, because it creates the billing manager and the
 * shared map and list that loadPlayList, onProductDetailsLoaded and the adapter all use. A tap
 * goes through startPurchase, which creates a server order and then opens the billing flow, and
 * the manager reports back through the BillingUpdateListener callbacks. Those callbacks either
 * consume and verify a one-time purchase against the stored orderId, or acknowledge and report a
 * subscription.
 */
package app.room

import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.sky.fmstar.R
import com.sky.googlepay.SkyGpManager
import com.sky.http.network.ApiException
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.decoration.GridSpacingItemDecoration
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.ChargeExceptionDialog
import com.sky.marslive.component.googlepay.adapter.RechargeAdapter
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Recharge
import com.sky.marslive.model.SwitchId
import app.util.ToastUtils
import billing.BillingUpdateListener
import ext.dp2px as dpToPx
import ext.launchSafely
import ext.logError
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import app.gift.mount.MusicManager
import app.util2.StringUtils
import app.util2.StringUtils2
import app.analytics.AnalyticsHelper

class GooglePayRechargePresenter(
    private val activity: FragmentActivity
) : BillingUpdateListener {

    /**
     * Shared with RechargeAdapter by reference, so onProductDetailsLoaded refills this same
     * instance rather than replacing it; it stays null until initBilling runs.
     */
    private var rechargeList: MutableList<Recharge>? = null
    /**
     * Server recharge items keyed by channelStr, used to match each store product back to its item
     * by product id.
     */
    private var rechargeMap: MutableMap<String, Recharge>? = null
    /**
     * Server order id from the last successful initOrder, sent with the purchase in
     * verifyPurchaseInternal.
     */
    private var orderId = 0
    /**
     * Price in currency units, taken from the tapped product in startPurchase and used only in
     * analytics events together with currencyCode.
     */
    private var price = 0f
    /**
     * One-based position of the tapped item, embedded in analytics event names.
     */
    private var selectedIndex = 0
    private lateinit var skyGpManager: SkyGpManager
    private var lastClickTime: Long = 0
    private var rechargeAdapter: RechargeAdapter? = null
    private var skuDetails: ProductDetails? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Chooses whether loadPlayList queries one-time products or subscriptions.
     */
    private var inAppMode = true

    /**
     * Fallback used when the tapped product has no one-time offer details.
     */
    private var currencyCode = "TWD"

    /**
     * Rejected taps still show a toast. The zero-based position is turned into the one-based tab
     * index used in event names.
     */
    private fun onItemClick(parent: ViewGroup?, v: View?, item: Recharge, position: Int) {
        if (isClickTooFast(TIME_INTERVAL_B)) {
            ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.click_quick_msg))
            return
        }
        val id = item.channelStr
        val cash = item.cash
        val skuDetails = item.skuDetails
        startPurchase(position + 1, id, cash, skuDetails)
    }

    /**
     * The positive button opens the help center URL read from the app switch values, and the other
     * button only closes the dialog.
     */
    private fun showHelpDialog(errorDetails: String) {
        val sd = AppCommonDF.newInstanceWithButtons(
            errorDetails,
            R.string.ok, R.string.help_center
        )
        sd.setOnClickCallback { which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val url = MusicManager.instance.getSwitchValue(SwitchId.APP_HELP_CENTER)
                WebViewActivity.startPage(activity, url)
            }
        }
        sd.showSafely(activity.supportFragmentManager)
    }

    /**
     * Acknowledges with the store before telling the server. Cash is refreshed and success is
     * shown only when the server flow emits, and failures are only logged.
     */
    private fun handleSubscription(purchase: Purchase) {
        skyGpManager.acknowledgePurchase(purchase)
        AnalyticsHelper.logSubscribe(price, currencyCode)
        activity.lifecycleScope.launchSafely({
            ReHttpHelper.googleSub(purchase)
                .flowOn(Dispatchers.IO)
                .collect {
                    AppSocketHelper.getInstance().updateCash4Charge()
                    ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.subscribe_success))
                }
        }, { t: Throwable ->
            logError(t)
        })
    }

    /**
     * The purchase is consumed locally before server verification starts. On success the cash is
     * refreshed and the index is put into the event name, so a selectedIndex of 2 gives
     * "pay_fmstarlive2_success".
     */
    private fun verifyPurchaseInternal(purchase: Purchase) {
        skyGpManager.consumePurchase(purchase)
        activity.lifecycleScope.launchSafely({
            ReHttpHelper.googlePayVerify(purchase, orderId)
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors inside the request flow end here, so only the progress dialog closes
                    // and the success steps are skipped.
                    dismissProgressDialog()
                }
                .collect {
                    AppSocketHelper.getInstance().updateCash4Charge()
                    ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.OrderSuccess))
                    AnalyticsHelper.logPaySuccessStatic()
                    AnalyticsHelper.logLabeledEventStatic(
                        "pay_fmstarlive999_success".replace(
                            "999",
                            selectedIndex.toString()
                        )
                    )
                }
        }, { t: Throwable ->
            val errorMsg = t.message
            val errorCode = t.localizedMessage
            val params: MutableMap<String, String> = HashMap()
            params["userIdx"] = AppUser.get().idx.toString()
            params["productId"] = orderId.toString()
            // A message from the failure is shown as it is. Without one, a generic failure toast
            // and the help dialog are shown.
            if (errorMsg != null) {
                ToastUtils.showTextToast(errorMsg)
                params["error"] = errorMsg
            } else {
                ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.AddVirtualFail))
                val errorDetails = BaseApp.getInstance2().getString(R.string.AddVirtualFail)
                showHelpDialog(errorDetails)
            }
            AnalyticsHelper.logAddCoinFailedStatic()
            // The error code is read from the throwable's localized message, and for "130" the
            // purchase is consumed once more.
            if ("130" == errorCode) {
                skyGpManager.consumePurchase(purchase)
            }
        })
        AnalyticsHelper.logPurchaseStatic(price, purchase.skus, currencyCode)
    }

    /**
     * Both branches give a grid, and the flag only picks 2 or 3 columns.
     */
    private fun createLayoutManager(makeTwoRows: Boolean): LinearLayoutManager {
        return if (makeTwoRows) {
            GridLayoutManager(activity, 2)
        } else {
            GridLayoutManager(activity, 3)
        }
    }

    /**
     * Empty server lists are filtered out, so the map keeps its previous contents. Items with a
     * null or empty channelStr are skipped, and a repeated channelStr keeps the last item. The
     * keys then go to the billing manager, whose answer arrives in onProductDetailsLoaded.
     */
    private fun loadPlayList() {
        activity.lifecycleScope.launchSafely({
            ReHttpHelper.getPlayList()
                .flowOn(Dispatchers.IO)
                .filter { recharges: List<Recharge> ->
                    recharges.isNotEmpty()
                }
                .collect { recharges: List<Recharge> ->
                    rechargeMap!!.clear()
                    for (entry in recharges) {
                        val channelStr = entry.channelStr
                        channelStr?.let {
                            if (it.isNotEmpty()) {
                                rechargeMap!![channelStr] = entry
                            }
                        }
                    }
                    val keys = ArrayList(rechargeMap!!.keys)
                    skyGpManager.queryProductDetails(
                        keys, if (inAppMode) "inapp"
                        else "subs"
                    )
                }
        }, { })
    }

    /**
     * Returns true without touching lastClickTime when the last accepted click was less than
     * interval ms ago. With lastClickTime at 10000 and an interval of 3000, a click at 11500 is
     * rejected, while one at 13200 is accepted and becomes the new reference.
     */
    fun isClickTooFast(interval: Long): Boolean {
        val now = System.currentTimeMillis()
        if (abs(now - lastClickTime) < interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    /**
     * Runs on the activity's lifecycle scope and always closes the progress dialog first. When no
     * result is passed, a connection-state toast is shown instead.
     */
    override fun onBillingError(responseCode: BillingResult?) {
        activity.lifecycleScope.launch {
            dismissProgressDialog()
            if (responseCode != null) {
                if (responseCode.responseCode == 7) { // 再次尝试连接
                    skyGpManager.queryPurchases()
                } else { // 用户关闭支付弹窗
                    AnalyticsHelper.logUserCancelPayStatic()
                    AnalyticsHelper.logCustomEventStatic("cancel_pay_fmstarlive$selectedIndex")
                }
            } else {
                ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.google_connect_state))
            }
        }
    }

    /**
     * In WebViewActivity, non-forced updates are treated as subscriptions and acknowledged only
     * while unacknowledged. Elsewhere only forced updates are verified as one-time purchases, and
     * any other update is ignored.
     */
    override fun onPurchaseUpdated(purchase: Purchase, force: Boolean) {
        activity.lifecycleScope.launch {
            if (activity is WebViewActivity && !force) {
                if (!purchase.isAcknowledged) {
                    handleSubscription(purchase)
                }
            } else {
                if (force) {
                    verifyPurchaseInternal(purchase)
                }
            }
        }
    }

    /**
     * Rebuilds the visible list from store details. Only in-app products whose id is in
     * rechargeMap get the store price, name, currency and details copied in and are added. A
     * subscription product instead sets skuDetails and publishes the formatted price of its first
     * offer's first pricing phase, or an empty string when that is missing.
     */
    override fun onProductDetailsLoaded(listParams: List<ProductDetails>) {
        activity.lifecycleScope.launch {
            rechargeList!!.clear()
            var isInApp = true
            for (entryPD in listParams) {
                val entry = rechargeMap!![entryPD.productId]
                isInApp = "inapp" == entryPD.productType
                if (isInApp) {
                    if (entry != null) {
                        entry.channelStr = entryPD.productId
                        entry.cashView = entryPD.oneTimePurchaseOfferDetails?.formattedPrice
                        entry.virtualCashView = entryPD.name
                        entry.currencyCodes = entryPD.oneTimePurchaseOfferDetails?.priceCurrencyCode
                        entry.skuDetails = entryPD
                        rechargeList!!.add(entry)
                    }
                } else {
                    skuDetails = entryPD
                    // 订阅
                    val price =
                        entryPD.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                            ?.get(0)?.formattedPrice ?: ""
                    AppUser.get().priceSub.value = price
                }
            }
            // The list is reversed before the adapter is told that everything changed.
            if (isInApp) {
                rechargeList?.reverse()
                rechargeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list does nothing, and each purchase goes through onPurchaseUpdated with the same
     * force flag.
     */
    override fun onPurchasesLoaded(purchases: List<Purchase>?, force: Boolean) {
        purchases?.forEach {
            onPurchaseUpdated(it, force)
        }
    }

    /**
     * Clearing the field turns a second call into a no-op.
     */
    fun dismissProgressDialog() {
        progressDialog?.apply {
            this.dismiss()
            progressDialog = null
        }
    }

    /**
     * Each call makes a new manager with this presenter as listener, plus a new, empty map and
     * list. Purchases and the product list are queried only when the availability check returns 0,
     * but the manager is added as a lifecycle observer either way.
     */
    fun initBilling() {
        skyGpManager = SkyGpManager(BaseApp.getInstance2(), this)
        rechargeMap = HashMap()
        rechargeList = ArrayList()
        val apiAvailability = GoogleApiAvailabilityLight.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
        if (resultCode == 0) {
            skyGpManager.queryPurchases()
            loadPlayList()
        } else {
            ToastUtils.showResToast(R.string.serviceUnabailble)
        }
        activity.lifecycle.addObserver(skyGpManager)
    }

    /**
     * The mode is set before initBilling so that loadPlayList sends the matching product type.
     */
    fun initBilling(inAppMode: Boolean) {
        this.inAppMode = inAppMode
        initBilling()
    }

    /**
     * Call after initBilling, so the adapter holds the list instance that later gets filled.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, showTwoRows: Boolean) {
        rechargeAdapter = RechargeAdapter(rechargeList).apply {
            setItemClickListener { parent, v, item, pos ->
                onItemClick(
                    parent, v, item, pos
                )
            }
        }
        with(recyclerView) {
            layoutManager = createLayoutManager(showTwoRows)
            addItemDecoration(
                GridSpacingItemDecoration(3, dpToPx(6f))
            )
        }
        recyclerView.adapter = rechargeAdapter
    }

    /**
     * Records the index and logs the click, then shows a non-cancelable waiting dialog only when
     * the activity has window focus. It stores the price and currency, creates a server order, and
     * opens the billing flow only once a non-zero order id comes back.
     */
    private fun startPurchase(
        tabIndex: Int,
        channelStr: String,
        cash: Double,
        skuDetails: ProductDetails
    ) {
        selectedIndex = tabIndex
        val eventName = "click_pay_fmstarlive$selectedIndex"
        val eventMap: MutableMap<String, String> = HashMap()
        eventMap["userIdx"] = AppUser.get().idx.toString()
        eventMap["id"] = channelStr
        AnalyticsHelper.logNamedEventStatic(eventName)
        if (activity.hasWindowFocus()) {
            progressDialog = ProgressDialog.show(
                activity, "",
                BaseApp.getInstance2().getString(R.string.Waiting)
            )
            progressDialog?.setCancelable(false)
        }
        // priceAmountMicros is divided by 1,000,000, so 1990000 becomes 1.99. Without one-time
        // offer details the price is 0.
        price = (skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0) / 1000000f
        currencyCode = skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "TWD"
        activity.lifecycleScope.launchSafely({
            ReHttpHelper.initOrder(AppUser.get().idx, cash, channelStr)
                .flowOn(Dispatchers.IO)
                .collect { created ->
                    val orderIdStr = created.orderId.toString()
                    if (StringUtils.isAlphaOrDigits(orderIdStr)) {
                        orderId = orderIdStr.toInt()
                        // A zero id stops here with a toast, and no billing flow is launched.
                        if (orderId == 0) {
                            ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.OrderFailInfo))
                            return@collect
                        }
                        skyGpManager.launchBillingFlow(activity, skuDetails)
                    }
                }
        }, { t: Throwable ->
            dismissProgressDialog()
            // An ApiException message gets its own dialog. Other failures are matched by localized
            // message against known codes, each shown as "errorCode:" plus the code and its text.
            // Anything else shows the generic order failure, with the message appended when one is
            // present.
            if (t is ApiException) {
                ChargeExceptionDialog.newInstance(t.message.orEmpty())
                    .showSafely(activity.supportFragmentManager)
            } else {
                val errorCode = t.localizedMessage
                val msg = t.message
                val showError: String
                showError = if ("110" == errorCode) {
                    "errorCode:$errorCode${BaseApp.getInstance2().getString(R.string.PP_MsgOfPayment110)}"
                } else if (
                    "111" == errorCode) {
                    "errorCode:$errorCode${BaseApp.getInstance2().getString(R.string.PP_MsgOfPayment111)}"
                } else if (
                    "112" == errorCode) {
                    "errorCode:$errorCode${BaseApp.getInstance2().getString(R.string.PP_MsgOfPayment112)}"
                } else if (
                    "130" == errorCode) {
                    "errorCode:$errorCode${BaseApp.getInstance2().getString(R.string.PP_MsgOfPayment113)}"
                } else {
                    if (StringUtils2.isNotEmpty(msg)) {
                        BaseApp.getInstance2().getString(R.string.OrderFailInfo) + " " + msg
                    } else {
                        BaseApp.getInstance2().getString(R.string.OrderFailInfo)
                    }
                }
                ToastUtils.showTextToast(showError)
            }
            AnalyticsHelper.logGetOrderFailedStatic()
        })
    }

    companion object {
        /**
         * 是否快速连续点击的间隔
         */
        private const val TIME_INTERVAL_B: Long = 3000
    }

}
