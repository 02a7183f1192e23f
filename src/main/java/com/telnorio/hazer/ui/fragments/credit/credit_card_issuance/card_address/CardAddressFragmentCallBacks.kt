/*
 * Host-side callbacks for the card address screen: one for an address tap, one that receives
 * updated credit info.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address

import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity

interface CardAddressFragmentCallBacks {
    fun cardAddressFragmentOnAddressClick()
    fun cardAddressFragmentOnFinished(newCreditInfo: ProfileCreditInfoEntity)
}
