/*
 * Gson type token for a List of ActiveBankCardRequestOtp that keeps the element type at runtime.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.bankCard.ActiveBankCardRequestOtp
import com.google.gson.reflect.TypeToken

class ActiveBankCardType :
    TypeToken<List<ActiveBankCardRequestOtp>>() {
}
