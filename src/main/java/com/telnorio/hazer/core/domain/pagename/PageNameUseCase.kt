package com.telnorio.hazer.core.domain.pagename

import android.net.Uri

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity

import kotlinx.coroutines.flow.Flow

/**
 * Resolves a page name either by code from the server or locally from a link.
 */
interface PageNameUseCase {
    suspend fun getPageNameByCode(code: String): Flow<ResponseState<PageNameEntity>>
    /**
     * Synchronous, returning a single response state instead of a flow, since it only reads the
     * given uri; null when the uri holds no old-style query.
     */
    fun extractHashOrOldQuery(uri: Uri): ResponseState<PageNameEntity>?
}
