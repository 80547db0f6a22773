package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ConsumeParams (see BillingClient). */
public final class ConsumeParams {
    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Accepts a missing token; Play Billing's build throws for one.
         */
        public ConsumeParams build() {
            return params;
        }
    }
}
