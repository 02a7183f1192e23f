/*
 * Shows and edits the user's account details: first name, last name and email. When the view is
 * created, observers on the activity-scoped ProfileFragmentVM are attached first, then the views
 * are set up, the profile is requested and text listeners are added. A successful profile load
 * fills the inputs and the fields name, lastName and email, and each later edit is compared with
 * these to set the view model's isSame flags. Save sends the enabled inputs to updateProfileData,
 * the save button follows buttonState, and the exit dialog leads to logout and a fresh
 * MainActivity task.
 */
package com.telnorio.hazer.ui.fragments.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.databinding.FragmentProfileBinding
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * Hilt injects this fragment; Hilt_ProfileFragment stands in for the BaseFragment named in the
 * annotation and receives the layout id to inflate.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    val TAG = ProfileFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentProfileBinding::bind)
    /**
     * Scoped to the host activity, so the view model and its profile state outlive this fragment's
     * view and are shared with other fragments of that activity.
     */
    private val viewModel: ProfileFragmentVM by activityViewModels()

    /**
     * Set from both input values each time Save is pressed, whether or not their layouts are
     * enabled.
     */
    var fullName: String = ""
    /**
     * Saved first name, empty until a successful profile load; the first-name listener compares
     * each edit with it.
     */
    var name: String = ""
    var lastName: String = ""
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        // Passes this class's simple name to fbLogScreen once per fragment creation, not on each
        // view recreation.
        fbLogScreen(ProfileFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // Collectors are attached before getProfileDetails is called, so the profile result it
        // produces reaches the profile collector below.
        initObserver()
        initView()
        viewModel.getProfileDetails()
        // Added after the request, so a profile that arrives later also passes its setText calls
        // through these listeners.
        checkInputListenersForTextFields()
    }

    //init views
    private fun initView() {
        Log.d(TAG, "initView: ")
        // Each keyboard event moves the save button so it stays visible above the keyboard.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.saveBtn)
        }
        with(binding.header) {
            title.text = getString(R.string.account_info)
            title.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.top_header_children_color)
            )
            backView.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.top_header_children_color)
            )
            backView.singleClick {
                onBackPressed()
            }
        }

        binding.exitTxt.singleClick {
            // The dialog is not cancelable, so it closes only through its yes or no buttons, and
            // logout runs only from the callback's yes.
            DialogUtil.showInfoDialog(
                WeakReference(context),
                title = getString(R.string.exit_from_account),
                message = getString(R.string.are_you_sure_to_exit_account),
                cancelBtnTitle = getString(R.string.no_i_wont),
                okBtnTitle = getString(R.string.yest_i_exit),
                isTouchOutsideEnable = false,
                callback = { if (it) logOutTheUser() }
            )
        }

        binding.frameFurtherInfo.singleClick {
            navigateToWithMaterialFadeTransition(
                ProfileFragmentDirections.actionProfileFragmentToProfileFurtherInformationFragment()
            )
        }

        binding.saveBtn.setClickListener {
            Log.d(TAG, "initView: on save btn clicked")
            // Only inputs whose layout is enabled are copied; a disabled field keeps whatever
            // ProfileEntity() starts with, and all three are then passed as strings through
            // toString().
            var profileEntity = ProfileEntity()
            if (binding.firstNameTextInputEdt.inputLayout.isEnabled)
                profileEntity.firstName =
                    binding.firstNameTextInputEdt.editTextLiveData.value.toString()
            if (binding.lastNameTextInputEdt.inputLayout.isEnabled)
                profileEntity.lastName =
                    binding.lastNameTextInputEdt.editTextLiveData.value.toString()
            if (binding.emailTextInputEdt.inputLayout.isEnabled)
                profileEntity.email = binding.emailTextInputEdt.edtLiveData.value.toString()
            fullName =
                binding.firstNameTextInputEdt.editTextLiveData.value + " " + binding.lastNameTextInputEdt.editTextLiveData.value
            viewModel.updateProfileData(
                profileEntity.firstName.toString(),
                profileEntity.lastName.toString(),
                profileEntity.email.toString()
            )
        }

        // The token button exists only in debug builds; a null token copies nothing and shows no
        // toast.
        binding.getFcmTokenBtn.isVisible = BuildConfig.DEBUG
        binding.getFcmTokenBtn.singleClick {
            val token = viewModel.getFcmToken()
            if (token != null) {
                AppUtils.copyToClipboard(requireContext(), token)
                Toast.makeText(requireContext(), getString(R.string.token_is_copied), Toast.LENGTH_LONG).show()
            }
        }
    }

    //text change listeners
    private fun checkInputListenersForTextFields() {
        Log.i(TAG, "checkInputListenersForTextFields: ")
        binding.firstNameTextInputEdt.textInput.afterTextChanged {
            Log.i(TAG, "firstName : $name   VS    input : $it ")
            // Compares against the stored name (the saved profile's, once it has come), so the flag
            // stays true only while the input equals that stored value.
            viewModel.isSameName.value = name == it
            // Kept in the view model so the typed value is held beyond this view's lifetime.
            viewModel.pendingFirstName = it
        }
        binding.lastNameTextInputEdt.textInput.afterTextChanged {
            Log.i(TAG, "lastName : $lastName   VS    input : $it ")
            viewModel.isSameLastName.value = lastName == it
            viewModel.pendingLastName = it
        }
        binding.emailTextInputEdt.textInput.afterTextChanged {
            Log.i(TAG, "email : $email   VS    input : $it ")
            viewModel.isSameEmail.value = email == it
            Log.i(TAG, "checkInputListenersForTextFields: ${binding.emailTextInputEdt.bottom}")
            // Each email change scrolls the container vertically to the email field's bottom
            // coordinate.
            binding.scrollContainer.scrollTo(0, binding.emailTextInputEdt.bottom)
        }
    }

    /**
     * Resets the home banner retry counter before logOut, then starts MainActivity.
     */
    fun logOutTheUser() {
        Log.d(TAG, "logOutTheUser: ")
        viewModel.resetRetryCounterOfHomeBannerRequest()
        viewModel.logOut()
        // NEW_TASK with CLEAR_TASK discards the current task's activities, so MainActivity becomes
        // the root of a fresh task and Back cannot return to this profile.
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Four items in fixed order: national code, birthday, address, postal code.
     */
    private fun getMessageList(): List<DialogListModel> {
        Log.d(TAG, "getMessageList: ")
        return listOf(
            DialogListModel(item = getString(R.string.national_code)),
            DialogListModel(item = getString(R.string.birthday)),
            DialogListModel(item = getString(R.string.address)),
            DialogListModel(item = getString(R.string.postal_code))
        )
    }

    /**
     * The three values are not read; the only effect is setting the view model's button state to
     * false.
     */
    private fun disableSaveBtn(firstName: String?, lastName: String?, email: String?) {
        Log.i(TAG, "disableSaveBtn: ")
        viewModel.setButtonEnabled(false)
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle ends, since viewLifecycleOwner.lifecycleScope is
            // cancelled when the view is destroyed.
            viewModel.buttonState.collect { isEnabled ->
                binding.saveBtn.setLbIsEnable(isEnabled)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only logs the email value; it changes no state.
            binding.emailTextInputEdt.edtLiveData.observe(viewLifecycleOwner) { emailInput ->
                Log.d(TAG, "initObserver: edtLiveData : $emailInput")
            }
        }

        // These name observers only ever disable Save, and only when all three inputs are empty;
        // enabling comes from the view model's buttonState.
        binding.firstNameTextInputEdt.editTextLiveData.observe(viewLifecycleOwner) { firstName ->
            //disable button if all fields are empty
            if (firstName.isEmpty() && binding.lastNameTextInputEdt.textValue.isEmpty() && binding.emailTextInputEdt.textValue.isEmpty()) {
                disableSaveBtn(
                    firstName,
                    binding.lastNameTextInputEdt.textValue,
                    binding.emailTextInputEdt.textValue
                )
            }
        }
        binding.lastNameTextInputEdt.editTextLiveData.observe(viewLifecycleOwner) { lastName ->
            //disable button if all fields are empty
            if (lastName.isEmpty() && binding.firstNameTextInputEdt.textValue.isEmpty() && binding.emailTextInputEdt.textValue.isEmpty()) {
                disableSaveBtn(
                    binding.firstNameTextInputEdt.textValue,
                    lastName,
                    binding.emailTextInputEdt.textValue
                )
            }
        }
        // Email is checked in order: all fields empty, then a non-empty address, then an empty
        // email alone. A null value is skipped.
        binding.emailTextInputEdt.edtLiveData.observe(viewLifecycleOwner) { email ->
            Log.i(TAG, "initObserver emailTextInputEdt.edtLiveData : $email")
            email?.also {
                // Example: with first name "x" set, an empty email skips this branch and the next,
                // and reaches the last one.
                if (it.isEmpty() && (binding.firstNameTextInputEdt.textValue.isEmpty() && binding.lastNameTextInputEdt.textValue.isEmpty())) {
                    Log.d(TAG, "initObserver: all fields are empty")
                    disableSaveBtn(
                        binding.firstNameTextInputEdt.textValue,
                        binding.lastNameTextInputEdt.textValue,
                        it
                    )
                } else if (it.isNotEmpty()) {
                    // A changed email enables Save (buttonState) only when it is a valid address.
                    viewModel.isEmailValid.value = !ValidationUtil.isNotValidEmail(it)
                    Log.d(TAG, "initObserver: email is valid: ${viewModel.isEmailValid.value}")
                } else if (it.isEmpty()) {
                    Log.d(TAG, "initObserver: email is empty")
                    // Inside these lambdas this is the fragment, so this.email is the saved
                    // address, not the observed value. isEmailValid becomes false only when a
                    // saved address exists and the EditText still holds text; otherwise it keeps
                    // its earlier value.
                    if (this.email.isNotEmpty() && binding.emailTextInputEdt.textInput.text?.isNotEmpty() == true)
                        viewModel.isEmailValid.value = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Non-success states and a null data payload leave the inputs and saved values
            // unchanged.
            viewModel.profile.collect { profileState ->
                Log.d(TAG, "initObserver: profile : $profileState")
                // The saved profile fills the fields and is what the inputs are compared with.
                (profileState as? ResponseState.Success)?.data?.let {
                    // The saved values are stored before setText, so a listener fired by that
                    // setText finds the input equal to them.
                    name = it.firstName
                    lastName = it.lastName
                    email = it.email
                    binding.firstNameTextInputEdt.setText(name)
                    binding.lastNameTextInputEdt.setText(lastName)
                    // Email text is set on the inner textInput directly, unlike the two name
                    // inputs, which use their own setText.
                    binding.emailTextInputEdt.textInput.setText(email)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The update result is only logged; the fields and saved values are not refreshed from
            // it.
            viewModel.updateProfile.collect { updateState ->
                Log.d(TAG, "initObserver: updateProfile : $updateState")
            }
        }
    }

}
