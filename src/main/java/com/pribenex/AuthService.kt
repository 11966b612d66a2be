/*
 * Abstracts sign-in, so callers exchange a custom token for a user.
 */
package com.pribenex

interface AuthService {
    val currentUser: AuthUser?
    suspend fun signIn(token: String): AuthUserResult
}
