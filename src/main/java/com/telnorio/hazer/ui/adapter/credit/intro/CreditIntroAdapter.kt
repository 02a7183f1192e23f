package com.telnorio.hazer.ui.adapter.credit.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages come from the given list in list order; after a rebuild the pager keeps, in their places,
 * the pages the fragment manager restored instead of the list's.
 */
class CreditIntroAdapter(
    hostFragment: FragmentManager,
    private val listOfFragments:ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(hostFragment) {
    override fun getCount() = listOfFragments.size
    override fun getItem(position: Int) = listOfFragments[position]
}
