package com.telnorio.hazer

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {
    private var _binding: ActivityTestBinding? = null
    /**
     * Throws NullPointerException if read before onCreate assigns _binding.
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
        // prepareToRunThisComponent clears the map before each put, so it holds at most one entry.
        // An entry stored with null data is skipped, and nothing runs.
        val component = testComponents.entries.find { it.value != null }
        Log.d(TAG, "onCreate - running component is ${component?.key}")

        when (component?.key) {
            TestComponents.IncreaseWalletBsh -> {
                // The cast throws ClassCastException unless the data stored for this key is a
                // DirectDebitState.
                showIncreaseWalletBsh(component.value as DirectDebitState)
            }

            // Needed because the key is nullable; with no runnable entry the activity only shows
            // the layout.
            null -> {}
        }
    }


    private fun showIncreaseWalletBsh(state: DirectDebitState) {
        Log.d(TAG, "showIncreaseWalletBsh: Trying to show BottomSheet ${supportFragmentManager}")
    }

    private fun directDebitCallBack(paymentType: IncreaseWalletType?, state: DirectDebitState?) {
        Log.i(TAG, "directDebitCallBack paymentType : $paymentType")
        Log.i(TAG, "directDebitCallBack state : $state")

    }
}
