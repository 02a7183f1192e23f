/*
 * This fragment shows the security settings menu. After the view is created it sets the header
 * title, the tint and the back action. It then wires two rows to navigate to the password and
 * session screens through SecuritySettingFragmentDirections. It hides the keyboard on both resume
 * and pause.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentSecuritySettingBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * With an explicit base class, Hilt makes this class extend Hilt_SecuritySettingFragment, which
 * extends BaseFragment. onBackPressed and navigateToWithMaterialFadeTransition come through that
 * chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class SecuritySettingFragment : Hilt_SecuritySettingFragment(R.layout.fragment_security_setting) {

    private val TAG = SecuritySettingFragment::class.simpleName

    /**
     * The binding is built from the fragment's view, so it is only usable between onViewCreated
     * and view destruction.
     */
    val binding: FragmentSecuritySettingBinding by viewLifecycleLazy(FragmentSecuritySettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(SecuritySettingFragment::class.java.simpleName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // Runs after super so the view, and with it the binding, already exists.
        initViews()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")

        binding.header.title.text = getString(R.string.security_settings)

        binding.header.backView.setOnClickListener {
            onBackPressed()
        }

        // The title text and the back icon both use top_header_children_color, so they always
        // match.
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))


        // Navigates with an action id and no arguments. The target must be reachable by this
        // action in the current graph, or navigation fails.
        binding.passSettingView.setOnClickListener {
            Log.i(TAG, "passSettingView . setOnClickListener: ")
            navigateToWithMaterialFadeTransition(
                SecuritySettingFragmentDirections.actionSecuritySettingFragmentToPasswordSettingFragment()
            )
        }

        binding.sessionSettingView.setOnClickListener{
            Log.i(TAG, "sessionSettingView . setOnClickListener: ")
            navigateToWithMaterialFadeTransition(
                SecuritySettingFragmentDirections.actionSecuritySettingFragmentToSessionFragment()
            )
        }

    }

    /**
     * Hiding the keyboard on both resume and pause keeps any keyboard from a neighbouring screen
     * from staying open across the transition.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

}
