/*
 * Confirms a contract deletion by checking that the reloaded profile no longer lists a direct
 * debit with the given id. DeleteContractStateCollector drives it after a successful delete call.
 * On a profile Success it emits Success or Error, a profile Error is forwarded, and any other
 * state is turned into Loading.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteContractProfileCollector(
    private val collector: FlowCollector<ResponseState<Any>>,
    private val id: String
) : FlowCollector<ResponseState<ProfileEntity>> {
    override suspend fun emit(value: ResponseState<ProfileEntity>) {
        when (value) {
            is ResponseState.Success -> {

                val updatedProfile = value.data

                // The deletion counts as confirmed when there is no matching item. A profile whose
                // data, attributes or directDebits list is null also counts as deleted. For
                // example, data = null gives isItemDeleted = true and so Success. This is unlike
                // the status check, where a missing item means failure.
                val  isItemDeleted = updatedProfile
                    ?.attributes?.directDebits?.firstOrNull { it.id == id } == null
                Log.d("DDebitManageUseCaseImpl", "deleteContract: isItemDeleted : $isItemDeleted")

                if (isItemDeleted) {
                    collector.emit(
                        ResponseState.Success()
                    )
                } else {
                    // There is no earlier exception to reuse here, so the message is always the
                    // fixed fallback one.
                    collector.emit(
                        ResponseState.Error(
                            LocalException(errorMessage = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")
                        )
                    )
                }


            }

            is ResponseState.Error -> collector.emit(
                ResponseState.Error(
                    value.localException ?: LocalException(errorMessage = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")
                )
            )

            else -> collector.emit(ResponseState.Loading)

        }
    }
}
