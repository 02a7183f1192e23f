/*
 * Forwards every hashed config item, including null, into the view model's getHashedData flow on
 * the main dispatcher, and logs it.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class HashedDataCollector(private val viewModel: SplashFragmentViewModel) :
    FlowCollector<HashedConfigEntity?> {
    override suspend fun emit(value: HashedConfigEntity?) {
        viewModel.run {
            // The item is emitted on the main dispatcher, so upstream waits until it is delivered.
            withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
                getHashedData().emit(value)
                Log.i(TAG, "hashedData emitted: $value ")
            }

        }
    }

}
