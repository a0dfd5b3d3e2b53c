// Stand-in for Firebase's older KTX entry object (com.google.firebase.ktx, not served here); see
// com.google.firebase.analytics.ktx.
package com.google.firebase.ktx

object Firebase
