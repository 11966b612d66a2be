/*
 * Adapts FirebaseAuth to AuthService by wrapping its current user and sign-in results in the app's
 * own types.
 */
package com.pribenex

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class FirebaseAuthService(private val firebaseAuth: FirebaseAuth) : AuthService {

    override val currentUser: AuthUser?
        get() = firebaseAuth.currentUser?.let { FirebaseAuthUser(it) }

    override suspend fun signIn(token: String): AuthUserResult {
        // await suspends until the Firebase task finishes, and a failed task throws here.
        val result = firebaseAuth.signInWithCustomToken(token).await()
        return FirebaseAuthUserResult(result)
    }
}
