package com.pribenex

import com.revenuecat.purchases.CustomerInfo

class RevenueCatCustomer(customerInfo: CustomerInfo) : Customer {

    override val entitlements: Map<String, PurchasesEntitlement> = customerInfo.entitlements.active.mapValues { mapEntry ->
        RevenueCatEntitlement().let {
            return@let it
        }
    }
}
