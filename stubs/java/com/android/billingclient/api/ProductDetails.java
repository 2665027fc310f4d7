// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient.api): a subscription
// with one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Every product gets one fixed offer here, not the offers Play returns.
 */
public final class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails());
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }

        public String getOfferToken() {
            return "stand-in-offer";
        }
    }
}
