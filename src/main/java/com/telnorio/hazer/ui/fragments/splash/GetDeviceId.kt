/*
 * Sends the screen size to register the device, using the device use case from the Hilt entry
 * point. The resulting stream is collected with DeviceIdCollector, which on success stores the
 * version code and starts the update check.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import android.util.Log

import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.source.remote.apiModel.device.DeviceInfoReq
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoReq
import com.telnorio.hazer.di.EntryPoint

import dagger.hilt.android.EntryPointAccessors

/**
 * This call suspends until the device-id stream completes, because collect returns only then.
 */
suspend fun SplashFragmentViewModel.getDeviceId(
    context: Context,
    screenWidth: Int,
    screenHeight: Int
) {
    run {
        val serviceProvider =
            EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        // Any Context can be passed, because EntryPointAccessors.fromApplication resolves the
        // entry point through the application.
        val deviceUseCase = serviceProvider.deviceUseCase

        Log.d(TAG, "getDeviceId: ")
        deviceUseCase.run {
            // The screen size is sent as strings; 1080 by 1920 becomes "1080" and "1920". The
            // version code and false arguments are passed as given.
            this.getDeviceId(
                SendDeviceInfoReq(
                    DeviceInfoReq(
                        appVersion = "1.0.0",
                        screenWidth = screenWidth.toString(),
                        screenHeight = screenHeight.toString()
                    )
                ), BuildConfig.VERSION_CODE, false
            ).collect(DeviceIdCollector(this@getDeviceId, context))
        }
    }
}
