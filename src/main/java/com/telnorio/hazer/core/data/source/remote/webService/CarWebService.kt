/*
 * Declares the Retrofit endpoints for plate-based car services: managing saved plates, traffic
 * violations, freeway tolls and requesting an OTP. Each suspend call returns the raw Retrofit
 * Response, so an HTTP error status arrives as a non-successful Response for the caller to check
 * instead of as an exception. The violation details, payment and image calls carry the subscriber
 * number in an msisdn header. The details and payment calls also send a balances query string, and
 * plate ids always travel in the path.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ConfirmFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.FreewayInquiryResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.LatestViolationInquiryResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.SubmitFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ViolationDetailsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CarWebService {
    @POST("payment/car/v1.0/plate/submit")
    suspend fun addPlate(
        @Body addPlateRequest: AddPlateRequest
    ): Response<BaseResponse<AddPlateResponse>>

    /**
     * Retrofit binds parameters by annotation, not by position, so it does not matter that the
     * body comes before the path id.
     */
    @PATCH("payment/car/v1.0/plate/{id}")
    suspend fun updatePlate(
        @Body updatePlateRequest: UpdatePlateRequest,
        @Path("id") plateId: String
    ): Response<BaseResponse<String>>

    @DELETE("payment/car/v1.0/plate/{id}")
    suspend fun deletePlate(
        @Path("id") id: String
    ): Response<BaseResponse<Any>>

    /**
     * balances is a single string sent as it is, so the caller decides how it is formatted.
     */
    @GET("payment/car/violations/v1.0/plate/{id}")
    suspend fun getViolationDetails(
        @Header("msisdn") msisdn: String,
        @Path("id") plateId: String,
        @Query("balances") balances: String
    ): Response<BaseResponse<List<ViolationDetailsResponse>>>

    @PUT("payment/car/violations/v1.0/{id}")
    suspend fun payViolation(
        @Header("msisdn") msisdn: String,
        @Path("id") id: String,
        @Query("balances") balances: String
    ): Response<BaseResponse<String>>

    @GET("payment/car/violations/v1.0/plate/{id}/latest")
    suspend fun getLastViolationInquiry(
        @Path("id") plateId: String
    ): Response<BaseResponse<LatestViolationInquiryResponse>>

    /**
     * The image is binary, so this call returns the undecoded OkHttp ResponseBody, which the
     * caller reads and then closes.
     */
    @GET("payment/car/violations/v1.0/plate/{id}/image/{violationId}")
    suspend fun getViolationImage(
        @Header("msisdn") msisdn: String,
        @Path("id") plateId: String,
        @Path("violationId") violationId:String
    ): Response<ResponseBody>

    @GET("payment/car/toll/v1.0/plate/{id}")
    suspend fun freewayTollsInquiry(
        @Path("id") plateId: String
    ): Response<BaseResponse<FreewayInquiryResponse>>

    /**
     * Unlike the toll inquiry and submit calls, the confirm path has no plate segment, so the id
     * given here fills toll/v1.0/{id}/confirm directly, and the used balances travel in the body.
     */
    @PUT("payment/car/toll/v1.0/{id}/confirm")
    suspend fun confirmFreewayTolls(
        @Path("id") plateId: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Response<BaseResponse<ConfirmFreewayTollsResponse>>

    @POST("payment/car/toll/v1.0/plate/{id}/submit")
    suspend fun submitFreewayTolls(
        @Path("id") plateId: String
    ): Response<BaseResponse<SubmitFreewayTollsResponse>>


    /**
     * This call sits under auth rather than payment/car, so it resolves against the same base URL
     * with a different top-level path.
     */
    @POST("auth/v1.0/otp")
    suspend fun getOtp(
        @Body otpRequest: OtpRequest
    ): Response<BaseResponse<String>>
}
