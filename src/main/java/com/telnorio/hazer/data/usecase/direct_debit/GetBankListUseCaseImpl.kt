/*
 * Builds the selectable bank list for direct debit by matching each prepared direct-debit config,
 * by bank code, against the locally stored bank list and keeping only banks with both a title and
 * an image.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.repository.bank.BankConfigRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.BankItemEntity
import com.telnorio.hazer.core.domain.direct_debit.GetBankListUseCase
import com.telnorio.hazer.core.domain.direct_debit.PrepareDirectDebitConfigUseCase
import javax.inject.Inject

class GetBankListUseCaseImpl @Inject constructor(
    private val useCase: PrepareDirectDebitConfigUseCase,
    private val bankConfigRepository: BankConfigRepository
) : GetBankListUseCase {
    override fun getBanks(): List<BankItemEntity> {
        val bankList=bankConfigRepository.getBankListFromLocal()
        // mapNotNull drops a config whose bank code is null or empty or whose lambda yields null,
        // so the result keeps the configs' order.
        val config = useCase.getDirectDebitConfig().mapNotNull { bank->
            bank.bankCode.takeIf { it?.isNotEmpty() == true }?.let { bankCode ->
                val item=bankList.firstOrNull { bankItem ->  bankItem.bankCode==bankCode }
                val titleIsValid=!item?.title.isNullOrEmpty()
                val imageIsValid = !item?.imageUrl.isNullOrEmpty()
                if(titleIsValid && imageIsValid){
                    BankItemEntity(
                        bankTitle = item?.title!!,
                        imageUrl = item.imageUrl!!,
                        isSelected= false,
                        bankName = bankCode
                    )
                }else{
                    null
                }
            }
        }
        return  config
    }
}
