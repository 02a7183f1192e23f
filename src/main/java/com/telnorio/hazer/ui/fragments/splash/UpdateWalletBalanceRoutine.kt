/*
 * Asks the wallet balance use case to update the wallet balance.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors

class UpdateWalletBalanceRoutine(
    private val context: Context,
) {

    suspend fun run() {
        // The entry point is resolved on every call to run, not held between calls.
        val entryPoint = EntryPointAccessors.fromApplication<EntryPoint.Provider>(context)
        val walletBalanceUseCaseFromLocalOrRemote =
            entryPoint.walletBalanceUseCaseFromLocalOrRemote
        walletBalanceUseCaseFromLocalOrRemote.updateWalletBalance()
    }
}
