/*
 * Shows the fragment_club_host layout. In onCreate, after the superclass call, it reports a screen
 * view to fbLogScreen under its own class's simple name.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.os.Bundle
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentClubHostBinding
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ClubHostFragment : Hilt_ClubHostFragment(R.layout.fragment_club_host){


    private val binding: FragmentClubHostBinding by viewLifecycleLazy { FragmentClubHostBinding.bind(it) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName = ClubHostFragment::class.java.simpleName
        fbLogScreen(screenName)
    }
}
