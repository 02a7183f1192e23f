/*
 * Builds the contract details for a direct-debit bank: title, code, icon, selectable amounts and
 * expiry dates. Amounts and expiry dates come from the core service's direct-debit config, the
 * icon from PrepareDirectDebitConfigUseCase's prepared configs and the title from
 * GetBankDetailUseCase. getInfo picks the bank by the given code, getFirstInfo takes the first
 * configured bank, and both then run the same steps.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.PriceItemEntity
import com.telnorio.hazer.core.domain.core_services.GetCoreServiceUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetBankDetailUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetContractInfoUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareDirectDebitConfigUseCase
import javax.inject.Inject

class GetContractInfoUseCaseImpl @Inject constructor(
    private val coreServiceUseCase: GetCoreServiceUseCase,
    private val prepareUseCase: PrepareDirectDebitConfigUseCase,
    private val getBankTitleUseCase: GetBankDetailUseCase
) : GetContractInfoUseCase {
    override fun getInfo(bankCode: String?): DirectDebitContractEntity {

        // Either link in this chain may be null, and then the amounts and expiry dates below are
        // null too.
        val ddebitConfig = coreServiceUseCase.getCoreService().directDebitEntity?.directDebitConfigEntity

        // Since == is null-safe, a null bankCode matches a config whose own code is null.
        val selectedBankConfig = ddebitConfig?.firstOrNull { it.bankCode == bankCode }
        val amounts = selectedBankConfig
            ?.amounts
            ?.map { price ->
                PriceItemEntity(
                    value = price
                )
            }

        // The last amount is preselected
        val selectedAmount = amounts?.lastOrNull()
        // For amounts [a, b, c] only c is marked; an empty or null list marks nothing.
        selectedAmount?.isSelected = true

        val prepareDDebitConfig = prepareUseCase.getDirectDebitConfig()
        // The prepared configs only hold banks that have an image, so a bank without one gets a
        // null imageUrl here.
        val iconUrl=prepareDDebitConfig
            .firstOrNull { it.bankCode == bankCode }
            ?.imageUrl

        return DirectDebitContractEntity(
            bankTitle = getBankTitleUseCase.getTitle(bankCode ?: ""),
            bankName = bankCode,
            imageUrl = iconUrl,
            amountList = amounts,
            expiryDate = selectedBankConfig?.expiryDates
        )
    }

    override fun getFirstInfo(): DirectDebitContractEntity {

        val ddebitConfig = coreServiceUseCase.getCoreService().directDebitEntity?.directDebitConfigEntity

        // An empty or missing config list leaves every field null and the title empty.
        val selectedBankConfig = ddebitConfig?.firstOrNull()
        val bankCode=selectedBankConfig?.bankCode
        val amounts = selectedBankConfig
            ?.amounts
            ?.map { price ->
                PriceItemEntity(
                    value = price
                )
            }

        val selectedAmount = amounts?.lastOrNull()
        selectedAmount?.isSelected = true

        val prepareDDebitConfig = prepareUseCase.getDirectDebitConfig()
        val iconUrl=prepareDDebitConfig
            .firstOrNull { it.bankCode == bankCode }
            ?.imageUrl

        return DirectDebitContractEntity(
            bankTitle = getBankTitleUseCase.getTitle(bankCode?:""),
            bankName = bankCode,
            imageUrl = iconUrl,
            amountList = amounts,
            expiryDate = selectedBankConfig?.expiryDates
        )
    }
}
