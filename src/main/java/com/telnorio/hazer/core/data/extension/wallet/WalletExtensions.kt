/*
 * Converts remote API response models for wallet features into data-layer entities: wallet
 * balances, transaction lists, transaction details, gift cards, amount calculations and credit.
 * Every function is an extension on a response type or a list of them. Each one builds new entity
 * objects from its receiver and shares no state with the others. Larger converters call the
 * smaller ones for nested parts, so a wallet balance passes through the per-balance, attributes
 * and action converters in turn. Null handling differs from field to field: some absent parts stay
 * null, some become empty strings, empty lists or default entities, and a few list elements are
 * force-unwrapped.
 */
package com.telnorio.hazer.core.data.extension.wallet

import com.telnorio.hazer.core.data.source.entity.account.ActionCodeEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.BalanceTransactionBannerEntity
import com.telnorio.hazer.core.data.source.entity.account.BalanceTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftAttributesEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardExtraDetailsEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardItemAttributesEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardItemsEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftTransactionItemEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftTransactionItemItemEntity
import com.telnorio.hazer.core.data.source.entity.account.InvoiceDataEntity
import com.telnorio.hazer.core.data.source.entity.account.OrderTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.OrderTransactionInfoEntity
import com.telnorio.hazer.core.data.source.entity.account.PackageInfoEntity
import com.telnorio.hazer.core.data.source.entity.account.TransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.payments.TransactionInfoEntity
import com.telnorio.hazer.core.data.source.entity.account.TransactionsCountEntity
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletActionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletAttributesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceReservedEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.ActionCodeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.ActiveCreditRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.ActiveGiftBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.BalanceTransactionBannerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.BankCardsTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CalculateAmountRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CreditRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CreditRulesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.DdebitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftAttributesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftCardDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftCardExtraDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftCardItemAttributesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftCardItemsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftTransactionItemItemRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.GiftTransactionItemRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.InvoiceDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.OrderTransactionInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.TransactionBalancesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.TransactionInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.TransactionsCountRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.UsedBalancesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WallerLinkedCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletActionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletAttributesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceReservedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalancesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletOrderTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionBalancesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionPackageInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionRemoteResponse

/**
 * Arguments are positional, so their order must match the WalletBalanceEntity constructor. The
 * transaction count and direct-debit parts are converted only when present and otherwise stay
 * null.
 */
fun WalletBalanceRemoteResponse.toWalletBalancesEntity() = WalletBalanceEntity(
    balance, balances.toWalletBalancesEntity(),
    createdts,
    creator,
    status,
    transactionsCountRemoteResponse?.toTransactionCount(),
    typeId,
    ddebit?.toDdebitEntity()
)

/**
 * Keeps totalAmount and visibleReceipt as they are and converts only the balances list into line
 * items.
 */
fun WalletTransactionBalancesRemoteResponse.toWalletTransactionBalancesEntity() =
    WalletTransactionBalancesEntity(
        balances.toTransactionBalancesEntity(),
        totalAmount,visibleReceipt
    )

/**
 * Maps each element one to one and keeps the order, so an empty list gives an empty list.
 */
fun List<TransactionBalancesRemoteResponse>.toTransactionBalancesEntity() =
    map {
        // Argument order is title, type, amount.
        TransactionBalancesEntity(it.title,it.type,it.amount)
    }

/**
 * Carries only the commission and remaining amounts into the direct-debit entity.
 */
fun DdebitRemoteResponse.toDdebitEntity() = WalletDirectDebitEntity(
    commissionAmount, remainingAmount
)

/**
 * Kotlin picks this overload by receiver type; the single-item function of the same name does the
 * per-element work.
 */
fun ArrayList<WalletBalancesRemoteResponse>.toWalletBalancesEntity(): ArrayList<WalletBalancesEntity> {
    val items = ArrayList<WalletBalancesEntity>()
    for (remoteItems in this) {
        // The !! throws NullPointerException on a null element, which ends the whole conversion.
        // Each element that is present goes through the single-balance converter, where negative
        // values are clamped.
        items.add(remoteItems!!.toWalletBalancesEntity())
    }
    return items
}

/**
 * A negative value is stored as 0 and flagged through notSelectableAtAll = value < 0, so the sign
 * survives only in that flag.
 */
fun WalletBalancesRemoteResponse.toWalletBalancesEntity() =
    WalletBalancesEntity(
        attributes?.toWalletAttributes(),
        balanceId,
        balanceType,
        createdts ?: "",
        creator ?: "",
        effts ?: "",
        expts,
        description,
        id,
        main,
        reserved?.toReservedEntity() ?: listOf(),
        status,
        title ?: "",
        updatedts ?: "",
        if (value < 0) 0 else value,
        credit,
        linkedCard?.toWalletLinkedCardEntity(),
        tags?.uppercase() ?: "",
        priority,
        notSelectableAtAll = value < 0,
        actionCode = actionCode,
        badgeCode = badgeCode,
        creditAccountId = creditAccountId,
        creditId = creditId
    )


/**
 * Maps each reserved entry one to one, passing transactionId, long and type in that order; the
 * order of the list is kept.
 */
fun List<WalletBalanceReservedRemoteResponse>.toReservedEntity() = map {
    WalletBalanceReservedEntity(it.transactionId,it.long,it.type)
}

/**
 * Copies the count and date unchanged.
 */
fun TransactionsCountRemoteResponse.toTransactionCount() =
    TransactionsCountEntity(
        count,
        date
    )

/**
 * The nested action is converted only when present; the other attribute fields pass through.
 */
fun WalletAttributesRemoteResponse.toWalletAttributes() =
    WalletAttributesEntity(
        backgroundColor,
        action?.toWalletAction(),
        info,
        pageId,
        url
    )

/**
 * Argument order is pan, id, provider, status, cardStatus.
 */
fun WallerLinkedCardRemoteResponse.toWalletLinkedCardEntity() = WalletLinkedCardEntity(
    pan,
    id,
    provider,
    status,
    cardStatus
)

/**
 * Copies the action fields positionally, so the order must follow the WalletActionEntity
 * constructor.
 */
fun WalletActionRemoteResponse.toWalletAction() = WalletActionEntity(
    action,
    actionType,
    confirmButtonCaption,
    title,
    id,
    scope,
    shippingUrl
)

/**
 * Builds one entity per remote item, in the same order. Each item's nested transaction info goes
 * through toTransactionInfo, and every other field is copied positionally.
 */
fun List<WalletTransactionRemoteResponse>.toWalletTransactionEntity(): ArrayList<WalletTransactionEntity> {
    val list = ArrayList<WalletTransactionEntity>()
    for (items in this) {
        list.add(
            WalletTransactionEntity(
                items.id,
                items.orderId,
                items.orderType,
                items.paymentType,
                items.transactionInfoRemoteResponse.toTransactionInfo(),
                items.billId,
                items.billPaymentId,
                items.billType,
                items.amount,
                items.createdts,
                items.status,
                items.description,
                items.alias,
                items.destinationCard,
                items.sourceCard,
                items.walletTag,
                items.title,
                items.visibleReceipt,
                items.clientTitle,
                items.type
            )
        )
    }
    // The result is a new ArrayList, so callers may add to it without touching the source list.
    return list

}

/**
 * Bank-card transactions share TransferTransactionEntity with other transfer kinds. The positions
 * with no matching field here are filled with empty strings, and the last three flags are always false.
 * Arguments are positional, so the order must match the constructor exactly.
 */
fun List<BankCardsTransactionRemoteResponse>.toBankCardsTransactionEntity(): ArrayList<TransferTransactionEntity> {
    val list = ArrayList<TransferTransactionEntity>()

    // Items are appended in source order, so the output indexes line up with the input.
    for (items in this) {
        list.add(
            TransferTransactionEntity(
                items.amount,
                "",
                "",
                items.createdts,
                items.id,
                items.orderId,
                items.orderType,
                items.paymentType,
                items.billType,
                "",
                items.status,
                items.title,
                "",
                items.type,
                items.transactionInfo.toTransactionInfo(),
                "",
                items.destinationCard,
                items.sourceCard,
                items.description,
                items.alias,
                "",
                items.billId,
                items.billPaymentId,
                items.BankTag,
                false,
                false,
                false
            )
        )
    }
    // An empty input gives an empty ArrayList.
    return list
}

/**
 * Gathers three optional lists (balance transactions, banners and invoice data) into new
 * ArrayLists. A null source list gives an empty list, so the entity never receives null for these
 * three.
 */
fun WalletTransactionDetailsRemoteResponse.toWalletTransactionDetailsEntity(): WalletTransactionDetailsEntity {
    val list = ArrayList<BalanceTransactionEntity>()
    val bannerList = ArrayList<BalanceTransactionBannerEntity>()
    // Each balance transaction is mapped through toBalanceTransaction in order.
    walletBalanceTransactionRemoteResponses?.let {
        for (items in it) {
            list.add(items.toBalanceTransaction())
        }
    }
    val infoDataList = ArrayList<InvoiceDataEntity>()
    // Banners are converted one by one; when banner is null, bannerList stays empty.
    banner?.let {
        for (item in it) {
            bannerList.add(item.toBalanceTransactionBannerEntity())
        }
    }
    // The nested let amounts to a null check on invoiceData; only a non-null list is walked.
    invoiceData.let {
        it?.let {
            for (items in it) {
                infoDataList.add(items.toInvoiceDataEntity())
            }
        }
    }

    // A missing orderTransaction becomes an empty OrderTransactionEntity(), so callers always get
    // an object. A missing giftCardDetails stays null. All arguments are positional.
    return WalletTransactionDetailsEntity(
        list,
        balanceType,
        classX,
        createdts,
        creator,
        orderId,
        orderSystem,
        orderTransaction?.toOrderTransaction() ?: OrderTransactionEntity(),
        orderType,
        requestId,
        status,
        bannerList,
        title,
        type,
        shareContent,
        updatedts,
        updater,
        value,
        giftCardDetails?.toGiftCardDetailsEntity(),
        infoDataList,
        clientTitle
    )
}

/**
 * Copies title, type and value in that order.
 */
fun InvoiceDataRemoteResponse.toInvoiceDataEntity() =
    InvoiceDataEntity(
        title,type,value
    )

/**
 * A null giftCardItems list stays null rather than becoming empty. When it is present,
 * toMutableList copies the converted items into a mutable list, and extraDetails is converted only
 * when present.
 */
fun GiftCardDetailsRemoteResponse.toGiftCardDetailsEntity() = GiftCardDetailsEntity(
    title,
    description,
    giftCardItems?.toGiftCardItemsEntity()?.toMutableList(),
    extraDetails?.toGiftCardExtraDetailsEntity()
)

/**
 * Each item keeps its barcode and title; its attributes are converted only when present.
 */
fun List<GiftCardItemsRemoteResponse>.toGiftCardItemsEntity() : List<GiftCardItemsEntity> {
    val giftItems = ArrayList<GiftCardItemsEntity>()
    for(item in this){
        giftItems.add(GiftCardItemsEntity(
            item.barcode,
            item.title,
            item.attributes?.toGiftCardItemAttributesEntity()
        ))
    }
    // An empty input gives an empty list.
    return giftItems
}

/**
 * Carries only the redeem field.
 */
fun GiftCardExtraDetailsRemoteResponse.toGiftCardExtraDetailsEntity() = GiftCardExtraDetailsEntity(
    redeem
)

/**
 * Keeps usageTitle and images.
 */
fun GiftCardItemAttributesRemoteResponse.toGiftCardItemAttributesEntity() = GiftCardItemAttributesEntity(
    usageTitle,
    images
)


/**
 * Copies the six balance-change fields positionally: accountBalanceId, balance, balanceTitle,
 * indexNo, newBalance, value.
 */
fun WalletBalanceTransactionRemoteResponse.toBalanceTransaction(): BalanceTransactionEntity {
    return BalanceTransactionEntity(
        accountBalanceId,
        balance,
        balanceTitle,
        indexNo,
        newBalance,
        value
    )
}

/**
 * Every banner field is copied as is, except the optional action, which becomes an
 * ActionCodeEntity only when present.
 */
fun BalanceTransactionBannerRemoteResponse.toBalanceTransactionBannerEntity(): BalanceTransactionBannerEntity {
    return BalanceTransactionBannerEntity(
        id, page, subType, imageUrl,
        priority, status,
        effts, expts, title, description, thumbnailUrl, action?.toActionCodeRemoteEntity()
    )
}

/**
 * Wraps only the code value.
 */
fun ActionCodeRemoteResponse.toActionCodeRemoteEntity(): ActionCodeEntity {
    return ActionCodeEntity(
        code
    )
}

/**
 * Passes the flat order fields positionally. The four nested parts (package info, transaction
 * info, info and gift item) are each converted only when present and otherwise passed as null.
 */
fun WalletOrderTransactionRemoteResponse.toOrderTransaction(): OrderTransactionEntity {
    return OrderTransactionEntity(
        amount, clientId, createdts, mno, msisdn,
        provider, rechargeType, referenceId, status, transactionType,
        updatedts, userId, billType, billId,
        billPaymentId, id, description, alias,
        packageInfo?.toPackageInfo(),
        transactionInfoResp?.toTransactionInfo(),
        info?.toOrderTransactionInfoEntity(),
        giftTransactionItemRemoteResponse?.toGiftTransactionItem()
    )

}

/**
 * Keeps only terminalId.
 */
fun OrderTransactionInfoRemoteResponse.toOrderTransactionInfoEntity(): OrderTransactionInfoEntity {
    return OrderTransactionInfoEntity(
        terminalId
    )
}

/**
 * This result type comes from the payments entity package, unlike the account entities used
 * elsewhere in this file. Field order is uniqueId, plaque, title, msisdn.
 */
fun TransactionInfoRemoteResponse.toTransactionInfo(): TransactionInfoEntity {
    return TransactionInfoEntity(
        uniqueId, plaque, title, msisdn
    )
}

/**
 * Copies thirteen package fields positionally, so any change to the PackageInfoEntity constructor
 * order must be matched here.
 */
fun WalletTransactionPackageInfoRemoteResponse.toPackageInfo(): PackageInfoEntity {
    return PackageInfoEntity(
        amount, channel, code, createdts,
        description, displayAmount, duration, durationType, mno,
        provider, simType, status, title
    )
}

fun GiftTransactionItemRemoteResponse.toGiftTransactionItem(): GiftTransactionItemEntity {
    return GiftTransactionItemEntity(
    )
}

/**
 * Only attributes is converted, and only when present; every other gift item field is copied
 * positionally.
 */
fun GiftTransactionItemItemRemoteResponse.toGiftTransactionItems(): GiftTransactionItemItemEntity {
    return GiftTransactionItemItemEntity(
        amount, attributes?.toGiftAttributes(), barcode,
        categoryId, count, discountAmount, discountId, fee, id, inventoryId,
        productId, productItemId, providerId, providerProductItemId, reserveId,
        serialnumber, title
    )
}

/**
 * Copies the six display fields: country image and title, expiry, images, pricing and usage.
 */
fun GiftAttributesRemoteResponse.toGiftAttributes(): GiftAttributesEntity {
    return GiftAttributesEntity(
        countryImageUrl, countryTitle, expiryTitle, images, pricingTitle, usageTitle
    )
}

/**
 * Converts every used balance and keeps remain unchanged.
 */
fun CalculateAmountRemoteResponse.toCalculate(): CalculateAmountEntity {
    val list = ArrayList<UsedBalanceEntity>()
    for (items in balances) {
        // The !! throws NullPointerException on any null element, so one missing balance stops the
        // whole calculation result.
        list.add(items!!.toUsedBalance())
    }
    return CalculateAmountEntity(
        list, remain
    )
}

/**
 * Keeps balanceId, title and value for each used balance.
 */
fun UsedBalancesRemoteResponse.toUsedBalance(): UsedBalanceEntity {
    return UsedBalanceEntity(
        balanceId, title, value
    )
}

/**
 * Wraps only the rule field.
 */
fun CreditRulesRemoteResponse.toCreditRulesEntity(): CreditRulesEntity {
    return CreditRulesEntity(
        rule
    )
}

/**
 * A null to, paymentDueDate or pageUrl becomes an empty string, so those three are never null in
 * the entity. Status, amounts, buttonStatus, simStatus and cardManageable pass through unchanged.
 */
fun CreditRemoteResponse.toCreditEntity(): CreditEntity {
    return CreditEntity(
        status, amount, remain, to ?: "", buttonStatus,
        paymentDueDate ?: "", pageUrl ?: "", simStatus, cardManageable
    )
}

/**
 * Copies requestCode and trackingCode.
 */
fun ActiveCreditRemoteResponse.toActiveCreditEntity(): ActiveCreditEntity {
    return ActiveCreditEntity(
        requestCode,
        trackingCode
    )
}

/**
 * Argument order is title, message, subtitle, imageUrl, description, and it must match the
 * constructor.
 */
fun ActiveGiftBalanceRemoteResponse.toActiveGiftBalanceEntity() =
    ActiveGiftBalanceEntity(
        title,message,subtitle,imageUrl,description
    )
