/*
 * Converts car-price API responses (brands, types, colors, models, bodies and price confirmation)
 * into entity objects. Single-item converters copy or rename fields. List converters either loop
 * into a new java.util.ArrayList or use map, and both keep the input order. The confirmation
 * converter calls the pricing-graph list converter for its nested graph.
 */
package com.telnorio.hazer.core.data.extension.car_price

import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.ConfirmCarPriceEntity
import com.telnorio.hazer.core.data.source.entity.car_price.PricingGraphEntity
import com.telnorio.hazer.core.data.source.entity.car_price.SubmitCarPriceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarBodyInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarBrandInquiryRemoteResponseItem
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarColorInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarModelInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarTypeInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.PricingGraphRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRemoteResponse

/**
 * The arguments are positional, so code and title bind to the first two constructor parameters in
 * declaration order.
 */
fun CarBrandInquiryRemoteResponseItem.toBrandInquiryEntity(): CarBrandInquiryEntity {
    return CarBrandInquiryEntity(
        code, title
    )
}
/**
 * The receiver and the result are java.util.ArrayList rather than List, so callers holding a
 * read-only List cannot call this without converting it first. Each item goes through
 * toBrandInquiryEntity.
 */
fun java.util.ArrayList<CarBrandInquiryRemoteResponseItem>.toBrandListEntity(): java.util.ArrayList<CarBrandInquiryEntity> {
    val list = java.util.ArrayList<CarBrandInquiryEntity>()
    for (items in this) {
        list.add(items.toBrandInquiryEntity())
    }
    return list
}
fun SubmitCarPriceRemoteResponse.toSubmitCarPriceEntity(): SubmitCarPriceEntity{
    return SubmitCarPriceEntity(
        submitId = submitId
    )
}
/**
 * The three price values are copied unchanged. pricingGraph is converted element by element by the
 * converter below.
 */
fun ConfirmCarPriceRemoteResponse.toConfirmCarPriceEntity(): ConfirmCarPriceEntity{
    return ConfirmCarPriceEntity(
        id=id,
        highExpertisePrice=highExpertisePrice,
        lowExpertisePrice=lowExpertisePrice,
        expertisePrice=expertisePrice,
        pricingGraph = pricingGraph.toPricingGraphEntity()
    )
}
/**
 * Despite the singular name, this converts a whole list. Each entry keeps only price and title,
 * and entries stay in input order.
 */
fun java.util.ArrayList<PricingGraphRemoteResponse>.toPricingGraphEntity(): java.util.ArrayList<PricingGraphEntity>{
    val list = java.util.ArrayList<PricingGraphEntity>()
    for (items in this) {
        list.add(PricingGraphEntity(
            price = items.price,
            title = items.title
        ))
    }
    return list
}
/**
 * Delegates each element to toCarTypeEntity. An empty input gives an empty ArrayList.
 */
fun java.util.ArrayList<CarTypeInquiryRemoteResponse>.toCarTypeListEntity(): java.util.ArrayList<CarTypeInquiryEntity>{
    val list = java.util.ArrayList<CarTypeInquiryEntity>()
    for (items in this) {
        list.add(items.toCarTypeEntity())
    }
    return list
}
/**
 * Fields are renamed on the way: code becomes carCode, typeCode becomes carTypeCode, and typeTitle
 * becomes title.
 */
fun CarTypeInquiryRemoteResponse.toCarTypeEntity(): CarTypeInquiryEntity {
    return CarTypeInquiryEntity(
        carCode = code, carTypeCode = typeCode, title = typeTitle
    )
}


/**
 * map returns a new list of the same size and order, copying title, code and color for each item.
 */
fun List<CarColorInquiryRemoteResponse>.toCarColorListEntity(): List<CarColorInquiryEntity> {
    return map {
        CarColorInquiryEntity(
            title = it.title,
            code = it.code,
            color = it.color
        )
    }
}

/**
 * Only title and code are carried over into each model entity.
 */
fun List<CarModelInquiryRemoteResponse>.toCarModelListEntity(): List<CarModelInquiryEntity> {
    return map {
        CarModelInquiryEntity(
            title = it.title,
            code = it.code,
        )
    }
}

/**
 * Mirrors the model converter: a new list of the same size, with only title and code per body
 * entity.
 */
fun List<CarBodyInquiryRemoteResponse>.toCarBodyListEntity(): List<CarBodyInquiryEntity> {
    return map {
        CarBodyInquiryEntity(
            title = it.title,
            code = it.code,
        )
    }
}
