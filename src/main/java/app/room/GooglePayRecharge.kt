/*
 * Runs a purchase of the single product named by the channel, either as a one-time item or as a
 * subscription. init queries that product through SkyGpManager, which reports back to this
 * listener. For a one-time product, onProductDetailsLoaded first asks the server for an order and
 * only then starts the billing flow; a subscription starts the flow directly. Later purchase
 * callbacks are either consumed and verified with the server against the stored orderId, or
 * acknowledged and reported as a subscription, and both refresh the user's balance on success.
 * orderId, price, currency and rechargeId are written before the billing flow and read by those
 * later callbacks.
 */
package app.room

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHelper
import billing.BillingUpdateListener
import ext.ViewUtils
import app.gift.mount.MusicManager
import app.util.ToastUtils
import app.util2.StringUtils
import app.util2.StringUtils2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.sky.fmstar.R
import com.sky.googlepay.SkyGpManager
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Recharge
import com.sky.marslive.model.RechargeOrder
import com.sky.marslive.model.RechargeVerify
import com.sky.marslive.model.SwitchId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class GooglePayRecharge(private val mActivity: FragmentActivity) : BillingUpdateListener {
    private var rechargeMap: Map<String, Recharge>? = null
    private var productList: MutableList<ProductDetails>? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Created only in init, so any method that touches it throws
     * UninitializedPropertyAccessException if init has not run yet.
     */
    private lateinit var mSkyGpManager: SkyGpManager
    /**
     * Server-issued order id set by createOrder and sent with googlePayVerify; it stays 0 until an
     * order with a non-zero id comes back.
     */
    private var orderId = 0
    private var productDetails: ProductDetails? = null
    /**
     * price and currency are overwritten before each billing flow and read afterwards by the
     * purchase and subscribe analytics; currency falls back to TWD when the offer carries no code.
     */
    private var price = 0f
    private var channel: String? = null
    private var currency = "TWD"
    private var inApp = true
    /**
     * Set by createOrder and built into analytics event names such as cancel_pay_fmstarlive0.
     */
    private var rechargeId = 0
    
    fun init(channel: String, isInApp: Boolean) {
        this.channel = channel
        inApp = isInApp
        mSkyGpManager = SkyGpManager(mActivity, this)
        rechargeMap = HashMap()
        productList = ArrayList()
        val googleApiAvailabilityLight = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance()
        // Any result other than 0 (ConnectionResult.SUCCESS) skips the product query, but the
        // lifecycle observer below is still registered.
        if (googleApiAvailabilityLight.isGooglePlayServicesAvailable(mActivity) != 0) {
            ToastUtils.showResToast(R.string.serviceUnabailble)
        } else {
            //连接成功。开启为查询商品做准备
            queryProducts()
        }

        mActivity.lifecycle.addObserver(mSkyGpManager)
    }

    fun queryProducts() {
        // Only the channel string is queried, as a one-element list of product ids; nothing
        // happens while channel is null. inApp chooses INAPP or SUBS.
        channel?.let {
            val list = ArrayList<String>()
            list.add(it)
            mSkyGpManager.queryProductDetails(list, if (inApp) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS)
        }
    }

    /**
     * 订阅
     */
    fun launchBillingFlow() {
        // Does nothing until onProductDetailsLoaded has stored a product. Price is micros divided
        // by one million, so 4990000 becomes 4.99.
        productDetails?.let {
            AnalyticsHelper.logSubscribeClick()
            this.price = (it.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L) / 1000000.0f
            this.currency = it.oneTimePurchaseOfferDetails?.priceCurrencyCode
                ?: "TWD"
            mActivity.let { activity ->
                mSkyGpManager.launchBillingFlow(
                    activity,
                    it
                )
            }
        }
    }

    /**
     * 向服务器请求生成订单，成功后，拉起支付界面
     */
    private fun createOrder(monkeyRateId: Int, itemId: String, amount: Double, productDetails: ProductDetails) {
        // The only caller is onProductDetailsLoaded, and it passes 0, so the click event logged
        // here is click_pay_fmstarlive0.
        rechargeId = monkeyRateId
        val event = "click_pay_fmstarlive$monkeyRateId"
        val map = hashMapOf<String, String>()
        map["userIdx"] = AppUser.get().idx.toString()
        map["id"] = itemId
        AnalyticsHelper.logNamedEventStatic(event)
        // The dialog is shown only while the activity has window focus; dismissLoading handles the
        // case where it was never created.
        if (mActivity.hasWindowFocus()) {
            progressDialog = ProgressDialog.show(mActivity, "", BaseApp.getInstance().getString(R.string.Waiting))
            progressDialog?.setCancelable(false)
        }
        this.price = (productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L) / 1000000.0f
        this.currency = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "TWD"

        ViewUtils.launchCatching(
            mActivity.lifecycleScope,
            {
                ReHttpHelper.initOrder(AppUser.get().idx , amount, itemId)
                    .flowOn(Dispatchers.IO)
                    .collect(object : FlowCollector<RechargeOrder> {
                        override suspend fun emit(value: RechargeOrder) {
                            val orderIdStr = value.orderId.toString()
                            // An order id that is not letters or digits ends the collection
                            // silently, with no toast and no billing flow.
                            if (!StringUtils.isAlphaOrDigits(orderIdStr)) {
                                return
                            }

                            orderId = orderIdStr.toInt()
                            // A zero id counts as a failed order, so the billing flow starts only
                            // after the server has issued a non-zero order id.
                            if (orderId == 0) {
                                ToastUtils.showTextToast(
                                    BaseApp.getInstance().getString(R.string.OrderFailInfo)
                                )
                                return
                            }

                            mSkyGpManager.launchBillingFlow(mActivity, productDetails)
                        }
                    })
            },
            { e: Throwable ->
                dismissLoading()
                // The throwable's localized message is matched as a server code string. 110, 111
                // and 112 each map to their own text, and 130 maps to PP_MsgOfPayment113.
                // Otherwise a non-empty message is appended to the generic failure text.
                val code = e.localizedMessage
                val errMsg = e.message
                val msgTips: String = when {
                    "110" == code -> {
                        "errorCode:$code" + BaseApp.getInstance().getString(
                            R.string.PP_MsgOfPayment110
                        )
                    }
                    "111" == code -> {
                        "errorCode:$code" + BaseApp.getInstance().getString(
                            R.string.PP_MsgOfPayment111
                        )
                    }
                    "112" == code -> {
                        "errorCode:$code" + BaseApp.getInstance().getString(
                            R.string.PP_MsgOfPayment112
                        )
                    }
                    "130" == code -> {
                        "errorCode:$code" + BaseApp.getInstance().getString(R.string.PP_MsgOfPayment113)
                    }
                    StringUtils2.isNotEmpty(errMsg) -> {
                        BaseApp.getInstance().getString(R.string.OrderFailInfo) + " " + errMsg
                    }
                    else -> {
                        BaseApp.getInstance().getString(R.string.OrderFailInfo)
                    }
                }
                ToastUtils.showTextToast(msgTips)
                val eventParams: MutableMap<String, String> = mutableMapOf()
                eventParams["userIdx"] =
                    AppUser.get().idx.toString()
                eventParams["productId"] =
                    orderId.toString()
                eventParams["msgTips"] = msgTips
                AnalyticsHelper.logGetOrderFailedStatic()
            }
        )
    }

//最终检查购买订单
    private fun verifyPurchase(purchase: Purchase) {
        // The purchase is consumed before the server's verification result is known, in the same
        // call that starts the verify request.
        mSkyGpManager.consumePurchase(purchase)
        ViewUtils.launchCatching(mActivity.lifecycleScope, {
           ReHttpHelper
                .googlePayVerify(purchase, orderId)
                .flowOn(Dispatchers.IO)
                .onCompletion { dismissLoading() }
                .collect(object : FlowCollector<RechargeVerify> {
                    override suspend fun emit(value: RechargeVerify) {
                        AppSocketHelper.getInstance().updateCash4Charge()
                        ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.OrderSuccess))
                        AnalyticsHelper.logPaySuccessStatic()
                        // For example, rechargeId 0 produces the label pay_fmstarlive0_success.
                        AnalyticsHelper.logLabeledEventStatic("pay_fmstarlive999_success".replace("999", rechargeId.toString()))

                    }
                })
        }, { e ->
            val errMsg = e.message
            val code = e.localizedMessage

            val eventParams: MutableMap<String, String> = mutableMapOf()
            eventParams["userIdx"] =
                AppUser.get().idx.toString()
            eventParams["productId"] =
                orderId.toString()
            // When there is a message, only a toast is shown; when there is none, a generic toast
            // and the help dialog are shown.
            if (errMsg != null) {
                ToastUtils.showTextToast(errMsg)
                eventParams["error"] = errMsg
            } else {
                ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.AddVirtualFail))
                showHelpDialog(BaseApp.getInstance().getString(R.string.AddVirtualFail))
            }
            AnalyticsHelper.logAddCoinFailedStatic()
            // Server code 130 leads to a second consumePurchase call on the same purchase.
            if ("130" == code) {
                mSkyGpManager.consumePurchase(purchase)
            }
        })

        //发送埋点
        AnalyticsHelper.logPurchaseStatic(this.price, purchase.skus, this.currency)

    }

    private fun showHelpDialog(errMsg: String) {
        val helpDialog = AppCommonDF.newInstanceWithButtons(
            errMsg,
            R.string.ok,
            R.string.help_center
        )
        // Only callback position -1 opens the help-center page, whose address comes from the
        // APP_HELP_CENTER switch value.
        helpDialog.setOnClickCallback { position ->
            if (position == -1) {
                WebViewActivity.startPage(mActivity,
                    MusicManager.instance.getSwitchValue(SwitchId.APP_HELP_CENTER)
                )
            }
        }
        helpDialog.showSafely(mActivity.supportFragmentManager)
    }
//订阅请求start
    private fun acknowledgePurchase(purchase: Purchase) {
        // The purchase is acknowledged first and then logged with the price and currency captured
        // earlier. Only after that is it reported to the server, and server errors go to
        // ViewUtils.handleError without a retry.
        mSkyGpManager.acknowledgePurchase(purchase)
        AnalyticsHelper.logSubscribe(this.price, this.currency)
        ViewUtils.launchCatching(
            mActivity.lifecycleScope,
            {
                ReHttpHelper.googleSub(purchase)
                    .flowOn(Dispatchers.IO)
                    .collect(object : FlowCollector<RechargeVerify> {
                        override suspend fun emit(value: RechargeVerify) {
                            AppSocketHelper.getInstance().updateCash4Charge()
                            ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.subscribe_success))
                        }
                    })
            },
            { e ->
                ViewUtils.handleError(e)
            }
        )
    }
//订阅请求fin


    override fun onBillingError(billingResult: BillingResult?) {
        // Runs in the activity's lifecycle scope, so dismissing the dialog and showing toasts
        // happen in that scope.
        mActivity.lifecycleScope.launch {
            dismissLoading()
            if (billingResult != null) {
                ToastUtils.showTextToast(billingResult.debugMessage)
                // An already-owned item re-queries existing purchases instead of counting as a
                // cancel; any other error code is logged as the user cancelling, with the
                // rechargeId in the event name.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    //如果已经拥有
                    mSkyGpManager.queryPurchases()
                } else {
                    AnalyticsHelper.logUserCancelPayStatic()
                    AnalyticsHelper.logCustomEventStatic("cancel_pay_fmstarlive$rechargeId")
                }
            } else {
                ToastUtils.showTextToast(
                    BaseApp.getInstance().getString(R.string.google_connect_state)
                )
            }
        }
    }

    override fun onPurchaseUpdated(purchase: Purchase, second: Boolean) {
        mActivity.lifecycleScope.launch {
            // Routing depends on the activity and on second. In a WebViewActivity with second
            // false, only unacknowledged purchases go to the subscription path. In any activity,
            // second true goes to verifyPurchase. Every other case is ignored.
            if (mActivity is WebViewActivity && !second) {
                    if (!purchase.isAcknowledged) {
                        acknowledgePurchase(purchase)
                    }
            } else {
                if (second) {
                    verifyPurchase(purchase)
                }
            }
        }
    }

    override fun onProductDetailsLoaded(list: MutableList<ProductDetails>) {
        mActivity.lifecycleScope.launch {
            productList!!.clear()
            var flag = true
            for (productDetail in list) {
                val monkeyRate = rechargeMap!![productDetail.productId]
                // flag is reassigned for each product, so after the loop it reflects only the last
                // product's type. Each INAPP product creates its own server order, while a
                // subscription product replaces productDetails and launches its flow.
                flag = BillingClient.ProductType.INAPP == productDetail.productType

                if (flag) {
                    // Amount in currency units: 4990000 micros gives 4.99, and a missing offer
                    // gives 0.0.
                    val amount = productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()?.div(1000000)
                    val productId = productDetail.productId
                    createOrder(0, productId, amount ?: 0.0, productDetail)
                } else {
                    this@GooglePayRecharge.productDetails = productDetail
                    launchBillingFlow()
                }
            }

            if (flag) {
                productList?.reverse()
            }
        }

    }

    override fun onPurchasesLoaded(purchases: MutableList<Purchase>?, second: Boolean) {
        // A null list does nothing; each purchase goes through the same routing as a live purchase
        // update.
        purchases?.forEach {
            onPurchaseUpdated(it, second)
        }
    }

    companion object {}

    fun dismissLoading() {
        // Clearing the field makes repeated calls harmless, since the billing-error, order-error
        // and verify-completion paths each call this.
        progressDialog?.let{
            it.dismiss()
            progressDialog = null
        }
    }
}
