/*
 * Returns the direct-debit menu item as a GeneralEntity, or null.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.GeneralEntity

interface GetDDebitGeneralInfoUseCase {
    fun getDDebitItemMenu(): GeneralEntity?
}
