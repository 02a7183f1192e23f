/*
 * Checks and requests Android runtime permissions for storage, location and camera through static
 * companion functions. Each has* function answers at once from the current grant state. Each
 * requestFor* function passes an array of permission names to the Permissions library and reports
 * the outcome later through a PermissionUtilsListener. Because of that, follow-up work belongs in
 * the listener's callbacks, not in the lines after the request call.
 */
package com.telnorio.hazer.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class PermissionUtils{
    companion object {
        private const val TAG = "PermissionUtils"
        /**
         * Returns true below API 23, where permissions are granted at install time. On newer
         * versions, either READ or WRITE external storage being granted is enough, so a device
         * that holds only one of the two still passes.
         */
        fun hasMemoryPermission(activity: Activity): Boolean {
            Log.d(TAG, "hasMemoryPermission: ")
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun requestForMemoryPermission(
            activity: Activity,
            listener: PermissionUtilsListener
        ) {
            Log.d(TAG, "requestForMemoryPermission: ")
            // Both storage permissions go into one request, even though the check above is
            // satisfied by either one.
            val permissions = arrayOf<String?>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // The handler only logs and forwards to the listener, so every decision about what
            // happens next stays with the caller.
            Permissions.check(activity, permissions, null,
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        Log.d(
                            TAG,
                            "requestForMemoryPermission: -> onGranted: "
                        )
                        listener.onGranted()
                    }

                    // The list of denied permissions is not passed on, so the listener learns only
                    // that the request was denied, not which permission.
                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                        Log.d(
                            TAG,
                            "requestForMemoryPermission: -> onDenied: "
                        )
                        listener.onDenied()
                    }
                })
        }

        /**
         * Uses the same version gate as the storage check. Either fine or coarse location counts
         * as granted, so code that needs precise location cannot rely on a true result here alone.
         */
        fun hasLocationPermission(activity: Activity): Boolean {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun requestForLocationPermission(
            activity: Activity,
            listener: PermissionUtilsListener
        ) {
            // Fine and coarse location go into one Permissions.check call and share one listener
            // outcome.
            val permissions = arrayOf<String?>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            Permissions.check(activity, permissions, null, null, object : PermissionHandler() {
                override fun onGranted() {
                    listener.onGranted()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                    listener.onDenied()
                }
            })
        }

        /**
         * Only the CAMERA permission is consulted, and below API 23 the result is always true.
         */
        fun hasCameraPermission(activity: Activity): Boolean {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun requestForCameraPermission(
            activity: Activity,
            listener: PermissionUtilsListener
        ) {
            // A one-element array is still built, because Permissions.check takes an array of
            // permission names.
            val permissions = arrayOf<String?>(Manifest.permission.CAMERA)
            Permissions.check(activity, permissions, null, null, object : PermissionHandler() {
                override fun onGranted() {
                    listener.onGranted()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                    listener.onDenied()
                }
            })
        }

        /**
         * Asks for the camera and both storage permissions in one call, with a single listener
         * outcome covering all three.
         */
        fun requestForCameraAndStoragePermission(
            activity: Activity,
            listener: PermissionUtilsListener
        ) {
            val permissions = arrayOf<String?>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            Permissions.check(activity, permissions, null, null, object : PermissionHandler() {
                override fun onGranted() {
                    listener.onGranted()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                    listener.onDenied()
                }
            })
        }

        /**
         * Callback contract for the requestFor* functions. Each handler override above calls one
         * of these two methods and passes no further detail.
         */
        interface PermissionUtilsListener {
            fun onDenied()
            fun onGranted()
        }

    }
}
