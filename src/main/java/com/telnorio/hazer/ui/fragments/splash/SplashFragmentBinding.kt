package com.telnorio.hazer.ui.fragments.splash

import android.view.View
import com.telnorio.hazer.databinding.FragmentSplashBinding

// Binds the splash fragment's root view to its generated view binding.
internal object SplashFragmentBinding : (View) -> FragmentSplashBinding {

	/**
	 * Lets the binding be passed wherever a View-to-binding function is expected; bind fails if
	 * the view lacks the layout's ids.
	 */
	override fun invoke(p1: View): FragmentSplashBinding = FragmentSplashBinding.bind(p1)
}
