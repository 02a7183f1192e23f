package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.view.View
import com.telnorio.hazer.databinding.FragmentServiceBillBinding

/**
 * View binding function for the service bill fragment.
 *
 * Binds the given view hierarchy to [FragmentServiceBillBinding].
 */
internal object ServiceBillBinder : (View) -> FragmentServiceBillBinding {
    /**
     * Only binds an already inflated view; it inflates nothing and expects the fragment's service
     * bill layout.
     */
    override fun invoke(view: View): FragmentServiceBillBinding {
        return FragmentServiceBillBinding.bind(view)
    }
}
