/*
 * Handles the response to a contract status switch request. Loading is passed on as is. An Error
 * is forwarded with its exception. A Success starts a remote profile reload whose emissions go to
 * ChangeContractStatusProfileCollector, so the final result reflects server data rather than the
 * switch response.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeContractStatusStateCollector(
    private val collector: FlowCollector<ResponseState<Any>>,
    private val useCase: DDebitManageUseCaseImpl,
    private val req: SwitchContractStateReq,
    private val id: String
) : FlowCollector<ResponseState<Any>> {
    /**
     * In the Success branch, collect suspends until the profile flow completes, so this emit
     * returns only after the confirmation result has been sent downstream.
     */
    override suspend fun emit(value: ResponseState<Any>) {
        when (value) {
            is ResponseState.Loading -> {
                collector.emit(ResponseState.Loading)
            }

            is ResponseState.Success -> {
                // Reload the profile to confirm the status change
                useCase.profileUseCase.getProfileFromRemote().collect(
                    ChangeContractStatusProfileCollector(collector, req, value, id)
                )

            }

            is ResponseState.Error -> {

                // A null localException is replaced with the fixed fallback message, so the
                // collector always receives an exception.
                collector.emit(ResponseState.Error(value.localException ?: LocalException(errorMessage = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")))

            }
        }
    }
}
