/*
 * Builds the more-menu item for direct debit from the menu's ddebit entry and the core service's
 * direct-debit status. The item is disabled unless the status is active, and its image switches
 * between the entry's inactive and active URLs to match.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.more.MoreItemEntity
import com.telnorio.hazer.core.data.source.entity.more.MoreType
import com.telnorio.hazer.core.domain.core_services.GetCoreServiceUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetDDebitGeneralInfoUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareItemEntityForMenuUseCase
import javax.inject.Inject

class PrepareItemEntityForMenuUseCaseImpl @Inject constructor(
    private val getCoreServiceUseCase: GetCoreServiceUseCase,
    private val getDDebitGeneralInfoUseCase: GetDDebitGeneralInfoUseCase
) : PrepareItemEntityForMenuUseCase {
    override fun getItemForMenu(key: String): MoreItemEntity? {
        val coreService=getCoreServiceUseCase.getCoreService()
        val ddebitConfigItem=coreService.directDebitEntity
        val ddebitItem = getDDebitGeneralInfoUseCase.getDDebitItemMenu()
        val badge=ddebitItem?.badge
        // A null direct-debit entity or any status other than exactly "ACTIVE" counts as disabled.
        val isDisable=ddebitConfigItem?.status!="ACTIVE"
        val imageUrl= if(isDisable) ddebitItem?.inactiveImageUrl else ddebitItem?.activeImageUrl
        // Without a menu entry or its title no item is built and null is returned.
        return ddebitItem?.title?.let {
            Log.d("TAG", "getItemForMenu: badge $badge")
            MoreItemEntity(
                type = MoreType.DIRECT_DEBIT,
                title = it,
                badgeEntity =badge ,
                imageUrl = imageUrl,
                hasImageUrl = imageUrl.isNullOrEmpty().not(),
                imageSrc = -1,
                isDisabled = isDisable
            )
        }
    }
}
