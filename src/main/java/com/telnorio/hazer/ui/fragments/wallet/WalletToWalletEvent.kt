/*
 * Closed set of wallet-to-wallet screen events; the two updates carry raw text, and the check
 * carries none.
 */
package com.telnorio.hazer.ui.fragments.wallet

sealed class WalletToWalletEvent {

    data class UpdateAmount(val amount: String) : WalletToWalletEvent()

    data object IsAmountOK : WalletToWalletEvent()

    data class UpdatePhoneNumber(val phoneNumber: String) : WalletToWalletEvent()

}
