/*
 * Handles the outcome of the config request stream. On success it logs the locally stored version
 * and then asks the view model for shop banners and the time logic. On error it raises the view
 * model's no-internet flag.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import android.util.Log

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class ConfigsCollector(
    private val viewModel: SplashFragmentViewModel,
    private val context: Context
) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        // States other than Success or Error, such as Loading, match neither branch and are
        // ignored.
        if (value is ResponseState.Success) {
            Log.i(viewModel.TAG, "getAllConfigsApis: get config in paralle : Success")
            Log.i(viewModel.TAG, "getAllConfigsApis: build config version : 10000 ")
            Log.i(
                viewModel.TAG,
                "getAllConfigsApis: last stored local version  : ${
                    viewModel.getVersionCodeFromLocal(
                        context
                    )
                } "
            )
            // The banner request is made before the time call, one after the other inside this
            // emit.
            viewModel.getShopBanners(context)
            viewModel.getTimeApiAndHandleLogic(context)
        } else if (value is ResponseState.Error) {
            Log.i(viewModel.TAG, "getAllConfigsApis: Error")
            // report the missing connection only once
            if (!viewModel.thereIsNoInternet.value) {
                Log.i(viewModel.TAG, "getAllConfigsApis: Error , just send once ")
                // The flag is checked first, so any later error finds it already true and does not
                // emit again.
                viewModel.thereIsNoInternet.emit(true)
            }
        }
    }

}
