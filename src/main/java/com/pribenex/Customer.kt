/*
 * Purchases customer view whose entitlements are keyed by entitlement identifier.
 */
package com.pribenex

interface Customer {
    val entitlements: Map<String, PurchasesEntitlement>
}
