/*
 * Gets a Firebase ID token and hands it to a callback asynchronously. An existing signed-in user
 * is used if there is one; otherwise an anonymous sign-in is done first. Both paths end in
 * fetchToken.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.auth

object AuthTokenProvider {

    fun getIdToken(onToken: (String?) -> Unit) {

        val firebaseAuth = Firebase.auth
        val currentUser = firebaseAuth.currentUser

        // 1. Check if user is already signed in
        if (currentUser != null) {
            fetchToken(currentUser, onToken)
            return
        }

        // 2. Otherwise sign in anonymously
        firebaseAuth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val signedUser = task.result.user
                // If sign-in fails or returns no user, onToken is never called.
                if (signedUser != null) {
                    fetchToken(signedUser) { token ->
                        onToken(token)
                    }
                }
            }
        }
    }

    private fun fetchToken(user: FirebaseUser, onToken: (String?) -> Unit) {
        // Passing false skips a forced refresh, so a cached token may be returned. A failed task
        // also leaves onToken uncalled.
        user.getIdToken(false)
            .addOnCompleteListener { tokenTask ->
                if (tokenTask.isSuccessful) {
                    val token = tokenTask.result.token
                    onToken(token)
                }
            }
    }
}
