/*
 * Implements the charity use case on top of the charity repository, mostly re-emitting its flow
 * states unchanged. Listing charities merges the stored favorites into each successful result to
 * pin and reorder entries. Step amounts come from the shared app configuration, with the
 * predefined amount marked. Toggling a favorite rewrites the whole favorites list into the profile
 * attributes and then refetches the remote profile, so success is emitted only after both calls
 * succeed.
 */
package com.telnorio.hazer.data.usecase

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.charity.CharityRepository
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityAmountModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityConfigModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateTransactionEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.charity.CharityUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class CharityUseCaseImpl @Inject constructor(
    val charityRepository: CharityRepository,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    val getProfileFromRemoteUseCase: GetProfileFromRemoteUseCase
) : CharityUseCase {

    override suspend fun getAllCharities(): Flow<ResponseState<ArrayList<AllCharitiesEntity>>> {
        return flow {
            charityRepository.getAllCharities().collect {
                if (it is ResponseState.Success) {
                    // Favorites are read once per successful emission, not once per charity.
                    val listOfFavorites = charityRepository.getCharityFavorites()
                    it.data?.forEach { items ->
                        listOfFavorites.forEach { favorites ->
                            if (favorites.charityId == items.id)
                                // Only matches are set to true; nothing resets isPinned to false,
                                // so other charities keep the value the repository gave them.
                                items.isPinned = true
                        }
                    }
                    // Pinned (favorite) charities come first
                    val sortedList =
                        it.data?.sortedByDescending { charity -> charity.isPinned == true }
                    emit(
                        ResponseState.Success(
                            ArrayList<AllCharitiesEntity>().apply {
                                // Null data still yields a Success holding an empty list rather
                                // than null.
                                if (sortedList != null)
                                    addAll(sortedList)
                            }
                        )
                    )
                } else {
                    // Non-success states from the repository pass through without favorites being
                    // read.
                    emit(it)
                }
            }

        }

    }

    /**
     * Each repository state is collected and re-emitted unchanged; participate and transaction
     * info below follow the same pattern.
     */
    override suspend fun getCharityCategory(id: String): Flow<ResponseState<ArrayList<CharityCategoryEntity>>> {
        return flow {
            charityRepository.getCharityCategory(id).collect {
                emit(it)
            }
        }
    }

    override suspend fun participate(
        id: String,
        charityParticipateReq: CharityParticipateReq,
        usedBalances: ArrayList<String>
    ): Flow<ResponseState<CharityParticipateEntity>> {
        return flow {
            charityRepository.participate(id, charityParticipateReq, usedBalances).collect {
                emit(it)
            }
        }
    }

    override suspend fun getParticipateTransactionInfo(
        charityId: String,
        transactionId: String
    ): Flow<ResponseState<CharityParticipateTransactionEntity>> {
        return flow {
            charityRepository.getParticipateTransactionInfo(charityId, transactionId).collect {
                emit(it)
            }
        }
    }

    override suspend fun getCharityStepAmounts(): Flow<CharityConfigModel> {
        return flow {
            // Null configurations are skipped, and every non-null one emits a fresh
            // CharityConfigModel, so later configuration updates reach collectors.
            configSharedUseCase.getConfigurationAsync().filterNotNull().collect {
                val charityConfig = it.coreServices.charity.charityConfig
                val predefinedAmount = charityConfig.predefinedAmount
                val listAmounts = ArrayList<CharityAmountModel>()
                charityConfig.amounts.forEach { items ->
                    if (items.toLong() == predefinedAmount)
                        listAmounts.add(
                            CharityAmountModel(
                                items.toLong().toString(),
                                true
                            )
                        )
                    else
                        listAmounts.add(CharityAmountModel(items.toLong().toString(), false))
                }
                // Limits and their error messages are copied from the configuration as they are,
                // without checks.
                emit(
                    CharityConfigModel(
                        listAmounts,
                        charityConfig.minAmount,
                        charityConfig.maxAmount,
                        charityConfig.minAmountError,
                        charityConfig.maxAmountError,
                        charityConfig.multipleAmount,
                        charityConfig.multipleAmountError
                    )
                )
            }
        }
    }

    override suspend fun updateFavorites(
        favorites: CharityFavoriteEntity,
        saveOrNot: Boolean
    ): Flow<ResponseState<Any>> {
        return flow {
            Log.i("TAG", "updateFavorites: ")
            val hashMap: MutableMap<String, Any> = mutableMapOf()
            // The stored list is changed in place and then sent whole as the new attribute value.
            val listOfFavorites = charityRepository.getCharityFavorites()
            if (saveOrNot) {
                // No duplicate check is made, so saving an already-saved favorite adds it again.
                listOfFavorites.add(favorites)
            } else {
                // Removal relies on the entity's equals; if nothing matches, the unchanged list is
                // still sent.
                listOfFavorites.remove(favorites)
            }
            hashMap["charityFavorites"] = listOfFavorites
            profileUpdateUseCase.updateProfileAttributes(hashMap).collect {
                if (it is ResponseState.Success) {
                    // The profile is refetched only after the attribute update succeeds, and each
                    // of its states is re-emitted.
                    getProfileFromRemoteUseCase.getProfileFromRemote().collect { profileResult ->
                        if (profileResult is ResponseState.Success)
                            // The emitted Success carries no data; callers learn only that both
                            // calls finished.
                            emit(ResponseState.Success())
                        else
                            emit(profileResult as ResponseState<Any>)
                    }
                } else {
                    // A failed or loading update state passes through and skips the profile
                    // refetch.
                    emit(it)
                }
            }
        }
    }
}
