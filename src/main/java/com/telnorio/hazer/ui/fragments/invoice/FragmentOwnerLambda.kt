/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.telnorio.hazer.ui.fragments.invoice

import androidx.fragment.app.Fragment

public class FragmentOwnerLambda(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
