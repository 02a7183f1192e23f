package com.telnorio.hazer.core.domain.core_services

import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity

/**
 * Synchronous read that returns null when no core services entity is available.
 */
interface GetCoreServiceUseCase {
    fun getCoreService(): CoreServicesEntity?
}
