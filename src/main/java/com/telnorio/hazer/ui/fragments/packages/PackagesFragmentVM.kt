/*
 * Backs the package-selection screen. It keeps one PackageState flow that starts with the stored
 * information-dialog text and the collected package history, then is rewritten by onEvent for each
 * operator, SIM, package type, history or phone-number choice. Every package category list is
 * narrowed to DATA entries, all marked selected. The button flag is recomputed on each change.
 * Each history emission rebuilds the whole state, keeping only the information content.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.packages.PackageHistoryUseCase
import com.telnorio.hazer.core.domain.topUp.PackagePrefixUseCase
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PackagesFragmentVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase,
    private val packageTypesUseCase: PackageTypesUseCase,
    internal val prefixUseCase: PackagePrefixUseCase,
    private val packageHistoryUseCase: PackageHistoryUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    internal val TAG: String = PackagesFragmentVM::class.java.simpleName

    val navigationState = MutableStateFlow(false)

    /**
     * Written by both init coroutines and by onEvent; the UI reads it only through the read-only
     * packageState view below.
     */
    internal val _packageState = MutableStateFlow(PackageState())
    val packageState: StateFlow<PackageState> = _packageState.asStateFlow()

    /**
     * Loaded on first access, which is only from SelectedNumberChanged, and reused for every later
     * number change.
     */
    private val allOperators: List<PackageOperatorEntity> by lazy {
        packageTypesUseCase.getOperatorTypesList()
    }

    /**
     * Both calls launch coroutines, so neither blocks construction. The history collector copies
     * whatever informationContent is already in the state when it emits.
     */
    init {
        getInformationContent()
        getPackageHistoryFromRemote()
    }

    /**
     * Picks the first entry whose serviceCategory is "packages". A null list or no match both
     * leave an empty InformationDialogEntity in the state, so the dialog content is never null.
     */
    private fun getInformationContent() {
        Log.i(TAG, "getInfoContent: ")

        viewModelScope.launch {
            val info = contentSharedUseCase.getContentFromLocal().informationDialogEntities
            if (info != null) {
                // An entry with a null serviceCategory does not match.
                val targetContent = info.firstOrNull { it.serviceCategory == "packages" }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _packageState.value = _packageState.value.copy(
                    informationContent = targetContent ?: InformationDialogEntity()
                )
            } else {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _packageState.value = _packageState.value.copy(informationContent = InformationDialogEntity())
                }
            }
        }
    }

    /**
     * Collects for as long as viewModelScope lives. Each emission replaces the whole state, so
     * selections made through onEvent are overwritten by the next emission.
     */
    private fun getPackageHistoryFromRemote() {
        Log.i(TAG, "getPackageHistoryFromRemote: called")
        viewModelScope.launch {
            packageHistoryUseCase.packageHistory.collect { result ->
                Log.d(TAG, "getPackageHistoryFromRemote: result : $result")
                // The first history entry drives the preselection. With an empty history,
                // firstItem is null, both detector inputs become "", operator stays null and
                // btnState is false.
                val firstItem = result.history.firstOrNull()
                val sim = prefixUseCase.simTypeDetector(firstItem?.mno ?: "", firstItem?.msisdn ?: "")
                val operator = firstItem?.mno
                val packType = DATA_PACKAGE_TYPE
                 // The same rule as checkBtn, applied here because this path builds the state
                 // directly instead of going through onEvent.
                 val btnState = !operator.isNullOrEmpty() && sim.isNotEmpty() && packType.isNotEmpty()
                Log.d(TAG, "getPackageHistoryFromRemote: operator: $operator sim: $sim packType: $packType")


                _packageState.value = PackageState(
                    phoneNumber = result.phoneNumber.concatZeroIfNeeded(),
                    informationContent = _packageState.value.informationContent,
                    history = result.history,
                    operatorList = result.operatorList,
                    packageTypeList = result.packageTypeList.keepDataSelected(),
                    simTypeList = simTypeMarkSelected(result.simTypeList, sim),
                    selectedOperator = operator,
                    selectedPackageType = packType,
                    selectedSimType = sim,
                    noHistory = result.noHistory,
                    isButtonActive = btnState
                )

                Log.d(TAG, "getPackageHistoryFromRemote: --> $firstItem")
            }
        }
    }

    /**
     * MutableStateFlow.update may rerun the lambda if the value changes concurrently, so the
     * use-case calls inside a branch can run more than once. Every branch result then passes
     * through checkBtn.
     */
    fun onEvent(event: PackageEvent) {
        Log.i(TAG, "onEvent: called with $event")
        _packageState.update { state ->
            when (event) {
                is PackageEvent.SelectedOperatorChanged -> {

                    // Marks only the operator whose mno equals the event value. The first SIM type
                    // returned for that operator becomes selected, and the package list is fetched
                    // for that first SIM. An operator with no SIM types gives an empty SIM list, a
                    // "" selected SIM type and an inactive button.
                    val newOperatorList = state.operatorList.map { op ->
                        op.copy(isSelected = op.mno == event.operator)
                    }
                    val newSimTypeList = packageTypesUseCase.getSimTypesList(event.operator)
                        .mapIndexed { index, it -> it.copy(isSelected = index == 0) }
                    val newPackTypeList = packageTypesUseCase.getPackageCategoryList(
                        event.operator,
                        newSimTypeList.firstOrNull()?.type ?: ""
                    ).keepDataSelected()


                    val defaultSimType = newSimTypeList.firstOrNull()?.type ?: ""

                    state.copy(
                        operatorList = newOperatorList,
                        packageTypeList = newPackTypeList,
                        simTypeList = newSimTypeList,
                        selectedOperator = event.operator,
                        selectedPackageType = DATA_PACKAGE_TYPE,
                        selectedSimType = defaultSimType,
                    )

                }

                is PackageEvent.SelectedSimTypeChanged -> {
                    // Reselects by type equality and refetches categories for the current
                    // operator, using "" when no operator is selected yet.
                    val newSims = state.simTypeList.map { it.copy(isSelected = it.type == event.simType) }
                    val newPackTypeList = packageTypesUseCase.getPackageCategoryList(
                        state.selectedOperator ?: "",
                        event.simType
                    ).keepDataSelected()
                    state.copy(
                        packageTypeList = newPackTypeList,
                        simTypeList = newSims,
                        selectedPackageType = DATA_PACKAGE_TYPE,
                        selectedSimType = event.simType,
                    )
                }

                is PackageEvent.SelectedPackageTypeChanged -> {
                    // Ignores the type carried by the event; DATA stays the only selected type
                    // whatever the user picked.
                    val newPackType = state.packageTypeList.map { pt ->
                        pt.copy(isSelected = pt.type == DATA_PACKAGE_TYPE)
                    }
                    state.copy(
                        packageTypeList = newPackType,
                        selectedPackageType = DATA_PACKAGE_TYPE,
                    )
                }

                is PackageEvent.OnHistorySelectionChanged ->{
                    // Items are matched by requestts, so exactly the items sharing the tapped
                    // item's timestamp end up selected and all others are cleared.
                    val newHistory = state.history.map { item ->
                        if (item.requestts == event.historyItem.requestts) {
                            item.copy(isSelected = true)
                        } else {
                            item.copy(isSelected = false)
                        }
                    }
                    state.copy(
                        history = newHistory,
                    )
                }


                // Filters by the stored phoneNumber, which carries the leading zero added by
                // concatZeroIfNeeded.
                PackageEvent.ShowHistoryBSH -> state.copy(
                    bshHistory = packageHistoryUseCase.filterForBSH(state.history, state.phoneNumber)
                )
                is PackageEvent.SelectedNumberChanged -> {
                    // Operator detection, the history filter and the noHistory check use the
                    // number without its leading zero. SIM detection gets the raw input, and the
                    // stored phoneNumber has the zero added back.
                    val cleanedPhoneNumber = event.phoneNumber.removeZeroIfNeeded()
                    val operator = prefixUseCase.operatorDetector(cleanedPhoneNumber)
                    val bshHistory = packageHistoryUseCase.filterForBSH(state.history, cleanedPhoneNumber)
                    // True when no history entry's msisdn equals the cleaned number, including
                    // when the history is empty.
                    val noHistory = !state.history.any { it.msisdn == cleanedPhoneNumber }

                    val detectedSim = prefixUseCase.simTypeDetector(operator, event.phoneNumber)
                    // Built from the full operator list rather than state.operatorList, so the
                    // operators shown no longer depend on what the history result supplied.
                    val operatorList = operatorMarkSelected(allOperators, operator)
                    val simList = simTypeMarkSelected(packageTypesUseCase.getSimTypesList(operator), detectedSim)
                    // Categories are fetched for the first SIM type in the list, which need not be
                    // the detected one marked selected in simList.
                    val packList = packageTypesUseCase.getPackageCategoryList(operator, simList.firstOrNull()?.type ?: "").keepDataSelected()
                    state.copy(
                        phoneNumber = event.phoneNumber.concatZeroIfNeeded(),
                        bshHistory = bshHistory,
                        operatorList = operatorList,
                        packageTypeList = packList,
                        simTypeList = simList,
                        selectedOperator = operator,
                        selectedPackageType = DATA_PACKAGE_TYPE,
                        selectedSimType = prefixUseCase.simTypeDetector(operator, event.phoneNumber),
                        noHistory =  noHistory,
                    )
                }
            }.let { it.copy(isButtonActive = checkBtn(it)) }
        }
    }

    // Computed from the new state built in onEvent, so the button follows the selection just made.
    private fun checkBtn(state: PackageState): Boolean {
        // All three selections must be non-null and non-empty; for example, an operator with no
        // SIM types leaves selectedSimType "" and the button inactive.
        return !state.selectedOperator.isNullOrEmpty() && !state.selectedSimType.isNullOrEmpty() && !state.selectedPackageType.isNullOrEmpty()
    }

    /**
     * Returns every known prefix, with no operator filter applied.
     */
    fun getPrefixesWithoutFilteringMno(): List<String> {
        return prefixUseCase.getPrefixes()
    }


    /**
     * An mno matching no entry leaves every operator unselected.
     */
    private fun operatorMarkSelected(list: List<PackageOperatorEntity>, mno: String): List<PackageOperatorEntity> {
        return list.map { it.copy(isSelected = it.mno == mno) }
    }


    /**
     * Non-DATA categories are dropped, not just deselected; a list with no DATA entry becomes
     * empty.
     */
    internal fun List<PackageCategoryEntity>.keepDataSelected(): List<PackageCategoryEntity> {
        return this.filter { it.type == DATA_PACKAGE_TYPE }.map { it.copy(isSelected = true) }
    }

    // A blank sim type falls back to the entries flagged as default.
    internal fun simTypeMarkSelected(list: List<PackageSimTypeEntity>, simType: String): List<PackageSimTypeEntity> {
        // With a non-blank simType, isDefault is ignored; with a blank one, entries whose
        // isDefault is null or false end up unselected.
        return list.map { it.copy(isSelected = if (simType.isBlank()) it.isDefault == true else it.type == simType) }
    }

    /**
     * Every package-type filter and selection in this class compares against this single value.
     */
    private companion object {
        @Deprecated("")
        const val DATA_PACKAGE_TYPE = "DATA"
    }
}
