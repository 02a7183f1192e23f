/*
 * Starts an add-card request through the hub use case and passes each response to observers of
 * addCardResponse, holding it back while the owning lifecycle is not resumed. _tempState records
 * the last lifecycle callback, which decides where addCard routes a response. _tempStateOfAddCard
 * keeps a held response until onResume emits it again. Responses reach addCardResponse directly
 * only after onResume has set Resume.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CardTransferHubBSHVm @Inject constructor(
    private val hubUseCase: HubUseCase , private val generalUseCase: GeneralUseCase
) : ViewModel(), DefaultLifecycleObserver {
    var isParentApiErrorStatus = false
    val hubCards: ArrayList<BankCardEntity> = arrayListOf()
    var callBacks: CardTransferBshCallBacks? = null
    private val TAG = CardTransferHubBSHVm::class.java.simpleName

    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val _addCardResponse:MutableSharedFlow<ResponseState<HubAddCardEntity>> = MutableSharedFlow()
    val addCardResponse: SharedFlow<ResponseState<HubAddCardEntity>> = _addCardResponse.asSharedFlow()

    private val _tempState : MutableStateFlow<ViewState> = MutableStateFlow(ViewState.None)
    /**
     * Loading marks that nothing is held; because this is a StateFlow, only the latest held
     * response is kept.
     */
    private val _tempStateOfAddCard : MutableStateFlow<ResponseState<HubAddCardEntity>> = MutableStateFlow(ResponseState.Loading)
    fun getSharedSecretKeyFromStorage() = generalUseCase.sharedSecretKey
    fun addCard() {
        Log.i(TAG, "addCard: ")
        viewModelScope.launch {
            val request = HubAddCardRequest("prefix:ewano://transfer.from.hub/")
            hubUseCase.addTransferCard(request).collect { response ->
               if(_tempState.value == ViewState.Resume) _addCardResponse.emit(response)
                else _tempStateOfAddCard.emit(response)
                Log.i(TAG, "addCardForCardTransfer: ${response.data}")
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.i(TAG, "onPause -> owner :${owner} " )
        viewModelScope.launch {
            // Pause makes later responses in addCard go to the holding state.
            _tempState.emit(ViewState.Pause)
        }
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.i(TAG, "onResume -> owner : ${owner}" )
        viewModelScope.launch {
            _tempState.emit(ViewState.Resume)
        }
        // deliver a result that arrived while not resumed, then reset it
        if(_tempStateOfAddCard.value != ResponseState.Loading){
            viewModelScope.launch {
                // The reset after emitting keeps the same held response from being delivered again
                // on the next resume.
                _addCardResponse.emit(_tempStateOfAddCard.value)
                _tempStateOfAddCard.emit(ResponseState.Loading)
            }
        }
        super.onResume(owner)
    }
}
