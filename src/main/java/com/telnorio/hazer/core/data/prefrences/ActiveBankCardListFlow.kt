/*
 * Emits the stored active bank card list to the flow's channel by reading a preferences entry and
 * parsing it as JSON with Gson and ActiveBankCardListType.
 */
package com.telnorio.hazer.core.data.prefrences

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.bankCard.ActiveBankCardRequestOtp
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<List<ActiveBankCardRequestOtp>>.sendActiveBankCardList(helper: DataStoreHelper) {
    // A missing entry comes back as null.
    val activeBankCard = helper.readAsync(PreferencesKeys.activeBankCardList)

    // A saved value is turned into text and parsed into the typed list. Otherwise an empty list is
    // sent, so collectors get a list either way.
    if (activeBankCard != null)
        send(Gson().fromJson(activeBankCard.toString(), ActiveBankCardListType().type))
    else {
        Log.i(helper.TAG, "getActiveBankCardList: data is null")
        send(emptyList())
    }
}
