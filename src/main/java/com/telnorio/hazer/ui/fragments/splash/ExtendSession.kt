/*
 * Extends the session by passing the id from getSessionId to the session use case, taken from the
 * application's Hilt entry point. Each result is forwarded to _extendSession on the main
 * dispatcher.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context

import com.telnorio.hazer.di.EntryPoint

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.withContext

suspend fun SplashFragmentViewModel.extendSession(context: Context) {

    run {
        val serviceProvider =
            EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val sessionUseCase = serviceProvider.sessionUseCase
        sessionUseCase.run {
            this.extendsSession(
                getSessionId()
            ).collect {
                // Each item switches to the main dispatcher, so collection waits until that emit
                // finishes.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _extendSession.emit(it)
                }
            }
        }
    }

}
