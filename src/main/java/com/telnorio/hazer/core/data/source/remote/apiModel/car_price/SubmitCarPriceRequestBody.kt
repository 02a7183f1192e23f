/*
 * Holds one car price submission, with the type tag defaulting to "CAR_PRICE"; as
 * java.io.Serializable, any non-null carBodies must also be serializable or serialization fails.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only the five *Value fields are
 * var and can be changed afterwards.
 */
data class SubmitCarPriceRequestBody(
        val type: String="CAR_PRICE",
        var manufacturingValue: String = "",
        var modelValue: String = "",
        var yearValue: String = "",
        var typeValue: String = "",
        var colorValue: String = "",
        val carCode: String = "",
        val carColorCode: String = "",
        val carTypeCode: String = "",
        val carYear: String = "",
        val carBrandCode: String = "",
        val carKilometer: String = "",
        val carModelCode: String = "",
        val manufacturingYear: String = "",
        val carBodies: CarBodies? = null
):Serializable
