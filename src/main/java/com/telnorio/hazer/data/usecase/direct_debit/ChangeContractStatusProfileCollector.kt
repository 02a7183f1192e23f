/*
 * Confirms a contract status switch against a freshly loaded profile and emits a single result to
 * the downstream collector. ChangeContractStatusStateCollector builds one of these for the profile
 * reload and passes in the success state of the switch call. If the profile lists the direct debit
 * with the given id in the requested status, Success is emitted. Otherwise an Error is emitted,
 * using the switch call's localException or, when that is null, a fixed fallback message.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeContractStatusProfileCollector(
    private val collector: FlowCollector<ResponseState<Any>>,
    private val req: SwitchContractStateReq,
    private val state: ResponseState.Success<Any>,
    private val id: String
) : FlowCollector<ResponseState<ProfileEntity>> {
    override suspend fun emit(value: ResponseState<ProfileEntity>) {

        // Only the exact, case-sensitive string "ACTIVE" maps to ACTIVE. For example, "active" or
        // "INACTIVE" both map to INACTIVE.
        val switchedStatus =
            if (req.status == "ACTIVE") DDebitStatus.ACTIVE else DDebitStatus.INACTIVE
        Log.d("DDebitManageUseCaseImpl", "changeContractStatus: req.status : " + req.status)

        Log.d("DDebitManageUseCaseImpl", "changeContractStatus: switchedStatus : " + switchedStatus)
        // A state that is neither Success nor Error, such as Loading, emits nothing downstream.
        when (value) {
            is ResponseState.Success<ProfileEntity> -> {
                val updatedProfile = value.data
                // If data, attributes or the list is null, or no item has this id, the chain gives
                // null. Null never equals the non-null switchedStatus, so that case takes the
                // error branch. With duplicate ids, only the first match is checked.
                if(updatedProfile?.attributes?.directDebits?.firstOrNull {
                    it.id == id
                    }?.status == switchedStatus
                ){
                    Log.d("DDebitManageUseCaseImpl", "changeContractStatus: item is updated")
                    collector.emit(
                        ResponseState.Success()
                    )
                }else {
                    Log.d("DDebitManageUseCaseImpl", "changeContractStatus: item is not updated")
                    // The error comes from the switch call's state, not from the profile response.
                    collector.emit(
                        ResponseState.Error(
                            state.localException
                                ?: LocalException(
                                    errorMessage = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"
                                )
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                Log.d("DDebitManageUseCaseImpl", "changeContractStatus: not successful profile call")
                // The profile call's own localException is dropped. Only the switch call's
                // exception or the fallback message reaches the collector.
                collector.emit(
                    ResponseState.Error(
                        state.localException ?: LocalException(
                            errorMessage = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"
                        )
                    )
                )
            }

            else -> {}
        }
    }
}
