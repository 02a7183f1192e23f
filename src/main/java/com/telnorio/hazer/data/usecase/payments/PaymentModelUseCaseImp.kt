/*
 * Collects payment details through repeated setter calls and later turns them into a
 * WalletBalanceRequestModel whose order type and client id depend on the stored payment type.
 * setWalletBalanceModel overwrites only the fields whose argument is non-null, so values survive
 * across calls until replaced, and nothing here resets them. getWalletBalanceModel reads that
 * stored state, always copies the amount, then picks order type, client id and target or order id
 * in a single when over the type. The setter must have supplied a payment type at least once
 * before the getter runs.
 */
package com.telnorio.hazer.data.usecase.payments

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.wallet.PaymentModelUseCase

// Client id sent when the payment type does not carry its own client id
private const val DEFAULT_CLIENTID = "YOUR_DEFAULT_CLIENT_ID"

class PaymentModelUseCaseImp : PaymentModelUseCase {
    /**
     * Late-initialized, so reading it before any non-null paymentType has been set throws
     * UninitializedPropertyAccessException, and the first log line of getWalletBalanceModel
     * already reads it.
     */
    lateinit var type: PaymentType
    private val TAG = PaymentModelUseCase::class.java.simpleName

    /**
     * These fields start empty or zero and keep the last non-null value passed in; a model built
     * without setting them carries these defaults, e.g. amount becomes "0".
     */
    private var clientId = ""
    private var orderId = ""
    private var orderTargetId = ""
    private var orderType = ""
    private var amount: Long = 0L


    /**
     * Partial update: each null argument leaves its field as it was, so a call passing only amount
     * = 5000 keeps the earlier type and ids and changes the amount alone.
     */
    override fun setWalletBalanceModel(
        paymentType: PaymentType?,
        clientId: String?,
        orderId: String?,
        orderTargetId: String?,
        orderType: String?,
        amount: Long?
    ) {
        Log.i(TAG, "setWalletBalanceModel: ")
        paymentType?.let {
            this.type = it
        }
        clientId?.let {
            this.clientId = it
        }
        orderId?.let {
            this.orderId = it
        }
        orderTargetId?.let {
            this.orderTargetId = it
        }
        orderType?.let {
            this.orderType = it
        }
        amount?.let {
            this.amount = it
        }
    }

    override fun getWalletBalanceModel(): WalletBalanceRequestModel {
        Log.i(TAG, "getWalletBalanceModel: type : $type ")
        Log.i(TAG, "getWalletBalanceModel: orderTargetId : $orderTargetId ")

        // The amount is set for every type, including types that no branch handles, e.g. 5000L is
        // sent as "5000".
        val requestModel = WalletBalanceRequestModel()
        requestModel.amount = amount.toString()
        // Any type without a branch falls into the empty else, producing a model with only the
        // amount set.
        when (type) {
            PaymentType.CHARGE, PaymentType.topup -> {
                requestModel.orderType = "TOPUP"
                requestModel.orderTargetId = orderTargetId
                requestModel.clientId = DEFAULT_CLIENTID
            }

            PaymentType.webViewServices -> {
                requestModel.orderType = "ORDER"
                requestModel.orderId = orderId
                requestModel.clientId = clientId
            }

            PaymentType.qrScanner -> {
                requestModel.orderType = "QR"

                // Falls back to the default client id when no client id was stored, so an empty
                // string is not sent for this type.
                if (clientId.isNotEmpty())
                    requestModel.clientId = clientId
                else
                    requestModel.clientId = DEFAULT_CLIENTID

            }

            PaymentType.VIOLATION_DETAILS, PaymentType.ALL_INQUIRY, PaymentType.LATEST_VIOLATION_DETAILS_INQUIRY -> {

                Log.d(TAG, "getWalletBalanceModel: payment model is violation")
                requestModel.orderType = "CAR_VIOLATION"
                requestModel.clientId = DEFAULT_CLIENTID

            }

            PaymentType.ALL_INQUIRY_WAGE,PaymentType.VIOLATION_DETAILS_WAGE -> {
                requestModel.orderType = "COMMISSION"
                requestModel.clientId =  DEFAULT_CLIENTID

            }

            PaymentType.THIRD_PARTY_QR -> {
                requestModel.balanceType = "CURRENCY"
                requestModel.orderType = "QR"
                // Unlike the qrScanner branch, this sends the stored client id even when it is
                // empty.
                requestModel.clientId = clientId
            }

            PaymentType.payViolationBill -> {
                requestModel.orderType = "BILL"

                requestModel.clientId = DEFAULT_CLIENTID
            }

            PaymentType.PACKAGE, PaymentType.packages -> {
                requestModel.orderType = "PACKAGE"
                requestModel.orderTargetId = orderTargetId
                requestModel.clientId = DEFAULT_CLIENTID
            }

            PaymentType.operatorBill, PaymentType.serviceBill -> {
                requestModel.orderType = "BILL"

                requestModel.clientId =  clientId
                requestModel.orderTargetId = orderTargetId
            }


            PaymentType.charity -> {
                requestModel.orderTargetId = orderTargetId
                requestModel.clientId = DEFAULT_CLIENTID
                requestModel.orderType = "CHARITY"
            }
            PaymentType.COMMISSION -> {
                requestModel.orderType = "COMMISSION"
                requestModel.clientId = DEFAULT_CLIENTID
            }
            PaymentType.BILL_PAYMENT -> {
                // The order type comes from the type's own toString() rather than a fixed literal,
                // so it follows whatever text that value prints.
                requestModel.orderType = PaymentType.BILL_PAYMENT.toString()
                requestModel.clientId = DEFAULT_CLIENTID
            }
            PaymentType.QR -> {
                requestModel.orderType = PaymentType.QR.toString()
                if (clientId.isNotEmpty())
                    requestModel.clientId = clientId
                else
                    requestModel.clientId = DEFAULT_CLIENTID
            }
            PaymentType.CREDIT -> {
                requestModel.orderType = PaymentType.CREDIT.toString()
                requestModel.clientId = DEFAULT_CLIENTID
            }
            PaymentType.cardInfo  -> {
                requestModel.balanceType = "CARD_INFO"
                requestModel.orderType = "COMMISSION"
                requestModel.clientId = DEFAULT_CLIENTID
                requestModel.balanceKey = "balance"

            }
            PaymentType.CREDIT_WEB_VIEW_SERVICE -> {
                // The order type is passed through from the setter instead of being fixed, so
                // callers must set orderType for this payment type.
                requestModel.orderType = orderType
                requestModel.orderId = orderId
                requestModel.clientId = clientId
            }
            // This branch and the next set only the order type, leaving the client id and ids at
            // the model's own defaults.
            PaymentType.CREDIT_INSTALLMENT -> {
                requestModel.orderType = "HAMPA_CREDIT_INSTALLMENT"
            }
            PaymentType.CREDIT_STATEMENT -> {
                requestModel.orderType = "HAMPA_CREDIT_BILL"
            }
            PaymentType.closecredit -> {
                requestModel.orderType = orderType
                requestModel.orderId = orderId
                requestModel.clientId = clientId
            }
            PaymentType.redeemCard -> {
                requestModel.orderType = "ORDER"
                requestModel.orderId = orderId
                requestModel.clientId = DEFAULT_CLIENTID
            }

            PaymentType.carToll -> {
                requestModel.orderType = "TOLL"
                requestModel.clientId = DEFAULT_CLIENTID
            }

            else -> {}
        }

        return requestModel
    }
}
