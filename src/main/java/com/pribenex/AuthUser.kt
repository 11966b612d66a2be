/*
 * Minimal user abstraction whose id is matched against the purchases customer id.
 */
package com.pribenex

interface AuthUser {
    val id: String
}
