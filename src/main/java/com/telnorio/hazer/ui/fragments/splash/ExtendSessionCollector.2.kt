package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ExtendSessionCollector(private val viewModel: SplashFragmentViewModel) :
    FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        viewModel.run {
            // Each state is re-emitted on the main dispatcher, so _extendSession only ever
            // receives values from the main thread.
            withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
                _extendSession.emit(value)
            }

        }
    }

}
