/*
 * Drives the screen from the sheba request state. Loading shows the loader. An error hides the
 * loader and passes the error's localException to showErrorMessage. Success hides the loader and
 * opens the IBAN receipt screen with the returned data.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ShebaCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<ResponseState<IbnEntity>> {
    override suspend fun emit(
        sheba: ResponseState<IbnEntity>
    ) {
        Log.d(
            fragment.TAG,
            "initObservers: sheba: $sheba"
        )
        // A state that matches none of the three branches passes through without any effect on the
        // screen.
        when {
            sheba is ResponseState.Error -> {
                fragment.toggleLoading(false)
                fragment.showErrorMessage(sheba.localException)
            }

            sheba is ResponseState.Loading -> {
                fragment.toggleLoading(true)
            }

            sheba is ResponseState.Success -> {
                // The loader is hidden before navigation starts.
                fragment.toggleLoading(false)
                fragment.navigateToWithMaterialFadeTransition(
                    CardInfoFragmentDirections.toIbanReceiptFragment(
                        sheba.data
                    )
                )
            }
        }
    }
}
