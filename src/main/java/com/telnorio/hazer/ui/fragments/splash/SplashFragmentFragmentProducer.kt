package com.telnorio.hazer.ui.fragments.splash

import androidx.fragment.app.Fragment

/**
 * Owner producer that returns the fragment itself, passed to [Fragment.viewModels].
 */
class SplashFragmentFragmentProducer(
  private val fragment: Fragment
) : () -> Fragment {
  /**
   * Always returns the same fragment it was built with.
   */
  override fun invoke(): Fragment = fragment
}
