/*
 * Handles each state of the splash server time request. Loading does nothing. Success saves the
 * timestamp, then either signals maintenance, sends device info, or runs the update check. Error
 * saves an empty time, then either signals maintenance or runs the update check, and raises the
 * no-internet flag.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import android.util.Log

import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.domain.time.SplashTimeUseCase

import kotlinx.coroutines.flow.FlowCollector

class TimeApiFlowCollector(private val timeUseCase: SplashTimeUseCase,
                           private val viewModel: SplashFragmentViewModel,
                           private val context: Context,
) : FlowCollector<com.telnorio.hazer.core.data.ResponseState<ServerTimeEntity>>{
    override suspend fun emit(value: ResponseState<ServerTimeEntity>) {
        when(value){
            is ResponseState.Loading -> {
            }
            is ResponseState.Success -> {
                // Null data or a null timestamp becomes an empty string, which is still saved and
                // passed to the maintenance check.
                val serverTimestamp = value.data?.ts ?: ""
                timeUseCase.saveTimeForFirstTime(serverTimestamp)
                if (viewModel.checkDataWithServerTime(serverTimestamp,context)){
                    viewModel.isMaintenanceModeConfigEnabled.emit(true)
                }
                else {
                    // Device info is sent only when the built version code is higher than the
                    // locally stored one, and that branch skips the update check here.
                    if (BuildConfig.VERSION_CODE > viewModel.getVersionCodeFromLocal(context)) {
                        Log.i(viewModel.TAG, "getAllConfigsApis: send device info ")
                        viewModel.getDeviceId(viewModel.deviceWidth, viewModel.deviceHeight, context)
                    }else
                        viewModel.checkIfIsForceUpdateOrSoftUpdate(context)
                }
            }
            is ResponseState.Error -> {
                timeUseCase.saveTimeForFirstTime("")
                if (viewModel.getMaintenanceModeEnable(context)){
                    viewModel.isInMaintenanceModePeriod.emit(true)
                }else
                    viewModel.checkIfIsForceUpdateOrSoftUpdate(context)
                // A failed time request is treated as a lost connection
                Log.i(viewModel.TAG, "getTimeApiAndHandleLogic ${viewModel.thereIsNoInternet} ")
                // The flag is emitted only while it is false, so repeated errors do not emit it
                // again.
                if (!viewModel.thereIsNoInternet.value){
                    viewModel.thereIsNoInternet.emit(true)
                }
            }
        }
    }
}
