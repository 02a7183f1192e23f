package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every page name state, including loading and error, straight to the view model flow.
 */
class PageNameCollector(private val vm: HomeHostFragmentVM) :
    FlowCollector<ResponseState<PageNameEntity>> {
    /**
     * No filtering here: every state, success or not, is forwarded and logged at debug level.
     */
    override suspend fun emit(value: ResponseState<PageNameEntity>) {
        Log.d(vm.TAG, "getPageName: pageNameState: $value")
        vm._pageNameStateFlow.emit(value)
    }
}
