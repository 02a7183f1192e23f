/*
 * Groups violation item entities under one bill id, payment id and amount, with the item list
 * empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class ViolationDetailsEntity(
    val billId:String = "",
    val paymentId:String = "",
    val amount:String = "",
    val violationItems: List<ViolationDetailsItemsEntity> = ArrayList()
)
