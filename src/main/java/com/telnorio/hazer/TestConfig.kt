/*
 * Keeps a fake response for each API, for code that reads them in place of real network replies.
 * initiate fills a map of defaults from MockResponses and copies it into responseMap, the live map
 * that getResponseMap hands out by reference. setMockResponse replaces one API's live entry, and
 * rollbackResponse puts that API's default back. rollbackResponse can restore nothing until
 * initiate has run, and calling initiate again writes every default back over any overrides.
 */
package com.telnorio.hazer

import android.util.Log

object TestConfig {
    private const val TAG = "SharedTestConfig"
    /**
     * Holds only the defaults; it is written in initiate, read by rollbackResponse and never
     * handed out.
     */
    private val _originalResponseMap = hashMapOf<API, FakeResponse<Any>>()
    /**
     * The live map, whose entries may differ from the defaults after setMockResponse.
     */
    private val responseMap = hashMapOf<API, FakeResponse<Any>>()

    /**
     * Returns the same instance, not a copy, so callers see later overrides and rollbacks.
     */
    fun getResponseMap(): HashMap<API, FakeResponse<Any>> {
        return responseMap
    }

    fun initiate() {
        Log.i(TAG, "initiate: ")
        // Start of the setup timing logged below, in milliseconds from currentTimeMillis.
        val clockInNano = System.currentTimeMillis()
        _originalResponseMap[API.SHA] =
            FakeResponse(MockResponses.shaMockResponse)
        _originalResponseMap[API.CONFIG] =
            FakeResponse(MockResponses.configMockResponse)
        _originalResponseMap[API.CONTENT] =
            FakeResponse(MockResponses.contentMockResponse)
        _originalResponseMap[API.ERROR_MESSAGES] =
            FakeResponse(MockResponses.errorMessageMockResponse)
        _originalResponseMap[API.TIME] =
            FakeResponse(MockResponses.timeMessageMockResponse)
        _originalResponseMap[API.POST_DEVICE] =
            FakeResponse(MockResponses.postDeviceMockResponse)
        _originalResponseMap[API.REFRESH_TOKEN] =
            FakeResponse(MockResponses.refreshTokenMockResponse)
        _originalResponseMap[API.EXTEND] =
            FakeResponse(MockResponses.extendMockResponse)
        _originalResponseMap[API.PROFILE] =
            FakeResponse(MockResponses.profileMockResponse)
        _originalResponseMap[API.BALANCE] =
            FakeResponse(MockResponses.balanceMockResponse)
        _originalResponseMap[API.HOME_BANNER] =
            FakeResponse(MockResponses.homeBannerMockResponse)
        _originalResponseMap[API.INVOICE] =
            FakeResponse(MockResponses.invoiceMockResponse)
        _originalResponseMap[API.CREDIT] =
            FakeResponse(MockResponses.creditMockResponse)
        _originalResponseMap[API.ERROR_NOT_FOUND] =
            FakeResponse(MockResponses.errorNotFoundMockResponse)
        _originalResponseMap[API.TRANSACTIONS_PAGE_1] =
            FakeResponse(MockResponses.transactionPage1MockResponse)
        _originalResponseMap[API.ACTIVE_DDEBIT_CONTRACT] =
            FakeResponse(MockResponses.activeDirectDebit)
        _originalResponseMap[API.PAY_DIRECT_DEBIT] =
            FakeResponse(MockResponses.payDirectDebit)
        _originalResponseMap[API.CHANGE_STATUS_DIRECT_DEBIT] =
            FakeResponse(MockResponses.changeContractDirectDebit)
        _originalResponseMap[API.QR_INQUIRY] =
            FakeResponse(MockResponses.qrInquiry)
        _originalResponseMap[API.QR_SUBMIT] =
            FakeResponse(MockResponses.qrSubmit)
        _originalResponseMap[API.QR_CONFIRM] =
            FakeResponse(MockResponses.qrConfirm)
        _originalResponseMap[API.QR_INVOICE] =
            FakeResponse(MockResponses.qrInvoice)
        _originalResponseMap[API.TOPUP_RECHARGE] =
            FakeResponse(MockResponses.topupRecharge)
        _originalResponseMap[API.TOPUP_CONFIRM] =
            FakeResponse(MockResponses.topupConfirm)
        _originalResponseMap[API.TOPUP_UPDATE_PROFILE_ATTR] =
            FakeResponse(MockResponses.topupUpdateProfileAttr)
        _originalResponseMap[API.TOPUP_INVOICE] =
            FakeResponse(MockResponses.topupInvoice)
        _originalResponseMap[API.ECOMMERCE_ORDER_COUNT] =
            FakeResponse(MockResponses.ecommerceOrderCount)
        _originalResponseMap[API.GENERATE_TOKEN] =
            FakeResponse(MockResponses.generateTokenResponse)
        _originalResponseMap[API.GET_OTP] =
            FakeResponse(MockResponses.getOtpResponse)
        _originalResponseMap[API.VERIFY_OTP] =
            FakeResponse(MockResponses.verifyOtpResponse)
        _originalResponseMap[API.ADD_COMMENT] =
            FakeResponse(MockResponses.addCommentResponse)

        _originalResponseMap[API.ORIGIN_BANK_CARDS] =
            FakeResponse(MockResponses.originBankCardsResponse)
        _originalResponseMap[API.TRANSFER_BANK_CARDS] =
            FakeResponse(MockResponses.transferBankCardsResponse)
        _originalResponseMap[API.CLOSE_CREDIT_DURATION] =
            FakeResponse(MockResponses.closeCreditDurationResponse)
        _originalResponseMap[API.CLOSE_CREDIT_DURATION_GET] =
            FakeResponse(MockResponses.closeCreditDurationGetResponse)
        _originalResponseMap[API.CLOSE_CREDIT_ENTRANCE] =
            FakeResponse(MockResponses.closeCreditEntranceResponse)

        _originalResponseMap[API.ADD_UPDATE_ORIGIN_BANK_CARD] =
            FakeResponse(MockResponses.addUpdateOriginBankCardResponse)

        _originalResponseMap[API.DELETE_BANK_CARD] =
            FakeResponse(MockResponses.deleteBankCard)
        _originalResponseMap[API.UPDATE_TRANSFER_BANK_CARD] =
            FakeResponse(MockResponses.updateTransferBankCard)

        val init2Nano = System.currentTimeMillis()
        Log.i(
            TAG, "initiate: initiate response map take ${init2Nano - clockInNano} ms"
        )
        // putAll overwrites the entry of every API that has a default, so an override set before
        // this call is lost for those APIs. Entries for APIs without a default survive.
        responseMap.putAll(_originalResponseMap)
    }

    /**
     * The new entry is seen on the next read of responseMap, while the default stays in
     * _originalResponseMap for rollbackResponse. A delay of 0 is passed when none is given.
     */
    fun setMockResponse(api: API, response: Any, delay: Long = 0) {
        Log.i(TAG, "setMockResponse: api: $api")
        responseMap[api] = FakeResponse(response, delay)
    }

    /**
     * Restores each given API to its default. An API with no default, for example before initiate
     * has run, keeps its current entry, and passing no APIs does nothing.
     */
    fun rollbackResponse(vararg apis: API) {
        Log.i(TAG, "rollbackResponse: api: ${apis.joinToString { "$it " }}")
        apis.forEach { apiResponse ->
            _originalResponseMap[apiResponse]?.let {
                // The default object itself is put back, so a rollback yields the same instance
                // that initiate stored.
                responseMap[apiResponse] = it
                Log.i(
                    TAG,
                    "rollbackResponse: is equal: ${it == responseMap[apiResponse]}"
                )
            }
        }
    }

}
