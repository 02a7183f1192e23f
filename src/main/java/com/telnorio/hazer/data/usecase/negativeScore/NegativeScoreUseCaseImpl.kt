/*
 * Chains the repository's negative-score calls into one flow. A submission is sent first, and its
 * submitId is passed to a confirmation. If the confirmation returns an Error, an inquiry on the
 * same submitId runs in its place. Each stage is started from inside the collection of the
 * previous repository flow, so the calls run strictly in order, and a failed submit stops the
 * chain. The other three methods return the repository flows directly, so callers can drive the
 * steps themselves. States other than Success and Error are dropped at every stage.
 */
package com.telnorio.hazer.data.usecase.negativeScore

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.negativeScore.NegativeScoreRepository
import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody
import com.telnorio.hazer.core.domain.negativeScore.NegativeScoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected repository and the log tag, so calls on one instance do not
 * affect each other.
 */
class NegativeScoreUseCaseImpl @Inject constructor(
    private val repository: NegativeScoreRepository
) : NegativeScoreUseCase {
    private val TAG = NegativeScoreUseCaseImpl::class.java.simpleName

    override suspend fun getDriverNegativeScore(
        msisdn: String,
        confirmObject: ConfirmNegativeScoreRequestBody,
        submitNegativeScoreRequestBody: SubmitNegativeScoreRequestBody,
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>> {
        // The flow is cold: no request is sent until a collector subscribes, and each new
        // collection repeats the whole submit, confirm, inquiry sequence.
        return flow {
            Log.d(TAG, "getDriverNegativeScore: ")
            repository.submitNegativeScore(submitNegativeScoreRequestBody).collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "getDriverNegativeScore SUBMIT: $it")
                        // submitId is null when the response has no data or no id. Both the
                        // confirmation and the inquiry then receive an empty string, and they are
                        // still called.
                        val submitId = it.data?.submitId

                        repository.confirmNegativeScore(
                            submitId ?: "",
                            msisdn,
                            confirmObject
                        ).collect { confirmResult ->
                            when (confirmResult) {
                                is ResponseState.Success -> {
                                    Log.d(
                                        TAG,
                                        "getDriverNegativeScore CONFIRM: $confirmResult"
                                    )
                                    // A confirmation Success is forwarded unchanged. If the
                                    // repository flow emits several Success values, each one
                                    // reaches the collector.
                                    emit(confirmResult)
                                }

                                is ResponseState.Error -> {
                                    Log.e(
                                        TAG,
                                        "getDriverNegativeScore CONFIRM:",
                                        confirmResult.localException
                                    )
                                    // Confirmation failed: query the submission's state instead
                                    repository.inquiryNegativeScore(
                                        submitId ?: "",
                                        msisdn
                                    ).collect { inquiryResult ->

                                        when (inquiryResult) {
                                            is ResponseState.Success -> {
                                                Log.d(
                                                    TAG,
                                                    "getDriverNegativeScore INQUIRY: $inquiryResult"
                                                )
                                                // The inquiry Success is emitted instead of the
                                                // confirmation error, so a collector can see a
                                                // Success even though confirm failed. The confirm
                                                // exception is only logged.
                                                emit(inquiryResult)
                                            }

                                            is ResponseState.Error -> {
                                                Log.e(
                                                    TAG,
                                                    "getDriverNegativeScore: INQUIRY",
                                                    inquiryResult.localException
                                                )
                                                // When the inquiry error has no localException, a
                                                // new LocalException is created, so every emitted
                                                // Error carries a non-null exception.
                                                emit(
                                                    ResponseState.Error(
                                                        inquiryResult.localException
                                                            ?: LocalException()
                                                    )
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }

                    }

                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "getDriverNegativeScore: SUBMIT",
                            it.localException
                        )
                        // A submit error is emitted with the same non-null exception rule. Neither
                        // confirm nor inquiry is attempted after it.
                        emit(ResponseState.Error(it.localException ?: LocalException()))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Passes through the repository flow with no logging, no chaining and no exception
     * replacement.
     */
    override suspend fun submitDriverNegativeScore(submitNegativeScoreRequestBody: SubmitNegativeScoreRequestBody): Flow<ResponseState<SubmitNegativeScoreEntity>> {
        return repository.submitNegativeScore(submitObject = submitNegativeScoreRequestBody)
    }

    override suspend fun confirmDriverNegativeScore(
        submitId: String,
        msisdn: String,
        confirmObject: ConfirmNegativeScoreRequestBody
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>> {
        return repository.confirmNegativeScore(
            submitId,
            msisdn,
            confirmObject
        )
    }

    /**
     * Runs only the inquiry step. It yields the same ConfirmNegativeScoreEntity type as
     * confirmation, which is why the chained flow can emit an inquiry result where a confirm
     * result was expected.
     */
    override suspend fun inquiryDriverNegativeScore(
        submitId: String,
        msisdn: String
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>> {
        return repository.inquiryNegativeScore(
            submitId,
            msisdn
        )
    }
}
