/*
 * Lets a debts-status page hand a bill debt's invoice and transaction navigation to its host.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity

interface DebtsStatusCallBacks {
    fun onNavigateToInvoice(debtEntity: DebtEntity)
    fun onNavigateToTransactions(debtEntity: DebtEntity)
}
