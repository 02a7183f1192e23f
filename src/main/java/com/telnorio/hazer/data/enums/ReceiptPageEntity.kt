/*
 * Carries every value a receipt page may show for one transaction in a single mutable object.
 * Every property has a default, so a caller sets only what applies to its case. The ReceiptType in
 * type says which kind of transaction it is, and defaults to CHARGE. The gift, charity and
 * third-party QR properties start as null.
 */
package com.telnorio.hazer.data.enums

import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftDetailsEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderItemsEntity
import com.telnorio.hazer.util.DateTimeUtils

/**
 * datetime's default runs DateTimeUtils().getCurrentPersianDateTime() each time an instance is
 * built without it, so each receipt gets the time it was created. copy() passes along the existing
 * value instead.
 */
data class ReceiptPageEntity(
    var type: ReceiptType = ReceiptType.CHARGE,
    var billType: BillType = BillType.pstn,
    var success: Boolean = false,
    var hasDecreasedMoneyByIPG: Boolean = false,
    var amount: String = "",
    var title: String = "",
    var referenceId: String = "",
    var sourceCardNumber: String = "",
    var destinationCardNumber: String = "",
    var destinationCardOwner: String = "",
    var terminalId: String = "",
    var billId: String = "",
    var eventSource: Int = -1,
    var phoneNumber: String = "",
    var paymentId: String = "",
    var errorStr: String = "",
    var description: String = "",
    var charityTitle: String? = null,
    var alias: String = "",
    var datetime: String = DateTimeUtils().getCurrentPersianDateTime(),
    var isRegenerated: Boolean = false,
    var giftOrder : List<GiftOrderItemsEntity>? = null,
    var giftDetails : GiftDetailsEntity? = null,
    var thirdPartyQrData: ThirdPartyQrEntity? = null
)
