/*
 * Saves the hashed config entity it was built with through the hashed use case of an already
 * resolved entry point provider.
 */
package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.di.EntryPoint

class SaveHashedDataRoutine(
    private val entryPoint: EntryPoint.Provider,
    private val hashedConfigEntity: HashedConfigEntity,
) {

    suspend fun run() {
        val hashedUseCase = entryPoint.hashedUseCase()
        hashedUseCase.saveHashedDataInLocal(hashedConfigEntity)
    }
}
