/*
 * Backs the pages for a car's latest violation inquiry. It reads the stored inquiry, splits its
 * detail rows into completed, failed and submitted lists, and tracks which rows are checked on
 * each list. Every selection change recomputes that list's checked count and total into a per-type
 * StateFlow, and the pay-button state is derived from it. Paying sends each chosen id to the use
 * case, writes the reported result onto the matching row in place, and passes the row's type and
 * index through a channel so the page can redraw it. The lists stay empty until
 * getLatestViolations has collected a value, and plateItem supplies the plate id and msisdn for
 * the payment and image calls.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.LatestInquiryPaymentModel
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.SelectedViolationModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.enums.ViolationPaymentResultStatus
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.extension.isValidIndex
import com.telnorio.hazer.util.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CarViolationLastInquiryVM @Inject constructor(
    private val carViolationUseCase: CarViolationUseCase,
    private val plateUseCase: PlateUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = CarViolationLastInquiryVM::class.simpleName
    var inPaymentItemsId: List<String> = mutableListOf()

    /**
     * When this is null, getPlateNumber returns an empty string and the payment and image requests
     * fall back to empty strings for msisdn and plate id.
     */
    var plateItem: PlateItem? = null
    /**
     * These three lists hold the rows each page shows. fillViolationDetailsList replaces the list
     * objects on every inquiry emission, while selection and payment change the rows inside them.
     */
    private var unpaidViolationDetailsList: MutableList<ViolationAllDetailsEntity> =
        mutableListOf()
    private var successfulViolationDetailsList: MutableList<ViolationAllDetailsEntity> =
        mutableListOf()
    private var failureViolationDetailsList: MutableList<ViolationAllDetailsEntity> =
        mutableListOf()

    /**
     * This has no replay and no buffer, so values emitted before the screen subscribes are
     * dropped, and emit suspends until current subscribers take the value.
     */
    private val _latestViolationsFlow = MutableSharedFlow<ResponseState<LatestViolationInquiryEntity>>()
    val latestViolationsFlow = _latestViolationsFlow.asSharedFlow()
    /**
     * Each of these holds the checked count, total and all-checked flag for one list. The UI reads
     * them through getPurchaseDetailsByType.
     */
    private val successfulSelectedCountAndAmount = MutableStateFlow(SelectedViolationModel())
    private val failureSelectedCountAndAmount = MutableStateFlow(SelectedViolationModel())
    private val unpaidSelectedCountAndAmount = MutableStateFlow(SelectedViolationModel())

    /**
     * A default Channel is rendezvous, so each send in payViolations suspends that payment's flow
     * until a receiver takes the pair.
     */
    var payViolationChannel = Channel<Pair<ViolationPaymentStatus, Int>>()
    /**
     * Each result is paired with the page type that asked for the image, so only that page needs
     * to react.
     */
    private val _violationImage = MutableSharedFlow<Pair<ResponseState<ViolationImageEntity?>, ViolationPaymentStatus>>()
    val violationImage = _violationImage.asSharedFlow()

    /**
     * This returns the live list, so changes made by the caller reach the rows the pages show. For
     * any other type, a new empty list is returned on each call and edits to it are lost. A
     * reference taken before the next inquiry emission still points to the old list.
     */
    fun getList(type: ViolationPaymentStatus): MutableList<ViolationAllDetailsEntity> {
        return when (type) {
            ViolationPaymentStatus.COMPLETED -> successfulViolationDetailsList
            ViolationPaymentStatus.FAILED -> failureViolationDetailsList
            ViolationPaymentStatus.SUBMITTED -> unpaidViolationDetailsList
            else -> mutableListOf()
        }
    }

    /** Started once: back from checkout the pages keep the rows a payment updates, which a new read would replace with copies. */
    private var latestViolationsJob: Job? = null

    fun getLatestViolations() {
        Log.i(TAG, "getLatestViolations: ")
        if (latestViolationsJob != null) return
        latestViolationsJob = viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val plateNumber = plateItem?.plate?.let { plateUseCase.convertPlateToPlateNumber(it) }
            Log.i(TAG, "getLatestViolations: plateNumber: $plateNumber")
            carViolationUseCase
                .getLastCarViolationInquiryFromLocal()
                .collect {
                    Log.i(TAG, "getLatestViolations: data size: ${it.data.size}")
                    // On every emission from local storage, the screen sees Loading, then the
                    // lists are rebuilt, then Success arrives with the same entity.
                    _latestViolationsFlow.emit(ResponseState.Loading)
                    fillViolationDetailsList(it)
                    _latestViolationsFlow.emit(ResponseState.Success(it))
                }
        }
    }

    /**
     * Each call starts a new eagerly shared flow in viewModelScope that lasts until the ViewModel
     * is cleared. Types outside the three lists get a flow that stays false.
     */
    fun getButtonState(type: ViolationPaymentStatus): StateFlow<Boolean> {
        Log.i(TAG, "buttonState: type: $type")
        return this.getPurchaseDetailsByType(type)
            ?.map {
                // The amount string comes from provideSelectedViolation. For example, a total of
                // 3500 enables the button, and a total of 0 with nothing checked disables it.
                it.amount.toLong() > 0
            }
            ?.stateIn(viewModelScope, SharingStarted.Eagerly, false)
            ?: MutableStateFlow(false)
    }

    /**
     * This sets every row of one list to the same checked state, then republishes that list's
     * totals. Other types change nothing, and their totals are not emitted.
     */
    fun selectAllItems(type: ViolationPaymentStatus, selectAll: Boolean) {
        Log.i(TAG, "selectAllItems: type: $type")
        when (type) {
            ViolationPaymentStatus.COMPLETED -> successfulViolationDetailsList.forEach {
                it.isChecked = selectAll
            }

            ViolationPaymentStatus.FAILED -> failureViolationDetailsList.forEach {
                it.isChecked = selectAll
            }

            ViolationPaymentStatus.SUBMITTED -> unpaidViolationDetailsList.forEach {
                it.isChecked = selectAll
            }

            else -> Unit
        }
        this.calculateSelectedAndAmountItems(type)
    }

    fun changeSelectionStatus(
        model: ViolationAllDetailsEntity,
        position: Int,
        type: ViolationPaymentStatus
    ) {
        Log.i(TAG, "changeSelectionStatus: model: $model position: $position")
        // When the position fails this check, neither the rows nor the totals change.
        if (position.isValidIndex().not()) {
            Log.e(TAG, "changeSelectionStatus: index is not valid")
            return
        }
        when (type) {
            // The new state is the inverse of the passed model's flag, not of the flag on the row
            // at that position. Both must describe the same row.
            ViolationPaymentStatus.COMPLETED -> successfulViolationDetailsList[position].isChecked =
                !model.isChecked

            ViolationPaymentStatus.FAILED -> failureViolationDetailsList[position].isChecked =
                !model.isChecked

            ViolationPaymentStatus.SUBMITTED -> unpaidViolationDetailsList[position].isChecked =
                !model.isChecked

            else -> Unit
        }
        this.calculateSelectedAndAmountItems(type)
    }

    fun getPurchaseDetailsByType(type: ViolationPaymentStatus): StateFlow<SelectedViolationModel>? {
        Log.i(TAG, "getPurchaseDetailsByType: type: $type")
        return when (type) {
            ViolationPaymentStatus.COMPLETED -> successfulSelectedCountAndAmount
            ViolationPaymentStatus.FAILED -> failureSelectedCountAndAmount
            ViolationPaymentStatus.SUBMITTED -> unpaidSelectedCountAndAmount
            else -> null
        }
    }

    /**
     * The summary is built and emitted in a coroutine on viewModelScope, so the StateFlow updates
     * after the calling method returns.
     */
    private fun calculateSelectedAndAmountItems(type: ViolationPaymentStatus) {
        Log.i(TAG, "calculateSelectedAndAmountItems: ")
        viewModelScope.launch {
            when (type) {
                ViolationPaymentStatus.COMPLETED -> successfulSelectedCountAndAmount.emit(
                    provideSelectedViolation(type)
                )

                ViolationPaymentStatus.FAILED -> failureSelectedCountAndAmount.emit(
                    provideSelectedViolation(type)
                )

                ViolationPaymentStatus.SUBMITTED -> unpaidSelectedCountAndAmount.emit(
                    provideSelectedViolation(type)
                )

                else -> Unit
            }
        }
    }

    private fun provideSelectedViolation(type: ViolationPaymentStatus): SelectedViolationModel {
        Log.i(TAG, "provideSelectedViolation: type: $type")
        val list = when (type) {
            ViolationPaymentStatus.COMPLETED -> successfulViolationDetailsList
            ViolationPaymentStatus.FAILED -> failureViolationDetailsList
            ViolationPaymentStatus.SUBMITTED -> unpaidViolationDetailsList
            else -> mutableListOf()
        }
        // Only checked rows count. For example, if 1000 and 2500 are checked out of three rows,
        // the total is 3500, the count is 2, and all-checked is false.
        val amount = list
            .filter { it.isChecked }
            .sumOf { it.amount }
            .toString()
        val selectedItemsCount = list.count { it.isChecked }
        // An empty list gives a count of 0, which equals its size, so areAllItemsChecked is true
        // with a total of 0.
        val isSelectAll = selectedItemsCount == list.size

        return SelectedViolationModel(
            amount = amount,
            selectedCount = selectedItemsCount,
            type = type,
            areAllItemsChecked = isSelectAll
        )
    }

    private fun fillViolationDetailsList(latestViolationInquiryEntity: LatestViolationInquiryEntity?) {
        Log.i(
            TAG,
            "fillViolationDetailsList: lastViolationInquiryEntity: ${latestViolationInquiryEntity?.data?.map { it.status }}"
        )
        if (latestViolationInquiryEntity == null) {
            Log.e(TAG, "fillViolationDetailsList: last violation inquiry is null")
            return
        }
        // Rows without the detail flag are dropped first. Rows whose status is not one of the
        // three types are then left out of every list.
        val onlyDetailsViolationsList = latestViolationInquiryEntity.data.filter { it.detail }
        successfulViolationDetailsList = onlyDetailsViolationsList
            .filter { it.status == ViolationPaymentStatus.COMPLETED }
            .toMutableList()
        failureViolationDetailsList = onlyDetailsViolationsList
            .filter { it.status == ViolationPaymentStatus.FAILED }
            .toMutableList()
        unpaidViolationDetailsList = onlyDetailsViolationsList
            .filter { it.status == ViolationPaymentStatus.SUBMITTED }
            .toMutableList()
        Log.i(
            TAG,
            "getFakeData: unpaid: ${unpaidViolationDetailsList.size} success: ${successfulViolationDetailsList.size} failure: ${failureViolationDetailsList.size}"
        )
    }

    /**
     * The ids come from the payment model, not from the current checkboxes. A null model or an
     * empty id list sends no request.
     */
    fun payViolations(
        type: ViolationPaymentStatus,
        balancesId: ArrayList<String>,
        latestInquiryPaymentModel: LatestInquiryPaymentModel?
    ) {
        Log.i(
            TAG,
            "payViolations: type: $type balances: ${balancesId.joinToString()} paymentModel: $latestInquiryPaymentModel"
        )
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Each id gets its own flow launched in this coroutine, so the payments run side by
            // side, and the outer job finishes only when all of them finish.
            latestInquiryPaymentModel?.purchasedItemsId?.forEach { currentId ->
                carViolationUseCase
                    .payCarViolation(
                        id = currentId,
                        balances = AppUtils.provideBalancesString(balancesId),
                        msisdn = plateItem?.plate?.msisdn ?: "",
                    )
                    .onEach {
                        // Each state the use case reports (loading, success or error) updates the
                        // row and sends its position, so a page may receive several pairs for one
                        // id.
                        updateListWithNewStatus(type, currentId, it) { pair ->
                            Log.i(TAG, "payViolations: onEach: $pair")
                            payViolationChannel.send(pair)
                        }

                    }
                    .catch {
                        Log.e(TAG, "payViolations:", it)
                    }
                    .launchIn(this)
            }
        }
    }

    private suspend fun updateListWithNewStatus(
        type: ViolationPaymentStatus,
        currentId: String,
        state: ResponseState<String>,
        response: suspend (Pair<ViolationPaymentStatus, Int>) -> Unit
    ) {
        Log.i(TAG, "updateListWithNewStatus: currentId: $currentId state: $state")
        // The whole list is scanned, so a duplicated id updates and reports every matching row. An
        // id missing from this type's list updates nothing and sends nothing.
        getList(type).forEachIndexed { i, it ->
            if (it.id == currentId) {
                Log.d(TAG, "updateListWithNewStatus: founded violation: $it at: $i")
                // This when is exhaustive over the three ResponseState cases, so a new case would
                // stop this from compiling until it is mapped.
                it.paymentStatus = when (state) {
                    is ResponseState.Error -> ViolationPaymentResultStatus.FAILURE
                    is ResponseState.Loading -> ViolationPaymentResultStatus.LOADING
                    is ResponseState.Success -> ViolationPaymentResultStatus.SUCCESSFUL
                }
                Log.d(TAG, "updateListWithNewStatus: status: ${it.status}")
                // The index is the position within getList(type), and the status reported with it
                // is that same type.
                response(Pair(type, i))
            }
        }
    }

    fun getPlateNumber(): String {
        Log.i(TAG, "getPlateNumber: ")
        return plateItem?.plate?.let { plateUseCase.convertPlateToPlateNumber(it) } ?: ""
    }

    /**
     * This returns the ids of checked rows in list order, so the result is empty when nothing is
     * checked or the type has no list.
     */
    fun getInPaymentItemsId(type: ViolationPaymentStatus): List<String> {
        Log.i(TAG, "getInPaymentItemsId: ")
        return this.getList(type)
            .filter { it.isChecked }
            .map { it.id }
    }

    /**
     * The function runs on each live row in place, so its changes show on the page without
     * rebuilding the list.
     */
    fun updateList(type: ViolationPaymentStatus, function: (ViolationAllDetailsEntity) -> Unit) {
        Log.i(TAG, "updateList: ")
        getList(type).forEach(function)
    }

    /**
     * Every state the use case emits is forwarded, not just the final one.
     */
    fun getViolationImage(
        violationId: String,
        violationItem: ViolationAllDetailsEntity,
        lastInquiryType: ViolationPaymentStatus
    ) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            carViolationUseCase
                .getCarViolationImage(
                    plateId = plateItem?.plate?.id ?: "",
                    msisdn = plateItem?.plate?.msisdn ?: "",
                    violationId = violationId
                )
                .collect {
                    // The tapped row is attached only when the state carries data. Loading and
                    // error states go out without it.
                    it.data?.violationItem = violationItem
                    _violationImage.emit(Pair(it, lastInquiryType))
                }
        }
    }
}
