/*
 * Feeds a pager from a given list of fragments. The page count is the list size, and page n
 * returns the fragment at index n.
 */
package com.telnorio.hazer.ui.adapter.vehicle_price

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PriceInquiryViewPagerContainerAdapter(
    hostFragment: FragmentManager,
    private val listOfFragments: ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(hostFragment) {
    override fun getCount(): Int = listOfFragments.size

    override fun getItem(position: Int): Fragment {
        return listOfFragments[position]
    }
}
