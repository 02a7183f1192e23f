/*
 * Holds the generic list type of ActiveBankCardRequestOtp so Gson can build the stored list.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.bankCard.ActiveBankCardRequestOtp
import com.google.gson.reflect.TypeToken

internal class ActiveBankCardListType: TypeToken<List<ActiveBankCardRequestOtp>>()
