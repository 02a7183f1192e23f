/*
 * Gives Gson the full generic type ArrayList<BankCardStoredObject> so stored card balance entries
 * come back typed.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class CardBalanceOtpRequestedKeysListType : TypeToken<ArrayList<BankCardStoredObject>>()
