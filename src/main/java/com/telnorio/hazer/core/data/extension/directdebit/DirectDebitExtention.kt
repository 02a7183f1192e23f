/*
 * Turns the bank-account connection and direct-debit payment responses into entities, field for
 * field, with no transformation and no shared state.
 */
package com.telnorio.hazer.core.data.extension.directdebit

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import com.telnorio.hazer.core.data.source.entity.payments.RequestToConnectBankAccountEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.directdebit.DirectDebitPaymentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.directdebit.RequestToConnectBankAccountRemoteResponse

/**
 * Named arguments make this mapping independent of the entity's parameter order.
 */
fun RequestToConnectBankAccountRemoteResponse.toRequestToConnectBankAccountEntity(): RequestToConnectBankAccountEntity {
    return RequestToConnectBankAccountEntity(
        id = id,
        redirectUrl = redirectUrl
    )
}


/**
 * provider, referenceId and transactionId are passed positionally, so they fill the constructor's
 * first three parameters in exactly this order.
 */
fun DirectDebitPaymentRemoteResponse.toDirectDebitPaymentEntity(): DirectDebitPaymentEntity {
    return DirectDebitPaymentEntity(
        provider,
        referenceId,
        transactionId
    )
}
