/*
 * Each property's getter calls read with its API entry. read opens the resource at that entry's
 * filePath through this class's class loader and returns the whole text. Nothing is cached, so
 * every access reads the file again. A missing resource yields null rather than an exception, so
 * callers must handle null for each response.
 */
package com.telnorio.hazer

/**
 * The default mock responses that TestConfig.initiate serves: each is the JSON text of the file that
 * its API entry names (API.filePath), read from the class path; null where no such file is packaged.
 */
object MockResponses {
    /**
     * This is a get() body, not an initializer, so the file is read on each access and not once
     * when the object loads.
     */
    val shaMockResponse: String? get() = read(API.SHA)
    val configMockResponse: String? get() = read(API.CONFIG)
    val contentMockResponse: String? get() = read(API.CONTENT)
    val errorMessageMockResponse: String? get() = read(API.ERROR_MESSAGES)
    val timeMessageMockResponse: String? get() = read(API.TIME)
    val postDeviceMockResponse: String? get() = read(API.POST_DEVICE)
    val refreshTokenMockResponse: String? get() = read(API.REFRESH_TOKEN)
    val extendMockResponse: String? get() = read(API.EXTEND)
    val profileMockResponse: String? get() = read(API.PROFILE)
    val balanceMockResponse: String? get() = read(API.BALANCE)
    val homeBannerMockResponse: String? get() = read(API.HOME_BANNER)
    val invoiceMockResponse: String? get() = read(API.INVOICE)
    val creditMockResponse: String? get() = read(API.CREDIT)
    val errorNotFoundMockResponse: String? get() = read(API.ERROR_NOT_FOUND)
    val transactionPage1MockResponse: String? get() = read(API.TRANSACTIONS_PAGE_1)
    /**
     * From here on the names drop the MockResponse suffix, but the rule is the same. Each property
     * reads the API entry written beside it, and the property name need not match the entry name,
     * as with ACTIVE_DDEBIT_CONTRACT here.
     */
    val activeDirectDebit: String? get() = read(API.ACTIVE_DDEBIT_CONTRACT)
    val payDirectDebit: String? get() = read(API.PAY_DIRECT_DEBIT)
    val changeContractDirectDebit: String? get() = read(API.CHANGE_STATUS_DIRECT_DEBIT)
    val qrInquiry: String? get() = read(API.QR_INQUIRY)
    val qrSubmit: String? get() = read(API.QR_SUBMIT)
    val qrConfirm: String? get() = read(API.QR_CONFIRM)
    val qrInvoice: String? get() = read(API.QR_INVOICE)
    val topupRecharge: String? get() = read(API.TOPUP_RECHARGE)
    val topupConfirm: String? get() = read(API.TOPUP_CONFIRM)
    val topupUpdateProfileAttr: String? get() = read(API.TOPUP_UPDATE_PROFILE_ATTR)
    val topupInvoice: String? get() = read(API.TOPUP_INVOICE)
    val ecommerceOrderCount: String? get() = read(API.ECOMMERCE_ORDER_COUNT)
    val generateTokenResponse: String? get() = read(API.GENERATE_TOKEN)
    val getOtpResponse: String? get() = read(API.GET_OTP)
    val verifyOtpResponse: String? get() = read(API.VERIFY_OTP)
    val addCommentResponse: String? get() = read(API.ADD_COMMENT)
    val originBankCardsResponse: String? get() = read(API.ORIGIN_BANK_CARDS)
    val transferBankCardsResponse: String? get() = read(API.TRANSFER_BANK_CARDS)
    val closeCreditDurationResponse: String? get() = read(API.CLOSE_CREDIT_DURATION)
    val closeCreditDurationGetResponse: String? get() = read(API.CLOSE_CREDIT_DURATION_GET)
    val closeCreditEntranceResponse: String? get() = read(API.CLOSE_CREDIT_ENTRANCE)
    val addUpdateOriginBankCardResponse: String? get() = read(API.ADD_UPDATE_ORIGIN_BANK_CARD)
    val deleteBankCard: String? get() = read(API.DELETE_BANK_CARD)
    val updateTransferBankCard: String? get() = read(API.UPDATE_TRANSFER_BANK_CARD)

    /**
     * Returns null when the class loader is null or no resource exists at filePath. bufferedReader
     * decodes as UTF-8, and use closes the stream even if readText throws.
     */
    private fun read(api: API): String? =
        MockResponses::class.java.classLoader?.getResourceAsStream(api.filePath)
            ?.bufferedReader()?.use { it.readText() }
}
