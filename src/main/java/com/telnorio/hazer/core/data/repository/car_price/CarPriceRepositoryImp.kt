/*
 * Wraps each car-price web-service call in a cold Flow that emits ResponseState.Loading first and
 * then one final state. On success, the response body's result.data goes through a matching
 * extension converter into entities. The raw response and the converted value then go to the
 * inherited responseMapper. Any exception is logged and turned into ResponseState.Error through
 * the inherited errorMapper. Each request runs only when its flow is collected, and it runs again
 * on every new collection. The confirm and inquiry calls take a submitId string as well as their
 * other arguments.
 */
package com.telnorio.hazer.core.data.repository.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car_price.toBrandListEntity
import com.telnorio.hazer.core.data.extension.car_price.toCarBodyListEntity
import com.telnorio.hazer.core.data.extension.car_price.toCarColorListEntity
import com.telnorio.hazer.core.data.extension.car_price.toCarModelListEntity
import com.telnorio.hazer.core.data.extension.car_price.toCarTypeListEntity
import com.telnorio.hazer.core.data.extension.car_price.toConfirmCarPriceEntity
import com.telnorio.hazer.core.data.extension.car_price.toSubmitCarPriceEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.core.data.source.entity.car_price.ConfirmCarPriceEntity
import com.telnorio.hazer.core.data.source.entity.car_price.SubmitCarPriceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.webService.CarPriceWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The web service is supplied through constructor injection, and BaseRepository provides
 * responseMapper and errorMapper, which every method here depends on.
 */
class CarPriceRepositoryImp @Inject constructor(
    private val webService: CarPriceWebService,
) : BaseRepository(), CarPriceRepository {

    /**
     * The log tag is the class's simple name, and every info and error log below shares it.
     */
    val TAG: String = CarPriceRepositoryImp::class.java.simpleName


    override fun getCardBrands(): Flow<ResponseState<ArrayList<CarBrandInquiryEntity>>> =
        flow {
            emit(ResponseState.Loading)
            // The try-catch is an expression here, so both the success and failure paths produce a
            // value and the single emit after the block sends whichever one resulted.
            val state: ResponseState<ArrayList<CarBrandInquiryEntity>> = try {

                val response =
                    webService.getCardBrands()
                // If the body, result or data is null, the safe calls give null and responseMapper
                // receives null as the value; what happens then is decided in BaseRepository.
                val mapped = responseMapper(response, response.body()?.result?.data?.toBrandListEntity())
                // The log line runs the converter on data a second time instead of reusing mapped.
                Log.i(TAG, "getCardBrands: response : ${response.body()?.result?.data?.toBrandListEntity()} ")
                mapped

            } catch (e: Exception) {
                Log.e(TAG, "getCardBrands: e ", e)
                e.printStackTrace()
                (errorMapper(e))
                    .let {
                        // Wraps whatever errorMapper returned for the exception, so the collector
                        // sees Error after Loading.
                        ResponseState.Error(it)
                    }
            }
            emit(state)
        }

    override fun getCarTypes(modelCode: String, year: String): Flow<ResponseState<ArrayList<CarTypeInquiryEntity>>> =
        flow {
            emit(ResponseState.Loading)
            // Unlike getCardBrands, the mapped state is emitted inside the try, so the info log
            // runs only after the collector has accepted the emitted value.
            try{
                // The model code and year strings are forwarded unchanged by name; no validation
                // happens here.
                val response = webService.getCarType(modelCode=modelCode, year = year)
                val responseModel = response.body()?.result?.data?.toCarTypeListEntity()
                emit(responseMapper(response, responseModel))
                Log.i(TAG, "getCarTypes: response: $responseModel")
            }catch (e: Exception){
                Log.e(TAG, "getCarTypes: e ", e)
                e.printStackTrace()
                (errorMapper(e)).let {
                    emit(ResponseState.Error(it))
                }
            }
        }

    override fun getCarColor(carCode: String): Flow<ResponseState<List<CarColorInquiryEntity>>> =
        flow {
            emit(ResponseState.Loading)
            try{
                // The same car code parameter is sent to colour, model and body lookups, each
                // through its own service method.
                val response = webService.getCarColor(carCode = carCode)
                val responseModel = response.body()?.result?.data?.toCarColorListEntity()
                    // As in the other list lookups, a null body or data gives a null responseModel
                    // that is passed on as is.
                    emit(responseMapper(response, responseModel))
                Log.i(TAG, "getCarColor: response: $responseModel")
            }catch (e: Exception){
                Log.e(TAG, "getCarColor: e ", e)

                e.printStackTrace()
                (errorMapper(e)).let {
                    emit(ResponseState.Error(it))
                }
            }
        }


    /**
     * Follows the same Loading, request, convert, emit sequence as getCarColor, with the model
     * converter.
     */
    override fun getCarModel(carCode: String): Flow<ResponseState<List<CarModelInquiryEntity>>> =
            flow {
        emit(ResponseState.Loading)
                try{
                    val response = webService.getCarModel(carCode = carCode)
                    val responseModel = response.body()?.result?.data?.toCarModelListEntity()
                    emit(responseMapper(response, responseModel))
                    Log.i(TAG, "getCarModel: response: $responseModel")

                }catch (e: Exception){
                    Log.e(TAG, "getCarModel: e ", e)
                    e.printStackTrace()
                    (errorMapper(e)).let {
                        emit(ResponseState.Error(it))
                    }
        }
    }

    override fun getCarBody(carCode: String): Flow<ResponseState<List<CarBodyInquiryEntity>>> =
        flow {
            emit(ResponseState.Loading)
            try{
                val response = webService.getCarBody(carCode = carCode)
                // Conversion uses toCarBodyListEntity, and the resulting list type is List rather
                // than ArrayList.
                val responseModel = response.body()?.result?.data?.toCarBodyListEntity()
                emit(responseMapper(response, responseModel))
                Log.i(TAG, "getCarBody: response: $responseModel")
            }catch (e: Exception){
                Log.e(TAG, "getCarBody: e ", e)
                e.printStackTrace()
                (errorMapper(e)).let {
                    emit(ResponseState.Error(it))
                }
            }
        }


    override fun submitCarPrice(
        submitCarPriceBody: SubmitCarPriceRequestBody
    ): Flow<ResponseState<SubmitCarPriceEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            val response = webService.submitCarPrice( submitCarPriceBody)
            // let is called without a safe call, so the block still runs when the body or data is
            // null and then passes null to responseMapper.
            response.body()?.result?.data?.toSubmitCarPriceEntity().let {
                    emit(responseMapper(response, it))
                    Log.i(TAG, "submitCarPrice: response : ${response.body()?.result?.data?.toSubmitCarPriceEntity()} ")

                }
        } catch (e: Exception) {
            Log.e(TAG, "submitCarPrice: e ", e)
            e.printStackTrace()
            (errorMapper(e))
                .let {
                    emit(ResponseState.Error(it))
                }
        }
    }

    override fun confirmCarPrice(
        submitId:String,
        confirmCarPriceBody: ConfirmCarPriceRequestBody
    ): Flow<ResponseState<ConfirmCarPriceEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            // submitId and the request body are passed positionally in this order, matching the
            // service method's parameter order.
            val response = webService.confirmCarPrice(submitId, confirmCarPriceBody)
            response.body()?.result?.data?.toConfirmCarPriceEntity().let {
                    emit(responseMapper(response, it))
                    Log.i(TAG, "confirmCarPrice: response : ${response.body()?.result?.data?.toConfirmCarPriceEntity()} ")
                }

        } catch (e: Exception) {
            Log.e(TAG, "confirmCarPrice: e ", e)
            e.printStackTrace()
            (errorMapper(e))
                .let {
                    emit(ResponseState.Error(it))
                }
        }
    }

    /**
     * Inquiry reuses ConfirmCarPriceEntity and its converter, so an inquiry result has the same
     * shape as a confirmation result.
     */
    override fun inquiryCarPrice(submitId:String): Flow<ResponseState<ConfirmCarPriceEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            val response = webService.inquiryCarPrice(submitId = submitId)
            response.body()?.result?.data?.toConfirmCarPriceEntity().let {
                    emit(responseMapper(response, it))
                    Log.i(TAG, "inquiryCarPrice: response : ${response.body()?.result?.data?.toConfirmCarPriceEntity()} ")
                }

        } catch (e: Exception) {
            Log.e(TAG, "inquiryCarPrice: e ", e)
            e.printStackTrace()
            (errorMapper(e))
                .let {
                    emit(ResponseState.Error(it))
                }
        }
    }

    /**
     * The code parameter is sent to the service as modelCode.
     */
    override fun getCarYears(code: String): Flow<ResponseState<ArrayList<CarYearsEntity>>> = flow {
        emit(ResponseState.Loading)
        try {
            val response = webService.getCarModelYears(modelCode = code)
            // Each raw data element is wrapped in its own CarYearsEntity, keeping the order, so
            // three elements become three entities. If the body or data is null, the list stays
            // empty instead of null, so responseMapper receives an empty list.
            val listOfStatus = ArrayList<CarYearsEntity>()
            response.body()?.result?.data?.forEach {
                listOfStatus.add(CarYearsEntity(it))
            }
            emit(responseMapper(response, listOfStatus))
            Log.i(TAG, "inquiryCarPrice: response : $listOfStatus ")
        } catch (e: Exception) {
            // Only Log.e records the exception here, with no printStackTrace, and the log text
            // carries the inquiryCarPrice label.
            Log.e(TAG, "inquiryCarPrice: e ", e)
            (errorMapper(e)).let {
                emit(ResponseState.Error(it))
            }
        }
    }


}
