/*
 * Adapts ClubRepository for club features, passing most repository flows straight through and
 * resolving club names or enums via ClubEnumUseCase where a call needs them. getPercentageClub
 * builds on getClubSerial, combining three club requests into one list of integers.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.ClubEnum
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.ClubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubSerialEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.ReferClubsEntity
import com.telnorio.hazer.core.domain.club.ClubEnumUseCase
import com.telnorio.hazer.core.domain.club.ClubUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ClubUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository,
    private val clubEnumUseCase: ClubEnumUseCase
) : ClubUseCase {

    /**
     * A null clubEnum uses the no-argument getClubNameByClubStatus, which lets ClubEnumUseCase
     * choose the name.
     */
    override suspend fun getClubSerial(clubEnum: ClubEnum?): Flow<ResponseState<ClubSerialEntity>> {
        return if (clubEnum != null)
            clubRepository.getClubSerial(clubEnumUseCase.getClubNameByClubStatus(clubEnum))
        else
            clubRepository.getClubSerial(clubEnumUseCase.getClubNameByClubStatus())
    }

    override suspend fun getClubBalance(): Flow<ResponseState<ClubBalanceEntity>> {
        return clubRepository.getClubBalance()
    }

    override suspend fun getClubServices(club: String): Flow<ResponseState<ClubServiceEntity>> {
        return clubRepository.getClubServices(club)
    }

    override suspend fun likeClub(): Flow<ResponseState<Any>> {
        // Sends the enum's toString in lower case, so a value that prints as TRAXTOR goes out as
        // traxtor.
        return clubRepository.likeClub(clubEnumUseCase.getClubEnum().toString().lowercase())
    }

    override suspend fun getReferClub(): Flow<ResponseState<ReferClubsEntity>> {
        return clubRepository.getReferClub()
    }

    override suspend fun getPercentageClub(): Flow<List<Int>> = flow {
        // This list is created once per collection and shared by every combined round, so each
        // all-success round appends three entries to the same list it emits.
        val list = arrayListOf<Int>()
        // combine runs the block each time any of the three flows emits, once all three have
        // emitted; a mix of states emits nothing.
        combine(
            getClubSerial(ClubEnum.ESTEGHLAL),
            getClubSerial(ClubEnum.PERSPOLIS),
            getClubSerial(ClubEnum.TRAXTOR),
        ) { response ->

            if (response.all { it is ResponseState.Success }) {

                // The order is ESTEGHLAL, PERSPOLIS, TRAXTOR. A null data or serial gives -1, and
                // a non-integer serial makes toInt throw.
                list.add(
                    response[0].data?.serial?.toInt() ?: -1
                )
                list.add(
                    response[1].data?.serial?.toInt() ?: -1
                )
                list.add(
                    response[2].data?.serial?.toInt() ?: -1
                )

                emit(list)

            } else if (response.all { it is ResponseState.Error }) {
                emit(emptyList())
            }

        }.collect()
    }
}
