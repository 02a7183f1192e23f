/*
 * Adapts the repository's SIM-status stream into typed CreditSimStatus values. getSimStatus
 * returns a cold flow, so collecting it collects creditRepository.simStatus() and emits one mapped
 * state for each upstream state. Loading passes through unchanged, a success's status string is
 * turned into the enum, and errors are rebuilt.
 */
package com.telnorio.hazer.data.usecase.credit

import com.telnorio.hazer.App
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.source.entity.credit.CreditSimStatus
import com.telnorio.hazer.core.domain.credit.CreditSimStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditSimStatusUseCaseImp @Inject constructor(
    private val creditRepository: CreditRepository,
) : CreditSimStatusUseCase {

    override suspend fun getSimStatus(): Flow<ResponseState<CreditSimStatus>> = flow {
        creditRepository
            .simStatus()
            .collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        try {
                            // valueOf needs the exact name of an enum constant, with case counted;
                            // a null status becomes "", which, like any unknown name, throws and
                            // lands in the catch.
                            var simStatus = CreditSimStatus.valueOf(state.data?.status ?: "")
                            emit(ResponseState.Success(data = simStatus))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The upstream data is dropped, and the caller sees only the generic
                            // error string from the app resources.
                            emit(
                                ResponseState.Error(
                                    localException = LocalException(
                                        errorMessage = App.instance.getString(R.string.error)
                                    )
                                )
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        emit(state)
                    }

                    is ResponseState.Error -> {
                        // Only the local exception is carried over; a missing one is replaced by a
                        // default LocalException, so the emitted Error always has one.
                        emit(ResponseState.Error(localException = state.localException ?: LocalException()))
                    }
                }

            }
    }


}
