/*
 * Synchronously returns the more-menu config entity, which may be null.
 */
package com.telnorio.hazer.core.domain.more_menu

import com.telnorio.hazer.core.data.source.entity.config.MoreEntity

interface GetMoreMenuUseCase {
    fun getMoreMenu(): MoreEntity?
}
