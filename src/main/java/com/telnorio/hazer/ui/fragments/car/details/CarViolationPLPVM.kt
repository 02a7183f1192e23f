/*
 * Backs the violation list screen for one plate: it loads the latest violation inquiry, keeps the
 * entries with detail set in violationsDetailsList, and tracks which of them are checked. Loading
 * goes through getLatestViolations or getViolationDetails. Each selection change recomputes
 * successfulSelectedCountAndAmount, and buttonState is derived from it. payViolations makes one
 * payment call per purchased id and writes each result into the matching entry's paymentStatus. It
 * sends that entry's index on payViolationChannel and sets isPayViolationFinished once every id
 * has a final response. plateItem must be set first; without it, plate id and msisdn fall back to
 * empty strings.
 */
package com.telnorio.hazer.ui.fragments.car.details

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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Hilt ViewModel whose state is kept in violationsDetailsList and read back by index from the
 * screen.
 */
@HiltViewModel
class CarViolationPLPVM @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val plateUseCase: PlateUseCase,
    private val carViolationUseCase: CarViolationUseCase
) : ViewModel() {
    private val TAG: String? = CarViolationPLPVM::class.simpleName
    var plateItem: PlateItem? = null
    /**
     * These shared flows have no replay, so a value emitted while nothing collects is dropped.
     */
    private val _violationImage: MutableSharedFlow<ResponseState<ViolationImageEntity?>> =
        MutableSharedFlow()
    val violationImage = _violationImage.asSharedFlow()

    private val _latestViolationsFlow: MutableSharedFlow<ResponseState<LatestViolationInquiryEntity>> =
        MutableSharedFlow()
    val latestViolationsFlow = _latestViolationsFlow.asSharedFlow()

    private val _freshViolationsFlow: MutableSharedFlow<ResponseState<List<ViolationAllDetailsEntity>>> =
        MutableSharedFlow()
    val freshViolationsFlow = _freshViolationsFlow.asSharedFlow()


    val successfulSelectedCountAndAmount: MutableStateFlow<SelectedViolationModel> =
        MutableStateFlow(SelectedViolationModel())

    // enabled while the selected amount is positive
    val buttonState: StateFlow<Boolean> =
        successfulSelectedCountAndAmount.map {
            // The amount is held as a string, so "0" leaves the button disabled and "1500" enables
            // it.
            it.amount.toLong() > 0L
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Becomes true once every purchased id has a non-loading response; nothing in this class
     * resets it.
     */
    val isPayViolationFinished = MutableStateFlow(false)

    /**
     * A rendezvous channel: each send suspends until the screen receives the index, so payment
     * progress waits on the UI.
     */
    var payViolationChannel = Channel<Int>()

    var inPaymentItemsId: List<String> = mutableListOf()

    /**
     * Holds only entries with detail set; the positions used by changeSelectionStatus and sent on
     * payViolationChannel index into this list.
     */
    var violationsDetailsList: List<ViolationAllDetailsEntity> = mutableListOf()

    fun getViolationImage(
        violationId: String,
        violationItem: ViolationAllDetailsEntity
    ) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            carViolationUseCase.getCarViolationImage(
                plateId = plateItem?.plate?.id ?: "",
                violationId = violationId,
                msisdn = plateItem?.plate?.msisdn ?: ""
            ).collect {
                // The image response is tagged with the row it belongs to, but only on success;
                // loading and error states pass through unchanged.
                if (it is ResponseState.Success)
                    it.data?.violationItem = violationItem
                _violationImage.emit(it)
            }
        }
    }

    fun getLatestViolations() {
        Log.i(TAG, "getLatestViolations: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // plateNumber and detailIds below are only logged.
            val plateNumber = plateItem?.plate?.let { plateUseCase.convertPlateToPlateNumber(it) }
            Log.i(TAG, "getLatestViolations: plateNumber: $plateNumber")
            carViolationUseCase.getLastCarViolationInquiry(
                plateId = plateItem?.plate?.id ?: ""
            ).collect {

                val detailIds = it.data?.data?.filter { item ->
                    item.detail
                }?.map { item ->
                    item.id
                }
                Log.d(TAG, "getLatestViolations: $detailIds")
                // The list is replaced only on success, so Loading and Error keep the previous
                // entries while still being emitted to observers.
                if (it is ResponseState.Success) {
                    violationsDetailsList =
                        it.data?.data?.filter { item -> item.detail }?.toMutableList() ?: mutableListOf()
                }
                _latestViolationsFlow.emit(it)
            }
        }
    }

    fun getViolationDetails(violationList: List<ViolationAllDetailsEntity>?) {
        Log.i(TAG, "getViolationDetails: size: ${violationList?.size}")
        if (violationList == null)
            return

        // Observers get the full unfiltered list, while selection totals count only entries with
        // detail set.
        viewModelScope.launch {
            violationsDetailsList =
                violationList.filter { it.detail }.toMutableList()
            Log.i(TAG, "getViolationDetails: violationsDetailsList size: ${violationsDetailsList.size}")
            // Totals are recomputed before the list is emitted, so the button state is already
            // updated when the new list arrives.
            calculateSelectedAndAmountItems()
            _freshViolationsFlow.emit(ResponseState.Success(violationList))
        }

    }

    fun selectAllItems(selectAll: Boolean) {
        Log.i(TAG, "selectAllItems: selectAll: $selectAll")
        // Entities are changed in place, so any adapter holding the same objects sees the new
        // flags.
        violationsDetailsList.forEach {
            it.isChecked = selectAll
        }
        calculateSelectedAndAmountItems()
    }

    fun changeSelectionStatus(model: ViolationAllDetailsEntity, position: Int) {
        Log.i(TAG, "changeSelectionStatus: model: $model position: $position")
        if (!position.isValidIndex()) {
            Log.e(TAG, "changeSelectionStatus: index is not valid")
            return
        }
        // The new value is the inverse of the passed model's flag, not of the list entry's. If
        // both are the same object, this simply toggles it.
        violationsDetailsList[position].isChecked =
            !model.isChecked
        calculateSelectedAndAmountItems()
    }

    private fun calculateSelectedAndAmountItems() {
        Log.i(TAG, "calculateSelectedAndAmountItems: ")
        // MutableStateFlow.emit never suspends. The coroutine only runs the update on the main
        // dispatcher.
        viewModelScope.launch {
            successfulSelectedCountAndAmount.emit(provideSelectedViolation())
        }
    }

    /**
     * With amounts 100, 250 and 400 and the first two checked, this gives count 2, amount "350"
     * and areAllItemsChecked false. An empty list gives count 0, amount "0" and areAllItemsChecked
     * true.
     */
    private fun provideSelectedViolation(): SelectedViolationModel {
        Log.i(TAG, "provideSelectedViolation:")
        return SelectedViolationModel(
            selectedCount = violationsDetailsList.count { it.isChecked },
            amount = violationsDetailsList.filter { it.isChecked }
                .fold(0L) { acc, curr -> acc + curr.amount }.toString(),
            type = ViolationPaymentStatus.SUBMITTED,
            areAllItemsChecked = violationsDetailsList.count { it.isChecked } == violationsDetailsList.size
        )
    }

    fun payViolations(balancesId: ArrayList<String>?, latestInquiryPaymentModel: LatestInquiryPaymentModel) {
        Log.i(TAG, "payViolations: balances: ${balancesId?.joinToString()} paymentModel: $latestInquiryPaymentModel")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // This counts non-loading responses across all ids; each payment flow runs as its own
            // child of this coroutine.
            var payCount = 0
            //request API
            latestInquiryPaymentModel.purchasedItemsId.forEachIndexed { index, id ->
                Log.i(TAG, "payViolations: index: $index")
                // The balances string is built from an empty list when balancesId is null.
                carViolationUseCase.payCarViolation(
                    id = id,
                    balances = AppUtils.provideBalancesString(balancesId ?: arrayListOf()),
                    msisdn = plateItem?.plate?.msisdn ?: ""
                ).onEach { response ->
                    updateListWithNewStatus(id, response) {
                        // This runs only when the paid id matches an entry in
                        // violationsDetailsList. An id with no entry never sends an index and
                        // never counts toward completion.
                        Log.i(TAG, "payViolations: onEach: $it")
                        payViolationChannel.send(it)
                        // Loading is ignored here. With three ids that each emit Loading and then
                        // Success, finished is emitted after the third Success.
                        if (response !is ResponseState.Loading) {
                            payCount++
                            if (payCount == latestInquiryPaymentModel.purchasedItemsId.size) {
                                isPayViolationFinished.emit(true)
                            }
                        }
                    }
                }.catch {
                    // A failed flow is only logged, so that id is never counted and finished is
                    // not emitted.
                    Log.e(TAG, "payViolations:", it)
                }.launchIn(this)


            }
        }

    }

    /**
     * Maps the response state to a paymentStatus on every entry with this id. The callback runs
     * once per match, so duplicate ids trigger it more than once.
     */
    private suspend fun updateListWithNewStatus(
        currentId: String,
        state: ResponseState<String>,
        response: suspend (Int) -> Unit
    ) {
        Log.i(TAG, "updateListWithNewStatus: currentId: $currentId state: $state")
        violationsDetailsList.forEachIndexed { i, violationModel ->
            if (violationModel.id == currentId) {
                Log.d(TAG, "updateListWithNewStatus: founded violation: $violationModel at: $i")
                violationModel.paymentStatus = when (state) {
                    is ResponseState.Success -> ViolationPaymentResultStatus.SUCCESSFUL
                    is ResponseState.Error -> ViolationPaymentResultStatus.FAILURE
                    is ResponseState.Loading -> ViolationPaymentResultStatus.LOADING
                }
                Log.d(TAG, "updateListWithNewStatus: status: ${violationModel.status}")
                response(i)
            }
        }
    }

    /**
     * Returns the checked ids in list order, empty when nothing is checked.
     */
    fun getInPaymentItemsIds(): List<String> {
        Log.i(TAG, "getInPaymentItemsId: ")
        return violationsDetailsList
            .filter { it.isChecked }
            .map { it.id }
    }

    /**
     * Applies the function to each entry in place. It does not recompute
     * successfulSelectedCountAndAmount, so a change to isChecked made here is not reflected in the
     * totals until the next selection call.
     */
    fun updateList(function: (ViolationAllDetailsEntity) -> Unit) {
        Log.i(TAG, "updateList: ")

        violationsDetailsList.forEach {
            function.invoke(it)
        }
    }
}
