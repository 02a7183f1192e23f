/*
 * Gathers the national code, birthday and serial number for the user-identification step. The UI
 * pushes validity flags and the birthday into three flows, and buttonStatus combines them to
 * enable the submit button. identifyUser() reads the plain var fields, not the flows, to build the
 * request, and it forwards each ResponseState into a shared flow.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.util.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizeViewModel @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val TAG: String = AuthorizeViewModel::class.java.simpleName

    /**
     * These carry validity flags rather than the typed text. They have no replay and no initial
     * value.
     */
    val nationalCodeFlow = MutableSharedFlow<Boolean>()
    val birthdayFlow = MutableStateFlow("")
    val serialNumberFlow = MutableSharedFlow<Boolean>()
    var nationalCode = ""
    var birthDay = ""
    var serialNumber = ""

    /**
     * combine produces nothing until every source has emitted at least once. birthdayFlow starts
     * at "", but both Boolean flows must emit before the first status appears. For example, with
     * the flags true and false and the birthday "1370/01/15", the button status is false.
     */
    val buttonStatus: Flow<Boolean> =
        combine(
            nationalCodeFlow,
            birthdayFlow,
            serialNumberFlow
        ) { nationalCode, birthDay, serialNumber ->
            return@combine nationalCode == true && birthDay.isNotEmpty() && serialNumber == true
        }

    private val _identifyUserState =
        MutableSharedFlow<ResponseState<CreditIdentifyEntity>>()
    val identifyUserState: SharedFlow<ResponseState<CreditIdentifyEntity>> = _identifyUserState.asSharedFlow()

    fun identifyUser() {
        Log.i(TAG, "identifyUser: ")
        // The values are captured when the method is called, so nationalCode, birthDay and
        // serialNumber must already be set. Emitting to the flows alone does not fill the request.
        val requestBody = IdentifyRequestBody(nationalCode, birthDay, serialNumber)
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.identifyUser(identifyRequestBody = requestBody)
                .collect { _identifyUserState.emit(it) }
        }
    }

    /**
     * Expects "year/month/day", such as "1370/1/15". That input gives 1370, 1 and 15. Fewer than
     * three parts throws IndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException. substringBefore keeps the text before the first "T", or the whole
     * string if there is none.
     */
    fun convertPersianDateToGregorian(date: String): String {
        Log.i(TAG, "convertPersianDateToGregorian: date: $date")
        return DateTimeUtils().convertPersianDateToGregorian(
            date.split("/")[0].toInt(),
            date.split("/")[1].toInt(),
            date.split("/")[2].toInt()
        ).substringBefore("T")
    }

}
