/*
 * Exposes general app data to the domain layer by handing each call to the injected
 * GeneralRepository. The two suspend functions return the repository's flows unchanged. The
 * profile properties are read from the repository again on every access, with nothing cached here.
 * Only topUpHistory and hasNationalCode add logic on top of the repository.
 */
package com.telnorio.hazer.data.usecase.general

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.general.GeneralRepository
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.domain.general.GeneralUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GeneralUseCaseImpl @Inject constructor(private val generalRepository: GeneralRepository) :
    GeneralUseCase {

    override suspend fun getSpecialBannerList(): Flow<ResponseState<List<SpecialBannerEntity>>> {
        return generalRepository.getSpecialBannerList()
    }

    override suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>> {
        return generalRepository.getServerTime()
    }

    override val phoneNumber: String
        get() = generalRepository.phoneNumber

    override val nationalCode: String
        get() = generalRepository.nationalCode

    override val birthDay: String
        get() = generalRepository.birthDay

    override val address: String
        get() = generalRepository.address

    override val postalCode: String
        get() = generalRepository.postalCode

    override val name: String
        get() = generalRepository.name

    /**
     * Builds a new list on every read, ordered by ts from largest to smallest. The sort is stable,
     * so entries with equal ts keep their repository order. For example, ts values 5, 9, 1 come
     * back as 9, 5, 1.
     */
    override val topUpHistory: List<TopUpHistoryEntity>
        get() {
            return generalRepository.topUpHistory.sortedByDescending { it.ts }
        }

    override fun hasNationalCode(): Boolean {
        return generalRepository.nationalCode.isNotEmpty()
    }

    override val sharedSecretKey: String
        get() = generalRepository.sharedSecretKey

}
