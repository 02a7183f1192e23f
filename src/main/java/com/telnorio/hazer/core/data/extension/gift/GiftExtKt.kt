/*
 * Converts remote gift API response models into the data-layer entity types, with one extension
 * function per response type. Single-object mappers copy fields straight across and hand each
 * nested response (options, order items, shipment, attributes, price, extra details) to its own
 * mapper. Converting a top-level response therefore walks its whole tree in one call. List mappers
 * build a fresh ArrayList in source order, and nullable nested objects are mapped with safe calls
 * so that a missing part stays null in the entity. No state is shared and no call order is needed.
 */
package com.telnorio.hazer.core.data.extension.gift

import com.telnorio.hazer.core.data.source.entity.gift.ExtraDetailsGiftEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftAttributesEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftAttributesExtraEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailActionEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataItemsEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftExtraDetailsOrderEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftItemAttributeEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftItemEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftItemPriceEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftItemsEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderDetailsResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderItemsEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderShipmentEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftPriceEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftsEntity
import com.telnorio.hazer.core.data.source.entity.gift.ShipmentGiftEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.AttributesExtraResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.AttributesResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ExtraDetailsGiftResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ExtraDetailsOrderResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCardDetailActionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCategoryItemsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCategoryListResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCategoryResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftDataItemsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftDataResultResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftItemResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftOrderIdResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftProductResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ItemAttributeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderDetailsResultResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderItemsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderShipmentResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.PriceResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.ResultResp

/**
 * Fields are passed by position, so their order here must follow the GiftsEntity constructor. The
 * compiler only catches mismatched types, not two swapped fields of the same type. The options
 * list is converted element by element through the ArrayList mapper below.
 */
fun GiftsResp.toGifts(): GiftsEntity {
    return GiftsEntity(
        effts, expts, options.toGiftItems(), title, id, action, actionType
    )
}

/**
 * Returns a new list of the same length and order as the receiver, and an empty receiver yields an
 * empty list. Each element goes through GiftItemResp.toGiftItems, which Kotlin picks by receiver
 * type even though it shares this name.
 */
fun ArrayList<GiftItemResp>.toGiftItems(): ArrayList<GiftItemsEntity> {
    val list = ArrayList<GiftItemsEntity>()
    this.forEach {
        list.add(it.toGiftItems())
    }
    return list
}

/**
 * Builds an ArrayList but exposes it as a read-only List. For example, three responses give three
 * GiftProductItemsEntity in the same order.
 */
fun List<GiftCategoryItemsResponse>.toGiftCategoryItems(): List<GiftProductItemsEntity> {
    val list = ArrayList<GiftProductItemsEntity>()
    this.forEach {
        list.add(it.toGiftCategoryItem())
    }
    return list
}

/**
 * attributes and price are optional, and when either is null the entity gets null rather than an
 * empty object. Price goes through the two-field toGiftItemPrice, so only amount and displayAmount
 * survive here, unlike toGiftPrice used for products.
 */
fun GiftCategoryItemsResponse.toGiftCategoryItem(): GiftProductItemsEntity {
    return GiftProductItemsEntity(
        id, categoryId, title, description, productId, attributes?.toGiftItemAttribute(), images, initial, stock, isSecure, createdts, creator, status, price?.toGiftItemPrice(), version, percentage
    )
}

fun PriceResp.toGiftItemPrice(): GiftItemPriceEntity {
    return GiftItemPriceEntity(
        amount, displayAmount
    )
}

fun GiftItemResp.toGiftItems(): GiftItemsEntity {
    return GiftItemsEntity(
        amount, balanceId, id, title
    )
}

/**
 * The category list is converted with the ArrayList overload of toGiftCategory. count is copied as
 * sent and is not recomputed from the list size.
 */
fun GiftCategoryListResp.toGiftCategoryList(): GiftCategoryListEntity {
    return GiftCategoryListEntity(
        count, result.toGiftCategory()
    )
}

fun GiftCardDetailActionResp.toGiftCardDetailAction() : GiftCardDetailActionEntity {
    return GiftCardDetailActionEntity(action, actionType, confirmationButtonCaption, title)
}

fun GiftCategoryResp.toGiftCategory(): GiftCategoryEntity {
    return GiftCategoryEntity(
        id, title, status, description, parentId, creator, updater, createdts, updatedts, image
    )
}

fun ArrayList<GiftCategoryResp>.toGiftCategory(): ArrayList<GiftCategoryEntity> {
    val list = ArrayList<GiftCategoryEntity>()
    this.forEach {
        list.add(it.toGiftCategory())
    }
    return list
}

/**
 * Arguments are positional, so they must line up with GiftProductEntity. Nullable attributes and
 * price are mapped only when present, and price keeps all its fields through toGiftPrice.
 */
fun GiftProductResp.toGiftProduct(): GiftProductEntity {
    return GiftProductEntity(
        id,
        categoryId,
        title,
        description,
        productId,
        providerId,
        attributes?.toGiftAttribute(),
        image,
        initial,
        stock,
        isSecure,
        createdts,
        creator,
        status,
        price?.toGiftPrice(),
        version,
        percentage
    )
}

fun AttributesResp.toGiftAttribute(): GiftAttributesEntity {
    return GiftAttributesEntity(
        countryTitle = countryTitle,
        countryImageUrl = countryImageUrl
    )
}

fun PriceResp.toGiftPrice(): GiftPriceEntity {
    return GiftPriceEntity(
        id = id, amount = amount, displayAmount = displayAmount, productItemId = productItemId, productId = productId, categoryId = categoryId, taxIncluded = taxIncluded, status = status, effectiveTime = effectiveTime, expiryTime = expiryTime, createdts = createdts, creator = creator
    )
}

/**
 * Builds a lighter entity from the same response type that toGiftCategoryItem reads. price,
 * version and percentage are left out, while providerId is kept.
 */
fun GiftCategoryItemsResponse.toGiftItem(): GiftItemEntity {
    return GiftItemEntity(
        id = id,
        categoryId = categoryId,
        title = title,
        description = description,
        productId = productId,
        providerId = providerId,
        attributes = attributes?.toGiftItemAttribute(),
        images = images,
        initial = initial,
        stock = stock,
        isSecure = isSecure,
        createdts = createdts,
        creator = creator,
        status = status
    )
}

fun ItemAttributeResp.toGiftItemAttribute(): GiftItemAttributeEntity {
    return GiftItemAttributeEntity(
        expiryTitle = expiryTitle, usageInfo = usageInfo, usageTitle = usageTitle, optionTitle = optionTitle, pricingTitle = pricingTitle, countryImageUrl = countryImageUrl, countryTitle = countryTitle, maxCount = maxCount, moreInfo = moreInfo, modelTitle = modelTitle
    )
}

fun GiftOrderIdResp.toGiftOrderId() : GiftOrderIdEntity {
    return GiftOrderIdEntity(orderId)
}

/**
 * The mapped list is copied into a new ArrayList whose element type is nullable GiftResultEntity,
 * as the entity expects. The elements themselves are all non-null.
 */
fun OrderDetailsResultResp.toGiftOrderDetailsResult() : GiftOrderDetailsResultEntity {
    return GiftOrderDetailsResultEntity(count, ArrayList<GiftResultEntity?>(result.toGiftResult()))
}

/**
 * Maps an order together with its nested parts. Order items always go through the list mapper,
 * whereas shipment and extraDetailsOrder become null when absent. Other fields, including history,
 * paymentInfo and extraAmounts, are passed through as they are.
 */
fun ResultResp.toGiftResult() : GiftResultEntity {
    return GiftResultEntity(id, clientId, userId, providerId, nationalCode, owner, couponUsageId, status, orderItems.toGiftOrderItems(),
            shipment?.toOrderShipment(), totalAmount,
        payableAmount, itemsAmount, createdts, creator, updatedts, updater, barcode, code, history, discountAmount,
        discountId, paymentInfo, couponCode, couponAmount, updatedPayableAmount, extraDetailsOrder?.toGiftExtraDetails(), version, title, extraAmount, extraAmounts, deviceId
    )
}

fun ArrayList<ResultResp>.toGiftResult() : ArrayList<GiftResultEntity> {
    val list = ArrayList<GiftResultEntity>()
    this.forEach {
        list.add(it.toGiftResult())
    }
return list
}

/**
 * attributesExtra is optional and is converted only when present; reserveId and the remaining
 * fields are passed straight across.
 */
fun OrderItemsResp.toGiftOrderItem() : GiftOrderItemsEntity {
    return GiftOrderItemsEntity(id, title, productId, productItemId, categoryId, serialnumber, barcode, providerProductItemId, inventoryId,
        providerId, count, fee, amount, discountAmount, discountId, attributesExtra?.toGiftAttributesExtra(), reserveId
    )
}

fun ArrayList<OrderItemsResp>.toGiftOrderItems() : ArrayList<GiftOrderItemsEntity> {
    val list = ArrayList<GiftOrderItemsEntity>()
    this.forEach {
        list.add(it.toGiftOrderItem())
    }
    return list
}

/**
 * Reads the same fields as toShipmentGift but produces GiftOrderShipmentEntity, the type that
 * toGiftResult uses rather than the one in GiftDataResultEntity.
 */
fun OrderShipmentResp.toOrderShipment() : GiftOrderShipmentEntity {
    return GiftOrderShipmentEntity(id, deliveryTime, deliveryDuration, fee, discountAmount, discountId, amount, city, provinceId, postalCode, region, address, lat, lon, extraDetails, attributes, dayType, dayId, timeSpanId, shipmentDate
    )
}

fun AttributesExtraResp.toGiftAttributesExtra() : GiftAttributesExtraEntity {
    return GiftAttributesExtraEntity(expiryTitle, pricingTitle, usageTitle, images, countryTitle, countryImageUrl)
}

fun ExtraDetailsOrderResp.toGiftExtraDetails() : GiftExtraDetailsOrderEntity {
    return GiftExtraDetailsOrderEntity(club)
}

/**
 * Mirrors toGiftResult field for field but targets the GiftData entity family. Items go through
 * toGiftDataItems, shipment through toShipmentGift and extraDetails through toExtraDetailsGift,
 * and each nullable part stays null when missing.
 */
fun GiftDataResultResp.toGiftDataResult(): GiftDataResultEntity {
    return GiftDataResultEntity(
        id, clientId, userId, providerId, nationalCode, owner, couponUsageId, status, items.toGiftDataItems(), shipment?.toShipmentGift(),
        totalAmount, payableAmount, itemsAmount, createdts, creator, updatedts, updater, barcode, code, history, discountAmount,
        discountId, paymentInfo, couponCode, couponAmount, updatedPayableAmount, extraDetails?.toExtraDetailsGift(), version, title, extraAmount, extraAmounts, deviceId
    )
}

/**
 * attributes is converted with the same toGiftAttributesExtra used for order items, so both item
 * kinds share GiftAttributesExtraEntity.
 */
fun GiftDataItemsResp.toGiftDataItem(): GiftDataItemsEntity {
    return GiftDataItemsEntity(
        id, title, productId, productItemId, categoryId, serialnumber, barcode, providerProductItemId, inventoryId, providerId, count, fee, amount,
        discountAmount, discountId, attributes?.toGiftAttributesExtra(), reserveId
    )
}

fun ArrayList<GiftDataItemsResp>.toGiftDataItems(): ArrayList<GiftDataItemsEntity> {
    val list = ArrayList<GiftDataItemsEntity>()
    this.forEach {
        list.add(it.toGiftDataItem())
    }
    return list
}

fun OrderShipmentResp.toShipmentGift(): ShipmentGiftEntity {
    return ShipmentGiftEntity(
        id, deliveryTime, deliveryDuration, fee, discountAmount, discountId, amount, city, provinceId, postalCode, region, address,
        lat, lon, extraDetails, attributes, dayType, dayId, timeSpanId, shipmentDate
    )
}

fun ExtraDetailsGiftResp.toExtraDetailsGift(): ExtraDetailsGiftEntity {
    return ExtraDetailsGiftEntity(club)
}

/**
 * Produces the same entity, with the same four fields in the same order, as
 * toGiftCardDetailAction.
 */
fun GiftCardDetailActionResp.toGiftCardAction() : GiftCardDetailActionEntity {
return GiftCardDetailActionEntity(action, actionType, confirmationButtonCaption, title)
}
