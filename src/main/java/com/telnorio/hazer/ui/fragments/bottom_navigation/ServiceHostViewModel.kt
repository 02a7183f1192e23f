/*
 * Supplies the services screen with configuration data by delegating to ConfigSharedUseCase.
 * Service lists and filters are held in replaying shared flows, so a collector that subscribes
 * late still receives the last value. The chat bot entry goes out on a flow without replay, and
 * only getChatBotInfo produces it, inside viewModelScope. The remaining methods are synchronous
 * pass-throughs that return the use case's results directly.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceCategoryCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ServiceHostViewModel @Inject constructor(private val configSharedUseCase: ConfigSharedUseCase) : ViewModel() {
    private val TAG = ServiceHostViewModel::class.java.simpleName
    /**
     * With replay = 1, every new collector immediately receives the latest list.
     */
    private val _service = MutableSharedFlow<List<ServicesPageEntity>>(replay = 1)
    var service = _service.asSharedFlow()

    private val _serviceFilter = MutableSharedFlow<List<String>>(replay = 1)
    var serviceFilter = _serviceFilter.asSharedFlow()

    /**
     * With no replay, a chat bot entry emitted while nothing is collecting this flow is dropped,
     * so collectors must subscribe before getChatBotInfo runs.
     */
    private val _chatBot = MutableSharedFlow<WebViewServicesEntity>()
    val chatBot = _chatBot.asSharedFlow()
    lateinit var servicesDeferred: Deferred<List<ServicesPageEntity>>
    var services: List<ServicesPageEntity>? = null



    fun getChatBotInfo() {
        viewModelScope.launch {
            val configuration = configSharedUseCase.getConfigFromMemoryOrLocal().configuration
            // Matches the exact code "chatBot" only; a null configuration or a null service list
            // yields null.
            val chatBot = configuration?.webViewServices?.firstOrNull {
                it.code == "chatBot"
            }
            Log.i(TAG, "getChatBotInfo: $chatBot")
            // When no entry matches, nothing is emitted and collectors just keep waiting.
            if (chatBot != null)
                _chatBot.emit(chatBot)
        }
    }

    /**
     * Returns null when the use case's result carries no configuration.
     */
    fun getConfiguration(): NewConfigurationEntity? {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration
    }

    fun getServiceFromLocal(): List<ServicesPageEntity> {
        return configSharedUseCase.getServicesPageFromLocal()
    }

    fun getServiceFilterFromLocal(): List<String> {
        return configSharedUseCase.getServiceFilters()
    }

    fun getServiceCategoryCodeList(): List<ServiceCategoryCodeEntity> {
        return configSharedUseCase.getServiceWithCategoryCode()
    }
}
