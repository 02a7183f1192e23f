/*
 * Declares the endpoint that fetches the banners for a page.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.banner.HomeBannerRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerWebService {
    /**
     * The page defaults to HOME, and passing another value requests that page's banners instead.
     */
    @GET("banner/v1.0")
    suspend fun getHomeBanner(
        @Query("page") page: String = "HOME"
    ): Response<BaseResponse<HomeBannerRemoteResponse>>
}
