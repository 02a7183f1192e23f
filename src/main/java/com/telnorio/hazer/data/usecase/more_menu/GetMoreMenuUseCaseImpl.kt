/*
 * Supplies the More menu from the locally stored config through ConfigRepository; no network call
 * is made here.
 */
package com.telnorio.hazer.data.usecase.more_menu

import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.MoreEntity
import com.telnorio.hazer.core.domain.more_menu.GetMoreMenuUseCase
import javax.inject.Inject

class GetMoreMenuUseCaseImpl@Inject constructor(
    private val configRepository: ConfigRepository,
) : GetMoreMenuUseCase {
    override fun getMoreMenu(): MoreEntity? {
        // Yields null when the stored config's pages has no more entry.
        return configRepository.getConfigFromLocal().pages.more
    }
}
