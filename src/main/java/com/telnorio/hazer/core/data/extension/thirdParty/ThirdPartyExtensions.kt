/*
 * Maps third-party responses from the remote API into entities: token generation, generated
 * tokens, buy now and shop orders. Most mappers copy fields unchanged. Shop orders nest:
 * ShopOrdersRemoteResponse goes through the order list mapper, which calls the item list and
 * shipment mappers for each order. Item lists and shipments that are null stay null instead of
 * becoming empty.
 */
package com.telnorio.hazer.core.data.extension.thirdParty

import com.telnorio.hazer.core.data.source.entity.thirdParty.BuyNowEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrderItemsEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrderShipmentEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrdersEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.BuyNowRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ResultShopOrderRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ShopOrderItemsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ShopOrderShipmentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ShopOrdersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGeneratedTokenRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRemoteResponse

/**
 * These expression-bodied mappers take their return types from the constructor calls, so changing
 * the constructor changes the declared type.
 */
fun ThirdPartyGenerationTokenRemoteResponse.toThirdPartyGenerationTokenEntity() = ThirdPartyGenerationTokenEntity(
    id =id
)

fun ThirdPartyGeneratedTokenRemoteResponse.toThirdPartyGeneratedTokenEntity() = ThirdPartyGeneratedTokenEntity(
    id =id,
    token = token,
    refreshToken = refreshToken
)

fun BuyNowRemoteResponse.toBuyNowEntity() = BuyNowEntity(
    result =result,
)
/**
 * The list mapper is called on result directly, so result must be a non-null list here. count is
 * copied as is.
 */
fun ShopOrdersRemoteResponse.toShopOrdersEntity() = ShopOrdersEntity(
    result =result.toResultShopOrderEntity(),
    count = count
)

/**
 * Each order keeps its position. orderItems and shipment are mapped only when present, and
 * otherwise stay null.
 */
fun List<ResultShopOrderRemoteResponse>.toResultShopOrderEntity():List<ResultShopOrderEntity>{
    return map {
        ResultShopOrderEntity(
            id = it.id,
            clientTitle = it.clientTitle,
            code = it.code,
            status = it.status,
            payableAmount = it.payableAmount,
            clientImageUrl = it.clientImageUrl,
            createdts = it.createdts,
            orderItems = it.orderItems?.toShopOrderItemsEntity(),
            shipment = it.shipment?.toShopOrderShipmentEntity(),
            totalAmount = it.totalAmount
        )
    }
}


/**
 * Copies the address, packing and delivery amounts, delivery time, phone number and name parts
 * without changing them.
 */
fun ShopOrderShipmentRemoteResponse.toShopOrderShipmentEntity():ShopOrderShipmentEntity {
    return ShopOrderShipmentEntity(
        address = address,
        packingAmount=packingAmount,
        amount= amount,
        deliveryTime= deliveryTime,
        phoneNumber= phoneNumber,
        fname= fname,
        lname= lname,
    )
}

/**
 * Makes one entity per item with its title, count and amount, in the same order. An empty list
 * gives an empty list.
 */
fun List<ShopOrderItemsRemoteResponse>.toShopOrderItemsEntity():List<ShopOrderItemsEntity> {
    return map {
        ShopOrderItemsEntity(
            title = it.title,
            count = it.count,
            amount = it.amount
        )
    }
}
