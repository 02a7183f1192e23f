/*
 * View model for the redeem card detail screen. Hilt creates it and injects a BuyGiftUseCase,
 * which it keeps but never calls. Its only action is to log its creation.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.gift.BuyGiftUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemCardPDPFragmentVM @Inject constructor(private val giftUseCase: BuyGiftUseCase) :
    ViewModel() {
    private val TAG = RedeemCardPDPFragmentVM::class.java.name

    init {
        Log.i(TAG, ": init view model")
    }
}
