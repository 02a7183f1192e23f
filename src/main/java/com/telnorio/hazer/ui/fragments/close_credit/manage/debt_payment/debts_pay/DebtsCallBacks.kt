/*
 * Lets a debts page report selection changes to its host and ask it to open transactions or an
 * invoice.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity

interface DebtsCallBacks {
    fun onCalculating(debtEntities:List<DebtEntity>)
    fun onNavigateToTransactions(debtEntity: DebtEntity)
    fun onNavigateToInvoice(debtId:String)
}
