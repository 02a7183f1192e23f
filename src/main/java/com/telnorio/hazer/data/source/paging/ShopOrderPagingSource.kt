package com.telnorio.hazer.data.source.paging

import android.util.Log
import androidx.paging.PagingState
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.thirdParty.ThirdPartyRepository
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity

class ShopOrderPagingSource(
    private val thirdPartyRepository: ThirdPartyRepository,
) : BasePagingSource<Int, ResultShopOrderEntity>() {

    val TAG = ShopOrderPagingSource::class.java.simpleName

    private var previousKey: Int? = null
    private lateinit var loadResult: LoadResult<Int, ResultShopOrderEntity>
    private val PAGE_INDEX = 1
    private var startIndex = 0
    val size = 20

    override fun getRefreshKey(state: PagingState<Int, ResultShopOrderEntity>): Int? {
        Log.i(TAG, "getRefreshKey: ")
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)

        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResultShopOrderEntity> {

        Log.i(TAG, "load: ")
        val position = params.key ?: PAGE_INDEX
        Log.i(TAG, "load: position: $position")
        Log.i(TAG, "load: loadSize: ${params.loadSize}")

        if (params.key != null && (params.key?.let { it > 1 } == true)) {

            // A key equal to the last failed one is a retry, so the offset stays put
            if (previousKey == null || previousKey != position) {
                // Offset is taken from the key, 20 items per key above 1; a retried key, matching the
                // failed one, keeps the offset so the same slice is fetched again.
                startIndex = (position - 1) * size
            }
            Log.i(TAG, "PAGINATION: pos: " + position + " Start Index " + startIndex);
        }

        thirdPartyRepository.getShopOrders(size, startIndex).collect {
            if (it is ResponseState.Success) {
                val data = it.data ?: arrayListOf()

                // Fewer than 20 items, or none, means the last page: no next key.
                val nextPageNumber = if (data.isNotEmpty() && (data.size >= size)) {
                    // One 20-item slice is read per key, so the next key is the following one.
                    position + 1
                } else null

                Log.i(TAG, "PAGINATION: Next Page $nextPageNumber")
                Log.i(TAG, "load: data: $data")
                loadResult = LoadResult.Page(
                    data = data,
                    // A refresh that starts above key 1 can still load the earlier slices.
                    prevKey = if (position > 1) position - 1 else null,
                    nextKey = nextPageNumber
                )
            } else {
                Log.i(TAG, "load: failed ${it.localException}")
                // Saved so a retry with the same key does not advance the offset.
                previousKey = params.key
                // Without a local exception a generic LocalException error result is returned.
                loadResult = LoadResult.Error(throwable = errorMapper(Exception("Failed to load shop orders")))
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
