// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): an
// anonymous sign-in made on this device, with a token of its own; no sign-in server is reached.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAuth internal constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    internal companion object {
        val instance = FirebaseAuth()
    }
}

class AuthResult(val user: FirebaseUser?)

class FirebaseUser(val uid: String) {

    private var token = UUID.randomUUID().toString()

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh) token = UUID.randomUUID().toString()
        return Tasks.forResult(GetTokenResult(token))
    }
}

class GetTokenResult(val token: String?)

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.instance
