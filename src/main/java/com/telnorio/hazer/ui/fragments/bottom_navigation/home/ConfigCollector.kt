/*
 * Stores each configuration on the view model and republishes it on configSharedFlow only when it
 * is non-null. It then always calls getHomeBanners, even for a null configuration.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(private val vm : HomeHostFragmentVM): FlowCollector<NewConfigurationEntity?> {
    override suspend fun emit(value: NewConfigurationEntity?) {
        Log.i(vm.TAG, "getDataFromLocalAsync: collect config")
        vm.configurations = value
        value?.let { vm.configSharedFlow.emit(it) }
        vm.getHomeBanners()
    }
}
