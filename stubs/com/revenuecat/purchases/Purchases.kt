// Stand-in for RevenueCat's Purchases (a billing service, not rebuilt): it keeps its customers in
// memory and answers unpaid. Only a test's own call to grantEntitlement gives a customer an
// entitlement.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.LogInCallback
import java.util.UUID

class Purchases private constructor() {
    var appUserID = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
        private set

    // Each known customer's granted entitlements.
    private val customers = hashMapOf<String, MutableSet<String>>(appUserID to mutableSetOf())

    fun logIn(newAppUserID: String, callback: LogInCallback) {
        if (newAppUserID.isBlank()) {
            return callback.onError(PurchasesError("The app user id is blank."))
        }
        val created = newAppUserID !in customers
        val entitlements = customers.getOrPut(newAppUserID) { mutableSetOf() }
        appUserID = newAppUserID
        callback.onReceived(CustomerInfo(EntitlementInfos(entitlements.associateWith { EntitlementInfo(it) })), created)
    }

    /** For tests only: what a purchase would do on the billing server. */
    fun grantEntitlement(appUserID: String, entitlement: String) {
        customers.getOrPut(appUserID) { mutableSetOf() } += entitlement
    }

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { sharedInstance = it }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class EntitlementInfo(val identifier: String)

class PurchasesError(val message: String)
