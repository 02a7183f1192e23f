/*
 * Stores a linked wallet card as JSON under the link-card key with the blocking save.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.google.gson.Gson

suspend fun DataStoreHelper.storeLinkedCard(value: WalletLinkedCardEntity?) {
    // A null card overwrites the stored value instead of removing the key.
    val finalValue = if (value != null) {
        Gson().toJson(value)
    } else {
        ""
    }
    save(PreferencesKeys.linkCard, finalValue)
}
