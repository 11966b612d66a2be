/*
 * RevenueCat entitlement marker whose instances hold no state; only its presence matters.
 */
package com.pribenex

class RevenueCatEntitlement : PurchasesEntitlement
