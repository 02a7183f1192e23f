/*
 * Declares a single lookup of a page name by code, delivered as a Flow of ResponseState values.
 */
package com.telnorio.hazer.core.data.repository.pagename

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import kotlinx.coroutines.flow.Flow

interface PageNameRepository {
    suspend fun getPageName(code: String): Flow<ResponseState<PageNameEntity>>
}
