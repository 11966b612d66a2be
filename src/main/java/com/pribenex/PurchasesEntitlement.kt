/*
 * Marker type for an active entitlement, carrying no data of its own.
 */
package com.pribenex

interface PurchasesEntitlement
