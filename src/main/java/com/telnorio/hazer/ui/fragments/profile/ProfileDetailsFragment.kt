/*
 * Shows a form for editing the user's profile, fills it from the activity-scoped profile view
 * model and sends the edited values back through that view model. When the view is created it
 * wires the controls, starts three flow collectors and asks for the profile; each successful
 * profile emission refills the fields. Saving is two requests in a row: when updateProfile
 * succeeds, updateProfileAttributes is called, and only when that second request succeeds does the
 * screen show a message and close. The field member holds the entity that the save writes into,
 * and initData swaps it for the view model's entity.
 */
package com.telnorio.hazer.ui.fragments.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.databinding.FragmentProfileDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import ir.beltetra.android.sdk.InTrack
import ir.beltetra.android.sdk.UserDetails
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ProfileDetailsFragment : Hilt_ProfileDetailsFragment(R.layout.fragment_profile_details) {
    /**
     * Log tag for every message in this class.
     */
    val TAG = ProfileDetailsFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentProfileDetailsBinding::bind)
    /**
     * activityViewModels scopes the view model to the host activity, so its state, including
     * pendingFirstName and pendingLastName, is shared with other fragments of that activity.
     */
    private val viewModel: ProfileFragmentVM by activityViewModels()
    /**
     * Starts as an empty entity and is replaced by whatever getProfileEntity returns in initData;
     * if that is null, every ?. write in the save handler is skipped.
     */
    private var profileEntity: ProfileEntity? = ProfileEntity()
    /**
     * Created in initView, so the birthday picker listeners must not run before initView.
     */
    private lateinit var dateTimeDialog: DateTimeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val classname = ProfileDetailsFragment::class.java.simpleName
        fbLogScreen(classname)
    }

    /**
     * initView runs before the collectors start, so the fields are first filled from what the view
     * model already holds; getProfileDetails then brings a fresh profile that refills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        initObservers()
        viewModel.getProfileDetails()
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        // The saved profile fills the fields; its attributes are what the save sends back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profile.collect {
                // Loading, Error and a Success with null data are ignored here, so the fields keep
                // their current values.
                if (it is ResponseState.Success && it.data != null) {
                    viewModel.setProfileEntity(it.data)
                    initData()
                }
            }
        }
        // The save button's spinner stays on from this request's Loading through the attributes
        // request; only that second request turns it off on success.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateProfile.collect {
                when (it) {
                    is ResponseState.Error -> {
                        Log.e(TAG, "initObserver: updateProfile => Error => ${it.localException?.httpCode}")
                        showErrorMessage(it.localException!!)
                        binding.saveBtn.showLoading(false)
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObserver: updateProfile => Loading")
                        binding.saveBtn.showLoading(true)
                    }

                    is ResponseState.Success -> {
                        Log.d(TAG, "initObserver: updateProfile => Success")
                        // Starts the second request; its result is handled by the
                        // updateProfileAttributes collector below.
                        viewModel.updateProfileAttributes()
                        recordInTrackProfileUpdate()
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateProfileAttributes.collect {
                when (it) {
                    is ResponseState.Error -> {
                        Log.e(TAG, "initObserver: updateProfileAttributes -> Error => ${it.localException?.httpCode}")
                        // Falls back to the generic exception text when the error has no message
                        // of its own.
                        showErrorMessage(it.localException?.errorMessage ?: getString(R.string.exception_mode_message))
                        binding.saveBtn.showLoading(false)
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObserver: updateProfileAttributes -> Loading ")
                        binding.saveBtn.showLoading(true)
                    }

                    is ResponseState.Success -> {
                        Log.d(TAG, "initObserver: updateProfileAttributes -> Success ")
                        binding.saveBtn.showLoading(false)
                        showMessage(getString(R.string.profile_is_submitted_msg))
                        // Leaves the screen only after both requests have succeeded.
                        onBackPressed()
                    }
                }

            }
        }
    }
    /**
     * Sends the names to the tracking SDK only when a name changed. `or` is the non-short-circuit
     * Boolean infix, so both flags are read: for isSameName true and isSameLastName false, !true
     * or !false gives true and the update is sent. Each call also sends a newly generated random
     * user id.
     */
    private fun recordInTrackProfileUpdate() {
        Log.i(TAG, "recordInTrackProfileUpdate: ")
        if (!viewModel.isSameName.value!! or !viewModel.isSameLastName.value!!) viewModel.getProfileEntity()?.apply {
            val user = UserDetails()
            user.firstName = firstName
            user.lastName = lastName
            user.userId = UUID.randomUUID().toString()
            InTrack.updateProfile(user)
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        dateTimeDialog = DateTimeUtils(requireContext())

        binding.header.title.text = getString(R.string.edit_information)
        binding.header.backView.singleClick {
            onBackPressed()
        }
        initData()
        // Both the input layout and the edit text open the date picker; an empty result leaves the
        // birthday field as it was.
        binding.birthDayTextInputEdt.inputLayout.singleClick {
            dateTimeDialog.openPersianDatePicker(requireContext()) {
                if (it.isNotEmpty()) binding.birthDayTextInputEdt.getTextValue(it)
                Log.i(TAG, "openPersianDatePicker result : $it")
            }
        }
        binding.birthDayTextInputEdt.singleClick {
            dateTimeDialog.openPersianDatePicker(requireContext()) {
                if (it.isNotEmpty()) binding.birthDayTextInputEdt.getTextValue(it)
                Log.i(TAG, "openPersianDatePicker result : $it")
            }
        }
        // Shows a guide dialog whose list is the four field names from getMessageList.
        binding.guidBtn.singleClick {
            DialogUtil.showListDialog(
                WeakReference(context),
                getString(R.string.guid),
                getString(R.string.completion_info_included),
                getString(R.string.authorization_is_necessary_msg),
                getMessageList()
            )
        }

        binding.birthDayTextInputEdt.singleClick {
            DateTimeUtils().openPersianDatePicker(requireContext()) {
                if (it.isNotEmpty()) binding.birthDayTextInputEdt.getTextValue(it)
                Log.i(TAG, "openPersianDatePicker result : $it")
            }

        }
        // Copies the form into profileEntity. Address, postal code, national code and birth date
        // are only written onto that entity, while updateProfileData receives just the names and
        // the email.
        binding.saveBtn.setClickListener {
            Log.d(TAG, "initView: on save btn clicked")
            // toString() on a null LiveData value gives the text "null", whereas birthDate uses
            // orEmpty() and gives an empty string.
            profileEntity?.email = binding.emailTextInputEdt.edtLiveData.value.toString()
            profileEntity?.attributes?.address = binding.addressTextInputEdt.editTextLiveData.value.toString()
            profileEntity?.attributes?.postalCode = binding.postalCodeTextInputEdt.editTextLiveData.value.toString()
            profileEntity?.attributes?.nationalCode = binding.nationalCodeTextInputEdt.editTextLiveData.value.toString()
            profileEntity?.attributes?.birthDate = binding.birthDayTextInputEdt.editTextLiveData.value.orEmpty()
            // The names are the fields' (opened with the profile screen's, typed there or the saved
            // ones), set on the view model's entity, which InTrack's update reads.
            profileEntity?.firstName = binding.firstNameTextInputEdt.textValue
            profileEntity?.lastName = binding.lastNameTextInputEdt.textValue
            viewModel.updateProfileData(
                profileEntity?.firstName.orEmpty(),
                profileEntity?.lastName.orEmpty(),
                binding.emailTextInputEdt.textValue
            )
        }

    }

    /**
     * Points profileEntity at the view model's entity, then writes the entity's values into the
     * fields and sets which fields can be edited.
     */
    private fun initData() {
        Log.d(TAG, "initData: ")
        profileEntity = viewModel.getProfileEntity()
        binding.phoneNumber.setText(viewModel.getPhoneNumber())

        // A name waiting in the view model wins over the saved one, so a name typed elsewhere is
        // not overwritten by the stored profile.
        binding.firstNameTextInputEdt.textInput.setText(viewModel.pendingFirstName ?: viewModel.getProfileEntity()?.firstName)
        binding.lastNameTextInputEdt.textInput.setText(viewModel.pendingLastName ?: viewModel.getProfileEntity()?.lastName)
        binding.nationalCodeTextInputEdt.textInput.setText(viewModel.getProfileEntity()?.attributes?.nationalCode)
        binding.birthDayTextInputEdt.textInput.setText(viewModel.getProfileEntity()?.attributes?.birthDate)

        binding.emailTextInputEdt.textInput.setText(viewModel.getProfileEntity()?.email)
        binding.addressTextInputEdt.textInput.setText(viewModel.getProfileEntity()?.attributes?.address)
        binding.postalCodeTextInputEdt.textInput.setText(viewModel.getProfileEntity()?.attributes?.postalCode)

        // Comparing with false means a null entity yields null and the field is disabled without a
        // clear icon; a field is editable only when the entity exists and its lock check returns
        // false.
        binding.firstNameTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isFirstNameLocked() == false)
        binding.firstNameTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isFirstNameLocked() == false)
        binding.lastNameTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isLastNameLocked() == false)
        binding.lastNameTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isLastNameLocked() == false)

        binding.emailTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isEmailLocked() == false)
        binding.emailTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isEmailLocked() == false)

        binding.emailTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isEmailLocked() == false)
        binding.birthDayTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isBirthDateLocked() == false)
        binding.birthDayTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isBirthDateLocked() == false)
        binding.nationalCodeTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isNationalCodeLocked() == false)
        binding.nationalCodeTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isNationalCodeLocked() == false)

        binding.postalCodeTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isPostalCodeLocked() == false)
        binding.postalCodeTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isPostalCodeLocked() == false)

        binding.addressTextInputEdt.showClearIcon(viewModel.getProfileEntity()?.isAddressLocked() == false)
        binding.addressTextInputEdt.inputLayout.setEnabled(viewModel.getProfileEntity()?.isAddressLocked() == false)

    }

    /**
     * The entries listed in the guide dialog: national code, birthday, address and postal code, in
     * that order.
     */
    private fun getMessageList(): List<DialogListModel> {
        Log.d(TAG, "getMessageList: ")
        return listOf(
            DialogListModel(getString(R.string.national_code)),
            DialogListModel(getString(R.string.birthday)),
            DialogListModel(getString(R.string.address)),
            DialogListModel(getString(R.string.postal_code))
        )
    }

}
