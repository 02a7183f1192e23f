/*
 * Supplies the vehicle price intro screen with its text. On creation it looks up the locally
 * stored information-dialog entry whose serviceCategory is "carPrice" and publishes it through
 * informationContent. The intro caption and page title are read from the shared configuration each
 * time they are requested.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VehiclePriceViewModel @Inject constructor(
    private val config: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase
) : ViewModel() {

    private val TAG = VehiclePriceViewModel::class.java.simpleName

    /**
     * Starts with a default entity, so collectors see that default until the lookup in
     * getDialogContentInfo has emitted.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()

    init {
        getDialogContentInfo()
    }

    private fun getDialogContentInfo() {
        Log.i(TAG, "getDialogContentInfo: ")
        viewModelScope.launch {
            // A null entity list and a list with no matching category both leave targetContent
            // null; when several entries match, find takes the first.
            val targetContent =
                contentSharedUseCase.getContentFromLocal().informationDialogEntities?.find { content ->
                    content.serviceCategory == "carPrice"
                }
            Log.i(TAG, "getDialogContentInfo -> targetContent: $targetContent")
            if (targetContent != null)
                // With no match, a fresh default entity is emitted in place of a found one.
                _informationContent.emit(targetContent)
            else
                _informationContent.emit(InformationDialogEntity())
        }
    }

    fun getServiceInfo(): String {
        val introCaption =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.config.introCaption

        Log.i(TAG, "getServiceInfo: $introCaption")
        return introCaption
    }

    fun getPageTitle(): String {
        val title = config.getConfigFromMemoryOrLocal().configuration.coreServices.carPrice.title
        Log.i(TAG, "getPageTitle: $title")
        return title
    }

}
