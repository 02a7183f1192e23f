/*
 * Backs a screen that adds a vehicle plate or renames an existing one. The form's inputs are held
 * in state flows and combined into a button-enabled flag. getPlates, addPlate and updatePlate each
 * launch a coroutine on the IO dispatcher, collect a PlateUseCase flow, and re-emit every result
 * into a flow the screen observes. Add and update results also produce one-off UI events. The
 * shared flows here have no replay, so the screen must already be collecting them when a call
 * starts, or values emitted in between are lost.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.Plate
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.ui.fragments.car.addPlate.AddPlateUiEvent
import com.telnorio.hazer.ui.fragments.car.addPlate.ShowAlertMessageEvent
import com.telnorio.hazer.ui.fragments.car.addPlate.ShowMessageEvent
import com.telnorio.hazer.util.view.ValidationUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddPlateVM @Inject constructor(
    private val plateUseCase: PlateUseCase,
    private val otpUseCase: OtpUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val carViolationUseCase: CarViolationUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = "AddPlateVM"


    var isEditMode = false

    /**
     * These two hold the raw text typed into the form. plateNumberState is a flag the screen sets,
     * and it is ANDed into buttonState unchanged.
     */
    var nationalCodeState = MutableStateFlow("")
    var phoneNumberCodeState = MutableStateFlow("")
    var plateNumberState = MutableStateFlow(false)

    // Enabled only when the national code, a mobile or landline number and the plate are all valid
    var buttonState = combine(
        nationalCodeState,
        phoneNumberCodeState,
        plateNumberState
    ) { nationalCode, phoneNumberCode, plateNumber ->
        Log.i(TAG, "buttonState: $nationalCode phoneNumberCodeState: $phoneNumberCode plateNumberState: $plateNumber")
        // The three StateFlows start with values, so combine emits at once. With "", "" and false
        // the first value is false, which keeps the button disabled until every input passes.
        val isValidNationalCode = ValidationUtil.isValidNationalCode(nationalCode)
        // Either a mobile or a landline format is accepted.
        val isValidPhoneNumber = ValidationUtil.isValidMobileNumber(phoneNumberCode) ||
            ValidationUtil.isValidPhoneNumber(phoneNumberCode)

        isValidNationalCode && isValidPhoneNumber && plateNumber
    }


    /**
     * This is read once when the view model is created, so later config changes are not seen. It
     * is null when carViolationConfig is null.
     */
    val plateBottomSheetContent = carViolationUseCase.carViolationConfig?.plateSubmitOtp


    private val _platesFlow = MutableStateFlow<List<PlateItem>>(emptyList())
    private val platesFlow = _platesFlow.asStateFlow()
    fun getPlatesFlow(): StateFlow<List<PlateItem>> = platesFlow
    /**
     * Every call starts another collection of the use-case flow. Each list it emits is written to
     * _platesFlow on the main dispatcher, and a StateFlow skips a list equal to the current one.
     */
    fun getPlates() {
        Log.i(TAG, "getPlates: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            plateUseCase.getPlateItems().collect { plates ->
                Log.i(TAG, "getPlates: $plates")
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _platesFlow.emit(plates)
                }
            }
        }
    }


    /**
     * With no replay, an event emitted while the screen is not collecting is dropped.
     */
    private val _uiEvents = MutableSharedFlow<AddPlateUiEvent>()
    val uiEvents: SharedFlow<AddPlateUiEvent> = _uiEvents.asSharedFlow()

    private val _addPlateFlow = MutableSharedFlow<ResponseState<AddPlateEntity>>()
    private val addPlateFlow = _addPlateFlow.asSharedFlow()
    fun getAddPlateFlow(): SharedFlow<ResponseState<AddPlateEntity>> = addPlateFlow
    /**
     * The plate object is turned into a plate number by the use case before the request is built.
     * Every ResponseState is forwarded to getAddPlateFlow. Only Success also raises a
     * ShowMessageEvent, so errors reach the screen only through getAddPlateFlow, not through
     * uiEvents.
     */
    fun addPlate(title: String, plate: Plate, nationalCode: String, otp: String, msisdn: String) {
        Log.i(TAG, "addingPlate: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val plateNumber = plateUseCase.convertPlateToPlateNumber(plate)
            val body =
                AddPlateRequest(title, plateNumber, nationalCode, otp, msisdn
                )
            plateUseCase.addPlate(body, saveAsync = false).collect {
                Log.i(TAG, "addPlate: result: $it")
                _addPlateFlow.emit(it)
                // The screen goes back to the plate list once the plate is saved.
                if (it is ResponseState.Success) _uiEvents.emit(ShowMessageEvent(title, backToList = true))
            }
        }
    }




    private val _updatePlateFlow = MutableSharedFlow<ResponseState<String>>()
    private val updatePlateFlow = _updatePlateFlow.asSharedFlow()
    fun getUpdatePlateFlow(): SharedFlow<ResponseState<String>> = updatePlateFlow
    fun updatePlate(id: String, title: String) {
        Log.i(TAG, "updatePlate: id: $id title: $title")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val body = UpdatePlateRequest(title
            )
            plateUseCase.updatePlate(body, id, saveAsync = false).collect { result ->
                _updatePlateFlow.emit(result)
                // On Success the message is the returned data, or the title if that data is null.
                // On Error the alert shows localException's message, or an empty string when there
                // is none. Any other state goes only to getUpdatePlateFlow.
                when (result) {
                    is ResponseState.Success -> _uiEvents.emit(ShowMessageEvent(result.data ?: title, backToList = true))
                    is ResponseState.Error -> _uiEvents.emit(ShowAlertMessageEvent(result.localException?.errorMessage ?: ""))
                    else -> {}
                }
            }
        }
    }

}
