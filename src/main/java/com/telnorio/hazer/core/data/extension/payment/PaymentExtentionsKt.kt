/*
 * Converts payment-related remote responses into entity types: bill inquiries, bill submits and
 * confirms, random key, card, OTP, payment submit and confirm, card transfer, cash-out, IPG, final
 * inquiry, violations and bill history. Most functions copy fields one to one, sometimes under a
 * new name, such as paymentId to id, destinationCardOwner to destinationOwner or cardOwner, and ts
 * to time. Nested data goes through helper mappers: toBillInquiryEntity calls
 * toCarViolationsEntity, which calls toCarViolationEntity for each item, and toBillHistoryEntity
 * calls toTransactionInfoEntity for each record. The functions keep no state, so they can be
 * called in any order.
 */
package com.telnorio.hazer.core.data.extension.payment

import com.telnorio.hazer.core.data.source.entity.payments.AddNewCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentInquiryEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillTransactionInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.CarViolationEntity
import com.telnorio.hazer.core.data.source.entity.payments.CashOutSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.GetRandomKeyEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.MpgOtpEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.entity.payments.ViolationInquiryItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillHistoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillTransactionInfo
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.CardViolationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.InquiryBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.ViolationInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.SubmitCardTransferRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.GetRandomKeyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payments_inquiry.PaymentsFinalInquiryRemoteResponse

import java.util.ArrayList

// -------------- Bill ----------------------

fun InquiryBillRemoteResponse.toBillInquiryEntity(): InquiryBillEntity =
    InquiryBillEntity(
        amount = amount,
        hotAmount = hotAmount,
        billId = billId,
        payId = payId,
        carViolations = carViolations.toCarViolationsEntity(),
        carPlaque = carPlaque,
        type = type,
        hotBillId = hotBillId,
        hotPaymentId = hotPaymentId,
        dueDate = dueDate,
        message = message,
        mno = mno,
    )

/**
 * Maps one violation field by field with the same names; toCarViolationsEntity calls it once for
 * each element of a bill inquiry's carViolations list.
 */
fun CardViolationRemoteResponse.toCarViolationEntity(): CarViolationEntity = CarViolationEntity(
    amount = amount,
    billId = billId,
    city = city,
    date = date,
    deliveryType = deliveryType,
    description = description,
    location = location,
    payId = payId
)

/**
 * mapTo fills a new ArrayList in source order, so three violations give three entities in the same
 * order, and an empty list gives an empty list. The receiver must be an ArrayList, so a plain List
 * does not match this function.
 */
fun ArrayList<CardViolationRemoteResponse>.toCarViolationsEntity(): ArrayList<CarViolationEntity> =
    mapTo(ArrayList()) { it.toCarViolationEntity() }

/**
 * Copies paymentId, billType and amount unchanged, with no renaming or defaults.
 */
fun BillPaymentSubmitRemoteResponse.toSubmitBillEntity(): BillPaymentSubmitEntity =
    BillPaymentSubmitEntity(
        paymentId = paymentId,
        billType = billType,
        amount = amount
    )

/**
 * Only referenceId is carried over from the confirm response.
 */
fun BillPaymentConfirmRemoteResponse.toConfirmBillEntity(): BillPaymentConfirmEntity =
    BillPaymentConfirmEntity(
        referenceId = referenceId
    )

//------------------- CardToCardTransfer -------------------------

/* Card To Card Transfer */
// ---------------------getRandomKey-->

fun GetRandomKeyRemoteResponse.toEntity() =
    GetRandomKeyEntity(
        key = key
    )

// ------------------addNewCard -->
fun AddNewCardRemoteResponse.toEntity() = AddNewCardEntity(
    id = id
)

// -------------mpgOtp -->
fun MpgOtpRemoteResponse.toEntity() = MpgOtpEntity(
    message = message
)

// -------------paymentSubmit -->

fun PaymentSubmitRemoteResponse.toPaymentSubmitEntity() =
    PaymentSubmitEntity(
        id = paymentId
    )

// -------------paymentConfirm -->

fun PaymentConfirmRemoteResponse.toPaymentConfirmEntity() =
    PaymentConfirmEntity(
        referenceId = referenceId,
    )

// -------------submitCardTransfer -->

fun SubmitCardTransferRemoteResponse.toSubmitCardTransferEntity() =
    SubmitCardTransferEntity(
        paymentId = paymentId,
        otpRequired = otpRequired,
        destinationOwner = destinationCardOwner
    )

// -------------cashOutSubmit -->

fun CashOutSubmitRemoteResponse.toCashOutSubmitEntity() =
    CashOutSubmitEntity(
        paymentId = paymentId,
        otpRequired = otpRequired,
        cardOwner = destinationCardOwner
    )

// -------------submitIpg -->

fun SubmitIpgRemoteResponse.toSubmitIpgEntity() =
    SubmitIpgEntity(
        ipgUrl = ipgUrl,
        paymentId = paymentId
    )

// -------------BillInquiry->

fun BillPaymentInquiryRemoteResponse.toBillPaymentEntity(): BillPaymentInquiryEntity =
    BillPaymentInquiryEntity(
        status = status,
        amount = amount,
        paymentType = paymentType,
        orderType = orderType,
        referenceId = referenceId,
        dateTime = dateTime
    )


//----------------BillHistory->

fun List<BillHistoryRemoteResponse>.toBillHistoryEntity(): ArrayList<BillHistoryEntity> {
    // A new list is created on every call, so the receiver list is never modified.
    val billHistoryList = arrayListOf<BillHistoryEntity>()

    // Iterates in receiver order, so entries keep the order they arrived in; an empty receiver
    // returns an empty list.
    forEach {
        // A null alias becomes an empty string, so the entity always gets a non-null alias. Every
        // other field is passed through, and transactionInfo is converted by
        // toTransactionInfoEntity.
        billHistoryList.add(
            BillHistoryEntity(
                id = it.id,
                billId = it.billId,
                alias = it.alias ?: "",
                billType = it.billType,
                mno = it.mno,
                transactionInfo = it.transactionInfo.toTransactionInfoEntity()
            )
        )
    }
    // The result has exactly one entity per input record, so its size equals the receiver's size.
    return billHistoryList
}

/**
 * Called once for each history record from toBillHistoryEntity to convert its nested transaction
 * info.
 */
fun BillTransactionInfo.toTransactionInfoEntity(): BillTransactionInfoEntity {
    // Unlike alias in the history mapper, no field here gets a default value; the four values are
    // copied exactly as received.
    return BillTransactionInfoEntity(
        billUniqueId = billUniqueId,
        plaque = plaque,
        title = title,
        msisdn = msisdn
    )
}

/* Payment Final Inquiry*/
fun PaymentsFinalInquiryRemoteResponse.toPaymentsFinalInquiryEntity(): PaymentsFinalInquiryEntity =
    PaymentsFinalInquiryEntity(
        status = status,
        amount = amount,
        paymentType = paymentType,
        orderType = orderType,
        referenceId = referenceId,
        dateTime = dateTime
    )

/* Violation Inquiry */
fun ViolationInquiryRemoteResponse.toViolationInquiryEntity(): ViolationInquiryItemEntity =
    ViolationInquiryItemEntity(
        id = id,
        paymentType = paymentType,
        status = status,
        time = ts,
        amount = amount,
        userId = userId,
        billId = billId,
        payId = payId,
        referenceId = referenceId
    )

/**
 * Follows the same pattern as toCarViolationsEntity: each response goes through
 * toViolationInquiryEntity, which renames ts to time, and the results keep their order in a new
 * ArrayList.
 */
fun ArrayList<ViolationInquiryRemoteResponse>.toViolationInquiryListEntity(): ArrayList<ViolationInquiryItemEntity> =
    mapTo(ArrayList()) { it.toViolationInquiryEntity() }
