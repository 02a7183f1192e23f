package com.telnorio.hazer.data.source.paging

import android.util.Log

import androidx.paging.PagingState

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity

/**
 * Same offset paging as the wallet source, fetching transfer transactions, with 20 items per page
 * and "start" in the shared map.
 */
class TransactionPagingSourceForTransferTransactionEntity(
    private val transactionRepository: WalletBalanceAndTransactionRepository,
    private val map: HashMap<String, String>
) : BasePagingSource<Int, TransferTransactionEntity>() {

    lateinit var loadResult: LoadResult<Int, TransferTransactionEntity>
    var previousKey: Int? = null;

    private var startIndex = 0
    val TAG = this.javaClass.simpleName
    private val PAGE_INDEX = 1
    val size = 20
    /**
     * Always null, giving a fresh start: the offset is tracked per source instance, so a new
     * source can only load correctly from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, TransferTransactionEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransferTransactionEntity> {
        Log.i(TAG, "load: ")
        val position = params.key ?: PAGE_INDEX
        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")

        // Offset only moves for keys above 1 and is cumulative state, so a new source instance
        // restarts at 0 and resets an old "start" left in the shared map.
        if (params.key == null && "start" in map) map["start"] = "0"
        if (params.key != null && params.key!! > 1) {
            // Keep the offset unchanged when retrying the page that last failed
            if (previousKey == null || previousKey != position) {
                startIndex += size
                map["start"] = "${startIndex}"
            }
            Log.i(TAG, "PAGINATION: pos: $position Start Index $startIndex")
        }
        transactionRepository.getTransferTransactions(map).collect {
            when (it) {
                is ResponseState.Success -> {
                    val dataList = it.data ?: ArrayList()
                    // Fewer than 20 items means the last page; the key step follows loadSize, so
                    // an initial loadSize of 60 advances by 3.
                    val nextPage =
                        if (dataList.isEmpty() || dataList.size < size) null else position + (params.loadSize / size)

                    Log.i(TAG, "PAGINATION: Next Page $nextPage")
                    Log.i(TAG, "load: data: ${dataList}")
                    loadResult = LoadResult.Page(dataList, null, nextPage)
                }
                else -> {
                    Log.i(TAG, "load: failed ${it.localException}")
                    // A retry with this same key leaves startIndex untouched instead of skipping
                    // 20 items.
                    previousKey = params.key
                    // A failure without localException still ends the load with an error result.
                    loadResult = LoadResult.Error(Exception("Transfer transactions load failed"))
                    it.localException?.let { localFailedResult ->
                        Log.i(TAG, "load: exception: $localFailedResult")
                        val failedResult = LocalException(
                            localFailedResult.httpCode,
                            localFailedResult.errorMessage,
                            localFailedResult.localCode
                        )
                        Log.i(TAG, "load: local exception: $failedResult")
                        loadResult = LoadResult.Error(failedResult)
                    }
                }
            }
        }
        return loadResult
    }
}
