package com.telnorio.hazer.core.domain.appConfig

import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity

/**
 * Declares a synchronous read of configuration content that returns a non-null entity.
 */
interface ContentSharedUseCase {
    fun getContentFromLocal(): ConfigContentEntity
}
