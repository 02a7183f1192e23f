// Stand-in for com.google.firebase:firebase-analytics-ktx (not served by any registry here): only the member this
// app calls, the Firebase.analytics extension; it returns the served FirebaseAnalytics of the default app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
