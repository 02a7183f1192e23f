/*
 * Holds the screen's waiting-indicator state as a StateFlow that starts false and changes only
 * through showWaiting, plus a shared flow for messages.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SuccessOfCreditCardReissueFragmentVM: ViewModel() {
    val TAG = SuccessOfCreditCardReissueFragmentVM::class.java.simpleName
    /**
     * With no replay buffer, a message emitted while nothing collects is lost.
     */
    val showMessage = MutableSharedFlow<String>()

    private val _showWaiting = MutableStateFlow(false)
    val showWaiting: StateFlow<Boolean> = _showWaiting.asStateFlow()


    fun showWaiting(show: Boolean) {
        Log.i(TAG, "showWaiting: ")
        // Setting the StateFlow to the value it already holds does not notify collectors.
        viewModelScope.launch{
            _showWaiting.emit(show)
            Log.d(TAG, "_showWaiting emitted : $show")
        }
    }
}
