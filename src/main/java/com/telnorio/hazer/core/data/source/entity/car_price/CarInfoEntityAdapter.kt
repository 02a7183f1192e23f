/*
 * Immutable title and value pair with value-based equality and copy.
 */
package com.telnorio.hazer.core.data.source.entity.car_price

data class CarInfoEntityAdapter(val title: String, val value: String)
