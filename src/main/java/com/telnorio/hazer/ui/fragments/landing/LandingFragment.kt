/*
 * Drives the landing screen: it passes the landing layout id to the generated Hilt base and
 * reports a screen view by class name in onCreate.
 */
package com.telnorio.hazer.ui.fragments.landing

import android.os.Bundle
import android.view.View

import com.telnorio.hazer.R

import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * Hilt generates Hilt_LandingFragment extending BaseFragment, so injection runs in that parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class LandingFragment : Hilt_LandingFragment(R.layout.fragment_landing) {
    private val TAG = LandingFragment::class.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(LandingFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
