/*
 * Looks up a bank's icon and title, each as a String keyed by bank code.
 */
package com.telnorio.hazer.core.domain.direct_debit

interface GetBankDetailUseCase {
    fun getBankIconByCode(bankCode: String): String
    fun getTitle(bankCode: String) : String
}
