/*
 * Maps QR code payment responses from the remote API into payment entities: submit, confirm,
 * inquiry and barcode type results. Each mapper copies fields one to one, with no checks or
 * defaults. Only the barcode type mapper nests. It passes its data list to the list mapper at the
 * end of the file, and skips that call when the list is null.
 */
package com.telnorio.hazer.core.data.extension.qrcode

import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeDataEntity
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryQrEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.BarcodeTypeDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.BarcodeTypeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.InquiryQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRemoteResponse

fun SubmitQrRemoteResponse.toSubmitQrEntity(): SubmitQrEntity {
    return SubmitQrEntity(billType = billType,
        amount = amount, billId = billId, billPaymentId = billPaymentId,
        type = type,
        id = id,
        provider = provider,
        terminalId = terminalId,
        providerTitle = providerTitle,
        branchTitle = branchTitle)
}
/**
 * ConfirmQrResponseEntity is built with a positional argument, so referenceId must stay its first
 * constructor parameter.
 */
fun ConfirmQrRemoteResponse.toConfirmQrEntity(): ConfirmQrResponseEntity {
    return ConfirmQrResponseEntity(referenceId)
}
fun InquiryQrRemoteResponse.toInquiryEntity(): InquiryQrEntity {
    return InquiryQrEntity(status = status, provider = provider, amount = amount, dateTime = dateTime, referenceId = referenceId)
}

/**
 * A null data list stays null in the entity instead of becoming empty. A non-null list is mapped
 * element by element, in order.
 */
fun BarcodeTypeRemoteResponse.toBarcodeTypeEntity(): BarcodeTypeEntity {
    return BarcodeTypeEntity(amount = amount,
    provider= provider,
    branchTitle= branchTitle,
    terminalId = terminalId,
    type=type,
    title=title,
    amountIsExist=amountIsExist,
    clientId=clientId,
    data = data?.toBarcodeTypeDataEntity()
    )
}

/**
 * Each remote item becomes one entity with its title, type and value. Order and size are kept, so
 * an empty list gives an empty list.
 */
fun List<BarcodeTypeDataRemoteResponse>.toBarcodeTypeDataEntity():List<BarcodeTypeDataEntity>{
    return map {
        BarcodeTypeDataEntity(
            title = it.title,
            type = it.type,
            value = it.value
        )
    }
}
