/*
 * Resolves a short-url code to a page name with one suspend GET. The code is URL-encoded into the
 * path, and the result comes back in BaseResponse.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.pagename.PageNameRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PageNameWebService {
    @GET("short-url/v1.0/{code}/page")
    suspend fun getPageName(
        @Path("code") code: String,
    ): Response<BaseResponse<PageNameRemoteResponse>>
}
