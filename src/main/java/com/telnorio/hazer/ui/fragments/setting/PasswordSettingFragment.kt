/*
 * Two password fields push every change into view model state and rerun validatePassword, which
 * writes passValidation. The confirm button's enabled flag follows the view model's buttonState
 * flow. showState reads hasPassword and isBiometricEnable to choose which group of views is
 * visible and to set the switch. It runs once when the view is created and again after a save or
 * removal.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentPasswordSettingBinding
import com.telnorio.hazer.ui.bottom_sheet.password.PasswordSettingRenewBSH
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * App password and fingerprint: without a password, a new one is typed twice and saved with the
 * fingerprint choice; with one, it can be changed (PasswordSettingRenewBSH) or removed together
 * with the fingerprint, and the fingerprint switched on or off.
 */
@AndroidEntryPoint(BaseFragment::class)
class PasswordSettingFragment : Hilt_PasswordSettingFragment(R.layout.fragment_password_setting) {

    private val TAG = PasswordSettingFragment::class.java.simpleName

    private val binding: FragmentPasswordSettingBinding by viewLifecycleLazy(FragmentPasswordSettingBinding::bind)
    private val viewModel: PasswordSettingFragmentVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(PasswordSettingFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        binding.header.title.text = getString(R.string.password_setting)
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setOnClickListener { onBackPressed() }

        // Each emission of the field stores the text and revalidates, so the result always
        // reflects both current fields.
        binding.passEt.passLiveData.observe(viewLifecycleOwner) {
            viewModel.passwordState.value = it
            validatePassword()
        }
        binding.confirmPassEt.passLiveData.observe(viewLifecycleOwner) {
            viewModel.confirmPasswordState.value = it
            validatePassword()
        }
        binding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.biometricState.value = isChecked
            // With a password already set the switch takes effect at once; a new password saves
            // it together with the password.
            if (viewModel.hasPassword()) viewModel.saveBiometricStatus()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonState.collect { binding.confirmBtn.setLbIsEnable(it) }
        }
        // The password is saved before the fingerprint choice. showState afterwards flips the
        // screen to the has-password views.
        binding.confirmBtn.setClickListener {
            Log.i(TAG, "confirmBtn: save password")
            viewModel.savePassword()
            viewModel.saveBiometricStatus()
            showMessage(getString(R.string.password_saved))
            showState()
        }
        binding.changePassView.setOnClickListener {
            // The sheet's callback replaces the stored password but leaves the fingerprint setting
            // alone. showState is not called, since a password still exists.
            PasswordSettingRenewBSH { pass ->
                viewModel.passwordState.value = pass
                viewModel.savePassword()
                showMessage(getString(R.string.password_saved))
            }.show(childFragmentManager, PasswordSettingRenewBSH::class.java.simpleName)
        }
        binding.removePassView.setOnClickListener {
            // After removal, showState shows the no-password views and resets the switch from the
            // stored fingerprint setting.
            viewModel.removePasswordAndBiometric()
            showMessage(getString(R.string.password_removed))
            showState()
        }
        showState()
    }

    /**
     * Valid means 4 to 8 characters inclusive and equal to the confirmation. "1234"/"1234" passes,
     * while "123" or a 9-character password fails even when both fields match.
     */
    private fun validatePassword() {
        val pass = viewModel.passwordState.value
        viewModel.passValidation.value =
            pass.length in 4..8 && pass == viewModel.confirmPasswordState.value
    }

    private fun showState() {
        val hasPassword = viewModel.hasPassword()
        Log.i(TAG, "showState: hasPassword: $hasPassword")
        binding.hasPassView.isVisible = hasPassword
        binding.hasNoPassView.isVisible = !hasPassword
        viewModel.biometricState.value = viewModel.isBiometricEnable()
        // Changing isChecked fires the switch listener only when the value differs. That listener
        // writes back the same value and, with a password present, saves that same stored value
        // again.
        binding.biometricSwitch.isChecked = viewModel.biometricState.value
    }
}
