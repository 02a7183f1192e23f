/*
 * Fetches a page name from PageNameWebService inside a cold flow and reports progress through
 * ResponseState. The flow emits Loading first, then the mapped result, or Error if anything in the
 * block throws.
 */
package com.telnorio.hazer.core.data.repository.pagename

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.pagename.toPageNameEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.core.data.source.remote.webService.PageNameWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageNameRepositoryImpl @Inject constructor(
    private val pageNameWebService: PageNameWebService
) : BaseRepository(), PageNameRepository {
    /**
     * Calling this does no work; the request starts only when the returned flow is collected, and
     * runs again on each new collection.
     */
    override suspend fun getPageName(code: String): Flow<ResponseState<PageNameEntity>> {
        return flow {
            try {
                Log.d(TAG, "getPageName: Loading...")
                emit(ResponseState.Loading)
                val response = pageNameWebService.getPageName(code)
                Log.d(TAG, "getPageName: ${response.isSuccessful}")
                // This is null when the body, result or data is absent; responseMapper still
                // receives the raw response alongside the null.
                val data: PageNameEntity? = response.body()?.result?.data?.toPageNameEntity()
                emit(responseMapper(response, data))
            } catch (e: Exception) {
                Log.e(TAG, "getPageName: Error: ", e.cause)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
