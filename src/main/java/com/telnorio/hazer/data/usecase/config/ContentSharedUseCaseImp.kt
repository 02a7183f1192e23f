/*
 * Gives callers of ContentSharedUseCase the config content held locally by delegating to
 * ConfigRepository, logging each call under the class's simple name.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import javax.inject.Inject

class ContentSharedUseCaseImp @Inject constructor(
    private val repository: ConfigRepository
) : ContentSharedUseCase {
    private val TAG = ContentSharedUseCaseImp::class.java.simpleName

    override fun getContentFromLocal(): ConfigContentEntity {
        Log.i(TAG, "getContentFromLocal: ")
        // Returns the repository's entity directly, with no null handling or copying here.
        return repository.getContentFromLocal()
    }
}
