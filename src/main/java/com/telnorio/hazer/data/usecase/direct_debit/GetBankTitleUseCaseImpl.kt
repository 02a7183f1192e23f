/*
 * Looks up a bank's title or icon URL by code in the locally stored bank list, reading that list
 * anew on every call.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.repository.bank.BankConfigRepository
import com.telnorio.hazer.core.domain.direct_debit.GetBankDetailUseCase
import javax.inject.Inject

class GetBankTitleUseCaseImpl @Inject constructor(
    private val bankConfigRepository: BankConfigRepository
) : GetBankDetailUseCase {
    /**
     * Returns an empty string when no bank has this code or its title is null; the icon lookup
     * below does the same.
     */
    override fun getTitle(bankCode: String): String {
        return bankConfigRepository.getBankListFromLocal()
            .firstOrNull { it.bankCode == bankCode }
            ?.title ?: ""
    }

    override fun getBankIconByCode(bankCode: String): String {
        return bankConfigRepository.getBankListFromLocal()
            .firstOrNull { it.bankCode == bankCode }
            ?.imageUrl ?:""
    }
}
