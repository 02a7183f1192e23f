/*
 * Opens one UI component chosen by earlier setup code, so it can be shown and tried on its own.
 * onCreate inflates the view binding and sets it as content. It then calls runTestComponents,
 * which reads the shared testComponents map filled by prepareToRunThisComponent. The entry found
 * there picks the component and supplies its data. For IncreaseWalletBsh, that data becomes the
 * direct debit state of a bottom sheet, and the sheet's result only reaches directDebitCallBack as
 * log lines.
 */
package com.telnorio.hazer

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.payments.DirectDebitExtra
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.databinding.ActivityTestBinding
import com.telnorio.hazer.ui.bottom_sheet.IncreaseWalletDirectDebitBSH

class TestActivity : AppCompatActivity() {
    private var _binding: ActivityTestBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivityTestBinding get() = _binding!!
    val TAG = "TestActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        _binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        runTestComponents()
    }

    private fun runTestComponents() {
        // Takes the first entry whose data is not null. prepareToRunThisComponent clears the map
        // before each put, so the map holds at most one entry. A key stored with null data is
        // skipped and nothing runs.
        val component = testComponents.entries.find { it.value != null }
        Log.d(TAG, "onCreate - running component is ${component?.key}")

        when (component?.key) {
            TestComponents.IncreaseWalletBsh -> {
                // The cast throws ClassCastException if the stored data is not a DirectDebitState.
                showIncreaseWalletBsh(component.value as DirectDebitState)
            }

            null -> {}
        }
    }


    private fun showIncreaseWalletBsh(state: DirectDebitState) {
        Log.d(TAG, "showIncreaseWalletBsh: Trying to show BottomSheet ${supportFragmentManager}")
        // The wallet top-up's payment types, direct debit carrying the given state (selected when
        // active), as the top-up screen hands them to the sheet.
        val list = listOf(
            PaymentTypeEntity(type = "IPG", minAmount = 0, isActive = true, isSelected = state !is DirectDebitState.Active),
            PaymentTypeEntity(type = "MPG", minAmount = 0, isActive = true),
            PaymentTypeEntity(
                type = "DDEBIT", minAmount = 0, directDebitExtras = DirectDebitExtra(null, state, null, null),
                isActive = true, isSelected = state is DirectDebitState.Active
            )
        )
        // The sheet gets this method reference as its result callback and is tagged with its
        // class's simple name.
        IncreaseWalletDirectDebitBSH(list, ::directDebitCallBack)
            .show(supportFragmentManager, IncreaseWalletDirectDebitBSH::class.java.simpleName)
    }

    /**
     * Only logs the chosen payment type and state, and either of them may be null.
     */
    private fun directDebitCallBack(paymentType: IncreaseWalletType?, state: DirectDebitState?) {
        Log.i(TAG, "directDebitCallBack paymentType : $paymentType")
        Log.i(TAG, "directDebitCallBack state : $state")

    }
}
