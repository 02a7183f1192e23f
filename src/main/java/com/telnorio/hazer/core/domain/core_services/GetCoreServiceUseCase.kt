package com.telnorio.hazer.core.domain.core_services

import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity

/**
 * Synchronous read of the core services in the locally stored config.
 */
interface GetCoreServiceUseCase {
    fun getCoreService(): CoreServicesEntity
}
