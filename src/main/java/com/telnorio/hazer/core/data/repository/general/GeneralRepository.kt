/*
 * Declares the general data contract: flows of ResponseState for special banners and server time,
 * plus read-only values for profile details, top-up history and a shared secret key.
 */
package com.telnorio.hazer.core.data.repository.general

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity

import kotlinx.coroutines.flow.Flow

interface GeneralRepository {
    suspend fun getSpecialBannerList(): Flow<ResponseState<List<SpecialBannerEntity>>>

    suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>>

    val name: String

    val phoneNumber: String

    val nationalCode: String

    val birthDay: String

    val address: String

    val postalCode: String

    val topUpHistory: List<TopUpHistoryEntity>

    val sharedSecretKey: String
}
