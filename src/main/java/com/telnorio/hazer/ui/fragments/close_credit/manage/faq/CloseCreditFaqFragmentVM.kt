/*
 * Loads the close-credit FAQ list for one credit account and exposes it to the screen as a
 * SharedFlow of ResponseState. getAllFaq launches a coroutine in viewModelScope on the IO
 * dispatcher. That coroutine forwards each state the use case emits into the flow and is cancelled
 * when the view model is cleared.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CloseCreditFaqFragmentVM @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

        private  val TAG = CloseCreditFaqFragmentVM::class.java.simpleName


    /**
     * A replay of 1 keeps the latest state, so a collector that subscribes after an emission, such
     * as after a configuration change, still receives it.
     */
    private val _faqFlow =
        MutableSharedFlow<ResponseState<List<CloseCreditFaqEntity>>>(1)
    val faqFlow: SharedFlow<ResponseState<List<CloseCreditFaqEntity>>> = _faqFlow.asSharedFlow()
    fun getAllFaq(creditAccountId: String) {
        Log.i(TAG, "getAllFaq: creditAccountId: $creditAccountId")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            closeCreditUseCase.getFaq(creditAccountId).collect {
                _faqFlow.emit(it)
            }
        }

    }

}
