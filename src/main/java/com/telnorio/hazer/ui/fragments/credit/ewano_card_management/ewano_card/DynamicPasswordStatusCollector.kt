/*
 * Turns each collected profile's OTP status string into a SecondPasswordStatusEnum and emits it to
 * the view model's dynamic-password status flow, switching to the main dispatcher for the emit.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.data.enums.SecondPasswordStatusEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DynamicPasswordStatusCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ProfileAttributeEntity> {

    override suspend fun emit(value: ProfileAttributeEntity) {
        val status = value.creditInfo?.otp?.status
        Log.i(vm.TAG, "getDynamicPasswordStatus: collected -> $status")

        // A null or empty status yields INACTIVE; otherwise valueOf needs an exact enum constant
        // name or it throws.
        val statusType = "INACTIVE".let {
            if (status.isNullOrEmpty()) it else SecondPasswordStatusEnum.valueOf(status).name
        }

        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._dynamicPasswordStatusFlow.emit(
                SecondPasswordStatusEnum.valueOf(statusType)
            )
        }
    }
}
