/*
 * Maps wallet balance states onto the activity loader and the QR confirmation step. Loading shows
 * the loader and Error hides it and shows the message. Success hides it and opens the confirmation
 * bottom sheet, combining the balance with thirdPartyQrData already stored on the view model.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.ui.activity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        when (state) {
            is ResponseState.Loading -> {
                (homeFragment.requireActivity() as MainActivity).showLoading(true)
            }

            is ResponseState.Error -> {
                (homeFragment.requireActivity() as MainActivity).showLoading(false)
                homeFragment.showErrorMessage(state.localException)

            }

            is ResponseState.Success -> {
                Log.i(homeFragment.TAG, "initObservers: qrWallet Balance : Success ")
                (homeFragment.requireActivity() as MainActivity).showLoading(false)
                // Read at the moment Success arrives, so thirdPartyQrData must be set on the view
                // model before the balance request completes.
                val thirdPartyQrData: ThirdPartyQrEntity = homeFragment.viewModel.thirdPartyQrData
                // A null balance is passed as 0L.
                homeFragment.showThirdPartyQrConfirmationBottomSheet(
                    thirdPartyQrData,
                    state.data?.balance ?: 0L
                )
            }
        }
    }
}
