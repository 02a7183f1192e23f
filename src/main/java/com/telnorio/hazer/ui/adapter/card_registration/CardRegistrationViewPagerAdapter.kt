/*
 * Serves the given fragment list to a ViewPager by position. getItem returns the same fragment
 * instance for a position each time instead of building a new one.
 */
package com.telnorio.hazer.ui.adapter.card_registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CardRegistrationViewPagerAdapter(
    hostFragment: FragmentManager,
    private val listOfFragments: ArrayList<Fragment>
) : FragmentStatePagerAdapter(hostFragment) {

    override fun getCount(): Int {
        return listOfFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return listOfFragments[position]
    }


}
