/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. For each message, the data
 * map is converted to JSON and then to a Bundle of strings. A notification is posted only when the
 * message also carries a notification part, and its tap intent is chosen by the Category value.
 * The same Bundle supplies the token for an InTrack delivery report. A new token is compared with
 * the stored one and, if different, saved, flagged for a device-info update and passed to AdTrace.
 */
package com.telnorio.hazer.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.data.enums.NotificationCategoryType
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.NotificationUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.adtrace.sdk.AdTrace
import ir.beltetra.android.sdk.InTrack
import java.util.Objects
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * The generated Hilt base class injects the fields when the service is created, so Context and
 * DataStoreHelper are ready in the callbacks below.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var context: Context
    private val TAG: String = MyFirebaseMessagingService::class.java.name

    @Inject
    lateinit var dataStore: DataStoreHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(TAG, "onMessageReceived: called")
        Log.d(TAG, "onMessageReceived: remoteMessage $remoteMessage")
        try {
            val data = remoteMessage.data
            // This first parse is only logged. The conversion repeats it in
            // convertRemoteMessageToBundle, so an error here does not stop that step.
            val jsonObject = JSONObject(data)
            Log.d(TAG, "onMessageReceived: JSONObject $jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "onMessageReceived: $e")
        }
        convertRemoteMessageToBundle(remoteMessage)
    }

    private fun convertRemoteMessageToBundle(remoteMessage: RemoteMessage) {
        Log.d(TAG, "convertRemoteMessageToBundle: ")
        try {
            val data = remoteMessage.data
            val jsonObject = JSONObject(data)
            val mBundle = jsonToBundle(jsonObject)
            // jsonToBundle returns null only for a null argument, which cannot occur here, so
            // every parsed message reaches createNotification.
            if (mBundle != null) {
                createNotification(remoteMessage, mBundle)
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "convertRemoteMessageToBundle: ", e)
            e.printStackTrace()
        }
    }

    private fun jsonToBundle(jsonObject: JSONObject?): Bundle? {
        Log.d(TAG, "jsonToBundle: ")
        if (jsonObject == null) {
            return null
        }
        val bundle = Bundle()
        val itemIterator: Iterator<*> = jsonObject.keys()
        while (itemIterator.hasNext()) {
            try {
                val key = itemIterator.next().toString()
                // A failure on one key is logged and the loop moves on, so the remaining keys are
                // still copied.
                val value = jsonObject[key].toString()
                Log.d(TAG, "jsonToBundle: iterator KEY => $key")
                Log.d(TAG, "jsonToBundle: iterator VALUE => $value")
                bundle.putString(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e(TAG, "jsonToBundle: error happened:  $e")
            }
            // The flag is set inside the loop, so an empty data payload yields a Bundle without
            // it. Any non-empty payload carries it as a boolean next to the string values.
            bundle.putBoolean("from_fcm_service", true)
        }
        return bundle
    }

    private fun createNotification(remoteMessage: RemoteMessage, bundle: Bundle) {
        Log.d(TAG, "createNotification: ")
        // Data-only messages build the Bundle but post nothing and send no InTrack report.
        if (remoteMessage.notification != null) {
            // FLAG_IMMUTABLE exists only from API 23, hence the branch. With the fixed request
            // code 100 and FLAG_UPDATE_CURRENT, a newer notification's extras overwrite those of
            // an earlier matching pending intent whose intent compares equal.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    100 /* Request code */,
                    createIntent(bundle),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    100 /* Request code */,
                    createIntent(bundle),
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }
            NotificationUtil.createNotification(
                this@MyFirebaseMessagingService,
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body,
                100,
                pendingIntent,
            )

            // inTrack
            reportInTrackDelivery(bundle)
        }
    }

    private fun reportInTrackDelivery(bundle: Bundle) {
        Log.i(TAG, "reportInTrackDelivery: ")
        // A delivery is reported only when the payload has a "token" key.
        val token = bundle.getString("token")
        if (token != null) {
            InTrack.recordCustomChannelDelivery(context, token)
        }
    }

    private fun createIntent(extras: Bundle): Intent {
        Log.d(TAG, "createIntent: ")
        var intent = Intent(this, MainActivity::class.java)
        try {
            // An unknown Category name makes valueOf throw, and the catch leaves the default
            // intent: MainActivity with none of the payload extras.
            if (extras.getString("Category") != null) {
                val notificationCategory =
                    Objects.requireNonNull(extras.getString("Category"))
                        ?.let { NotificationCategoryType.valueOf(it) }
                when (notificationCategory) {
                    NotificationCategoryType.Web_View -> {
                        intent = Intent(this, MainActivity::class.java)
                        intent.putExtras(extras)
                        intent.putExtra("from_fcm_service", true)
                    }

                    NotificationCategoryType.Page -> {
                        intent = Intent(this, MainActivity::class.java)
                        intent.putExtras(extras)
                    }

                    // This opens the "Action_Url" value with whichever app handles it and drops
                    // all the other payload extras.
                    NotificationCategoryType.Action -> {
                        intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(extras.getString("Action_Url")),
                        )
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "createIntent: error happened:  $e")
        }
        return intent
    }

    override fun onNewToken(newToken: String) {
        Log.d(TAG, "FCM onNewToken received")
        try {
            // A token equal to the stored one is ignored, so a repeated delivery neither re-saves
            // it, sets the update flag again, nor resends it to AdTrace.
            if (newToken == dataStore.getFcmToken()) {
                return
            }
            dataStore.saveFcmToken(newToken)
            dataStore.setUpdateDeviceInfoBoolean(true)

            AdTrace.setPushToken(newToken, context)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "onNewToken token : $e")
        }
    }
}
