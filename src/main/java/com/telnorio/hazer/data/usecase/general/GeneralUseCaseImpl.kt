package com.telnorio.hazer.data.usecase.general

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.general.GeneralRepository
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.domain.general.GeneralUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case over GeneralRepository; every method delegates, and only the top-up history and
 * national-code check add logic of their own.
 */
class GeneralUseCaseImpl @Inject constructor(private val generalRepository: GeneralRepository) :
    GeneralUseCase {

    override suspend fun getSpecialBannerList(): Flow<ResponseState<List<SpecialBannerEntity>>> {
        return generalRepository.getSpecialBannerList()
    }

    override suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>> {
        return generalRepository.getServerTime()
    }

    override fun getPhoneNumber(): String {
        return generalRepository.getPhoneNumber()
    }

    override fun getNationalCode(): String {
        return generalRepository.getNationalCode()
    }

    override fun getBirthDay(): String {
        return generalRepository.getBirthDay()
    }

    override fun getAddress(): String {
        return generalRepository.getAddress()
    }

    override fun getPostalCode(): String {
        return generalRepository.getPostalCode()
    }

    override fun getName(): String {
        return generalRepository.getName()
    }

    override fun getTopUpHistory(): List<TopUpHistoryEntity> {
        // Newest first: sorted by ts descending, so a record with ts 200 comes before one with ts
        // 100; equal timestamps keep repository order because the sort is stable.
        return generalRepository.getTopUpHistory().sortedByDescending { it.ts }
    }

    override fun hasNationalCode(): Boolean {
        // True for any non-empty national code, so a blank string of spaces still counts as
        // present; an empty string means none is stored.
        return generalRepository.getNationalCode().isNotEmpty()
    }

    override fun getSharedSecretKey(): String {
        return generalRepository.getSharedSecretKey()
    }

}
