/*
 * Converts the close-credit cycle API response into a tree of entities. The cycle converter is the
 * entry point. It calls the other toEntity overloads, which Kotlin picks by the receiver's static
 * type, for ownership, credit, the payment button and each transaction. The payment button in turn
 * converts its captions. All values are copied unchanged, so no field is validated, defaulted or
 * recomputed here.
 */
package com.telnorio.hazer.core.data.extension.credit.close

import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditManagementTransactionEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditOwnershipEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditSummaryEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentButtonEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentCaptionEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.CloseCreditCycleRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.CloseCreditManagementTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.CloseCreditOwnershipRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.CloseCreditSummaryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.PaymentButtonRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.PaymentCaptionRemoteResponse

/**
 * Ownership is the only nested part converted with a safe call, so a missing ownership becomes a
 * null entity. Credit and paymentButton are converted directly, so the remote type must declare
 * them non-null.
 */
fun CloseCreditCycleRemoteResponse.toEntity():CloseCreditCycleEntity{
    return CloseCreditCycleEntity(
        cycleTitle=cycleTitle,
        org=org,
        userCancelSupported=userCancelSupported,
        ownership=ownership?.toEntity(),
        credit =credit.toEntity(),
        paymentButton =paymentButton.toEntity(),
        transactions =transactions.map {
            // Transactions keep their order and count, and an empty list gives an empty list.
            it.toEntity()
        }
    )
}
fun CloseCreditOwnershipRemoteResponse.toEntity():CloseCreditOwnershipEntity{
    return CloseCreditOwnershipEntity(
        title=title,
        fgColor=fgColor,
        bgColor=bgColor
    )
}
fun CloseCreditSummaryRemoteResponse.toEntity():CloseCreditSummaryEntity{
    return CloseCreditSummaryEntity(
        totalAmount=totalAmount,
        usedAmount=usedAmount,
        remainAmount=remainAmount,
        remainPercent=remainPercent,
        usedPercent=usedPercent,
        status=status
    )
}
/**
 * Each caption goes through PaymentCaptionRemoteResponse.toEntity below, in the same order.
 */
fun PaymentButtonRemoteResponse.toEntity():PaymentButtonEntity{
    return PaymentButtonEntity(
        status=status,
        captions = captions.map {
            it.toEntity()
        }
    )
}
fun PaymentCaptionRemoteResponse.toEntity():PaymentCaptionEntity{
    return PaymentCaptionEntity(
        no=no,
        message=message,
        fgColor=fgColor
    )
}

/**
 * Every transaction field, including the creator, updater and timestamps, is copied as is.
 */
fun CloseCreditManagementTransactionRemoteResponse.toEntity():CloseCreditManagementTransactionEntity{
    return CloseCreditManagementTransactionEntity(
        tClass=tClass,
        id=id,
        accountId=accountId,
        requestId=requestId,
        clientId=clientId,
        type=type,
        balanceId=balanceId,
        value=value,
        orderType=orderType,
        orderId=orderId,
        orderSystem=orderSystem,
        imageUrl=imageUrl,
        title=title,
        status=status,
        creator=creator,
        createdts=createdts,
        updater=updater,
        updatedts=updatedts
    )

}
