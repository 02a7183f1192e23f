/*
 * Handles each state of the device-id stream. Success stores the build's version code and moves on
 * to the update check. Error sets the no-internet flag once. Loading is only logged.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import android.util.Log

import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity

import kotlinx.coroutines.flow.FlowCollector

class DeviceIdCollector(
    private val viewModel: SplashFragmentViewModel,
    val context: Context
) :
    FlowCollector<ResponseState<SendDeviceInfoEntity?>> {
    override suspend fun emit(value: ResponseState<SendDeviceInfoEntity?>) {
        // The safe call on data makes states that carry no data log null instead of failing.
        Log.i(viewModel.TAG, "getDeviceId: ${value.data?.deviceId}")
        if (value is ResponseState.Success) {
            Log.i(viewModel.TAG, "getDeviceId: successful: ${value.data}")
            viewModel.run {
                // The version code is stored before checkIfIsForceUpdateOrSoftUpdate is called in
                // the same block.
                appVersionCodeUseCase.setAppVersionCode(BuildConfig.VERSION_CODE)
                checkIfIsForceUpdateOrSoftUpdate(context)
            }
        } else if (value is ResponseState.Error) {
            Log.e(viewModel.TAG, "getDeviceId: failure", value.localException)
            // The flag is emitted only while it is false, so repeated failures send true once.
            if (!viewModel.thereIsNoInternet.value)
                viewModel.thereIsNoInternet.emit(true)
        } else if (value == ResponseState.Loading) {

            Log.i(viewModel.TAG, "getDeviceId: loading")
        }
    }


}
