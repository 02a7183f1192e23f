/*
 * Supplies the two pages of a ViewPager2 store screen. Position 0 builds a QR shop product-list
 * fragment and position 1 an online shop one. Each is created with true, the balance ids passed in
 * from home and the title. FragmentStateAdapter asks createFragment for a page only when one is
 * needed, and it keeps each page's saved state across swipes.
 */
package com.telnorio.hazer.ui.adapter.store

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop.QrShopPLPFragment

class StoreViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val title :String,
    private val balancesIdFromHome : Array<String>,

): FragmentStateAdapter(fm,lifecycle) {
    /**
     * Holds whichever fragment createFragment built most recently, and each call overwrites it.
     */
    private lateinit var fragment:Fragment
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0->{
                fragment=  QrShopPLPFragment().newInstance( true , balancesIdFromHome, title  )
                return fragment
            }
            1-> {
                fragment= OnlineShopPLPFragment().newInstance(true , balancesIdFromHome , title)
                return fragment
            }
            else -> {
                fragment=  OnlineShopPLPFragment().newInstance(true , balancesIdFromHome , title)
                return fragment
            }
        }
    }
}
