/*
 * Finds the direct-debit entry of the more menu, the general entity whose code is "ddebit".
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.GeneralEntity
import com.telnorio.hazer.core.domain.direct_debit.GetDDebitGeneralInfoUseCase
import com.telnorio.hazer.core.domain.more_menu.GetMoreMenuUseCase
import javax.inject.Inject

private const val DIRECT_DEBIT_KEY = "ddebit"

class GetDirectDebitItemMenuUseCaseImpl @Inject constructor(
    private val getMoreMenuUseCase: GetMoreMenuUseCase
) : GetDDebitGeneralInfoUseCase {
    override fun getDDebitItemMenu(): GeneralEntity? {
        val moreMenu = getMoreMenuUseCase.getMoreMenu()
        // Returns null when the menu or its entity list is null or no entry matches; null entries
        // are skipped.
        return moreMenu?.generalEntities?.firstOrNull { it?.code == DIRECT_DEBIT_KEY }
    }
}
