/*
 * Pages the comments of one poll and product for the Paging library, turning each new page key
 * into a row offset for ClubRepository.getComments. load moves startIndex forward, collects the
 * repository flow and keeps the outcome of the last emission in result. The constructor's
 * startIndex is the offset of the first page, and both it and advancedKey persist across load
 * calls on the same instance.
 */
package com.telnorio.hazer.data.source.paging

import android.util.Log

import androidx.paging.PagingState

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntityItem

class CommentsPagingSource(
    private val clubRepository: ClubRepository, private val pollingId: String,
    private val productId: String, private var startIndex: Int
) : BasePagingSource<Int, CommentsEntityItem>() {

    val TAG = CommentsPagingSource::class.java.name
    private val PAGE_INDEX = 1
    var size = 10
    lateinit var result: LoadResult<Int, CommentsEntityItem>
    /**
     * Last key that has already moved startIndex forward.
     */
    private var advancedKey: Int? = null

    override fun getRefreshKey(state: PagingState<Int, CommentsEntityItem>): Int? {
        Log.d(TAG, "getRefreshKey: ")
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null here, so the reload key is nextKey minus 1, or null when the
            // anchor is on a last page.
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentsEntityItem> {
        val position = params.key ?: PAGE_INDEX
        Log.d(TAG, "PAGINATION: Page Number $position")
        // startIndex grows by size once for each new key above 1; a retry of the same key
        // keeps the current offset.
        if (params.key != null && params.key!! > 1 && params.key != advancedKey) {
            advancedKey = params.key
            startIndex += size
            Log.d(TAG, "PAGINATION: Start Index " + startIndex)
        }

        val response = clubRepository.getComments(startIndex, pollingId, productId)

        response.collect() { it ->
            if (it is ResponseState.Success) {
                Log.d(TAG, "load: Success ${params.loadSize}")
                val data = it.data ?: arrayListOf()
                //get the next page
                val nextPageNumber = if (data.isEmpty() || data.size < size) null else position + params.loadSize / 10
                Log.d(TAG, "PAGINATION: Next Page $nextPageNumber")

                result = LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextPageNumber
                )
            } else {
                Log.d(TAG, "load: failed")
                // An Error is built only when the failure carries a localException, which is
                // copied into a new LocalException and passed through errorMapper.
                it.localException?.let{ error ->
                    val localException = LocalException(
                        error.httpCode, error.errorMessage, error.localCode
                    )
                    result =   LoadResult.Error(
                        errorMapper(localException)
                    )
                }
            }
        }
        // Returns the outcome of the last emission collected, which is kept in the result field
        // between calls.
        return result

    }
}
