/*
 * Fills a ViewPager2 with pages, one per creator function in the list.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class StepperPagerAdapter(
    fragment: Fragment,
    private val fragmentCreators: List<() -> Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentCreators.size

    /**
     * Each call runs the creator again, so position must be in 0 until itemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentCreators[position].invoke()
    }
}
