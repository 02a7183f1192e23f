/*
 * Exposes the top-up final inquiry as a cold Flow. The repository is not called until the flow is
 * collected. After that, each ResponseState the repository's flow emits for the id is passed on
 * unchanged.
 */
package com.telnorio.hazer.data.usecase.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.topUp.TopUpInquiryRepository
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity
import com.telnorio.hazer.core.domain.topUp.TopUpInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class TopUpInquiryUseCaseImp @Inject constructor(

    private val topUpInquiryRepository: TopUpInquiryRepository
) : TopUpInquiryUseCase {

    override suspend fun finalInquiry(id: String) = flow<ResponseState<TopUpInquiryEntity>> {
        val response = topUpInquiryRepository.finalInquiry(id)
        response.collect {
            emit(it)

        }
    }
}
