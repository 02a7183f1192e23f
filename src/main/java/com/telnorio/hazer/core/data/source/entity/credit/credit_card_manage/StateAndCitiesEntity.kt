/*
 * Fields default to empty strings or false; every field but provinceId is mutable.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class StateAndCitiesEntity(
    var id: String = "",
    var type: String = "",
    val provinceId: String = "",
    var title: String = "",
    var code: String = "",
    var selected: Boolean = false
)
