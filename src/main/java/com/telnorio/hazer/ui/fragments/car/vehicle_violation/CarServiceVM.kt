/*
 * Holds the state for a car service screen: info dialog text from local content, the saved plate
 * list, plate deletion, and violation, latest-inquiry and freeway toll requests. Each public
 * function starts a coroutine in viewModelScope, mostly on the IO dispatcher. It collects a
 * use-case flow and re-emits every state into a private mutable flow that screens read through a
 * read-only view. getFreshViolations and getLastInquiryAndSave read selectedPlate when their
 * coroutine runs, so it must be set before they are called. Only the plate flow replays; the other
 * shared flows have no replay, so states emitted while nothing collects are dropped.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.UpdatePlateModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.car.CarTollUseCase
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarServiceVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val plateUseCase: PlateUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val carViolationUseCase: CarViolationUseCase,
    private val carTollUseCase: CarTollUseCase
) : ViewModel() {
    private val TAG = CarServiceVM::class.java.simpleName

    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()
    val footerDescription = carViolationUseCase.footerDescriptionOfCarServicePage
    /**
     * Read once from the config when the view model is built and not refreshed afterwards.
     */
    val commissionBottomSheetContent =
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.carViolation.carViolationConfig.carViolationInfo.commission

    /**
     * A var read from the same config snapshot, so callers can overwrite it later.
     */
    var violationWage =
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.carViolation.carViolationConfig.wage

    /**
     * The first local entry whose serviceCategory equals type is emitted; if nothing matches, an
     * empty entity is emitted.
     */
    fun getInformationContent(type: String) {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {
            // Without any local dialog entries an empty entity is emitted
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                val targetContent: InformationDialogEntity? =
                    entities.find { it.serviceCategory == type }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }
    }


    /**
     * replay = 1 lets a collector that subscribes after getPlates still get the latest list.
     */
    private val _platesFlow = MutableSharedFlow<List<PlateItem>>(replay = 1)
    val platesFlow = _platesFlow.asSharedFlow()

    /**
     * Both may be null; requests built from selectedPlate then fall back to empty strings.
     */
    var selectedPlate: PlateItem? = null;
    var wageType: PaymentType? = null;

    /**
     * Replaced with a fresh mutable copy on every emission, before the flow emits, so it matches
     * the last emitted list.
     */
    var plateList: MutableList<PlateItem> = ArrayList()
    fun getPlates() {
        Log.i(TAG, "getPlates: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            plateUseCase.getPlateItems().collect {
                Log.i(TAG, "getPlates: ${it.size}")
                plateList = it.toMutableList()
                _platesFlow.emit(it)
            }
        }
    }

    private val _removePlateFlow =
        MutableSharedFlow<Pair<ResponseState<Any>, UpdatePlateModel>>()
    val removePlateFlow = _removePlateFlow.asSharedFlow()

    /**
     * position plays no part in the deletion; it is only paired with the result in
     * UpdatePlateModel so the screen knows which row the state belongs to.
     */
    fun removePlate(plateId: String, position: Int) {
        Log.i(TAG, "removePlate: plateId: $plateId position: $position")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            plateUseCase.deletePlate(plateId, false).collect {
                val updatePlateModel = UpdatePlateModel(position, plateId)
                _removePlateFlow.emit(Pair(it, updatePlateModel))
            }
        }
    }

    private val _freshViolationsFlow =
        MutableSharedFlow<ResponseState<List<ViolationAllDetailsEntity>>>()
    val freshViolationsFlow = _freshViolationsFlow.asSharedFlow()
    var violationType: String = ""

    /**
     * A null balancesId is sent as an empty array, and a missing plate as an empty id and msisdn.
     */
    fun getFreshViolations(balancesId: Array<String>?) {

        Log.i(TAG, "getFreshViolations: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            carViolationUseCase.getAllCarViolationsDetail(
                selectedPlate?.plate?.id ?: "",
                selectedPlate?.plate?.msisdn ?: "",
                balancesId ?: arrayOf()
            )
                .collect {
                    // Non-success states carry no list, so the cast only changes the static type,
                    // which is erased at runtime. For example, Success([a, null, b]) becomes
                    // Success([a, b]); Success with null data stays Success(null).
                    Log.d(TAG, "getFreshViolations: ${it.data?.size}")
                    // The use case may return null items; they are dropped here.
                    @Suppress("UNCHECKED_CAST")
                    _freshViolationsFlow.emit(
                        if (it is ResponseState.Success) ResponseState.Success(it.data?.filterNotNull())
                        else it as ResponseState<List<ViolationAllDetailsEntity>>
                    )
                }
        }
    }

    private val _lastInquiryFlow =
        MutableSharedFlow<ResponseState<LatestViolationInquiryEntity>>()
    val lastInquiryFlow = _lastInquiryFlow.asSharedFlow()

    fun getLastInquiryAndSave() {
        Log.i(TAG, "getLastInquiryAndSave: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.i(TAG, "getLastInquiryAndSave: selcted plate: $selectedPlate")
            // Sends an empty id when no plate is selected.
            carViolationUseCase.getLastCarViolationInquiry(selectedPlate?.plate?.id ?: "")
                .collect {
                    _lastInquiryFlow.emit(it)
                }
        }
    }

    private val _freewayTollsInquiryFlow =
        MutableSharedFlow<ResponseState<FreewayInquiryEntity>>()
    val freewayTollsInquiry = _freewayTollsInquiryFlow.asSharedFlow()

    /**
     * Takes the plate id as an argument instead of reading selectedPlate; null becomes an empty
     * string.
     */
    fun getFreewayTolls(plateId: String?) {
        Log.i(TAG, "getFreewayTolls: plateId: $plateId")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            carTollUseCase.carTollInquiry(
                plateId ?: ""
            ).collect {
                _freewayTollsInquiryFlow.emit(it)
            }
        }
    }

}
