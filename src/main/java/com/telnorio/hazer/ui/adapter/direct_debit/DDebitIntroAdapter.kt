/*
 * Gives a ViewPager2 a fixed list of pages: the page count is the list size, and each position
 * returns the fragment already built at that index.
 */
package com.telnorio.hazer.ui.adapter.direct_debit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DDebitIntroAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * This returns the existing instance from the list rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
