package com.telnorio.hazer.ui.fragments.direct_debit

/**
 * States of a direct debit contract shown on the manage screen.
 */
sealed class ViewState {
    /**
     * A sealed class, so a when over these three objects needs no else branch.
     */
    data object Renew : ViewState()
    data object Active : ViewState()
    data object Inactive : ViewState()
}
