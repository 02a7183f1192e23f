/*
 * Loads the locally stored credit info into the shared Ref holder and sets its otp status to the
 * given enum's name. This repeats for each value the local flow emits.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.data.enums.SecondPasswordStatusEnum
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class DynamicPasswordStatusUpdater(
    private val vm: EwanoCardManagementVM,
    private val creditInfoEntity: Ref.ObjectRef<ProfileCreditInfoEntity>,
    private val status: SecondPasswordStatusEnum
) {
   suspend fun update() {
       vm.profileAttrUseCase.getCreditInfoFromLocal().collect {
           withContext(vm.coroutineDispatchers.mainDispatchers()) {
               // A null stored value is replaced by an empty entity. If that entity's otp is null,
               // no status is set.
               creditInfoEntity.element = it ?: ProfileCreditInfoEntity()
               creditInfoEntity.element.otp?.status = status.name
           }
       }
   }
}
