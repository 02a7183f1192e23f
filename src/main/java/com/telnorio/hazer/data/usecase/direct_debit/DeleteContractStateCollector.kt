package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays the delete response to the outer flow and turns a delete Success into a profile reload.
 */
internal class DeleteContractStateCollector(
    private val collector: FlowCollector<ResponseState<Any>>,
    private val useCase: DDebitManageUseCaseImpl,
    private val id: String
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        when (value) {
            is ResponseState.Error -> {


                // Relays the Error as is, whether or not it carries a localException.
                collector.emit(value)
            }


            is ResponseState.Loading -> collector.emit(ResponseState.Loading)
            is ResponseState.Success -> {
                // Reload the profile to confirm the contract is gone
                useCase.profileUseCase.getProfileFromRemote()
                    .collect(DeleteContractProfileCollector(collector, id))


            }
        }
    }
}
