/*
 * Offers the referral-number screen's only exit, an argument-free action to
 * R.id.actionToBottomNavGraph, reached through the companion.
 */
package com.telnorio.hazer.ui.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class ReferralNumberFragmentDirections private constructor() {
  companion object {
    fun actionToBottomNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToBottomNavGraph)
  }
}
