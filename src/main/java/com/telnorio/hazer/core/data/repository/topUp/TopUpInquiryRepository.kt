/*
 * Declares a repository whose final inquiry turns an id into a Flow of inquiry response states.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity
import kotlinx.coroutines.flow.Flow

interface TopUpInquiryRepository {

    suspend fun finalInquiry(id: String): Flow<ResponseState<TopUpInquiryEntity>>
}
