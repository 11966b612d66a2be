/*
 * Outcome of a sign-in call, where the user may be absent.
 */
package com.pribenex

interface AuthUserResult {
    val user: AuthUser?
}
