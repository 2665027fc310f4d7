// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api): always purchased.
package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    Purchase() {
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
