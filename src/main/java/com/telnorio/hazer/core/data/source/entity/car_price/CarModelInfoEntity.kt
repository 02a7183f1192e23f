/*
 * Car description holding CarInfoEntityAdapter title-value rows in a mutable ArrayList; the five
 * trailing var strings default to empty and count in equality.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

import java.util.ArrayList

data class CarModelInfoEntity(
    val type: String,
    val carCode: String,
    val color: String,
    val carTypeCode: String,
    val carYear: String,
    val brand: String,
    val carModel: String,
    val kilometer: String,
    val list: ArrayList<CarInfoEntityAdapter>,
    var manufacturingValue: String = "",
    var modelValue: String = "",
    var yearValue: String = "",
    var typeValue: String = "",
    var colorValue: String = ""
)
