/*
 * Adapts the RevenueCat Purchases client to the PurchasesService interface: it reports the SDK's
 * app user ID and turns the SDK's login callback into one Result callback, wrapping received
 * customer info as a success.
 */
package com.pribenex

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback

class RevenueCatService(
    private val purchases: Purchases
) : PurchasesService {

    override val currentCustomerId: String?
        get() = purchases.appUserID

    override fun identify(customerId: String, callback: (Result<Customer>) -> Unit) {
        purchases.logIn(customerId, object : LogInCallback {
            override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                callback(Result.success(RevenueCatCustomer(customerInfo)))
            }
            override fun onError(error: PurchasesError) {
                // Only the error's message is kept, wrapped in a plain Exception for the failure
                // Result.
                callback(Result.failure(Exception(error.message)))
            }
        })
    }
}
