/*
 * Computes a confirmation breakdown with the view model's direct debit calculator and publishes
 * one result through the view model.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import kotlinx.coroutines.flow.first

internal class CalculateForConfirmationAction(
    private val viewModel: PaymentFragmentViewModel,
    private val payableAmount: String,
    private val balances: ArrayList<String>?,
    private val availableSubBalances: ArrayList<SubBalanceEntity>,
) {
    suspend fun run() {
        // Only the flow's first emission is published, and later ones are ignored; a null balances
        // list is passed as an empty one.
        viewModel._calculateForConfirmation.emit(
            viewModel.calculateWithDirectDebitUseCaseImp.calculate(
                payableAmount,
                balances ?: ArrayList(),
                availableSubBalances,
                viewModel.directDebitEntity
            ).first()
        )
    }
}
