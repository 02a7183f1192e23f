/*
 * Loads credit transactions between optional start and end times, page by page, for Paging. Each
 * request asks the repository for 20 items from an offset that the source instance keeps itself.
 * Each load advances that offset unless the key repeats a failed one, then collects the repository
 * flow. A success becomes a forward-only page, and a failure becomes an error result.
 */
package com.telnorio.hazer.data.source.paging

import android.util.Log
import androidx.paging.PagingState
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity

class CreditTransactionPagingSource(
    private val repository: CreditRepository,
    private val startTime: String?,
    private val endTime: String?,
) : BasePagingSource<Int, CreditTransactionsEntity>() {

    val TAG = CreditTransactionPagingSource::class.java.simpleName

    /**
     * Key of the last failed load. It is never cleared after a later success.
     */
    private var previousKey: Int? = null
    /**
     * Each emission of the repository flow overwrites this, so the last one collected decides what
     * load returns.
     */
    private lateinit var loadResult: LoadResult<Int, CreditTransactionsEntity>
    private val PAGE_INDEX = 1
    /**
     * Offset sent to the repository. It lives in this instance and grows across loads.
     */
    private var startIndex = 0
    val size = 20

    override fun getRefreshKey(state: PagingState<Int, CreditTransactionsEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")
        // Always null, giving a fresh start: the offset is tracked per source instance, so a new
        // source can only load correctly from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CreditTransactionsEntity> {

        Log.i(TAG, "load: ")
        val position = params.key ?: PAGE_INDEX
        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")

        // The first load, with no key or key 1, reads from the current offset, which is 0 on a new
        // source.
        if (params.key != null && (params.key?.let { it > 1 } == true)) {

            // A key equal to the last failed one is a retry, so the offset stays put
            if (previousKey == null || previousKey != position) {
                // The offset moves 20 per new key, whatever the gap between keys. Keys 2 then 3
                // read offsets 20 then 40.
                startIndex += size
            }
            Log.i(TAG, "PAGINATION: pos: " + position + " Start Index " + startIndex);
        }

        repository.getTransactions(startTime, endTime, startIndex, size).collect {
            if (it is ResponseState.Success) {
                val data = it.data ?: arrayListOf()

                // Fewer than 20 items, or none, ends paging.
                val nextPageNumber = if (data.isNotEmpty() && (data.size >= size)) {
                    // The step is loadSize / size in integer division. With loadSize 60, key 1
                    // leads to key 4. A loadSize under 20 gives a step of 0.
                    position + (params.loadSize / size)
                } else null

                Log.i(TAG, "PAGINATION: Next Page $nextPageNumber")
                Log.i(TAG, "load: data: $data")
                loadResult = LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextPageNumber
                )
            } else {
                Log.i(TAG, "load: failed ${it.localException}")
                previousKey = params.key
                // Without a local exception a generic LocalException error result is returned.
                loadResult = LoadResult.Error(errorMapper(Exception("Credit transaction load failed")))
                // A reported local exception replaces the generic error with a new LocalException
                // that carries its HTTP code, message and local code.
                it.localException?.let { ex ->
                    Log.i(TAG, "load: exception: $ex")
                    val exception =
                        LocalException(
                            httpCode = ex.httpCode,
                            errorMessage = ex.errorMessage,
                            localCode = ex.localCode
                        )
                    Log.i(TAG, "load: local exception: $exception")
                    loadResult = LoadResult.Error(
                        throwable = exception,
                    )
                }
            }
        }

        return loadResult
    }
}
