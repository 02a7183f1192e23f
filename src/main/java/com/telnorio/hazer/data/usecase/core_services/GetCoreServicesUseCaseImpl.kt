/*
 * Provides the core services entity from the configuration that ConfigRepository loads from local
 * storage, asking the repository again on each call with no copy kept here.
 */
package com.telnorio.hazer.data.usecase.core_services

import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity
import com.telnorio.hazer.core.domain.core_services.GetCoreServiceUseCase

import javax.inject.Inject

class GetCoreServicesUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository
    ) :
GetCoreServiceUseCase {
    override fun getCoreService():
            CoreServicesEntity {
        return  configRepository.getConfigFromLocal().configuration.coreServices
    }
}
