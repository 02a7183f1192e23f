/*
 * Builds the navigation directions for this card management screen: a single action-only route to
 * the card loss report screen.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

/**
 * The private constructor means callers reach the directions only through the companion object's
 * factory.
 */
class EwanoCardManagementFragmentDirections private constructor() {
    companion object {
        /**
         * The route carries no arguments; the navigation graph resolves the destination from the
         * action id.
         */
        fun actionToReportLossCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToReportLossCardFragment)
    }
}
