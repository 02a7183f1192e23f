/*
 * Fetches, submits and confirms top-up packages through two web services. Each method returns a
 * cold Flow that emits Loading, then one mapped result or an Error state. getPackages also adds
 * category titles from the cached app configuration and runs its work on the IO dispatcher.
 * submitPackage and confirmPackage set no dispatcher, so they run in the collector's context.
 * Results go through the inherited responseMapper and caught exceptions through errorMapper.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.topUp.toAllPackages
import com.telnorio.hazer.core.data.extension.topUp.toSubmitEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.topUp.AllPackagesEntity
import com.telnorio.hazer.core.data.source.entity.topUp.SubmitTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.webService.ConfirmWebService
import com.telnorio.hazer.core.data.source.remote.webService.TopUpPackagesWebService
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only its injected dependencies, so calls share no mutable state with each other.
 */
class PackagesRepositoryImp @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val packagesWebService: TopUpPackagesWebService,
    private val confirmWebService: ConfirmWebService,
    private val configSharedUseCase: ConfigSharedUseCase
) : BaseRepository(), PackagesRepository {


    override suspend fun getPackages(
        operatorId: String, packageType: String
    ): Flow<ResponseState<List<AllPackagesEntity>>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = packagesWebService.getPackages(
                    operatorId = operatorId, packageType = packageType, version = "2"
                )
                // A null body, result or data at any level gives an empty list, so the mapper
                // always gets a list rather than null.
                val allPackages = response.body()?.result?.data?.map {
                    it.toAllPackages()
                } ?: arrayListOf()
                // Missing package config gives an empty filter list, so no package gets a category title.
                val packageCategories = configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.packages?.packageFilterList ?: arrayListOf()

                // Packages get the category title of the configured filter with the same duration and duration type
                val packageCategoryMap = packageCategories.associateBy {
                    "${it.duration}-${it.durationType}"
                }
                // Packages whose duration and type match no configured filter keep an empty category
                // title; with duplicate keys in the config, the last filter wins.
                val categorizedPackages = allPackages.map { packageItem ->
                    val key = "${packageItem.duration}-${packageItem.durationType}"
                    // For example, a package with duration 30 and duration type DAY looks up the
                    // key "30-DAY". A filter with those same two values supplies its title.
                    val category = packageCategoryMap[key]

                    if (category != null) {
                        // copy replaces only categoryTitle and keeps every other field of the
                        // mapped package.
                        packageItem.copy(categoryTitle = category.title)
                    } else {
                        packageItem 
                    }
                }



                // The raw response is passed along with the enriched list, so responseMapper
                // decides between success and error from the HTTP result.
                emit(responseMapper(response, categorizedPackages))
            } catch (e: Exception) {
                // The stack trace is printed, and the flow completes normally after emitting the
                // Error below.
                e.printStackTrace()
                // Any exception becomes an Error state, not a thrown failure.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }.flowOn(coroutineDispatchers.ioDispatchers())
    }

    override suspend fun submitPackage(body: PackageSubmitRequest): Flow<ResponseState<SubmitTopUpEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = packagesWebService.submitPackage(body)
                // If any level of the body is missing, null is passed to the mapper. Otherwise
                // data is cast, and a value of another type throws ClassCastException, which the
                // catch turns into an Error state.
                val submitTopUpPackages = if (response.body() == null || response.body()?.result == null || response.body()?.result?.data == null) null
                else (response.body()?.result?.data as TopUpSubmitRemoteResponse).toSubmitEntity()
                emit(responseMapper(response, submitTopUpPackages))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun confirmPackage(
        id: String, paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                // The id and the used balances are forwarded unchanged to the confirm service.
                val response = confirmWebService.confirmPackage(id, paymentConfirmUsedBalances)
                // The response data is passed through untyped as Any, with no entity mapping.
                emit(responseMapper(response, response.body()?.result?.data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


}
