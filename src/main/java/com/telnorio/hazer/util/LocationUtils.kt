/*
 * Wraps Android location access in a set of static helpers that share one location manager and one
 * listener between calls. getCurrentLocation checks permission, removes any listener it registered
 * before, then registers a fresh one that forwards fixes and provider-disabled events to the
 * caller. That listener unregisters itself after the first fix unless continuous updates were
 * asked for. removeCallBack stops updates and clears the shared manager. Separately,
 * requestToTurnOnGps asks Play services to check location settings and can show the system dialog
 * for turning location on.
 */
package com.telnorio.hazer.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationUtils private constructor() {

    /**
     * Callback contract for callers of getCurrentLocation; onLocationPermissionDenied fires only
     * from the first permission check, before any listener is registered.
     */
    interface LocationUtilsListener {
        fun onLocationChanged(location: Location?)

        fun onProviderDisabled(provider: String?)

        fun onLocationPermissionDenied()
    }

    companion object {
        private const val TAG = "LocationUtils"
        /**
         * Set by getCurrentLocation and cleared by removeCallBack; isLocationManagerInit reports
         * whether it is non-null.
         */
        var locationManager: LocationManager? = null
        /**
         * Holds the most recently registered listener, so the next call or the listener itself can
         * unregister it.
         */
        private var locationListener: LocationListener? = null

        /**
         * By default this asks the network provider for updates at most every 10000 ms (10 s), and
         * a distance of 0 means updates are not filtered by distance.
         */
        fun getCurrentLocation(
            activity: Activity,
            listener: LocationUtilsListener, provider: String = LocationManager.NETWORK_PROVIDER, minTimeInMilliSecond: Long = 10000, minDistanceInMiter: Float = 0f, getLocationUpdates: Boolean = false
        ){
            Log.d(TAG, "getCurrentLocation: ")
            // On denial the shared state is left as it was and no listener is registered.
            if (!PermissionUtils.hasLocationPermission(activity)) {
                listener.onLocationPermissionDenied()
                return
            }

            val context: Context = activity

            try {
                // Removes the previous registration first, so repeated calls do not stack several
                // listeners on the manager.
                locationListener?.let { locationManager?.removeUpdates(it) }
                locationManager = activity
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        Log.d(TAG, "getCurrentLocation: -> onLocationChanged: ")
                        listener.onLocationChanged(location)
                        // In one-shot mode (getLocationUpdates false) the stored listener is
                        // unregistered after the first fix is delivered.
                        if (!getLocationUpdates && locationListener != null) {
                            locationManager?.removeUpdates(locationListener!!)
                        }
                    }

                    override fun onProviderDisabled(provider: String) {
                        Log.d(TAG, "getCurrentLocation: -> onProviderDisabled: ")
                        listener.onProviderDisabled(provider)
                    }
                }
                // If neither fine nor coarse permission is granted, the method returns silently.
                // By then the old listener has been removed and the new one built but not
                // registered.
                if (ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // TODO: Consider calling
                    //    ActivityCompat#requestPermissions
                    // here to request the missing permissions, and then overriding
                    //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                    //                                          int[] grantResults)
                    // to handle the case where the user grants the permission. See the documentation
                    // for ActivityCompat#requestPermissions for more details.
                    return
                }
                locationManager?.requestLocationUpdates(
                    provider,
                    minTimeInMilliSecond, minDistanceInMiter, locationListener!!
                )
            } catch (e: Exception) {
                // Any failure while setting up is only printed, and the caller gets no callback.
                e.printStackTrace()
            }

        }

        /**
         * Reports only whether the GPS provider is enabled, and returns false if any exception is
         * thrown.
         */
        fun isGpsEnables(activity: Activity): Boolean {
            Log.d(TAG, "isGpsEnables: ")
            return try {
                val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * The default requestCode 10021 is the code the activity receives with the dialog's
         * result.
         */
        fun requestToTurnOnGps(activity: Activity, requestCode: Int = 10021) {
            Log.d(TAG, "requestToTurnOnGps: ")
            val mGoogleApiClient = GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API).build()
            mGoogleApiClient.connect()
            val mLocationRequest = LocationRequest.create()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 30 * 1000 gives a 30000 ms interval, and the fastest interval below is 5000 ms.
            mLocationRequest.interval = 30 * 1000.toLong()
            mLocationRequest.fastestInterval = 5 * 1000.toLong()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)

            builder.setAlwaysShow(true) // this is the key ingredient
            val result = LocationServices
                .SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build())
            result.setResultCallback { result ->
                val status = result.status
                // Only RESOLUTION_REQUIRED is handled; for every other status code nothing
                // happens.
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(activity, requestCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                }
            }
        }

        fun isLocationManagerInit(): Boolean {
            return locationManager != null
        }

        fun removeCallBack() {
            // The shared listener is not cleared here, so a later getCurrentLocation finds a null
            // manager at its first step and skips removal.
            if (locationManager != null) {
                try {
                    Log.i(TAG, "removeCallBack: successful ")
                    locationManager?.removeUpdates(locationListener!!)
                    locationManager = null
                } catch (e: Exception) {
                    Log.e(TAG, "removeCallBack: catch error  ", e)
                    e.printStackTrace()
                }
            }
        }
    }


}
