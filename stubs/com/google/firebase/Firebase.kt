// Stand-in for Firebase's entry object (com.google.firebase, not served here); its services are the
// extensions in com.google.firebase.analytics and com.google.firebase.auth.
package com.google.firebase

object Firebase
