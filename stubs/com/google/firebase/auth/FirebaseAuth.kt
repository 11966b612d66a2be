// Stand-in for Firebase Auth (not served): one FirebaseAuth per FirebaseApp. A custom token is a
// JWT; signing in takes the user id from its payload's "uid" claim (no signature is checked, and
// no server is asked), and a token that can't be read fails the task.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.util.IdentityHashMap

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> = try {
        val payload = JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE)))
        val user = FirebaseUser(payload.getString("uid"))
        currentUser = user
        Tasks.forResult(AuthResult(user))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        // By identity: a FirebaseApp equals any other app of the same name.
        private val instances = IdentityHashMap<FirebaseApp, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(app) { FirebaseAuth() }
        }
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)

fun Firebase.auth(app: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance(app)
