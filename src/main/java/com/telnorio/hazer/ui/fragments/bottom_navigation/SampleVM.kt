/*
 * Exposes the origin bank cards as LiveData. getCardBankList starts collecting the use case's flow
 * in viewModelScope and copies each ResponseState into _bankCardList, so observers see every state
 * the flow emits in order.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SampleVM @Inject constructor(
    val bankCardCrudUseCase: BankCardCrudUseCase
):ViewModel() {
    private val TAG = SampleVM::class.java.simpleName
    private val _bankCardList = MutableLiveData<ResponseState<List<BankCardEntity>>>()
    val bankcardList: LiveData<ResponseState<List<BankCardEntity>>> = _bankCardList
    fun getCardBankList() {
        Log.i(TAG, "getCardBankList: ")
        viewModelScope.launch {
            // onEach runs in the collector's context, the viewModelScope main dispatcher, which
            // assigning LiveData.value requires. Each call to getCardBankList launches another
            // collection, and each collection lasts until the ViewModel is cleared.
            bankCardCrudUseCase.getOriginBankCards().onEach {
                _bankCardList.value = it
            }.launchIn(viewModelScope)
        }
    }
}
