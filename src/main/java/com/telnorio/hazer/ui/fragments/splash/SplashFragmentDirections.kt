/*
 * Builds argument-free navigation actions that carry the splash screen to the main, intro or login
 * graphs.
 */
package com.telnorio.hazer.ui.fragments.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionToBottomNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToBottomNavGraph)

    fun actionToIntroNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToIntroNavGraph)

    fun actionToLoginNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToLoginNavGraph)
  }
}
