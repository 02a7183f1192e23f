/*
 * Relays car price lookups (brands, types, colors, years, models, bodies) from the repository to
 * callers unchanged. Each method returns a new cold flow, so the repository is called only once a
 * collector subscribes, and again on every new collection. Emitted ResponseState values pass
 * through in order, with no mapping or filtering.
 */
package com.telnorio.hazer.data.usecase.car_price

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.car_price.CarPriceRepository
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected repository is the only dependency, and no state is kept between calls.
 */
class CarPriceUseCaseImp @Inject constructor(private val carPriceRepository: CarPriceRepository) :
    CarPriceUseCase {
    override fun getCardBrands(): Flow<ResponseState<ArrayList<CarBrandInquiryEntity>>> {
        return flow {
            // The repository flow is built inside the collector's coroutine, so any exception it
            // throws reaches the collector.
            carPriceRepository.getCardBrands().collect {
                emit(it)
            }
        }
    }
    override fun getCarTypes(
        modelCode: String,
        year: String
    ): Flow<ResponseState<ArrayList<CarTypeInquiryEntity>>> {
        return flow {
            // Both arguments are forwarded as given, with no check for empty values.
            carPriceRepository.getCarTypes(modelCode, year).collect {
                emit(it)
            }
        }
    }
    override fun getCarColor(carCode: String): Flow<ResponseState<List<CarColorInquiryEntity>>> {
        return flow {
            carPriceRepository.getCarColor(carCode).collect {
                emit(it)
            }
        }
    }
    override fun getCarYears(modelCode: String): Flow<ResponseState<ArrayList<CarYearsEntity>>> {
        return flow {
            carPriceRepository.getCarYears(modelCode).collect {
                emit(it)
            }
        }
    }
    override fun getCarModel(carCode: String): Flow<ResponseState<List<CarModelInquiryEntity>>> {
        return flow {
            carPriceRepository.getCarModel(carCode).collect {
                emit(it)
            }
        }
    }
    /**
     * The same relay applies here, and the emitted type is List rather than ArrayList.
     */
    override fun getCarBody(carCode: String): Flow<ResponseState<List<CarBodyInquiryEntity>>> {
        return flow {
            carPriceRepository.getCarBody(carCode).collect {
                emit(it)
            }
        }
    }
}
