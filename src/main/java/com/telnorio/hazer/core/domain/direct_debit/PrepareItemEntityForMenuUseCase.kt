/*
 * Builds a menu item for a given key, or returns null.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.more.MoreItemEntity

interface PrepareItemEntityForMenuUseCase {
    fun getItemForMenu(key: String): MoreItemEntity?
}
