package com.android.billingclient.api;

/** Stand-in for Google Play Billing's result of a call (see BillingClient): a response code and a message. */
public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            result.debugMessage = debugMessage;
            return this;
        }

        /**
         * Returns the builder's own object, so a later setter call changes it; Play Billing builds
         * a new one.
         */
        public BillingResult build() {
            return result;
        }
    }
}
