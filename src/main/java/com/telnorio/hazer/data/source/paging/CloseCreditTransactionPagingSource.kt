/*
 * Pages closed credit-card transactions for the Paging library by turning page keys into a "start"
 * offset written into the caller's map, which is then passed to CloseCreditRepository. load
 * advances startIndex for each new key above 1, collects the repository flow and turns each
 * emission into a Page or an Error. previousKey links failure and retry, so retrying a failed key
 * does not move the offset again.
 */
package com.telnorio.hazer.data.source.paging

import android.util.Log

import androidx.paging.PagingState

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CloseCreditRepository
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity

class CloseCreditTransactionPagingSource(
    private val closeCreditRepository: CloseCreditRepository, private val map: HashMap<String, String>
) : BasePagingSource<Int, CloseCreditTransactionEntity>() {


    val TAG = TransactionPagingSource::class.java.simpleName

    private val PAGE_INDEX = 1
    /**
     * Page length comes from the map's "size" entry and defaults to 10; a non-numeric entry makes
     * toInt throw when the source is constructed.
     */
    val size = map.get("size")?.toInt() ?: 10
    /**
     * Row offset of the next request; the first page never writes "start", so it uses whatever the
     * map already holds.
     */
    private var startIndex = 0
    var previousKey: Int? = null

    lateinit var loadResult : LoadResult<Int, CloseCreditTransactionEntity>

    override fun getRefreshKey(state: PagingState<Int, CloseCreditTransactionEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Pages here always have a null prevKey, so the refresh key falls back to nextKey
            // minus 1: an anchor page with nextKey 3 reloads from key 2, and a last page with a
            // null nextKey yields null, so the reload starts at PAGE_INDEX.
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CloseCreditTransactionEntity> {
        Log.i(TAG, "load: ")

        val position = params.key ?: PAGE_INDEX

        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")

        if (params.key != null && params.key!! > 1) {
            // a retry of the key that failed keeps the current start index
            if (previousKey == null || previousKey != position) {
                startIndex += size
                // Writes into the map the caller passed in, so the caller sees the updated offset
                // too.
                map.put("start", startIndex.toString())
            }

            Log.i(TAG, "PAGINATION: pos: $position Start Index $startIndex")
        }

        val response = closeCreditRepository.getCloseCreditTransactions(map)

        response.collect() { it ->
            if (it is ResponseState.Success) {
                val data = it.data ?: arrayListOf()
                // A short or empty page ends paging; otherwise, with position 1, loadSize 10 and
                // size 10, a full page gives next key 2.
                val nextPageNumber = if (data.isEmpty() || data.size < size) null else position + params.loadSize / size
                Log.i(TAG, "PAGINATION: Next Page $nextPageNumber")

                Log.i(TAG, "load: data: $data")

                loadResult = LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextPageNumber
                )
            } else {
                Log.i(TAG, "load: failed ${it.localException}")
                // Records this key so that a retry of the same key skips the offset advance above.
                previousKey = params.key
                // A failure without localException still ends the load with an error result.
                loadResult = LoadResult.Error(errorMapper(Exception("Close credit transaction load failed")))
                it.localException?.let {

                    Log.i(TAG, "load: exception: $it")

                    val localException = LocalException(
                        it.httpCode, it.errorMessage, it.localCode
                    )

                    Log.i(TAG, "load: local exception: $localException")

                    // This replaces the generic error with the repository's details, and it is not
                    // passed through errorMapper.
                    loadResult = LoadResult.Error(
                        localException
                    )
                }
            }
        }
        // Each emission overwrites loadResult, so the outcome of the last emission collected is
        // returned.
        return loadResult
    }
}
