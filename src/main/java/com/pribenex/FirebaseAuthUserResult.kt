/*
 * Wraps a Firebase sign-in result and exposes its user, if any, as an AuthUser.
 */
package com.pribenex

import com.google.firebase.auth.AuthResult

class FirebaseAuthUserResult(result: AuthResult) : AuthUserResult {

    override val user: AuthUser? = result.user?.let { FirebaseAuthUser(it) }
}
