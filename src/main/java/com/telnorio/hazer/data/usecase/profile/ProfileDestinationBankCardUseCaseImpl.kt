/*
 * Lets callers read and edit the profile's saved destination bank cards through
 * ProfileSharedUseCase. Reading re-emits a list on each local profile emission, with hyphens
 * stripped from card numbers and duplicate numbers dropped. Writing either replaces the whole list
 * or removes one card. In both cases the emitted profile is changed in place and then handed to
 * updateProfileLocal.
 */
package com.telnorio.hazer.data.usecase.profile

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class ProfileDestinationBankCardUseCaseImpl @Inject constructor(
    val profileSharedUseCase: ProfileSharedUseCase
) : ProfileDestinationBankCardUseCase {

    private val TAG = ProfileDestinationBankCardUseCaseImpl::class.java.simpleName

    /**
     * Matches a single hyphen; replace() removes every occurrence, so "1234-5678-9012" becomes
     * "123456789012".
     */
    private val regex = Regex(pattern = "-")

    override fun getDestinationBankCardList(): Flow<List<DestinationCardEntity>> {
        return flow {
            profileSharedUseCase.getProfileFromLocalFlow().collect { entity ->
                Log.i(TAG, "getDestinationBankCardList original:  ${entity.attributes.destinationCardsList}")
                var destinationCardsList = arrayListOf<DestinationCardEntity>()
                // When the profile has no card list (null), the empty list created above is
                // emitted.
                entity.attributes.destinationCardsList?.let {
                    // onEachIndexed rewrites cardNumber on the stored entities themselves, so the
                    // profile's own list also ends up without hyphens. distinctBy then keeps the
                    // first card for each cleaned number: "1234-5678" followed by "12345678" both
                    // become "12345678", and only the earlier card survives.
                    destinationCardsList = it.onEachIndexed { _, destinationCardEntity ->
                        destinationCardEntity.cardNumber = destinationCardEntity.cardNumber.replace(regex, "")
                    }.distinctBy { destinationCardEntity ->
                        destinationCardEntity.cardNumber
                    }.toMutableList() as ArrayList<DestinationCardEntity>
                }
                Log.i(TAG, "getDestinationBankCardList: $destinationCardsList")
                emit(destinationCardsList)
            }
        }
    }

    override suspend fun addDestinationBankCards(cardList: List<DestinationCardEntity>) {
        try {
            // For every emitted profile, the list is cleared and refilled with cardList, so it
            // holds exactly cardList in that order. A null list stays null and nothing is added.
            // Any exception is printed and not rethrown.
            profileSharedUseCase.getProfileFromLocalFlow().collect { currentProfile ->
                currentProfile.attributes.destinationCardsList?.clear()
                currentProfile.attributes.destinationCardsList?.addAll(cardList)
                profileSharedUseCase.updateProfileLocal(currentProfile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removeDestinationBankCard(card: DestinationCardEntity) {
        try {
            // take(1) handles only the first emitted profile. remove() drops the first element
            // equal to card, as defined by DestinationCardEntity's equals. The work is launched in
            // GlobalScope, so this method returns before the save happens, and flow errors are
            // printed by catch rather than reaching the caller.
            profileSharedUseCase.getProfileFromLocalFlow().take(1).onEach { profile ->
                profile.attributes.destinationCardsList?.remove(card)
                profileSharedUseCase.updateProfileLocal(profile)
            }.catch { e -> e.printStackTrace() }.launchIn(GlobalScope)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
