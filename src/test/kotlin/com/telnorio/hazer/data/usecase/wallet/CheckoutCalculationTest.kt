/*
 * Checks the checkout arithmetic. NormalCalculateUseCaseImpl takes the payable amount as a string
 * and draws from the balances in list order until the amount is covered, reporting each balance's
 * share and what remains. CalculateWithDirectDebitUseCaseImp does the same for the picked balance
 * ids and pairs the result with the state emitted by DirectDebitStatusUseCase, which here always
 * emits Active. Its overload without balances refuses with MoreThanDailyRemain when the whole
 * amount plus commission goes over the daily remainder.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.app.Application
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Checkout (PaymentFragment) spreads the payable amount over the picked balances and checks what is
// left against the direct debit's daily remainder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutCalculationTest {

    /**
     * Every balance gets priority 0, so any order in the result comes from the list order.
     */
    private fun balance(id: String, amount: Long) = SubBalanceEntity(
        parentBalanceId = id, id = id, title = id, balanceType = "CASH",
        balanceTypeCategory = BalanceTypeCategory.BALANCE, amount = amount, priority = 0
    )

    @Test
    fun balancesAreDrawnInOrderUntilThePayableAmountIsCovered() {
        // Paying 300: a gives 100 (200 left), b gives 200 (0 left), c gives 0 but is still listed.
        val covered = NormalCalculateUseCaseImpl()
            .calculate("300", listOf(balance("a", 100), balance("b", 500), balance("c", 50))).data!!
        assertEquals(0L, covered.remain)
        assertEquals(listOf("a", "b", "c"), covered.balances.map { it.balanceId })
        assertEquals(listOf("a", "b"), covered.balances.filter { it.value != 0L }.map { it.balanceId })
        assertEquals(listOf(100L, 200L, 0L), covered.balances.map { it.value }) // the covering balance gives only what is left

        // Paying 1000 from 100 and 200 leaves 1000 − 100 − 200 = 700 unpaid.
        val short = NormalCalculateUseCaseImpl().calculate("1000", listOf(balance("a", 100), balance("b", 200))).data!!
        assertEquals(700L, short.remain)
    }

    @Test
    fun directDebitIsRefusedOnlyWhenTheRestAndCommissionExceedTheDailyRemainder() = runBlocking {
        val active = DirectDebitState.Active(null)
        val useCase = CalculateWithDirectDebitUseCaseImp(object : DirectDebitStatusUseCase {
            override fun getStatus() = flowOf<DirectDebitState>(active)
        })
        // The rest may be taken by direct debit only while rest + 50 stays within 750.
        val directDebit = WalletDirectDebitEntity(commissionAmount = 50, remainingAmount = 750)

        // 1000 − 300 = 700 is left, and 700 + 50 = 750 is not above 750, so the result is accepted
        // and carries the Active state.
        val fits = useCase.calculate("1000", arrayListOf("a"), arrayListOf(balance("a", 300)), directDebit).first().data!!
        assertEquals(700L, fits.calculateAmountEntity.remain)
        assertEquals(listOf(300L), fits.calculateAmountEntity.balances.map { it.value })
        assertEquals(active, fits.directDebitState)
        // Once a balance covers the amount, a later picked balance gives nothing.
        val covered = useCase.calculate("1000", arrayListOf("a", "b"), arrayListOf(balance("a", 1500), balance("b", 500)), directDebit).first().data!!
        // a gives only 1000 of its 1500.
        assertEquals(listOf(1000L, 0L), covered.calculateAmountEntity.balances.map { it.value })

        // With no balances the rest is the full 1000, and 1000 + 50 = 1050 is above 750, so the
        // call emits the refusal itself.
        assertEquals(DirectDebitState.MoreThanDailyRemain, useCase.calculate("1000", directDebit).first())
    }
}
