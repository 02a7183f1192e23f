/*
 * Backs a package listing and purchase screen. getAllPackages, buyPackage and getUpdatedProfile
 * each launch a coroutine in viewModelScope on the IO dispatcher, collect a use-case flow and
 * re-emit every state into a shared flow that the screen observes. Purchase and profile states are
 * emitted from the main dispatcher, while package list states are emitted from the IO coroutine.
 * buyPackage also records the latest referenceId in submitReferenceId. The other methods hand an
 * already loaded list, or duration values, to use cases that categorise, filter and title
 * packages, and return the result synchronously.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.packages.FilterPackageUseCase
import com.telnorio.hazer.core.domain.packages.PackagesCatUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase
import com.telnorio.hazer.core.domain.topUp.PackagesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PackagesPLPFragmentVM @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val packagesUseCase: PackagesUseCase,
    private val getProfileFromRemoteUseCase: GetProfileFromRemoteUseCase,
    private val useCase: PackageTypesUseCase,
    private val getCatUseCase: PackagesCatUseCase,
    private val filterPackageUseCase: FilterPackageUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = PackagesPLPFragmentVM::class.simpleName

    /**
     * A replay of one keeps the latest list state, so a collector that subscribes after loading,
     * for example after the view is recreated, still receives it.
     */
    private val _packages = MutableSharedFlow<ResponseState<List<PackagesListItemEntity>>>(1)
    val packages = _packages.asSharedFlow()

    val selectedPackage = MutableStateFlow(PackagesListItemEntity())
    val sortState = MutableStateFlow(true)

    var submitReferenceId = ""

    /**
     * Created with no replay and no buffer, so a purchase result emitted while nothing is
     * collecting is dropped; the screen must already be collecting before buyPackage runs.
     */
    private val _buyPackage = MutableSharedFlow<ResponseState<ConfirmTopUpEntity>>()
    val buyPackage = _buyPackage.asSharedFlow()

    /**
     * Like packages, this replays the latest profile state to collectors that subscribe late.
     */
    private val _getProfile = MutableSharedFlow<ResponseState<ProfileEntity>>(1)
    val getProfile: SharedFlow<ResponseState<ProfileEntity>> = _getProfile.asSharedFlow()

    fun getAllPackages(operatorId: String, packageType: String, simType: String) {
        Log.d(TAG, "getAllPackages: called")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Only data packages are listed here, whatever packageType is passed
            packagesUseCase.getAllPackages(
                operatorId,
                "DATA",
                simType
            ).collect {
                Log.d(TAG, "getAllPackages: emit ${this.coroutineContext}")
                _packages.emit(it)
            }
        }
    }

    fun getTax(): Int {
        return configSharedUseCase.getVat()
    }

    fun buyPackage(body: PackageSubmitRequest, balances: ArrayList<String>) {
        Log.d(TAG, "buyPackage: called")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            packagesUseCase.buyPackage(
                body,
                PaymentConfirmUsedBalances(balances)
            )
                .collect {
                    Log.i(TAG, "buyPackage: ${it.data?.referenceId}")
                    // Assigned before the state is emitted, so a collector reacting to a success
                    // can already read submitReferenceId; states without a referenceId leave the
                    // previous value in place.
                    it.data?.referenceId?.let { referenceId -> submitReferenceId = referenceId }
                    // Each state is emitted from the main dispatcher, and the collect loop waits
                    // for that emit to return before taking the next state, so states keep their
                    // order.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _buyPackage.emit(it)
                    }
                }
        }
    }

    fun getUpdatedProfile() {
        Log.i(TAG, "getUpdatedProfile: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            getProfileFromRemoteUseCase.getProfileFromRemote()
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _getProfile.emit(it)
                    }
                }
        }
    }

    fun getFilters(allPackagesList: List<PackagesListItemEntity>?): List<PackageFiltersEntity> {
        // A null list is replaced with an empty one, so the categories use case always receives a
        // list.
        return getCatUseCase.getCategories(allPackagesList ?: ArrayList())
    }

    fun getPackagesByFilter(
        allPackagesList: List<PackagesListItemEntity>?,
        filters: List<String>,
        needRecent: Boolean,
        needTop: Boolean
    ): List<PackagesListItemEntity> {
        // Both the input list and the use case's result pass through orEmpty, so a null on either
        // side becomes an empty list and callers never get null.
        return filterPackageUseCase.getPackagesByFilter(
            allPackagesList.orEmpty(), filters, needTop
        ).orEmpty()
    }

    fun getTitleByDurationAndType(duration: String, durationType: String): String {
        return useCase.getFilterTitleByDurationAndType(duration, durationType)
    }
}
