/*
 * Hands the screen the QR shop section of the shared app configuration. Each call reads it again
 * through the injected use case, and the class keeps no state besides its log tag.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrShopEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject

@HiltViewModel
class QrShopPDPViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : ViewModel() {

    private val TAG = QrShopPDPViewModel::class.java.simpleName

    fun getQrShopFromConfig(): QrShopEntity? {
        Log.i(TAG, "getQrShopFromConfig: ")
        // The result is null whenever the loaded configuration carries no QR shop entry.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.qrShop
    }
}
