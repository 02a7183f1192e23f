/*
 * Turns each intro entity into its own CloseCreditIntroContentFragment page, and takes the page
 * count from the list size.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditIntroEntity

class IntroPagerAdapter(fragment: Fragment, private val pages: List<CloseCreditIntroEntity>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // Null fields become empty strings, so newInstance always gets a non-null URL, title and
        // description.
        val imageUrl = page.imageUrl.orEmpty()
        val title = page.title.orEmpty()
        val description = page.description.orEmpty()
        return CloseCreditIntroContentFragment.newInstance(imageUrl, title, description)
    }
}
