/*
 * Declares the car-price lookups as functions that do not suspend and return a Flow of
 * ResponseState wrapping a collection. Collecting any of them still needs a coroutine. Brands take
 * no input. Years and types are keyed by a model code, and models, colors and bodies by a car
 * code.
 */
package com.telnorio.hazer.core.domain.car_price

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface CarPriceUseCase {
    fun getCarYears(modelCode: String): Flow<ResponseState<ArrayList<CarYearsEntity>>>
    /**
     * Shares the modelCode parameter with getCarYears and adds a year string.
     */
    fun getCarTypes(modelCode: String, year: String): Flow<ResponseState<ArrayList<CarTypeInquiryEntity>>>
    fun getCardBrands(): Flow<ResponseState<ArrayList<CarBrandInquiryEntity>>>
    /**
     * Unlike the three lookups above, models, colors and bodies are typed as read-only List rather
     * than ArrayList.
     */
    fun getCarModel(carCode: String): Flow<ResponseState<List<CarModelInquiryEntity>>>
    fun getCarColor(carCode: String): Flow<ResponseState<List<CarColorInquiryEntity>>>
    fun getCarBody(carCode: String): Flow<ResponseState<List<CarBodyInquiryEntity>>>
}
