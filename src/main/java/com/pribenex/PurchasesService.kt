/*
 * Purchases account abstraction that reads the current customer id and re-identifies through a
 * callback.
 */
package com.pribenex

interface PurchasesService {
    val currentCustomerId: String?
    fun identify(customerId: String, callback: (Result<Customer>) -> Unit)
}
