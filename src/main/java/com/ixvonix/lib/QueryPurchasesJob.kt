/*
 * Gathers the user's in-app and subscription purchases from Play Billing and hands them to
 * processPurchases together. A CountDownLatch of two tracks the in-app callback and the
 * subscription step. Each branch of the subscription step counts down once, either at once or in
 * its query callback, so the wait ends when both have finished. Both results go into one HashSet,
 * and a query that fails adds nothing.
 */
package com.ixvonix.lib

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

import java.util.HashSet
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 负责调用[BillingClient.queryPurchasesAsync]来查询用户的应用内购买和订阅。
 * 两个查询都完成后，调用[processPurchases]处理查询到的购买。
 */
internal suspend fun BillingRepository.queryPurchases() {
    Log.d("BillingRepository", "queryPurchasesAsync called")
    // 需要等待的查询数：应用内购买和订阅。
    val taskCount = 2
    // 收集查询到的购买。
    val allPurchases = HashSet<Purchase>()

    // 等待两个查询完成的计数器。
    val latch = CountDownLatch(taskCount)

    // 查询应用内购买。
    playStoreBillingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
    ) { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A failed query adds nothing, but it still counts down so the wait can end.
            allPurchases.addAll(purchases)
        }
        latch.countDown()
    }

    // Check for support for the subscriptions BillingClient.FeatureType.
    val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
            connectToPlayBillingService()
            // A reconnect is started and the subscription query is skipped for this run, so
            // processPurchases receives in-app purchases only.
            latch.countDown()
        }

        BillingClient.BillingResponseCode.OK -> {
            // The API supports subscriptions, so query for subscription purchases.
            // 查询订阅购物。
            playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()
            ) { subsResult, purchases ->
                if (subsResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    allPurchases.addAll(purchases)
                }
                latch.countDown()
            }
        }

        else -> {
            Log.w("BillingRepository", "isSubscriptionSupported() error: ${billingResult.debugMessage}")
            latch.countDown()
        }
    }

    try {
        // Wait for both the in-app and subscriptions queries to finish.
        withContext(Dispatchers.IO) {
            // await blocks its thread, so it runs on Dispatchers.IO rather than on the caller's
            // dispatcher.
            latch.await()
        }
        // Once all purchases are found, process them.
        processPurchases(allPurchases)
    } catch (e: InterruptedException) {
    }
}
