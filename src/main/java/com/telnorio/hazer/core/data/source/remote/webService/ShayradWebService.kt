/*
 * Runs document inquiries in three steps for each kind: plate, driving license, passport and
 * negative score. A submit body is POSTed to get an id, a confirm is PUT with that id, and the
 * result is then read by GET with the same id. All submits share one path and all confirms share
 * another, so on submit only the body tells the kinds apart, while each inquiry adds a fixed type
 * query. For each kind, confirm and inquiry decode to the same response type.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ActivePlateInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.DrivingLicenseInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.PassportConfirmedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ShayradSubmittedIdRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShayradWebService {

    @POST("ebinquiries/v1.0/doc")
    suspend fun submitActivePlate(@Body body: ShayradSubmitRequestBody): Response<BaseResponse<ShayradSubmittedIdRemoteResponse>>

    /**
     * Takes the id returned by submitActivePlate and sends a PaymentConfirmUsedBalances body.
     */
    @PUT("ebinquiries/v1.0/doc/{id}/confirm")
    suspend fun confirmActivePlate(
        @Path("id") id: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Response<BaseResponse<ActivePlateInquiryRemoteResponse>>

    /**
     * The type query is written into the relative URL, and Retrofit keeps it beside the path id,
     * so the server receives doc/{id}?type=PLATE.
     */
    @GET("ebinquiries/v1.0/doc/{id}?type=PLATE")
    suspend fun inquiryActivePlate(@Path("id") id: String): Response<BaseResponse<ActivePlateInquiryRemoteResponse>>


    @POST("ebinquiries/v1.0/doc")
    suspend fun submitDrivingLicense(@Body body: ShayradSubmitRequestBody): Response<BaseResponse<ShayradSubmittedIdRemoteResponse>>

    /**
     * Unlike the plate and passport confirms, this one also sends the mobile number in an msisdn
     * header.
     */
    @PUT("ebinquiries/v1.0/doc/{id}/confirm")
    suspend fun confirmDrivingLicense(
        @Path("id") id: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
        @Header("msisdn") mobileNumber: String
    ): Response<BaseResponse<DrivingLicenseInquiryRemoteResponse>>

    @GET("ebinquiries/v1.0/doc/{id}?type=DRIVING_LICENSE")
    suspend fun inquiryDrivingLicense(@Path("id") id: String): Response<BaseResponse<DrivingLicenseInquiryRemoteResponse>>

    @POST("ebinquiries/v1.0/doc")
    suspend fun submitPassport(@Body body: ShayradSubmitRequestBody): Response<BaseResponse<ShayradSubmittedIdRemoteResponse>>

    @PUT("ebinquiries/v1.0/doc/{id}/confirm")
    suspend fun confirmPassport(
        @Path("id") id: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Response<BaseResponse<PassportConfirmedRemoteResponse>>

    @GET("ebinquiries/v1.0/doc/{id}?type=PASSPORT")
    suspend fun inquiryPassport(@Path("id") id: String): Response<BaseResponse<PassportConfirmedRemoteResponse>>


    /**
     * Uses its own request body type, while the other three submits share
     * ShayradSubmitRequestBody.
     */
    @POST("ebinquiries/v1.0/doc")
    suspend fun submitNegativeScore(
        @Body submitObject: SubmitNegativeScoreRequestBody
    ): Response<BaseResponse<SubmitNegativeScoreRemoteResponse>>

    /**
     * Needs the msisdn header and a dedicated confirm body rather than PaymentConfirmUsedBalances.
     */
    @PUT("ebinquiries/v1.0/doc/{id}/confirm")
    suspend fun confirmNegativeScore(
        @Path("id") id: String,
        @Header("msisdn") msisdn: String,
        @Body confirmObject: ConfirmNegativeScoreRequestBody
    ): Response<BaseResponse<ConfirmNegativeScoreRemoteResponse>>

    /**
     * Also carries the msisdn header, and it is the only inquiry in this interface that does.
     */
    @GET("ebinquiries/v1.0/doc/{id}?type=DRIVING_NEGATIVE_SCORE")
    suspend fun inquiryNegativeScore(
        @Path("id") id: String,
        @Header("msisdn") msisdn: String,
    ): Response<BaseResponse<ConfirmNegativeScoreRemoteResponse>>
}
