/*
 * Producer that returns the same fragment it was constructed with on every call.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import androidx.fragment.app.Fragment

class OperatorBillFragmentViewModelFragmentProvider internal constructor(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
