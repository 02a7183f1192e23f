/*
 * Hands each profile credit info emission, including null, straight to the view model's setter,
 * with no filtering and no dispatcher switch.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCreditInfoCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ProfileCreditInfoEntity?> {
    override suspend fun emit(value: ProfileCreditInfoEntity?) {
        viewModel.setProfileCreditInfoEntity(value)
    }
}
