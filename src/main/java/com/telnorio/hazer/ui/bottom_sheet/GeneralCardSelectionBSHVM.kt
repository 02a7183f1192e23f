/*
 * Holds the bank card lists for a card-selection bottom sheet and exposes them as hot shared
 * flows. Each get call launches a coroutine in viewModelScope that collects a use-case flow and
 * re-emits every value into the matching private flow. Destination cards are converted to
 * BankCardEntity before emitting, while origin cards keep their ResponseState wrapper.
 */
package com.telnorio.hazer.ui.bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.bankCard.convertToBankCardEntities
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralCardSelectionBSHVM @Inject constructor(
    private val bankCardCrudUseCase: BankCardCrudUseCase,
    private val profileDestinationBankCardUseCase: ProfileDestinationBankCardUseCase,
    private val generalUseCase: GeneralUseCase
) : ViewModel() {
    val TAG = GeneralCardSelectionBSHVM::class.java.simpleName

    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped; start
     * collecting originCardsList before calling getOriginBankCardsList.
     */
    private val _originCardsList = MutableSharedFlow<ResponseState<List<BankCardEntity>>>()
    val originCardsList: SharedFlow<ResponseState<List<BankCardEntity>>> = _originCardsList.asSharedFlow()


    private val _destinationCardsList = MutableSharedFlow<List<BankCardEntity>>()
    val destinationCardsList: SharedFlow<List<BankCardEntity>> = _destinationCardsList.asSharedFlow()

    fun getOriginBankCardsList() {
        Log.i(TAG, "getOriginBankCardsList called ")
        // Each call adds another collector that lives until the view model is cleared, so calling
        // twice makes every later value emit twice.
        viewModelScope.launch(Dispatchers.IO) {
            bankCardCrudUseCase.getOriginBankCards().collect {
                _originCardsList.emit(it)
                Log.i(TAG, "_originCardsList  emitted -> $it ")
            }
        }
    }

    /**
     * Reads the key from generalUseCase on every call; nothing is cached here.
     */
    fun getSharedSecretKeyFromStorage(): String {
        return generalUseCase.sharedSecretKey
    }

    fun getDestinationBankCardsList() {
        Log.i(TAG, "getDestinationBankCardsList called ")
        // Unlike the origin list, this runs on viewModelScope's default dispatcher, not IO.
        viewModelScope.launch {
            profileDestinationBankCardUseCase.getDestinationBankCardList().collect {
                _destinationCardsList.emit(it.convertToBankCardEntities())
                Log.i(
                    TAG,
                    "_destinationCardsList  emitted -> ${it.convertToBankCardEntities()} "
                )
            }
        }
    }
}
