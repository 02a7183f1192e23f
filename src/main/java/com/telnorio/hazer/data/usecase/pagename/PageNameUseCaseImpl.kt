/*
 * Wraps a repository page lookup and filters its results. A successful response is passed on only
 * when its status equals ACTIVE, compared case-sensitively, and its expiry is not earlier than the
 * last saved time from TimeUseCase. Otherwise, or when a timestamp fails to parse, an error state
 * is emitted. Other states pass through unchanged. A separate method builds an active success
 * entity straight from a URI's old query, without the repository.
 */
package com.telnorio.hazer.data.usecase.pagename

import android.net.Uri
import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.pagename.PageNameRepository
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.core.data.source.entity.pagename.PageStatus
import com.telnorio.hazer.core.domain.pagename.PageNameUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import com.telnorio.hazer.core.util.findOldQuery
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PageNameUseCaseImpl @Inject constructor(
    private val pageNameRepository: PageNameRepository,
    private val timeUseCase: TimeUseCase
) :
    PageNameUseCase {


    /**
     * Every emission of the repository flow is collected and re-emitted, filtered or unchanged, in
     * the same order.
     */
    override suspend fun getPageNameByCode(code: String): Flow<ResponseState<PageNameEntity>> =
        flow {

            val pageNameFlow = pageNameRepository.getPageName(code)
            pageNameFlow.collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        val state: ResponseState<PageNameEntity> = try {


                            val lastSavedTS = getTimeStamp(timeUseCase.getLastSTime())

                            // A null data or expiry becomes an empty string, which the formatter
                            // rejects, so the catch below turns it into an error.
                            val expiryTime = response.data?.expiryTime ?: ""

                            val dLinkTS =
                                getTimeStamp(expiryTime)

                            Log.i(
                                "TAG",
                                "getPageNameByCode: diff --> ${(dLinkTS?.time ?: 0) - (lastSavedTS?.time ?: 0)}"
                            )

                            // The page is only usable when active and not expired relative to the last saved time
                            if (
                                !response.data?.status.equals(
                                    PageStatus.ACTIVE.toString(),
                                    false
                                ) ||
                                (dLinkTS?.time ?: 0) - (lastSavedTS?.time ?: 0) < 0
                            ) {
                                // An expiry equal to the last saved time gives a difference of 0
                                // and is still accepted. One second earlier gives -1000 ms and
                                // lands here.
                                ResponseState.Error(
                                    LocalException(
                                        errorMessage = "صفحه مورد نظر یافت نشد."
                                    )
                                )
                            } else response
                        } catch (exception: Exception) {
                            // Any exception here, including a parse failure of either timestamp,
                            // maps to the same not-found error as a rejected page.
                            ResponseState.Error(
                                LocalException(
                                    errorMessage = "صفحه مورد نظر یافت نشد."
                                )
                            )
                        }
                        emit(state)
                    }

                    else -> emit(response)

                }
            }
        }

    private fun getTimeStamp(time: String?): Date? {

        // The pattern carries no zone, so both timestamps are read in the same default zone and
        // their difference stays consistent.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        return simpleDateFormat.parse(time)
    }

    /**
     * Returns null when the URI has no old query, so callers can fall back to other handling.
     */
    override fun extractHashOrOldQuery(uri: Uri): ResponseState<PageNameEntity>? {

        return uri.findOldQuery()?.let { sQuery ->
            ResponseState.Success(
                PageNameEntity(
                    page = sQuery,
                    url = uri.toString(),
                    status = PageStatus.ACTIVE.toString(),
                    expiryTime = uri.toString()
                )
            )
        }


    }
}
