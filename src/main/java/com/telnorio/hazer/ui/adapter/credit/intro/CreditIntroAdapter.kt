package com.telnorio.hazer.ui.adapter.credit.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages come straight from the given list, so the pager shows exactly those fragments in list
 * order.
 */
class CreditIntroAdapter(
    hostFragment: FragmentManager,
    private val listOfFragments:ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(hostFragment) {
    override fun getCount() = listOfFragments.size
    override fun getItem(position: Int) = listOfFragments[position]
}
