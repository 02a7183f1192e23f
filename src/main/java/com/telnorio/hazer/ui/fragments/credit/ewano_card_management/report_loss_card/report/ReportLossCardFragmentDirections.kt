/*
 * Gives the loss-report screen one argument-free navigation action that leads to its success
 * destination; the class cannot be instantiated.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class ReportLossCardFragmentDirections private constructor() {
    companion object {
        fun actionToSuccessOfReportLossCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSuccessOfReportLossCardFragment)
    }
}
