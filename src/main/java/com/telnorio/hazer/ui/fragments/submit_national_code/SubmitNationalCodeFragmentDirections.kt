/*
 * Supplies the navigation action from this screen to the bottom nav graph; the private constructor
 * leaves only the companion factory.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R

class SubmitNationalCodeFragmentDirections private constructor() {
  companion object {
    fun actionToBottomNavGraph(): NavDirections = 
        ActionOnlyNavDirections(R.id.actionToBottomNavGraph)
  }
}
