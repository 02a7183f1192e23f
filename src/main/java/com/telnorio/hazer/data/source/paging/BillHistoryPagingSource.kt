/*
 * Pages bill history from BillRepository for one pair of from and subType values. Keys are page
 * numbers starting at 1, but the repository is asked by offset: startIndex grows by size (100)
 * once for each new key above 1. load collects the repository flow, keeps the latest outcome in
 * loadResult and returns it after the flow ends. previousKey is set on failure, so a retry of the
 * same key reuses the offset that was already advanced.
 */
package com.telnorio.hazer.data.source.paging

import android.util.Log
import androidx.paging.PagingState
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.BillRepository
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity

class BillHistoryPagingSource(
    private val billRepository: BillRepository,
    private val from :String,
    private val subType :String,
): BasePagingSource<Int, BillHistoryEntity>(){
    var previousKey: Int?=null
    /**
     * Reading it before any emission has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var loadResult: LoadResult<Int, BillHistoryEntity>
    val size = 100
    private var startIndex = 0

    val TAG = BillHistoryPagingSource::class.java.simpleName
    private val PAGE_INDEX = 1

    override fun getRefreshKey(state: PagingState<Int, BillHistoryEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")

        return state.anchorPosition
            ?.let {  anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.    prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillHistoryEntity> {
        Log.i(TAG, "load: ")
        // A null key is the first load, which uses page 1 at startIndex 0.
        val position = params.key ?: PAGE_INDEX
        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")
        if (params.key != null){
            // The offset depends on how many loads have run, not on the key's value: the first
            // load reads from 0, then key 2 reads from 100.
            if (params.key!!  > 1   ){
                if (previousKey == null  || previousKey!! != position)
                    startIndex += size

                Log.i(TAG, "PAGINATION: pos: $position  Start Index $startIndex")
            }
        }
        billRepository.getBillsHistory(from, subType ,startIndex, size).collect{ response ->
            if (response is ResponseState.Success){
                val data = response.data ?: arrayListOf()
                // Passed as the Page's nextKey below; null means paging stops after this page.
                val nextPageNumber = if (data.isNotEmpty() && data.size >= size) {
                    // This uses integer division: with loadSize 300 and size 100, position 1 gives
                    // next key 4.
                    position.plus(params.loadSize / size)
                } else {
                    null
                }
                Log.i(TAG, "PAGINATION: Next Page $nextPageNumber")

                Log.i(TAG, "load: data: $data")
                // This runs after nextPageNumber is set, so dropping duplicates doesn't stop
                // paging, and duplicates are removed within this page only.
                val filteredData = data.filter { it.transactionInfo.billUniqueId.isNotEmpty() }.distinctBy { it.transactionInfo.billUniqueId }
                loadResult = LoadResult.Page(
                    data = filteredData,
                    prevKey = null,
                    nextKey =  nextPageNumber
                )
            }else{
                Log.i(TAG, "load: failed ${response.localException}")
                previousKey = params.key

                // If the failure carries no localException, loadResult keeps its earlier value.
                response.localException?.let {  exception ->
                    Log.i(TAG, "load: exception: $exception")
                    val localException = LocalException(
                        exception.httpCode,
                        exception.errorMessage,
                        exception.localCode
                    )

                    Log.i(TAG, "load: local exception: $localException")
                    loadResult = LoadResult.Error(localException)
                }
            }
        }
        return  loadResult
    }

}
