/*
 * Declares the Retrofit endpoints for the car price inquiry, all under the one path
 * ebinquiries/v1.0/doc. The GET lookups differ only in the filter query value, and type defaults
 * to CAR_PRICE, so callers normally pass just the code and, for types, the year. Brands take no
 * code; models, bodies and colors take a car code, while years and types take a model code.
 * Submission is a POST of a request body, and confirmation and later inquiry address a submission
 * through an id placed in the path.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarBodyInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarBrandInquiryRemoteResponseItem
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarColorInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarModelInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarTypeInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CarPriceWebService {

    /**
     * Callers leave type and filter at their defaults, and Kotlin fills them in at the call site,
     * so Retrofit still receives both query values; for example, carCode C7 gives
     * ?type=CAR_PRICE&filter=BODY&code=C7.
     */
    @GET("ebinquiries/v1.0/doc")
    suspend fun getCarBody(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "BODY",
        @Query("code") carCode: String
    ): Response<BaseResponse<List<CarBodyInquiryRemoteResponse>>>

    @GET("ebinquiries/v1.0/doc")
    suspend fun getCarColor(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "COLOR",
        @Query("code") carCode: String
    ): Response<BaseResponse<List<CarColorInquiryRemoteResponse>>>

    @GET("ebinquiries/v1.0/doc")
    suspend fun getCarModel(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "MODEL",
        @Query("code") carCode: String
    ): Response<BaseResponse<List<CarModelInquiryRemoteResponse>>>

    /**
     * This is the only lookup without a code query, so it returns the whole brand list, and its
     * payload is declared as ArrayList rather than List.
     */
    @GET("ebinquiries/v1.0/doc")
    suspend fun getCardBrands(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "BRAND"
    ): Response<BaseResponse<ArrayList<CarBrandInquiryRemoteResponseItem>>>

    @GET("ebinquiries/v1.0/doc")
    suspend fun getCarModelYears(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "YEAR",
        @Query("code") modelCode: String,
    ): Response<BaseResponse<ArrayList<String>>>

    /**
     * This lookup needs both a model code and a year; for example, modelCode M1 and year 2020
     * produce ?type=CAR_PRICE&filter=TYPE&code=M1&year=2020.
     */
    @GET("ebinquiries/v1.0/doc")
    suspend fun getCarType(
        @Query("type") type: String = "CAR_PRICE",
        @Query("filter") filter: String = "TYPE",
        @Query("code") modelCode:String,
        @Query("year") year: String,
    ): Response<BaseResponse<ArrayList<CarTypeInquiryRemoteResponse>>>

    /**
     * Confirm and inquiry both decode into ConfirmCarPriceRemoteResponse, but confirm sends a body
     * with PUT to doc/{id}/confirm, while inquiryCarPrice only reads doc/{id} with type CAR_PRICE.
     */
    @PUT("ebinquiries/v1.0/doc/{id}/confirm")
    suspend fun confirmCarPrice(
        @Path("id") submitId:String,
        @Body confirmCarPriceBody: ConfirmCarPriceRequestBody
    ): Response<BaseResponse<ConfirmCarPriceRemoteResponse>>

    @POST("ebinquiries/v1.0/doc")
    suspend fun submitCarPrice(
        @Body submitCarPriceBody: SubmitCarPriceRequestBody
    ): Response<BaseResponse<SubmitCarPriceRemoteResponse>>

    @GET("ebinquiries/v1.0/doc/{id}")
    suspend fun inquiryCarPrice(
        @Path("id") submitId: String,
        @Query("type") type: String = "CAR_PRICE"
    ): Response<BaseResponse<ConfirmCarPriceRemoteResponse>>

}
