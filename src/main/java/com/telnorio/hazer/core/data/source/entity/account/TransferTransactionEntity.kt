/*
 * Represents one payment or transfer record shown in the account's transaction list, built from
 * string fields such as orderType, paymentType, billType and status. It can be passed between
 * Android components as a Parcelable and rendered as a DelegateAdapterItem keyed by its id. Its
 * predicates and mappers turn those raw strings into categories, string resources and receipt
 * types for the UI. The var flags showDetails, isLoadingBlock and showLoading hold mutable list
 * state alongside the server data.
 */
package com.telnorio.hazer.core.data.source.entity.account

import com.telnorio.hazer.core.data.source.entity.payments.TransactionInfoEntity
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.ClubTag
import com.telnorio.hazer.core.OrderType
import com.telnorio.hazer.core.R
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so a record with missing fields still constructs with
 * empty strings, zero amount and a fresh TransactionInfoEntity; Parcelize generates the parcel
 * code from these properties.
 */
@Parcelize
data class TransferTransactionEntity(
    val amount: Long = 0L,
    val classX: String = "",
    val clientId: String = "",
    val createdts: String? = null,
    val id: String = "",
    var orderId: String="",
    val orderType: String = "",
    val paymentType: String = "",
    val billType: String = "",
    val referenceId: String = "",
    val status: String = "",
    val title: String = "",
    var transactionPaymentType: String = "",
    val type: String = "",
    var transactionInfo: TransactionInfoEntity  = TransactionInfoEntity(),
    val ts: String = "",
    var destinationCard: String = "",
    var sourceCard: String = "",
    var description: String = "",
    var alias: String="",
    val userId: String = "",
    var billId: String = "",
    var billPaymentId: String = "",
    @Transient var tag: String = "",
    var showDetails: Boolean = false,
    var isLoadingBlock: Boolean = false,
    var showLoading: Boolean = false
) : Parcelable, DelegateAdapterItem {
    /**
     * The transaction id is the item key, so all records with an empty id share the same key.
     */
    override fun id(): Any {
        return id
    }

    /**
     * As a data class, its equality covers every constructor property including the UI flags, so
     * toggling showDetails makes the content differ.
     */
    override fun content(): Any {
        return this
    }

    /**
     * The Long is turned into plain digits before formatting, for example 1500 becomes "1500" and
     * is then passed to getMoneyFormat.
     */
    fun getAmountCurrency(): String {
        return amount.toString().getMoneyFormat()
    }

    fun getReferenceId2(): String {
        return try {
            referenceId
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Only the exact string "COMPLETED" gives success; every other status, including empty or
     * unlisted ones, gives failed, matching isFailed.
     */
    fun getStatusTitle(): Int {
        return when (status) {
            "COMPLETED" -> {
                R.string.success
            }
            "AWAITING_PAYMENT" -> {
                R.string.failed
            }
            "REQUESTED" -> {
                R.string.failed
            }
            "SUBMITTED" -> {
                R.string.failed
            }
            else -> {
                R.string.failed
            }
        }
    }

    fun getFullReferenceId(): String {
        return referenceId
    }

    fun isBill(): Boolean {
        return paymentType.uppercase() == "BILL"
    }

    /**
     * Both checks ignore case: paymentType "bill" with billType "pstnHotbill" lowercases to
     * "pstnhotbill" and matches, while gas, water or electricity bills return false.
     */
    fun isPhoneBill(): Boolean {
        return paymentType.uppercase() == "BILL"
                && (billType.lowercase() == "pstn"
                || billType.lowercase() == "pstnhotbill"
                || billType.lowercase() == "mobile"
                || billType.lowercase() == "mobilehotbill")
    }

    /**
     * These orderType checks uppercase first, so "qr" and "QR" both match; the paymentType
     * comparisons further down are exact-case.
     */
    fun isQR(): Boolean {
        return orderType.uppercase() == "QR"
    }

    fun isPackage(): Boolean {
        return orderType.uppercase() == "PACKAGE"
    }

    fun isCharge(): Boolean {
        return orderType.uppercase() == "TOPUP"
    }

    fun isCashBack() = orderType.uppercase() == "CASHBACK"

    fun isOrder() = orderType.uppercase() == "ORDER"

    /**
     * isCard2Card and isDonate split TRANSFER orders on whether paymentType is "WALLET", so a
     * TRANSFER record satisfies exactly one of the two.
     */
    fun isCard2Card() = (orderType.uppercase() == "TRANSFER" && paymentType != "WALLET")

    /**
     * Likewise WALLET orders are split on paymentType "PURCHASE", so each falls into exactly one
     * of this method and isWalletDecreaseByDirectDebit.
     */
    fun isWalletIncreaseByCard() = orderType.uppercase() == "WALLET" && paymentType == "PURCHASE"

    fun isWalletDecreaseByDirectDebit() = orderType.uppercase() == "WALLET" && paymentType != "PURCHASE"
    fun isWalletIncreaseByDirectDebit() = orderType.uppercase() == "DDEBIT"

    fun isDonate() = orderType.uppercase() == "TRANSFER" && paymentType == "WALLET"

    /**
     * Returns true only when none of the listed checks hold; for example orderType "GIFT" with
     * paymentType "CARD" returns true.
     */
    fun isUnknown(): Boolean {
        return !(isBill()
                || isCashBack()
                || isCharge()
                || isPackage()
                || isOrder()
                || isQR()
                || isWalletIncreaseByDirectDebit()
                ||paymentType=="TRANSFER"
                )
    }

    /**
     * Exact-case comparison, so "completed" in lowercase also counts as failed.
     */
    fun isFailed(): Boolean {
        return status != "COMPLETED"
    }

    fun getBillTypeTitle(): Int {
        return when {
            // The enum names use "HotBill" with a capital B, and phone/phoneHotBill stand in for
            // the raw "pstn" keys. The phone branches therefore also map raw values such as
            // "mobileHotbill" or "pstn" through getBillTypeFromKey().
            billType == BillType.mobileHotBill.toString() || getBillTypeFromKey() == BillType.mobileHotBill -> {
                R.string.mobileNumber
            }
            billType == BillType.mobile.toString() -> {
                R.string.mobileNumber
            }
            billType == BillType.phoneHotBill.toString() || getBillTypeFromKey() == BillType.phoneHotBill -> {
                R.string.phoneNumber
            }
            billType == BillType.phone.toString() || getBillTypeFromKey() == BillType.phone -> {
                R.string.phoneNumber
            }
            billType == BillType.gas.toString() -> {
                R.string.gasBill
            }
            billType == BillType.water.toString() -> {
                R.string.waterBill
            }

            billType == BillType.electricity.toString() -> {
                R.string.electricityBill
            }
            billType == BillType.rahvar.toString() -> {
                R.string.plaqueNumber
            }
            else -> {
                R.string.bill
            }
        }
    }
    /**
     * Matching is exact-case on the raw keys: "pstnHotbill" maps to phoneHotBill, but
     * "pstnhotbill" or "mobileHotBill" fall through to other.
     */
    fun getBillTypeFromKey(): BillType {
        return when (billType) {
            "mobileHotbill" -> {
                BillType.mobileHotBill
            }
            "mobile" -> {
                BillType.mobile
            }
            "pstnHotbill" -> {
                BillType.phoneHotBill
            }
            "pstn" -> {
                BillType.phone
            }
            "gas" -> {
                BillType.gas
            }
            "water" -> {
                BillType.water
            }
            "electricity" -> {
                BillType.electricity
            }
            "rahvar" -> {
                BillType.rahvar
            }
            else -> {
                BillType.other
            }
        }
    }

    fun getSourceCardNumber(): String {
        return sourceCard
    }

    fun getDestinationCardNumber(): String {
        return destinationCard
    }

    /**
     * Order matters: paymentType "BILL" is tested first, so a bill gets the bill receipt whatever
     * its orderType. These comparisons are case-sensitive, unlike the is* methods, and unmatched
     * order types also fall back to bill.
     */
    fun getRecipeTypeByOrderType(): ReceiptType {
        return when {

            paymentType == "BILL" -> {
                ReceiptType.bill
            }
            orderType == OrderType.TRANSFER.toString() -> {
                if (paymentType == "WALLET"){
                    ReceiptType.walletTransfer
                }else{
                    ReceiptType.cardToCard
                }
            }
            orderType == OrderType.TOPUP.toString() -> {
                ReceiptType.cardCharge
            }
            // Package orders get the package receipt.
            orderType == OrderType.PACKAGE.toString() -> {
                ReceiptType.simPackage
            }
            orderType == OrderType.QR.toString() -> {
                ReceiptType.qr
            }
            orderType == OrderType.DDEBIT.toString() -> {
                ReceiptType.walletIncrease
            }
            else -> {
                ReceiptType.bill
            }
        }
    }

    /**
     * GIFT orders have a receipt only for the two listed tags, and CASHBACK orders only when
     * isPerspolisDonate holds. Every other orderType, including empty, has one, and all
     * comparisons are exact-case.
     */
    fun haveReceipt(): Boolean {
        return if(orderType == "GIFT"){
            if(tag == "EWANOCAMP2" || tag == "EWANOCAMP2R") {
                true
            }else
                false
        }else if(orderType == "CASHBACK" && !isPerspolisDonate()){
            return false
        }else
            true
    }

    /**
     * An empty tag returns false without splitting. Otherwise the CLUB string must be a whole
     * space-separated token, while the PERSPOLIS string only has to occur somewhere in the raw
     * tag.
     */
    fun isPerspolisDonate():Boolean{
        var result = false
        if(tag.isNotEmpty()){
            // The local list shadows the property, which is why the next line reaches the raw
            // string through this.tag.
            val tag = tag.split(" ")
            if(tag.contains(ClubTag.CLUB.toString()) && this.tag.contains(ClubTag.PERSPOLIS.toString()) ){
                result = true
            }
        }

        return result

    }

    /**
     * Rahvar bills show the plaque from transactionInfo and every other type shows uniqueId; any
     * exception while reading them yields an empty string.
     */
    fun getBillTypeTitleForOlderTransactions(): String {
        return try {
            when (getBillTypeByBillKey(billType)) {
                BillType.rahvar -> {
                    transactionInfo.plaque
                }
                else -> {
                    transactionInfo.uniqueId
                }
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Uses the same exact-case key table as getBillTypeFromKey, but takes the key as a parameter.
     */
    private fun getBillTypeByBillKey(billCode: String): BillType {
        return when (billCode) {
            "mobileHotbill" -> {
                BillType.mobileHotBill
            }
            "mobile" -> {
                BillType.mobile
            }
            "pstnHotbill" -> {
                BillType.phoneHotBill
            }
            "pstn" -> {
                BillType.phone
            }
            "gas" -> {
                BillType.gas
            }
            "water" -> {
                BillType.water
            }
            "electricity" -> {
                BillType.electricity
            }
            "rahvar" -> {
                BillType.rahvar
            }
            else -> {
                BillType.other
            }
        }
    }


    enum class TAGS{
        CLUB,
        perspolis,
        esteghlal,
        sepahan,
        traxtor
    }
    /**
     * getBillTypeTitle compares billType against these constants' names, so renaming a constant
     * changes which raw values match there.
     */
    enum class BillType {
        mobile,
        mobileHotBill,
        phone,
        phoneHotBill,
        water,
        gas,
        electricity,
        rahvar,
        other
    }
    /**
     * Of these, getRecipeTypeByOrderType returns only bill, walletTransfer, cardToCard,
     * cardCharge, simPackage, qr and walletIncrease.
     */
    enum class ReceiptType {
        cardToCard,
        cardBalance,
        walletIncrease,
        walletTransfer,
        cardCharge,
        simPackage,
        bill,
        qr,
        notFound,
        ecommerce,
        buyGiftCard,
        clubDonation,
        thirdPartyQR,
        charity
    }

}
