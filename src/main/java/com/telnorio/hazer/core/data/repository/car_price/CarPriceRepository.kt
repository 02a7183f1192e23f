/*
 * Declares car price lookups and a pricing workflow, all as plain non-suspend functions returning
 * ResponseState flows. The brand lookup needs no input. Color, years, body and model are each
 * looked up by a single code, and types by a model code plus a year. Pricing runs a submit with a
 * request body, then an inquiry and a confirm keyed by a submitId, both returning
 * ConfirmCarPriceEntity.
 */
package com.telnorio.hazer.core.data.repository.car_price

import com.telnorio.hazer.core.data.ResponseState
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
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface CarPriceRepository {

    /**
     * Brands, years and types come back as ArrayList, while colors, bodies and models come back as
     * List.
     */
    fun getCardBrands(): Flow<ResponseState<ArrayList<CarBrandInquiryEntity>>>

    fun getCarColor(carCode: String): Flow<ResponseState<List<CarColorInquiryEntity>>>

    fun getCarYears(code: String): Flow<ResponseState<ArrayList<CarYearsEntity>>>

    fun getCarBody(carCode: String): Flow<ResponseState<List<CarBodyInquiryEntity>>>

    fun getCarModel(carCode: String): Flow<ResponseState<List<CarModelInquiryEntity>>>

    /**
     * This is the only lookup with two keys: a model code and a year string.
     */
    fun getCarTypes(modelCode: String, year: String): Flow<ResponseState<ArrayList<CarTypeInquiryEntity>>>

    fun submitCarPrice(
        submitCarPriceBody: SubmitCarPriceRequestBody
    ): Flow<ResponseState<SubmitCarPriceEntity>>

    fun inquiryCarPrice(
        submitId: String
    ): Flow<ResponseState<ConfirmCarPriceEntity>>

    fun confirmCarPrice(
        submitId: String,
        confirmCarPriceBody: ConfirmCarPriceRequestBody
    ): Flow<ResponseState<ConfirmCarPriceEntity>>

}
