/*
 * Builds the package list for a SIM type and runs a two-step package purchase, exposing both as
 * flows of ResponseState. The list combines the repository's package flow with the
 * purchase-history flow, so a new emission from either rebuilds it. Packages the user bought
 * before get an extra category. A purchase first submits the request. Only on a successful submit
 * does it confirm by the returned reference id and pass on the confirm states.
 */
package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.topUp.toPackageListItemEntity
import com.telnorio.hazer.core.data.repository.topUp.PackagesRepository
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.core.domain.packages.PackageHistoryUseCase
import com.telnorio.hazer.core.domain.topUp.PackagesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository supplies the package list and the submit and confirm calls; the history use case
 * supplies the ids of packages bought before.
 */
class PackageUseCaseImpl @Inject constructor(
    internal val packagesRepository: PackagesRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val packageHistoryUseCase: PackageHistoryUseCase
) : PackagesUseCase {

    companion object {
        private const val TAG = "PackageUseCaseImpl"
    }

    /**
     * Loading and Error mirror the repository's states; Success holds the packages after they are
     * filtered, tagged and sorted.
     */
    override suspend fun getAllPackages(
        operatorId: String,
        packageType: String,
        simType: String
    ): Flow<ResponseState<List<PackagesListItemEntity>>> {
        val packageResponse = packagesRepository.getPackages(operatorId, packageType)

        // combine emits only after both flows have emitted once, then again whenever either emits.
        // The later distinctUntilChanged drops a result equal to the previous one, such as a
        // history update that changes no tags, and flowOn runs this whole chain on the IO
        // dispatcher.
        return combine(
            packageResponse,
            packageHistoryUseCase.packageHistory
        ) { packageState, historyState ->
            val allowPackagesId = historyState.history.map { it.packageId }.flatten().toSet()
            when (packageState) {
                is ResponseState.Loading -> ResponseState.Loading
                is ResponseState.Success -> {
                    val packages = packageState.data
                        .orEmpty()
                        .asSequence()
                        .filter { it.simCardType == simType && it.type == packageType }
                        .map { it.toPackageListItemEntity() }
                        // packages found in the purchase history also get the "recent" category
                        .map {
                            if (allowPackagesId.contains(it.id)) {
                                it.copy(categoryList = it.categoryList + "اخیر")
                            } else {
                                it
                            }
                        }
                        .toList()
                        .sortedWith(
                            compareBy<PackagesListItemEntity> { it.priority }
                                .thenBy { it.displayAmount }
                        )
                    packages.forEach {
                        Log.d(TAG, "getAllPackages: item --> ${it.categoryList}")
                    }
                    ResponseState.Success(packages)
                }

                is ResponseState.Error -> {
                    // A missing exception is replaced by a default LocalException, so this Error
                    // state always carries one.
                    ResponseState.Error(packageState.localException ?: LocalException())
                }
            }
        }.catch {
            // An exception thrown upstream is only logged here, and the flow then completes
            // without emitting any further state.
            Log.e(TAG, "getAllPackages: ", it)
        }
            .distinctUntilChanged()
            .flowOn(coroutineDispatchers.ioDispatchers())
    }

    /**
     * Loading states from the submit step are not forwarded, so nothing is emitted until
     * confirmation starts or the submit fails.
     */
    override suspend fun buyPackage(
        packageSubmitRequest: PackageSubmitRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmTopUpEntity>> =
        flow {
            packagesRepository.submitPackage(packageSubmitRequest)
                .collect { onSubmitState ->
                    if (onSubmitState is ResponseState.Success) {
                        Log.d(TAG, "buyPackage: ${onSubmitState.data?.referenceId}")
                        val refId = onSubmitState.data?.referenceId.orEmpty()
                        // Confirmation is collected inside the submit collector, so it runs once
                        // for each successful submit emission, and its states are emitted by this
                        // flow.
                        packagesRepository.confirmPackage(refId, paymentConfirmUsedBalances)
                            .collect { onConfirmState ->
                                val confirmTopUpEntity =
                                    ConfirmTopUpEntity(referenceId = refId)
                                // Every confirm state is built from the same refId entity; on
                                // error the entity is attached so callers still know which
                                // purchase failed.
                                when (onConfirmState) {
                                    ResponseState.Loading -> {
                                        Log.d(TAG, "buyPackage: confirm loading")
                                        emit(ResponseState.Loading)
                                    }

                                    is ResponseState.Success -> {
                                        Log.d(
                                            TAG,
                                            "buyPackage: confirm success: ${onConfirmState.data}"
                                        )
                                        emit(
                                            ResponseState.Success(confirmTopUpEntity)
                                        )
                                    }

                                    is ResponseState.Error -> {
                                        Log.e(
                                            TAG,
                                            "buyPackage: confirm error",
                                            onConfirmState.localException
                                        )
                                        emit(
                                            ResponseState.Error(
                                                onConfirmState.localException ?: LocalException(),
                                                confirmTopUpEntity
                                            )
                                        )
                                    }
                                }
                            }
                    } else if (onSubmitState is ResponseState.Error) {
                        Log.d(TAG, "buyPackage: ${onSubmitState.localException}")
                        // A submit error carries no entity, since no reference id has been
                        // returned yet.
                        emit(ResponseState.Error(onSubmitState.localException ?: LocalException()))
                    }
                }
        }

}
