/*
 * Models one wallet transaction that is read from JSON, passed between Android components as a
 * Parcelable and shown as a delegate-adapter list item. Nothing is stored for display: title picks
 * a string resource from paymentType, orderType, billType, tag and type on every read. statusTitle
 * maps status to a fixed label, and the club-donation flags and haveReceipt read the
 * space-separated tag. All fields default to empty strings, with amount defaulting to "0", so an
 * instance built with no arguments still gets the fallback title and label.
 */
package com.telnorio.hazer.core.data.source.entity.account

import com.telnorio.hazer.core.data.source.entity.payments.TransactionInfoEntity
import android.os.Parcelable
import com.telnorio.hazer.core.BillType
import com.telnorio.hazer.core.ClubTag
import com.telnorio.hazer.core.R
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletTransactionEntity(
    var id: String = "",  //transaction ID
    var orderId: String = "",
    var orderType: String = "",
    var paymentType: String = "",
    var transactionInfoEntityResp: TransactionInfoEntity = TransactionInfoEntity(),
    var billId: String = "",
    var billPaymentId: String = "",
    var billType: String = "",
    var amount: String = "0",
    var dateTime: String = "",
    var status: String = "",
    var description: String = "",
    var alias: String = "",
    var destinationCard: String = "",
    var sourceCard: String = "",
    var tag: String = "",
    var transactionTitle: String = "",
    var visibleReceipt: Boolean = false,
    var clientTitle: String = "",
    @SerializedName("type") val type: String = ""
) : Parcelable, DelegateAdapterItem {

    /**
     * The transaction ID is the item's identity for the adapter, and content() returns the object
     * itself, whose data class equality covers every constructor field.
     */
    override fun id(): Any {
        return this.id
    }

    override fun content(): Any {
        return this
    }

    /**
     * BILL payments are labelled by bill type alone and orderType is ignored for them. Every other
     * payment switches on orderType, and unknown values fall back to R.string.pay. For example,
     * paymentType "BILL" with billType "pstnHotbill" maps to PHONE_HOT_BILL and gives
     * phoneMobileBill.
     */
    val title: Int
        get() {
            if (paymentType == "BILL") {
                return when (getBillTypeEnum()) {
                    BillType.MOBILE_HOT_BILL, BillType.MOBILE, BillType.PHONE, BillType.PHONE_HOT_BILL -> R.string.phoneMobileBill
                    BillType.ELECTRICITY -> R.string.electricityBill
                    BillType.GAS -> R.string.gasBill
                    BillType.WATER -> R.string.waterBill
                    BillType.RAHVAR -> R.string.rahvarBill
                    else -> R.string.bill
                }
            }
            return when (orderType) {
                "CASHBACK" -> if (isPerspolisDonate) R.string.supportClub else R.string.cashBack
                "DDEBIT" -> R.string.walletIncreaseByDirectDebit
                "TRANSFER" -> if (paymentType == "WALLET")
                    // For a wallet transfer, any club donation flag takes priority. Otherwise type
                    // "WITHDRAW" gives the withdraw label, and any other type, including empty,
                    // gives the deposit label. Transfers with any other paymentType count as card
                    // transfers.
                    if (isPerspolisDonate || isEsteghlalDonate || isTraxtorDonate || isSepahanDonate)
                        R.string.supportClub
                    else
                        if (type == "WITHDRAW") R.string.walletTransferWithdraw else R.string.walletTransferDeposit
                else R.string.cardTransfer
                "CARD_REFUND" -> R.string.cash_out_transaction_hint
                "TOPUP" -> R.string.buyCardCharge
                "WALLET" -> {
                    // Any paymentType other than PURCHASE, including empty, yields the decrease
                    // label.
                    if (paymentType == "PURCHASE") R.string.walletIncreaseByCard else R.string.walletDecreaseByDirectDebit
                }
                "PACKAGE" -> R.string.buyPackage
                "QR" -> R.string.qrPayment
                "ORDER" -> R.string.buyProduct
                "GIFT" -> {
                    // Tags are compared exactly, so a tag that carries extra words falls to the
                    // generic gift label.
                    when (tag) {
                        "EWANOCAMP2" -> R.string.welcome_gift
                        "EWANOCAMP2R" -> R.string.referral_gift
                        else -> R.string.gift
                    }
                }
                else -> R.string.pay
            }
        }

    /**
     * Matching is exact and case-sensitive. Empty or unrecognised values give BillType.OTHER,
     * which title shows as the generic bill label.
     */
    fun getBillTypeEnum() = when (billType) {
        "mobile" -> {
            BillType.MOBILE
        }
        "mobileHotbill" -> {
            BillType.MOBILE_HOT_BILL
        }
        "pstn" -> {
            BillType.PHONE
        }
        "pstnHotbill" -> {
            BillType.PHONE_HOT_BILL
        }
        "electricity" -> {
            BillType.ELECTRICITY
        }
        "gas" -> {
            BillType.GAS
        }
        "water" -> {
            BillType.WATER
        }
        "rahvar" -> {
            BillType.RAHVAR
        }
        "" -> {
            BillType.OTHER
        }
        else -> BillType.OTHER
    }

    val statusTitle: String
        get() {
            // SUBMITTED, REQUESTED and AWAITING_PAYMENT share the label used for unknown statuses.
            // Only COMPLETED and RESERVED get labels of their own.
            return when (status) {
                "SUBMITTED", "REQUESTED", "AWAITING_PAYMENT" -> "ناموفق"
                "COMPLETED" -> "موفق"
                "RESERVED" -> "نامشخص"
                else -> "ناموفق"
            }
        }

    /**
     * The tag is split on single spaces, and CLUB must appear as a whole word. The club name only
     * needs to appear as a substring of the whole tag. For example, a tag with the CLUB value as
     * one word and the PERSPOLIS value anywhere gives true, while the PERSPOLIS value without CLUB
     * gives false.
     */
    val isPerspolisDonate: Boolean
        get() = if (tag.isNotEmpty()) {
            val allTags = tag.split(" ")
            allTags.contains(ClubTag.CLUB.toString()) &&
                    tag.contains(ClubTag.PERSPOLIS.toString())
        } else {
            false
        }

    /**
     * Uses the same CLUB-word and club-substring rule as isPerspolisDonate, applied to ESTEGHLAL.
     */
    val isEsteghlalDonate: Boolean
        get() = if (tag.isNotEmpty()) {
            val allTags = tag.split(" ")
            allTags.contains(ClubTag.CLUB.toString()) &&
                    tag.contains(ClubTag.ESTEGHLAL.toString())
        } else {
            false
        }

    /**
     * Uses the same rule, applied to SEPAHAN.
     */
    val isSepahanDonate: Boolean
        get() = if (tag.isNotEmpty()) {
            val allTags = tag.split(" ")
            allTags.contains(ClubTag.CLUB.toString()) &&
                    tag.contains(ClubTag.SEPAHAN.toString())
        } else {
            false
        }

    /**
     * Uses the same rule, applied to TRAXTOR.
     */
    val isTraxtorDonate: Boolean
        get() = if (tag.isNotEmpty()) {
            val allTags = tag.split(" ")
            allTags.contains(ClubTag.CLUB.toString()) &&
                    tag.contains(ClubTag.TRAXTOR.toString())
        } else {
            false
        }

    /**
     * Gifts have a receipt only with the two exact campaign tags, and IPG orders never have one.
     * Cashback has one only when it is a Perspolis donation. Every other orderType, including
     * empty, always has a receipt, and visibleReceipt is not read here.
     */
    fun haveReceipt(): Boolean {
        return if (orderType == "GIFT") {
                tag == "EWANOCAMP2" || tag == "EWANOCAMP2R"
            } else {
                if (orderType == "IPG")
                    false
                else {
                    if (orderType == "CASHBACK" && !isPerspolisDonate)
                        false
                    else
                        true
                }
            }
    }

}
