package com.telnorio.hazer.data.source.paging

import android.util.Log

import androidx.paging.PagingState

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity

/**
 * Loads wallet transactions page by page, paging by an offset written into the shared request map
 * under "start" and advanced by a fixed page size of 20.
 */
class TransactionPagingSource(
    private val walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository,
    private val map: HashMap<String, String>
) : BasePagingSource<Int, WalletTransactionEntity>() {

  lateinit var loadResult : LoadResult<Int, WalletTransactionEntity>
  var previousKey : Int? = null;

    private var startIndex = 0
    val TAG = this.javaClass.simpleName
    private val PAGE_INDEX = 1
    val size = 20
    /**
     * Always null, giving a fresh start: the offset is tracked per source instance, so a new
     * source can only load correctly from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletTransactionEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletTransactionEntity> {
        Log.i(TAG, "load: ")
        val position = params.key ?: PAGE_INDEX
        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")

        // The first page resets a "start" an earlier source left in the shared map; only keys
        // above 1 move the offset, 20 per new page, so key 3 reads from start 40.
        if (params.key == null && "start" in map) map["start"] = "0"
        if(params.key != null && params.key!! > 1){
            // Keep the offset unchanged when retrying the page that last failed
            if(previousKey == null || previousKey != position){
                startIndex += size
                map["start"] = "${startIndex}"
            }
            Log.i(TAG, "PAGINATION: pos: $position Start Index $startIndex")
        }
        walletBalanceAndTransactionRepository.getWalletTransaction(map).collect {
            when (it) {
                is ResponseState.Success -> {
                    val dataList = it.data ?: ArrayList()
                    // A short or empty page ends paging; otherwise the key grows by loadSize / 20,
                    // e.g. an initial loadSize of 60 jumps from key 1 to key 4.
                    val nextPage = if (dataList.isEmpty() || dataList.size < size) null else position + (params.loadSize / size)

                    Log.i(TAG, "PAGINATION: Next Page $nextPage" )
                    Log.i(TAG, "load: data: ${dataList}")
                    loadResult =  LoadResult.Page(dataList, null, nextPage)
                }
                else -> {
                    Log.i(TAG, "load: failed ${it.localException}")
                    // Remembering the failed key lets a retry of that key skip the offset step
                    // above.
                    previousKey = params.key
                    // With no localException, a generic error is returned for this load.
                    loadResult = LoadResult.Error(Exception("Wallet transaction load failed"))
                    it.localException?.let { localFailedResult ->
                        Log.i(TAG, "load: exception: $localFailedResult")
                        val failedResult = LocalException(
                            localFailedResult.httpCode, localFailedResult.errorMessage,localFailedResult.localCode
                        )
                        Log.i(TAG, "load: local exception: $failedResult")
                        loadResult= LoadResult.Error(failedResult)
                    }
                }
            }
        }
        return loadResult
    }
}
