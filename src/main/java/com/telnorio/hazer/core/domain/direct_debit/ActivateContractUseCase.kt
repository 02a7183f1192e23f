/*
 * Declares direct-debit contract actions: activating a contract and updating one by id through
 * suspend calls that return a Flow of ResponseState. It also builds a redirect string from a
 * contract's details.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq
import kotlinx.coroutines.flow.Flow

interface ActivateContractUseCase {

    suspend fun activateContract(req: ActivateContractReq): Flow<ResponseState<ActivateContractEntity>>
    suspend fun updateContract(updateContractReq : UpdateContractReq, id : String) : Flow<ResponseState<UpdateContractEntity>>
    /**
     * A plain, non-suspending call that turns a ContractDetailEntity into a String with no
     * ResponseState wrapper.
     */
    fun createDDebitRedirect(contractDetailEntity: ContractDetailEntity): String

}
