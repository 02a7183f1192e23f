package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Failure callback that ignores the throwable and still refreshes credit info, so a failed dynamic
 * password request leads to the same update as success.
 */
internal class DynamicPasswordFailureHandler(
    private val vm: EwanoCardManagementVM,
    private val creditInfoMap: Map<String, Any>,
    private val creditInfoEntity: Ref.ObjectRef<ProfileCreditInfoEntity>
) : (Throwable?) -> Unit {

    /**
     * The Throwable is unused; null and non-null failures are handled alike.
     */
    override fun invoke(p1: Throwable?) {
        vm.viewModelScope.launch(
            vm.coroutineDispatchers.ioDispatchersWithSupervisorJob(),
            block = UpdateCreditInfoBlock(creditInfoMap, creditInfoEntity, vm)
        )
    }


}

/** The coroutine body that sends the credit info and keeps it locally once the server accepts it. */
internal class UpdateCreditInfoBlock(
    private val creditInfoMap: Map<String, Any>,
    private val creditInfoEntity: Ref.ObjectRef<ProfileCreditInfoEntity>,
    private val vm: EwanoCardManagementVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CreditInfoUpdater(HashMap<String, Any?>(creditInfoMap), creditInfoEntity, vm).update()
    }
}
