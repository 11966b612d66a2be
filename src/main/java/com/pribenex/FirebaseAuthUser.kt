/*
 * Wraps a Firebase user as an AuthUser whose id is its uid.
 */
package com.pribenex

import com.google.firebase.auth.FirebaseUser

class FirebaseAuthUser(user: FirebaseUser) : AuthUser {

    override val id: String = user.uid
}
