package com.android.billingclient.api;

/** Stand-in for Google Play Billing's purchase query (see BillingClient). */
public final class QueryPurchasesParams {
    private String productType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }

    public static class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        /**
         * Accepts a missing type; Play Billing's build throws for it.
         */
        public QueryPurchasesParams build() {
            return params;
        }
    }
}
