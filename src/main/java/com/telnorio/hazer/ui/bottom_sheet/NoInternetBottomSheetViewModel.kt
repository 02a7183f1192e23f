/*
 * Keeps a no-internet sheet's title, description and callback in a view model so they survive the
 * sheet's recreation, and reads the app config through ConfigSharedUseCase.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoInternetBottomSheetViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
) : ViewModel() {
    private val TAG = NoInternetBottomSheetViewModel::class.java.simpleName
    /**
     * Empty means nothing is stored yet, because NoInternetBsh.setData overwrites these only with
     * non-empty values.
     */
    var title: String = ""
    var description: String = ""
    var callBack: NoInternetBshCallBack? = null
    fun getAllConfigsFromLocal(): NewConfigEntity {
        Log.d(TAG, "getAllConfigsFromLocal: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal()
    }
}
