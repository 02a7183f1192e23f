/*
 * Lets TopUpFragment.replaceNewPhoneNumber be passed as a two-argument function bound to one
 * receiver, taking a phone number string and a PhoneNumbersHistoryEntity.
 */
package com.telnorio.hazer.ui.fragments.topup

import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import kotlin.jvm.internal.FunctionReferenceImpl

private class ReplaceNewPhoneNumberReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        TopUpFragment::class.java,
        "replaceNewPhoneNumber",
        "replaceNewPhoneNumber(Ljava/lang/String;Lcom/telnorio/hazer/core/data/source/entity/profile/PhoneNumbersHistoryEntity;)V",
        0
    ), Function2<String, PhoneNumbersHistoryEntity, Any?> {
    /**
     * The stored receiver is cast on each call, so a receiver that is not a TopUpFragment fails
     * with ClassCastException.
     */
    override fun invoke(p1: String, p2: PhoneNumbersHistoryEntity) {
        (this.receiver as TopUpFragment).replaceNewPhoneNumber(p1, p2)
    }
}
