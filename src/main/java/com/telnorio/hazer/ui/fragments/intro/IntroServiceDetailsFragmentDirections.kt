/*
 * Builds the two navigation actions this screen can take, each only an action id with no
 * arguments. The private constructor leaves the companion functions as the only access.
 */
package com.telnorio.hazer.ui.fragments.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class IntroServiceDetailsFragmentDirections private constructor() {
    companion object {
        fun actionToIntroServiceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToIntroServiceFragment)

        fun actionToLoginNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.actionToLoginNavGraph)
    }
}
