/*
 * Loads, deletes and sets the default for origin bank cards on behalf of a fragment. Each public
 * method launches a coroutine on the IO dispatcher with a supervisor job, collects a flow from the
 * use case, and re-emits every ResponseState on the main dispatcher into its own shared flow. The
 * fragment observes the read-only SharedFlows. These flows keep no replay, so states emitted while
 * nothing is collecting are dropped.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.ui.fragments.card_management.BankCardsManagementCallBacks
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardManagementOriginsFragmentVM @Inject constructor(private val bankCardCrudUseCase: BankCardCrudUseCase, private val coroutineDispatchers: CoroutineDispatchers) : ViewModel() {
    /** fragment callBacks interface */
    var fragmentCallBack: BankCardsManagementCallBacks? = null

    private val TAG = CardManagementOriginsFragmentVM::class.java.simpleName

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * returns at once with the value discarded when there are none.
     */
    private val _originCardFlow = MutableSharedFlow<ResponseState<List<BankCardEntity>>>()
    val originCardFlow: SharedFlow<ResponseState<List<BankCardEntity>>> = _originCardFlow.asSharedFlow()


    private val _deleteOriginCardFlow = MutableSharedFlow<ResponseState<Any?>>()
    val deleteOriginCardFlow: SharedFlow<ResponseState<Any?>> = _deleteOriginCardFlow.asSharedFlow()

    private val _defaultOriginCardFlow = MutableSharedFlow<ResponseState<Any?>>()
    val defaultOriginCardFlow: SharedFlow<ResponseState<Any?>> = _defaultOriginCardFlow.asSharedFlow()

    /**
     * Every call starts another collection, so two quick calls run two collectors that both emit
     * into _originCardFlow in parallel.
     */
    fun getOriginBankCard() {
        Log.d(TAG, "getOriginBankCard: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            bankCardCrudUseCase.getOriginBankCards().collect {
                // Emitting on the main dispatcher hands each state to collectors there, while the
                // IO coroutine waits for the unbuffered emit to finish before taking the next
                // state.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _originCardFlow.emit(it)
                }
                Log.i(TAG, "_originCardFlow: emitted -> ${it}")
            }
        }
    }

    fun deleteOriginBankCard(bankCardEntity: BankCardEntity) {
        Log.i(TAG, "deleteOriginBankCard: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Only the card's id goes to the use case; the other entity fields are not used for
            // deletion.
            bankCardCrudUseCase.deleteOriginBankCard(bankCardEntity.id).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _deleteOriginCardFlow.emit(it)
                }
                Log.i(TAG, "_deleteOriginCardFlow: emit -> $it ")
            }
        }
    }

    fun setDefaultOriginCard(defaultBankCard: BankCardEntity) {
        Log.i(TAG, "setDefaultOriginCard request: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // The request sets isDefault to true, keeps the card saved and carries over the card's
            // id, expiry date and title.
            val request = UpdateOriginBankCardRequest(
                id = defaultBankCard.id,
                expireDate = defaultBankCard.expireDate,
                save = true,
                defaultCard = true,
                cardTitle = defaultBankCard.cardTitle
            )
            // Every state the update flow yields is forwarded in order to defaultOriginCardFlow.
            bankCardCrudUseCase.updateOriginBankCard(request).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _defaultOriginCardFlow.emit(it)
                }
                Log.i(TAG, "_defaultOriginCardFlow -> emit : $it")
            }
        }
    }

}
