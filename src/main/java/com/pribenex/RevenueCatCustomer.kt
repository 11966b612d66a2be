/*
 * Maps RevenueCat customer info to Customer, keeping only the keys of active entitlements.
 */
package com.pribenex

import com.revenuecat.purchases.CustomerInfo

class RevenueCatCustomer(customerInfo: CustomerInfo) : Customer {

    override val entitlements: Map<String, PurchasesEntitlement> = customerInfo.entitlements.active.mapValues {
        RevenueCatEntitlement()
    }
}
