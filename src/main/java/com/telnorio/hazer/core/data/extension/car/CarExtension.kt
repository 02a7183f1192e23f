/*
 * Converts car, plate, violation and freeway-toll responses into data-layer entities, and converts
 * plates both ways. toPlateBodyAttr joins a plate's parts into one number string, and toPlateItem
 * builds a Plate from only id, national code and msisdn, so a round trip does not split the number
 * back into parts. Violation items pass from response to ViolationDetailsItemsEntity, where the
 * amount becomes a Long, then to ViolationDetailItem, where the amount becomes text again. The
 * detailed violation mapper turns null text fields into empty strings and parses the status into
 * ViolationPaymentStatus.
 */
package com.telnorio.hazer.core.data.extension.car

import android.util.Log
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.AllInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.Plate
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationDetailItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationDetailsItemsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ConfirmFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.FreewayInquiryResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.LatestViolationInquiryResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.SubmitFreewayTollsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ViolationDetailsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ViolationDetailsResponseDep
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ViolationItemsResponseDep
import com.telnorio.hazer.core.data.source.remote.apiModel.car.ViolationPhotoResponse
import okhttp3.ResponseBody

/**
 * Copies the plate image and the car image unchanged.
 */
internal fun ViolationPhotoResponse.convertToViolationEntity(): ViolationPhotoEntity {
    return ViolationPhotoEntity(
        plateImage = plateImage,
        carImage = carImage
    )
}

/**
 * Builds a new list in input order, one entry per item; an empty input gives an empty list.
 */
internal fun List<PlateItem>.convertorPlateBodyListToPlateAttrList(): ArrayList<PlateBodyForAttr> {
    val arrayList = arrayListOf<PlateBodyForAttr>()
    this.forEach {
        arrayList.add(it.toPlateBodyAttr())
    }
    return arrayList
}

/**
 * The plate number joins the nested plate's parts; the title comes from the vehicle name and id,
 * msisdn and national code from the nested plate.
 */
internal fun PlateItem.toPlateBodyAttr(): PlateBodyForAttr {
    // Logs before and after conversion, without the item's personal details.
    Log.i("PlateItem", "toPlateBodyAttr: converting plate item")
    // The four parts are joined in order with no separator, so prefix "12", letter "B", postFix
    // "345" and city code "67" give "12B34567".
    val plateBodyForAttr = PlateBodyForAttr(
        id = plate.id,
        plateNumber = with(plate) { prefix + letter + postFix + cityCode },
        title = vehicleName,
        msisdn = plate.msisdn,
        nationalCode = plate.nationalCode
    )
    Log.i("PlateItem", "toPlateBodyAttr: plate item converted")
    return plateBodyForAttr
}

/**
 * The reverse of convertorPlateBodyListToPlateAttrList, item by item, keeping order.
 */
internal fun List<PlateBodyForAttr>.toPlateItemsList(): List<PlateItem> {
    return this.map {
        it.toPlateItem()
    }
}

/**
 * Each response item goes through convertToViolationDetailItemEntity into a new list, while bill
 * id, payment id and total amount come from the response itself.
 */
internal fun ViolationDetailsResponseDep.toViolationEntity(): ViolationDetailsEntity {

    val violationDetails = arrayListOf<ViolationDetailsItemsEntity>()
    violationItems.forEach { items ->

        violationDetails.add(items.convertToViolationDetailItemEntity())
    }

    return ViolationDetailsEntity(
        billId = billId,
        paymentId = paymentId,
        amount = amount,
        violationItems = violationDetails
    )
}

/**
 * The amount is widened with toLong and serialNo is stored as serialNumber; the other fields are
 * copied as they are.
 */
internal fun ViolationItemsResponseDep.convertToViolationDetailItemEntity(): ViolationDetailsItemsEntity {
    return ViolationDetailsItemsEntity(
        amount = amount.toLong(),
        billId = billId,
        address = address,
        dateTime = dateTime,
        paymentId = paymentId,
        serialNumber = serialNo,
        typeId = typeId,
        deliveryType = deliveryType,
        type = type,
        hasImage = hasImage
    )
}

/**
 * Drops the item list and keeps only the total amount and the two payment identifiers.
 */
internal fun ViolationDetailsEntity.convertToAllInquiryEntity(): AllInquiryEntity {
    return AllInquiryEntity(
        amount = amount,
        billId = billId,
        paymentId = paymentId
    )
}

/**
 * The Long amount goes back to text with toString, so 150000L becomes "150000".
 */
internal fun ViolationDetailsItemsEntity.convertToViolationDetailItem(): ViolationDetailItem {
    return ViolationDetailItem(
        type = type,
        amount = amount.toString(),
        deliveryType = deliveryType,
        address = address,
        dateTime = dateTime,
        hasImage = hasImage,
        serialNumber = serialNumber,
        billId = billId,
        paymentId = paymentId,
        typeId = typeId
    )
}

/**
 * Returns a mutable list in input order, one converted item per entry.
 */
internal fun List<ViolationDetailsItemsEntity>.convertToViolationDetailItem(): MutableList<ViolationDetailItem> {
    val list = mutableListOf<ViolationDetailItem>()
    this.forEach {
        list.add(it.convertToViolationDetailItem())
    }
    return list
}

/**
 * The second argument, passed by position, is always false. Plate receives only id, national code
 * and msisdn, and plateNumber is not passed on.
 */
internal fun PlateBodyForAttr.toPlateItem(): PlateItem {
    return PlateItem(
        vehicleName = title,
        false,
        plate = Plate(
            id = id,
            nationalCode = nationalCode,
            msisdn = msisdn
        )
    )
}

/**
 * Keeps only the id of the added plate.
 */
internal fun AddPlateResponse.toAddPlateEntity(): AddPlateEntity {
    return AddPlateEntity(
        id = id
    )
}

/**
 * status must exactly match the name of a ViolationPaymentStatus constant, because valueOf throws
 * IllegalArgumentException for any other string. A null hasImage becomes false, and null text
 * fields such as serialCode or violationAddress become empty strings.
 */
internal fun ViolationDetailsResponse.toViolationDetailsEntity(): ViolationAllDetailsEntity = ViolationAllDetailsEntity(
    amount = amount,
    billId = billId,
    billPaymentId = billPaymentId,
    billType = billType,
    clientId = clientId,
    createdts = createdts,
    detail = detail,
    hasImage = hasImage ?: false,
    id = id,
    msisdn = msisdn,
    nationalCode = nationalCode,
    orderType = orderType,
    paymentType = paymentType,
    plateNumber = plateNumber,
    serialCode = serialCode ?: "",
    status = ViolationPaymentStatus.valueOf(status),
    trackId = trackId,
    updatedts = updatedts,
    updater = updater,
    urefId = urefId,
    userId = userId,
    violationCode = violationCode ?: "",
    violationDeliveryType = violationDeliveryType ?: "",
    violationOccurDate = violationOccurDate ?: "",
    violationOccurTime = violationOccurTime ?: "",
    violationType = violationType ?: "",
    violationAddress = violationAddress ?: ""
)

/**
 * Any item whose status matches no constant makes the whole list mapping throw.
 */
internal fun List<ViolationDetailsResponse>.toViolationDetailsListEntity(): List<ViolationAllDetailsEntity> {
    return this.map {
        it.toViolationDetailsEntity()
    }
}

/**
 * byteStream reads from the open response body instead of buffering it, so the body must stay open
 * until the stream is consumed and closed.
 */
internal fun ResponseBody.toViolationImageEntity(): ViolationImageEntity {
    return ViolationImageEntity(
        inputStream = byteStream()
    )
}

/**
 * newCompleted and newFailed are copied unchanged, and data goes through
 * toViolationDetailsListEntity, so its status rule applies here too.
 */
internal fun LatestViolationInquiryResponse.toLastViolationInquiryResponse(): LatestViolationInquiryEntity =
    LatestViolationInquiryEntity(
        newCompleted = newCompleted,
        newFailed = newFailed,
        data = this.data.toViolationDetailsListEntity()
    )

/**
 * Copies the amount and the police lock flag.
 */
internal fun FreewayInquiryResponse.toFreewayInquiryEntity(): FreewayInquiryEntity =
    FreewayInquiryEntity(
        amount = amount,
        isLockedByPolice = isLockedByPolice
    )

/**
 * Keeps only the id of the submitted tolls.
 */
internal fun SubmitFreewayTollsResponse.toSubmitFreewayEntity(): SubmitFreewayTollsEntity =
    SubmitFreewayTollsEntity(
        id = id,
    )
/**
 * Keeps only the reference id of the confirmation.
 */
internal fun ConfirmFreewayTollsResponse.toConfirmFreewayEntity(): ConfirmFreewayTollsEntity =
    ConfirmFreewayTollsEntity(
        referenceId = referenceId
    )
