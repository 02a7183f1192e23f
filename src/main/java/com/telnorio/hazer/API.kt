/*
 * Maps each backend endpoint string to the name of a JSON file, with one enum entry per request.
 * The companion lookup turns a request path back into its entry. A path equal to some endPoint
 * gets that entry, and any other path gets null. Paths are compared as whole strings, including
 * the query part and any leading method word.
 */
package com.telnorio.hazer

import android.util.Log

enum class API(
    val endPoint: String,
    val filePath: String,
) {
    ERROR_NOT_FOUND(
        "error_not_found",
        "error_not_found.json"
    ),
    CONFIG(
        "/ewano-config.json",
        "config.json"
    ),
    CONTENT(
        "/ewano-content.json",
        "content.json"
    ),
    ERROR_MESSAGES(
        "/ewano-error-messages.json",
        "error_messages.json"
    ),
    TIME(
        "/global/v1.0/time",
        "time.json"
    ),
    POST_DEVICE(
        "/user/device/v1.0",
        "post_device.json"
    ),
    REFRESH_TOKEN(
        "/auth/v1.0/token/refresh",
        "refresh_token.json"
    ),
    EXTEND(
        "/session/v1.0/extend",
        "extend.json"
    ),
    HOME_BANNER(
        "/banner/v1.0",
        "home_banner.json"
    ),
    PROFILE(
        "/user/v1.0/profile",
        "profile.json"
    ),
    BALANCE(
        "/account/wallet/v1.2/balance",
        "balance.json"
    ),
    INVOICE(
        "/account/v1.2/transaction",
        "invoice.json"
    ),
    CREDIT(
        "/account/credit/v1.0",
        "credit.json"
    ),

    /**
     * The start query value is part of the key, so start=0 and start=20 resolve to different files
     * and any other offset resolves to null.
     */
    TRANSACTIONS_PAGE_1(
        "/account/v1.0/transactions/user?start=0",
        "transaction_page_1.json"
    ),
    TRANSACTIONS_PAGE_2(
        "/account/v1.0/transactions/user?start=20",
        "transaction_page_2.json"
    ),
    SHA(
        "/ewano-sha.json",
        "sha.json"
    ),
    /**
     * This endPoint begins with a method word joined to the path, so a lookup finds it only when
     * the caller's path carries the same prefix; POST/payment/ddebit/v1.0 and /payment/ddebit/v1.0
     * are different keys.
     */
    ACTIVE_DDEBIT_CONTRACT(
        "POST/payment/ddebit/v1.0/contract",
        "active_direct_debit_contract.json"
    ),
    PAY_DIRECT_DEBIT(
        "POST/payment/ddebit/v1.0",
        "pay_direct_debit.json"
    ),
    CHANGE_STATUS_DIRECT_DEBIT(
        "PUT/payment/ddebit/v1.0/contract",
        "direct_debit_change_status.json"
    ),
    QR_INQUIRY(
        "/payment/qr/v1.1/inquiry",
        "qr_inquiry.json"
    ),
    /**
     * Segments such as sampleId are compared literally, and this entry has no leading slash, so a
     * path with a real id in that place, or with a leading slash, does not match.
     */
    QR_INVOICE(
        "account/v1.2/transaction/sampleId?type=QR",
        "qr_invoice.json"
    ),
    QR_SUBMIT(
        "/payment/qr/v1.0/submit",
        "qr_submit.json"
    ),
    QR_CONFIRM(
        "payment/qr/v1.0/sample_id/confirm",
        "qr_confirm.json"
    ),
    TOPUP_RECHARGE(
        "/topup/recharge/v1.0/wallet",
        "topup_recharge.json"
    ),
    TOPUP_CONFIRM(
        "/topup/recharge/v1.0/wallet/sample_id/confirm",
        "topup_confirm.json"
    ),
    TOPUP_UPDATE_PROFILE_ATTR(
        "/user/v1.0/profile/attribute",
        "topup_update_profile_attr.json"
    ),
    TOPUP_INVOICE(
        "account/v1.2/transaction/sample_id?type=TOPUP",
        "topup_invoice.json"
    ),
    ECOMMERCE_ORDER_COUNT(
        "COUNT/ecommerce/order/v1.0/orders/ewano",
        "ecommerce_order.json"
    ),
    GET_OTP(
        "/auth/v1.0/otp",
        "get_otp.json"
    ),
    VERIFY_OTP(
        "/auth/v1.0/otp/verify",
        "verify_otp.json"
    ),
    GENERATE_TOKEN(
        "/auth/v1.0/user/token/generate",
        "generate_token.json"
    ),
    ADD_COMMENT(
        "/survey/v1.0/poll",
        "add_comment.json"
    ),

    TRANSFER_BANK_CARDS(
        "/payment/card/v1.0/cards?target=TRANSFER",
        "transfer_bank_cards.json"
    ),
    ORIGIN_BANK_CARDS(
        "/payment/card/v1.0/cards",
        "origin_bank_cards.json"
    ),
    /**
     * The braces in {id} are not replaced by findFromPath; only a path containing them literally
     * matches.
     */
    CLOSE_CREDIT_SUMMARY(
        "/credit/v1.0/account/{id}/summary",
        "close_credit_summary.json"
    ),
    CLOSE_CREDIT_ENTRANCE(
        "/credit/v1.0/account/sample_ID/entrance",
        "close_credit_entrance.json"
    ),
    CLOSE_CREDIT_DURATION(
        "/credit/v1.0/account/sample_ID/bill/duration",
        "close_credit_duration.json"
    ),

    /**
     * Shares its endPoint with CLOSE_CREDIT_DURATION, and find returns the first entry in
     * declaration order, so a lookup of this path always yields CLOSE_CREDIT_DURATION, never this
     * entry.
     */
    CLOSE_CREDIT_DURATION_GET(
        "/credit/v1.0/account/sample_ID/bill/duration",
        "close_credit_duration.json"
    ),
    ADD_UPDATE_ORIGIN_BANK_CARD(
        "/payment/card/v1.0",
        "add_update_origin_bank_card.json"
    ),
    DELETE_BANK_CARD(
        "/payment/card/v1.0/sample_ID",
        "delete_origin_update_transfer_bank_card.json"
    ),
    /**
     * Same endPoint as DELETE_BANK_CARD, so findFromPath returns DELETE_BANK_CARD for it; both
     * name the same file, so the filePath found is the same either way.
     */
    UPDATE_TRANSFER_BANK_CARD(
        "/payment/card/v1.0/sample_ID",
        "delete_origin_update_transfer_bank_card.json"
    );

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose endPoint equals path
         * exactly, or null when none does; the input and the result are both logged at info level.
         */
        fun findFromPath(path: String): API? {
            Log.i("SharedTestConfig", "findFromPath: path: $path")
            val result = entries.find { it.endPoint == path }
            Log.i("SharedTestConfig", "findFromPath: result API: $result")
            return result
        }
    }
}
