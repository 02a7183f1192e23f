/*
 * Shows the signed-in user's personal profile details during card issuance and hands control back
 * through the onFinish callback when the button is pressed. When the view is created, init wires
 * the button and support link, registerObserver starts collecting the view model's profile flow,
 * and invokeNeededData then asks the view model to load the profile. Each non-null profile the
 * flow emits is written into the text views.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.databinding.FragmentCardRegisterationPersonalInfoBinding
import com.telnorio.hazer.extension.makeLinks
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardRegistrationPersonalInfoFragment(
    private val onFinish: () -> Unit
) : Hilt_CardRegistrationPersonalInfoFragment(R.layout.fragment_card_registeration_personal_info) {
    private val TAG: String = CardRegistrationPersonalInfoFragment::class.java.simpleName
    /**
     * The binding follows the view lifecycle, so it is only usable between onViewCreated and the
     * view's destruction.
     */
    private val binding by viewLifecycleLazy(FragmentCardRegisterationPersonalInfoBinding::bind)
    private val viewModel by viewModels<CardInfoVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CardRegistrationPersonalInfoFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        init()
        registerObserver()
        invokeNeededData()
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getProfile()
    }


    private fun registerObserver() {
        Log.i(TAG, "registerObserver: ")
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProfileFlow().collect {
                // Null emissions are ignored, so whatever was shown before stays on screen.
                it?.let {
                    this@CardRegistrationPersonalInfoFragment.showProfileInfo(it)
                }
            }
        }
    }


    fun showProfileInfo(profileEntity: ProfileEntity) {
        Log.i(TAG, "showProfileInfo: ")
        binding.fullNameTv.text = "${profileEntity.firstName} ${profileEntity.lastName}"
        binding.nationalCodeTV.text = profileEntity.attributes.nationalCode
        binding.ssnTV.text = profileEntity.attributes.ssn
        binding.fatherNameTv.text = profileEntity.attributes.fathername
        // Credit info may be missing, and both of its fields then fall back to empty text.
        binding.brithPlaceTV.text = profileEntity.attributes.creditInfo?.birthPlace ?: ""
        binding.issuanceBrithPlaceTV.text = profileEntity.attributes.creditInfo?.ssnPlace ?: ""
    }

    fun init() {
        Log.i(TAG, "init: ")
        // The button only forwards to onFinish and does no checks of its own.
        binding.loadingButton.setClickListener {
            onFinish()
        }
        val supportTv = binding.supportTv
        // The support phone number inside supportTv becomes a link, and tapping it passes that
        // same string to AppUtils.callNumber with the host activity.
        supportTv.makeLinks(
            Pair(
                getString(R.string.support_call_phone_number_ewano_card_manage),
                View.OnClickListener {
                    AppUtils.callNumber(
                        getString(
                            R.string.support_call_phone_number_ewano_card_manage
                        ),
                        requireActivity()
                    )
                }
            )
        )

    }
}
