/*
 * Checks how SkyGpManager reports to its BillingUpdateListener under Robolectric. A Recorder
 * listener keeps each error, loaded product and consumable flag in arrival order, and the tests
 * assert on those lists. One test loads product details, then starts a billing flow that must end
 * in a BILLING_UNAVAILABLE error with no purchase. The other feeds purchase updates straight into
 * onPurchasesUpdated to check consumable flags, error counting and silence after destroy.
 */
package com.sky.googlepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingUpdateListener;

@RunWith(RobolectricTestRunner.class)
public class SkyGpManagerTest {

    /**
     * Keeps each callback's argument in arrival order; loaded purchase lists are dropped, as no
     * test checks them.
     */
    static class Recorder implements BillingUpdateListener {
        final List<BillingResult> errors = new ArrayList<>();
        final List<ProductDetails> products = new ArrayList<>();
        /**
         * One flag per reported purchase, so its size counts the purchase updates that arrived.
         */
        final List<Boolean> consumable = new ArrayList<>();

        @Override public void onBillingError(BillingResult billingResult) { errors.add(billingResult); }
        @Override public void onProductDetailsLoaded(List<ProductDetails> details) { products.addAll(details); }
        @Override public void onPurchaseUpdated(Purchase purchase, boolean isConsumable) { consumable.add(isConsumable); }
        @Override public void onPurchasesLoaded(List<Purchase> purchases, boolean isInApp) { }
    }

    /**
     * Builds a result with only a response code set, the one part these tests vary.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void productsAreListedButTheBillingFlowEndsUnpaid() {
        Recorder recorder = new Recorder();
        SkyGpManager manager = new SkyGpManager(RuntimeEnvironment.getApplication(), recorder);
        manager.queryProductDetails(Arrays.asList("coins_60", "coins_300"), BillingClient.ProductType.INAPP);
        assertEquals(2, recorder.products.size());
        // Products come back in the order their ids were asked for.
        assertEquals("coins_300", recorder.products.get(1).getProductId());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.launchBillingFlow(activity, recorder.products.get(0));
        assertTrue(recorder.consumable.isEmpty());
        // The flow fails before any purchase, so the first recorded error carries
        // BILLING_UNAVAILABLE.
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, recorder.errors.get(0).getResponseCode());
    }

    @Test
    public void aReportedPurchaseIsConsumableUnlessAutoRenewingAndNothingArrivesAfterDestroy() throws Exception {
        Recorder recorder = new Recorder();
        SkyGpManager manager = new SkyGpManager(RuntimeEnvironment.getApplication(), recorder);
        // The first purchase has no autoRenewing field and the second sets it true, so the
        // expected flags are true, then false.
        Purchase coins = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_60\",\"purchaseToken\":\"t1\"}", "sig");
        Purchase sub = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"com.sub.d1\",\"autoRenewing\":true}", "sig");
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Arrays.asList(coins, sub));
        assertEquals(Arrays.asList(true, false), recorder.consumable);

        // OK without a list counts as an error, like any other code.
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), null);
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), Collections.singletonList(coins));
        assertEquals(2, recorder.errors.size());
        // Both calls above add an error and no purchase: errors go from 0 to 2, and flags stay at
        // 2.
        assertEquals(2, recorder.consumable.size());

        // After destroy, an OK update with a purchase must leave the flags at 2.
        manager.destroy();
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(coins));
        assertEquals(2, recorder.consumable.size());
    }
}
