package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.fragment.app.Fragment

/**
 * A simple implementation of a ()->Fragment which
 * just returns the [Fragment]
 */
private class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = thisViewModels
}
