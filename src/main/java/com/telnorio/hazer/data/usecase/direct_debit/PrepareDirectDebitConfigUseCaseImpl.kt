/*
 * Prepares direct-debit configs for display by giving each config from DirectDebitConfigRepository
 * the image URL of the local bank with the same code; the bank list and contract use cases here
 * read their banks and icons from this result.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.repository.bank.BankConfigRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitConfigEntity
import com.telnorio.hazer.core.domain.direct_debit.PrepareDirectDebitConfigUseCase
import javax.inject.Inject

class PrepareDirectDebitConfigUseCaseImpl @Inject constructor(
    private val directDebitConfigRepository: DirectDebitConfigRepository,
    private val bankConfigRepository: BankConfigRepository
) : PrepareDirectDebitConfigUseCase {
    override fun getDirectDebitConfig(): List<DirectDebitConfigEntity> {
        // associate keeps the last pair for a repeated bank code, so that bank's later image URL
        // is used.
        val bankList=bankConfigRepository.getBankListFromLocal()
            .associate { it.bankCode to it.imageUrl }
       // Attach each bank's image and drop configs whose bank has no image
       return directDebitConfigRepository.getDDebitConfig().map {directDebit ->
            directDebit.apply {
                // apply sets imageUrl on the objects the repository returned, not on copies.
                imageUrl = bankList[bankCode]
            }
        }.filter { !it.imageUrl.isNullOrEmpty() }

    }
}
