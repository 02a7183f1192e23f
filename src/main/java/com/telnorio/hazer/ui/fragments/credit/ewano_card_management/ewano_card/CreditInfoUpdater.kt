/*
 * Uploads the shared credit info entity as a profile attribute. Each Success response also saves
 * the same entity locally on the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class CreditInfoUpdater(
    private val creditInfoMap: MutableMap<String, Any>,
    private val creditInfoEntity: Ref.ObjectRef<ProfileCreditInfoEntity>,
    private val vm: EwanoCardManagementVM
) {
   suspend fun update() {
       // This writes into the caller's map in place under the key creditInfo, so that map keeps
       // the entity after this call. The current element of the Ref is read here, before the
       // upload.
       creditInfoMap["creditInfo"] = creditInfoEntity.element
       vm.profileUpdateUseCase.updateProfileAttributes(creditInfoMap).collect {
           withContext(vm.coroutineDispatchers.mainDispatchers()) {
               when (it) {
                   is ResponseState.Success -> {
                       // Only Success writes locally. Every other state is ignored, so a failed
                       // upload leaves local data unchanged.
                       vm.profileAttrUseCase.updateCreditInfoInLocal(creditInfoEntity.element)
                   }
                   else -> {}
               }
           }
       }
   }
}
