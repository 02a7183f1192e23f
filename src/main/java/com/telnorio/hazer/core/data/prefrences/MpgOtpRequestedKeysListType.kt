/*
 * Gson type token for an ArrayList of BankCardStoredObject, so parsing returns that concrete list
 * class.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class MpgOtpRequestedKeysListType : TypeToken<ArrayList<BankCardStoredObject>>() {}
