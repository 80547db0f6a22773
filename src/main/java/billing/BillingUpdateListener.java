package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * What SkyGpManager reports from Google Play billing: a failed call, the products queried, one updated
 * purchase, and the purchases owned.
 */
public interface BillingUpdateListener {
    void onBillingError(BillingResult billingResult);

    void onProductDetailsLoaded(List<ProductDetails> productDetails);

    void onPurchaseUpdated(Purchase purchase, boolean isConsumable);

    void onPurchasesLoaded(List<Purchase> purchases, boolean isInApp);
}
