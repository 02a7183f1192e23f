/*
 * Collects the hashed-data stream from the given entry point's use case into HashedDataCollector,
 * and suspends until the stream ends.
 */
package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.di.EntryPoint

suspend fun SplashFragmentViewModel.getHashedDataFromRemote(entryPoint: EntryPoint.Provider) {
    run {
        entryPoint.hashedUseCase().run {
            this.getHashedDataFromRemote().collect(HashedDataCollector(this@getHashedDataFromRemote))
        }
    }

}
