/*
 * Wraps a Play Billing BillingClient and reports product details, purchase lists, new purchases
 * and errors to a BillingUpdateListener. Each public operation goes through runWhenConnected,
 * which starts a connection when the client is not connected and runs the request only after setup
 * returns OK. New purchases arrive asynchronously at onPurchasesUpdated because the client is
 * built with this object as its listener. On ON_DESTROY, destroy ends the connection and drops the
 * listener, so later callbacks reach no one.
 */
package com.sky.googlepay

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import billing.BillingUpdateListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

class SkyGpManager(private val context: Context, listener: BillingUpdateListener?) :
    PurchasesUpdatedListener, LifecycleObserver {

    var listener: BillingUpdateListener? = listener
        private set

    lateinit var mBillingClient: BillingClient
        private set

    init {
        buildBillingClient()
    }

    /**
     * Any state other than CONNECTED, including a lost connection, triggers a new startConnection,
     * so after a disconnect the next request reconnects by itself.
     */
    private fun runWhenConnected(action: () -> Unit) {
        if (mBillingClient.connectionState != BillingClient.ConnectionState.CONNECTED) startConnection(
            action
        )
        else action.invoke()
    }

    private fun buildBillingClient() {
        mBillingClient =
            BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
    }

    /**
     * All IDs share one product type and go out in a single query. On OK the listener gets the
     * whole details list; otherwise it gets the BillingResult.
     */
    private fun launchProductDetailsQuery(list: List<String>, type: String) {
        list.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type)
                .build()
        }.let {
            QueryProductDetailsParams.newBuilder().setProductList(it).build()
        }.apply {
            mBillingClient.queryProductDetailsAsync(this) { billingResult, details ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) listener?.onProductDetailsLoaded(details)
                else listener?.onBillingError(billingResult)
            }
        }
    }

    private fun startConnection(action: () -> Unit) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) action.invoke()
                else listener?.onBillingError(billingResult)
            }

            // Nothing reconnects here; runWhenConnected does so on the next request.
            override fun onBillingServiceDisconnected() {

            }
        })
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // A non-OK code, such as a user cancellation, goes to onBillingError. So does an OK result
        // with a null list.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach {
                // The flag depends only on isAutoRenewing. A purchase that does not auto-renew is
                // reported as consumable, and an auto-renewing one is not.
                val isConsumable = !it.isAutoRenewing
                listener?.onPurchaseUpdated(it, isConsumable)
            }
        } else listener?.onBillingError(billingResult)
    }

    fun acknowledgePurchase(purchase: Purchase) {
        runWhenConnected {
            // Pending and already acknowledged purchases are skipped, and the acknowledge result
            // is not examined.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build().apply {
                        mBillingClient.acknowledgePurchase(this) {

                        }
                    }

            }
        }
    }

    fun consumePurchase(purchase: Purchase) {
        runWhenConnected {
            // Only completed purchases are consumed; the returned result and token are discarded.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    .apply {
                        mBillingClient.consumeAsync(this) { s: BillingResult?, t: String? -> }
                    }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // endConnection runs only on a ready client, but the listener is cleared either way.
        if (mBillingClient.isReady) {
            mBillingClient.endConnection()
        }
        listener = null
    }

    fun launchBillingFlow(activity: Activity, skuDetails: ProductDetails) {
        runWhenConnected {
            val productParamList = skuDetails.let {
                if (it.productType == BillingClient.ProductType.SUBS) {
                    // Uses the first offer's token, or an empty string when there are no offer
                    // details. Non-subscription types set no offer token.
                    val offerToken // For Subscription
                            = it.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                        .setOfferToken(offerToken).build().let {
                            listOf(it)
                        }
                } else {
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                        .build().let {
                            listOf(it)
                        }
                }
            }
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamList).build()
                .apply {
                    // The purchase outcome does not come back here; it arrives at
                    // onPurchasesUpdated.
                    mBillingClient.launchBillingFlow(activity, this)
                }
        }
    }

    fun queryProductDetails(skuList: List<String>, type: String) {
        runWhenConnected {
            launchProductDetailsQuery(skuList, type)
        }
    }

    /**
     * Defaults to INAPP. The boolean passed to onPurchasesLoaded is true only for INAPP and false
     * for any other type.
     */
    fun queryPurchases(type: String = BillingClient.ProductType.INAPP) {
        runWhenConnected {
            QueryPurchasesParams.newBuilder().setProductType(type).build().apply {
                mBillingClient.queryPurchasesAsync(this) { billingResult, purchasesList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) listener?.onPurchasesLoaded(
                        purchasesList, type == BillingClient.ProductType.INAPP
                    )
                    else listener?.onBillingError(billingResult)
                }
            }
        }
    }

}
