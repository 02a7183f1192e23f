/*
 * Maps each profile emission into the view model's user info entity and emits it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ProfileEntity> {
    override suspend fun emit(value: ProfileEntity) {
        // The name joins the first and last names with one space, so "A" and "B" give "A B". The
        // ssn, national code and birth date pass through unchanged.
        viewModel._userInformationFlowEntity.emit(
            CreditCardReissueFragmentVM.UserInfoEntity(
                value.attributes.ssn,
                "${value.firstName} ${value.lastName}",
                value.attributes.nationalCode,
                value.attributes.birthDate
            )
        )
    }
}
