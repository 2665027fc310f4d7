// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api): connects at
// once, reports no purchases and answers every purchase flow as cancelled by the user. Only a
// test's own call to setStandInPurchased makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static String purchasedProductId;
    private final PurchasesUpdatedListener listener;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * Test hook, for tests only: with a product id, that subscription is reported as bought, both by
     * the purchases query and by a purchase flow for it; null restores the default (nothing bought).
     */
    public static void setStandInPurchased(String productId) {
        purchasedProductId = productId;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK),
                purchases(purchasedProductId != null));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean bought = params.productId().equals(purchasedProductId);
        listener.onPurchasesUpdated(new BillingResult(bought ? BillingResponseCode.OK
                : BillingResponseCode.USER_CANCELED), bought ? purchases(true) : null);
        return new BillingResult(BillingResponseCode.OK);
    }

    private static List<Purchase> purchases(boolean bought) {
        List<Purchase> purchases = new ArrayList<>();
        if (bought) purchases.add(new Purchase());
        return purchases;
    }
}
