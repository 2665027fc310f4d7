package com.lanbelix.skinmap.application.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

class BillingManager(private val activity: Activity) : PurchasesUpdatedListener {

    fun interface SubscribeListener {
        fun onResult(result: Boolean)
    }

    var isPurchased = false
        private set
    private var listener: SubscribeListener? = null
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) queryPurchases()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { _, purchases -> isPurchased = hasPurchase(purchases) }
    }

    /**
     * Starts the purchase flow for the subscription productId; the listener hears true only when it
     * was bought.
     */
    fun subscribe(productId: String, listener: SubscribeListener) {
        this.listener = listener
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { _, details ->
            val productDetails = details.firstOrNull()
            val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (productDetails == null || offerToken == null) {
                onResult(false)
            } else {
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val bought = result.responseCode == BillingClient.BillingResponseCode.OK && hasPurchase(purchases)
        if (bought) isPurchased = true
        onResult(bought)
    }

    private fun hasPurchase(purchases: List<Purchase>?) =
        purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    private fun onResult(result: Boolean) {
        listener?.onResult(result)
        listener = null
    }

    fun destroy() {
        billingClient.endConnection()
    }
}
