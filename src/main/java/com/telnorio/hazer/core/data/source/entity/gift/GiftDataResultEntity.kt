/*
 * Holds one gift record as a mutable data class whose properties all have defaults, so it can be
 * built empty and filled field by field; the item list starts empty and shipment and extra details
 * start as new objects.
 */
package com.telnorio.hazer.core.data.source.entity.gift

/**
 * Amounts mix Int and String fields, so summing them needs conversion; copy() shares the items
 * list and nested objects.
 */
data class GiftDataResultEntity(
    var id:String? = null,
    var clientId:String? = null,
    var userId:String? = null,
    var providerId:String? = null,
    var nationalCode:String? = null,
    var owner:String? = null,
    var couponUsageId:String? = null,
    var status:String? = null,
    var items:ArrayList<GiftDataItemsEntity> =  arrayListOf(),
    var shipment:ShipmentGiftEntity?= ShipmentGiftEntity(),
    var totalAmount:Int? = null,
    var payableAmount:Int? = null,
    var itemsAmount:Int? = null,
    var createdts:String? = null,
    var creator:String? = null,
    var updatedts:String? = null,
    var updater:String? = null,
    var barcode:String? = null,
    var code:String? = null,
    var history:String? = null,
    var discountAmount:Int? = null,
    var discountId:String? = null,
    var paymentInfo:String? = null,
    var couponCode:String? = null,
    var couponAmount:Int? = null,
    var updatedPayableAmount:String? = null,
    var extraDetails:ExtraDetailsGiftEntity? = ExtraDetailsGiftEntity(),
    var version:Long? = null,
    var title:String? = null,
    var extraAmount:String? = null,
    var extraAmounts:String? = null,
    var deviceId: String? = null
)
