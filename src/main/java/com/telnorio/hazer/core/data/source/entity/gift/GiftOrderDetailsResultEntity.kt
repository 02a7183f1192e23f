/*
 * Pairs a list of gift results with an optional count; the list starts empty.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftOrderDetailsResultEntity(
    var count: Int? = null,
    var result: ArrayList<GiftResultEntity?> = arrayListOf()
)
