/*
 * Declares general data access: suspend calls that emit special banners and server time through a
 * Flow of ResponseState. It also offers synchronous reads of the user's stored details, such as
 * phone number, national code, address and shared secret key.
 */
package com.telnorio.hazer.core.domain.general

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import kotlinx.coroutines.flow.Flow

interface GeneralUseCase {
    suspend fun getSpecialBannerList(): Flow<ResponseState<List<SpecialBannerEntity>?>>
    suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity?>>
    fun hasNationalCode(): Boolean
    val phoneNumber: String
    /**
     * Unlike the String fields, this is nullable, so callers must handle a missing history.
     */
    val topUpHistory: List<TopUpHistoryEntity>?
    val nationalCode: String
    val address: String
    val postalCode: String
    val birthDay: String
    val sharedSecretKey: String
    val name : String
}
