/*
 * Sends screen and click analytics to Firebase Analytics, AdTrace and InTrack, and forwards
 * activity lifecycle callbacks to the AdTrace and InTrack SDKs. onCreate sets up the Firebase
 * instance, and the logging methods check it before sending; fbLogScreen repeats that setup if the
 * field is still null. Screen and click names are rewritten into prefixed names ending in _v3_1
 * before they are logged. Screen logging also sends events that carry an encrypted msisdn, which
 * is fetched from the view model and kept in encryptedMsisdn once it is non-null.
 */
package com.telnorio.hazer.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.telnorio.hazer.data.consts.adTraceMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import ir.beltetra.android.sdk.InTrack

open class BaseMainActivity : AppCompatActivity() {
    private val TAG = BaseMainActivity::class.java.simpleName
    /**
     * viewModels() creates the model lazily and scopes it to this activity; it is first touched
     * only inside getEncryptedMsisdn.
     */
    private val viewModel: BaseMainActivityViewModel by viewModels()
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // Cached result of the view model's msisdn encryption
    private var encryptedMsisdn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFirebaseAnalytics()
    }

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "onStart: ")
        InTrack.onStart(this)

    }

    private fun setupFirebaseAnalytics() {
        Log.i(TAG, "setupFirebaseAnalytics: called")
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
    }

    /**
     * Sends the given event and a CUSTOM_SCREEN event, both carrying the encrypted msisdn, under
     * the keys "CONTENT" and "content"; nothing is sent if Firebase, the name or the msisdn is
     * null.
     */
    private fun fbLogEventForScreens(eventName: String?) {
        // Storing the result lets later calls reuse a non-null value, while a null result leaves
        // the field null so the next call asks the view model again.
        encryptedMsisdn = getEncryptedMsisdn()
        Log.i(TAG, "fbLogEventForScreens: called $encryptedMsisdn")

        try {
            if (firebaseAnalytics != null && eventName != null) {
                Log.d(TAG, "fbLogEventForScreens: eventName $eventName")
                if (encryptedMsisdn != null) {
                    Log.d(TAG, "fbLogEventForScreens: enc msisdn $encryptedMsisdn")
                    firebaseAnalytics?.logEvent(eventName, bundleOf("CONTENT" to encryptedMsisdn))
                    firebaseAnalytics?.logEvent(
                        "CUSTOM_SCREEN",
                        bundleOf("content" to encryptedMsisdn)
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "fbLogEvent: ", e)
        }
    }


    private fun getEncryptedMsisdn(): String? {
        // Returns the cached value when present and otherwise asks the view model, which does a
        // fresh lookup on each call.
        return encryptedMsisdn ?: viewModel.getEncryptedMsisdn(this)
    }

    fun fbLogEvent(eventName: String?, isAdTrace: Boolean = false) {
        Log.i(TAG, "fbLogEvent: called ${eventName?.lowercase()} , isAdTrace $isAdTrace")
        val adTraceToken = ""
        // Example: "HomeFragment" becomes "cl_Home_v3_1" and "Login" becomes "cl_Login_v3_1";
        // replace removes every occurrence of "Fragment".
        val event = when {
            eventName == null -> null
            eventName.contains("Fragment") -> "cl_" + "${eventName.replace("Fragment","")}" + "_v3_1"
            else -> "cl_" + "${eventName}" + "_v3_1"
        }
        try {
            // When firebaseAnalytics is null, neither the AdTrace call nor the Firebase event
            // happens.
            if (firebaseAnalytics != null) {
                if (isAdTrace) {
                    Log.d(TAG, "fbLogEvent: addTrace mapping $adTraceToken")
                    // AdTrace is keyed by the raw name in upper case, not by the rewritten cl_
                    // name.
                    adTraceCallEvent(eventName?.uppercase() ?: "")
                }
                if (event != null) {
                    Log.d(TAG, "fbLogEvent: eventName $event")
                    firebaseAnalytics?.logEvent(event, null)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "fbLogEvent: ", e)
        }
    }

    fun fbLogScreen(screenName: String) {
        Log.i(TAG, "fbLogScreen: called")
        // "Fragment" is tested first, so "SettingsBottomSheet" becomes "sc_SettingsBSH_v3_1",
        // while a name that contains both words only loses "Fragment".
        val screen = when {
            screenName.contains("Fragment") -> {
                "sc_" + "${screenName.replace("Fragment","")}" + "_v3_1"
            }
            screenName.contains("BottomSheet") -> {
                "sc_" + "${screenName.replace("BottomSheet","BSH")}" + "_v3_1"
            }
            else -> {
                "sc_" + "${screenName}" + "_v3_1"
            }
        }
        try {
            if (firebaseAnalytics != null) {
                Log.d(TAG, "fbLogScreen: screenName $screen")
            } else {
                Log.d(TAG, "fbLogScreen: first time fb analytics initialized for screenName $screen")
                setupFirebaseAnalytics()
            }
            // Logs the standard screen_view event, then reuses the rewritten screen name as the
            // event name for the msisdn-bearing events.
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screen))
            fbLogEventForScreens(screen)
        } catch (e: Exception) {
            Log.e(TAG, "fbLogScreen: ", e)
        }
    }

    // adTrace Events
    fun adTraceCallEvent(eventKey: String) {
        Log.i(TAG, "adTraceCallEvent: called with: $eventKey")
        // The key is upper-cased here as well, so callers can pass any case.
        val adTraceToken = adTraceMap[eventKey.uppercase()] ?: ""
        try {
            Log.d(TAG, "adTraceCallEvent: $eventKey : $adTraceToken")
            // Any exception thrown by the SDK is caught and logged, so it does not reach the
            // caller.
            AdTrace.trackEvent(AdTraceEvent(adTraceToken))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "adTraceCallEvent: error happened: $e")
        }
    }


    // InTrack events
    fun recordInTrackEvent(event: String, eventMap: HashMap<String, String>) {
        Log.i(TAG, "recordInTrackEvent: event => $event")
        // Copies the string entries into a String-to-Any map, and that map is what
        // InTrack.recordEvent receives.
        val inTrackEvent = HashMap<String, Any>()

        for (item in eventMap) {
            inTrackEvent.put(item.key, item.value)
        }

        eventMap.map { item ->
            Log.d(TAG, "recordInTrackEvent: key: ${item.key} value: ${item.value}")
        }

        InTrack.recordEvent(event, inTrackEvent)

    }


    override fun onPause() {
        super.onPause()
        // Paired with AdTrace.onResume in onResume, so the SDK is told each time this activity
        // leaves and returns to the foreground.
        AdTrace.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdTrace.onResume()
        Log.d(TAG, "onResume: adTrace isEnable--> ${AdTrace.isEnabled()}")
    }
}
