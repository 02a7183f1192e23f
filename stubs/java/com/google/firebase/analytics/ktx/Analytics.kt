// Stand-in for com.google.firebase:firebase-analytics-ktx (not served by any registry here): only the member this
// app calls, the Firebase.analytics extension; it returns the served FirebaseAnalytics of the running
// application (no default FirebaseApp is set up: the app ships no Firebase project settings).
package com.google.firebase.analytics.ktx

import android.app.AppGlobals
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(AppGlobals.getInitialApplication())
