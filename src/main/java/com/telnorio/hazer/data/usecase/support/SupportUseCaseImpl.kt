/*
 * Exposes the support email and phone number taken from the basic section of the app configuration
 * supplied by ConfigSharedUseCase.
 */
package com.telnorio.hazer.data.usecase.support

import com.telnorio.hazer.core.data.source.entity.config.SupportEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase

import javax.inject.Inject

class SupportUseCaseImpl @Inject constructor(
    private val sharedUseCase: ConfigSharedUseCase,
) : SupportUseCase {

    /**
     * Read once when the instance is built, so configuration changes made later are not seen by
     * this instance.
     */
    private val supportEntity: SupportEntity =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.support

    override fun getSupportEmail(): String = supportEntity.email

    override fun getSupportTell(): String = supportEntity.tell

}
