/*
 * Builds the More tab of the bottom navigation: a profile header, the app version, tiles and rows
 * that open other screens, and a logout button. Each tile, and the optional autoItemSelection
 * argument, goes through selectedItem, which switches on MoreType to navigate, open a bottom
 * sheet, start a support intent or raise a dialog. Entry to security settings passes through an
 * OTP sheet pair, a password sheet or a biometric prompt. These call back into this fragment
 * through the interfaces it implements and can hand off to one another. The card-management flow
 * ends in a token request on the view model, and the observed result is turned into a web-view
 * URL. The pending auto selection and the direct debit status live in the activity-scoped
 * ProfileFragmentVM, so they outlast this fragment's view.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.R
import com.telnorio.hazer.core.SupportType
import com.telnorio.hazer.core.THEME_DARK_MODE
import com.telnorio.hazer.core.THEME_SYSTEM_DEFAULT
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.more.MoreType
import com.telnorio.hazer.data.enums.FlowType
import com.telnorio.hazer.databinding.FragmentMoreBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getNavigationResult
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.extension.isEnabledDarkMode
import com.telnorio.hazer.extension.removeNavigationResult
import com.telnorio.hazer.extension.switchToDarkModeIfNeeded
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralRequestOtpBSHCallBacks
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSHCallBacks
import com.telnorio.hazer.ui.bottom_sheet.ThemeItemsStatesBSH
import com.telnorio.hazer.ui.bottom_sheet.password.SecuritySettingPasswordBSH
import com.telnorio.hazer.ui.bottom_sheet.password.SecuritySettingPasswordBshCallBacks
import com.telnorio.hazer.ui.bottom_sheet.support.SupportBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.direct_debit.intro.DirectDebitParentFragment
import com.telnorio.hazer.ui.fragments.profile.ProfileFragmentVM
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Uses Hilt's explicit-superclass form, naming BaseFragment in the annotation while the class
 * extends Hilt_MoreHostFragment with the layout id. Passing `this` to the theme, OTP and password
 * sheets works because the class implements each of their callback interfaces.
 */
@AndroidEntryPoint(BaseFragment::class)
class MoreHostFragment : Hilt_MoreHostFragment(R.layout.fragment_more),
    ThemeItemsStatesBSH.ThemeItemsStatesBSHCallBack,
    GeneralRequestOtpBSHCallBacks,
    GeneralVerifyOtpBSHCallBacks,
    SecuritySettingPasswordBshCallBacks {
    val TAG = MoreHostFragment::class.java.simpleName
    /**
     * Scoped to the activity, so fragments in the same activity that ask for this type share one
     * instance. Values like autoItemSelection therefore survive this fragment's view being
     * destroyed and rebuilt.
     */
    private val viewModel by activityViewModels<ProfileFragmentVM>()
    private var _binding: FragmentMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the non-null assertion. The observers collect in viewLifecycleOwner's scope, so they
     * stop before that happens.
     */
    private val binding get() = _binding!!
    /**
     * Rebuilt on every initBiometric call; these fields only hold the latest prompt and its
     * settings.
     */
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Holds the last password sheet shown by showPasswordBsh. onConfirmSecuritySettingPasswordBsh
     * dismisses it directly, which relies on showPasswordBsh having assigned it first, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var passwordBottomSheet: SecuritySettingPasswordBSH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // Reports the screen under the class's simple name each time the fragment is created.
        MoreHostFragment::class.java.simpleName.also { fbLogScreen(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreBinding.inflate(layoutInflater, container, false)
        Log.i(TAG, "onCreateView: ")
        // The argument is read only while the shared view model holds no selection, so a selection
        // already read is not replayed when the view is recreated. If the argument is absent the
        // value stays null and is read again next time.
        if (viewModel.autoItemSelection == null) {
            viewModel.autoItemSelection = arguments?.getString("autoItemSelection")
            // Runs before the view is returned, so any navigation or sheet triggered by the auto
            // selection starts during onCreateView.
            checkAutoSelection()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: savedInstanceState: ${savedInstanceState}")
        initView()
        handleResults()
        registerObserver()
        // Both requests run on every view creation. The direct debit status is thus requested
        // before refreshDDebitState collects it, and the chat bot info feeds the chatBot collector
        // in registerObserver.
        viewModel.checkDDebitStatus()
        viewModel.getChatBotInfo()
    }

    private fun checkAutoSelection() {
        Log.i(TAG, "checkAutoSelection: ")
        val type = viewModel.autoItemSelection
        // MoreType.valueOf throws IllegalArgumentException if the stored string names no constant,
        // and the match is case-sensitive.
        type?.also {
            selectedItem(MoreType.valueOf(it))
        }
    }

    private fun registerObserver() {

        // Both collectors are bound to the view lifecycle scope. They stop when the view is
        // destroyed and start again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatBot.collect { chatBot ->
                chatBot.apply {
                    Log.i(TAG, "initObservers - chatBot is ${status}")
                    if (status == "ACTIVE") {
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits the outcome of requestToGenerateTokenForService, which
            // onConfirmGeneralVerifyOtpBSH calls after a successful OTP check in the
            // EWANO_CARD_MANAGEMENT flow; Loading only logs.
            viewModel.reqGenerationToken.collect {
                when (it) {
                    is ResponseState.Error -> {
                        Log.d(TAG, "initObservers - reqGenerationToken -  Error")
                        showErrorMessage(it.localException)
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObservers - reqGenerationToken - Loading")
                    }
                    is ResponseState.Success -> {
                        Log.d(TAG, "initObservers - reqGenerationToken - Success")
                        var serviceUrl = viewModel.getCreditCardManageUrl()
                        // One trailing slash is trimmed so the query separator attaches directly
                        // to the path.
                        if (serviceUrl.endsWith("/")) serviceUrl =
                            serviceUrl.substring(0, serviceUrl.length - 1)
                        serviceUrl += "${if (serviceUrl.contains("?")) "&" else "?"}"
                        // The token id is appended right after the separator with no parameter
                        // name, followed by hasDarkMode= and isDarkMode's result. Traced for a
                        // base of a/b/ with dark mode on: a/b, then a/b?, then
                        // a/b?<id>&hasDarkMode=true. A base of a/b?x=1 takes & instead and ends as
                        // a/b?x=1&<id>&hasDarkMode=true.
                        serviceUrl += "${it.data?.id}&hasDarkMode=${viewModel.isDarkMode(requireContext())}"

                        Log.i(
                            TAG,
                            "registerObserver - reqGenerationToken - serviceUrl is ready"
                        )
                        // The view model's webViewTimeout travels with the URL as the web view
                        // screen's timer value.
                        navigateToWithMaterialFadeTransition(
                            MoreHostFragmentDirections.actionToMoreHostFragmentToCreditWebViewFrg(
                                url = serviceUrl,
                                timerValue = viewModel.webViewTimeout
                            )
                        )


                    }
                }
            }
        }

    }

    private fun handleResults() {
        Log.i(TAG, "handleResults: ")
        // A name posted back under UPDATE_PROFILE is removed as soon as it is read, so the same
        // result is not applied again. The label is then set straight from it rather than from the
        // view model.
        getNavigationResult<String>("UPDATE_PROFILE")?.observe(viewLifecycleOwner) {
            removeNavigationResult<String>("UPDATE_PROFILE")
            binding.nameTv.text = it
        }
        // Fires when a result is set under commentConfirmed on the parent fragment manager. A
        // missing commentStatus key reads as false, so the success snackbar appears only for an
        // explicit true.
        setFragmentResultListener("commentConfirmed") { _, bundle ->
            val result = bundle.getBoolean("commentStatus")
            Log.d(TAG, "handleResults: COMMENT_CONFIRMED listener ")
            if (result) {
                showMessage(
                    getString(R.string.comment_is_submitted_msg),
                    R.drawable.ic_snack_bar_success
                )
            }
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // Always prefixes a zero for display, so a stored 9123 shows as 09123; the INVITE branch
        // instead adds the zero only when it is missing.
        binding.phoneNumberTv.text = "0${viewModel.getPhoneNumber()}"
        binding.nameTv.text = viewModel.getName()
        binding.versionTv.text =
            getString(R.string.profile_version_template, getFormattedVersionName())
        // The card, avatar, name and number all open the same profile screen.
        binding.profileCard.singleClick {
            navigateToProfile()
        }
        binding.profileAvatarContainer.singleClick {
            navigateToProfile()
        }
        binding.nameTv.singleClick {
            navigateToProfile()
        }
        binding.phoneNumberTv.singleClick {
            navigateToProfile()
        }
        // Tiles go through selectedItem, the same path the argument-driven auto selection takes,
        // so both behave identically for a given MoreType.
        binding.transactionsTile.singleClick {
            selectedItem(MoreType.TRANSACTION)
        }
        binding.settingsTile.singleClick {
            selectedItem(MoreType.SETTING)
        }
        binding.faqRow.singleClick {
            selectedItem(MoreType.FAQ)
        }
        binding.aboutRow.singleClick {
            selectedItem(MoreType.ABOUT)
        }
        binding.themeRow.singleClick {
            selectedItem(MoreType.THEME)
        }
        binding.logoutButton.singleClick {
            showLogoutDialog()
        }

    }

    private fun navigateToProfile() {
        navigateToWithMaterialFadeTransition(
            MoreHostFragmentDirections.actionMoreHostFragmentToProfileFragment()
        )
    }

    private fun getFormattedVersionName(): String {
        val versionNameSplit = BuildConfig.VERSION_NAME.split(*charArrayOf())
        return if (versionNameSplit.size >= 3) {
            "${versionNameSplit[0]}.${versionNameSplit[1]}.${
                versionNameSplit[2].split(*charArrayOf()).first()
            }"
        } else {
            BuildConfig.VERSION_NAME
        }
    }


    /**
     * Outside touches are disabled, so the user must pick a button; the exit runs only when the
     * callback's flag is false.
     */
    private fun showLogoutDialog() {
        DialogUtil.showInfoDialog(
            WeakReference(context),
            getString(R.string.exit_from_account),
            getString(R.string.are_you_sure_to_exit_account),
            getString(R.string.yest_i_exit),
            getString(R.string.no_i_wont),
            isTouchOutsideEnable = false,
        ) { dismissClicked ->
            if (!dismissClicked) {
                logOutTheUser()
            }
        }

    }

    /**
     * The home banner retry counter is reset before logging out so it does not carry into the next
     * session. MainActivity then starts with CLEAR_TASK and NEW_TASK, which together drop the
     * whole back stack, so Back cannot return to signed-in screens.
     */
    private fun logOutTheUser() {
        Log.d(TAG, "logOutTheUser: ")
        viewModel.resetRetryCounterOfHomeBannerRequest()
        viewModel.logOut()
        startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Logs an analytics event named after the enum constant before acting, so each selection is
     * recorded even when it ends up doing nothing.
     */
    private fun selectedItem(moreType: MoreType) {
        Log.d(TAG, "selectedItem: ")
        fbLogEvent(eventName = moreType.name)
        when (moreType) {
            MoreType.SETTING -> {

                // With neither a password nor biometrics, the user verifies by OTP. With only a
                // password, the password sheet opens. With biometrics enabled, whether or not a
                // password exists, the biometric prompt opens; for the error codes it handles, the
                // prompt falls back to the password sheet.
                when {
                    !viewModel.hasPassword() && !viewModel.isBiometricEnable() -> {
                        showRequestOtpCodeBsh(
                            bottomSheetTitle = getString(R.string.security_settings),
                            flowType = FlowType.SECURITY
                        )
                    }
                    viewModel.hasPassword() && !viewModel.isBiometricEnable() -> {
                        showPasswordBsh()
                    }
                    else -> {
                        initBiometric()
                    }
                }
            }
            MoreType.THEME -> {
                // Passing this fragment as the callback makes the chosen theme code come back
                // through doChangeTheme.
                ThemeItemsStatesBSH(this).inclusiveShow(
                    childFragmentManager,
                    ThemeItemsStatesBSH::class.java.simpleName
                )
            }
            MoreType.EWANO_CARD_MANAGEMENT -> {
                // Starts the OTP chain whose last step requests a service token; the
                // reqGenerationToken observer then opens the web view.
                showRequestOtpCodeBsh(
                    bottomSheetTitle = getString(R.string.authentication),
                    flowType = FlowType.EWANO_CARD_MANAGEMENT
                )
            }
            MoreType.CARD_MANAGEMENT -> {
                navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToCardManagementContainer())
            }
            MoreType.FAQ -> {
                navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToSupportFaqFragment())
            }
            MoreType.DIRECT_DEBIT -> {

                // Navigation waits for a Success from directDebitStatus with non-null data; Error
                // and Loading are ignored, so a tap made while loading acts once the status
                // arrives.
                refreshDDebitState()
            }
            MoreType.SUPPORT -> {
                // Tracked with an empty attribute map before the support route is chosen.
                recordInTrackEvent(
                    "cl_support",
                    hashMapOf<String, String>()
                )

                showSupport()
            }
            MoreType.INVITE -> {
                // Adds the leading zero only when missing, so 9123 becomes 09123 and 09123 stays
                // unchanged.
                val phoneNumber =
                    if (viewModel.getPhoneNumber()[0] != '0') "0${viewModel.getPhoneNumber()}" else viewModel.getPhoneNumber()
                val value = "${getString(R.string.invite_friends_text)}".replace("", phoneNumber)
                Log.i(TAG, "selectedItem: string: ${value}")
                AppUtils.inviteFriends(requireContext(), value)
            }
            MoreType.ABOUT -> {
                navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToAboutFragment())
            }
            MoreType.UPDATE -> {
                // When the view model reports no pending update, the tap does nothing.
                if (viewModel.getShouldUpdateApplication()) {
                    showUpdateApplicationDialog()
                }
            }
            MoreType.TRANSACTION -> {
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionMoreHostFragmentToTransactionsFragment()
                )
            }
            MoreType.SUBMIT_COMMENT -> {
                recordInTrackEvent(
                    "cl_comment",
                    hashMapOf<String, String>()
                )
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionMoreHostFragmentToCommentFragment()
                )
            }
            MoreType.PROFILE_DETAIL -> {
                navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToProfileFragment())
            }
            // No screen opens for these rows.
            MoreType.WALLET_MANAGEMENT, MoreType.APP_VERSION -> Unit

        }
    }

    /**
     * Support is chosen in priority order: the support sheet when the view model asks for it,
     * otherwise email when an address is set, otherwise a phone call.
     */
    private fun showSupport() {
        Log.i(TAG, "showSupport: ")
        if (viewModel.shouldShowBsh()) {
            SupportBSH().show(childFragmentManager, SupportBSH::class.java.simpleName)
        } else if (viewModel.getSupportEmail() != null) {
            contactToSupport(SupportType.EMAIL)
        } else {
            contactToSupport(SupportType.CALL)
        }

    }

    private fun contactToSupport(type: SupportType) {
        Log.d(TAG, "contactToSupport: $type")
        when (type) {
            SupportType.EMAIL -> {
                // The configured address becomes a mailto URI, opened through a chooser so the
                // user picks the mail app.
                val uri = Uri.parse("mailto:${viewModel.getSupportEmail()}")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                    putExtra(Intent.EXTRA_EMAIL, "email")
                }
                startActivity(Intent.createChooser(intent, getString(R.string.email_support)))
            }
            SupportType.CALL -> {
                // The tracked event name is cl_support followed by the lowercased toString of
                // CALL.
                SupportType.CALL.toString().lowercase(Locale.ROOT).also {
                    adTraceCallEvent("cl_support$it")
                }
                // ACTION_DIAL only fills in the dialer and places no call. The number string is
                // parsed exactly as getSupportTell returns it, with no scheme added here.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("${viewModel.getSupportTell()}")
                }
                startActivity(Intent.createChooser(intent, getString(R.string.call_support)))
            }
        }
    }

    private fun refreshDDebitState() {
        Log.i(TAG, "decideWhereToNavigate: ")
        // Each call launches a new collector in the view lifecycle scope. collectLatest cancels
        // work on an older value when a newer one arrives, and collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.directDebitStatus.collectLatest {
                when (it) {
                    is ResponseState.Error -> Unit
                    is ResponseState.Loading -> Unit
                    is ResponseState.Success -> it.data?.let(::decideWhereToNavigate)
                }
            }
        }
    }

    /**
     * Active, Inactive and Renew all open the manage screen with the state's entity. First-time
     * activation passes DirectDebitParentFragment's simple name to changeConfigUi before entering
     * the direct debit graph. Disable only shows a service-unavailable error.
     */
    fun decideWhereToNavigate(directDebitState: DirectDebitState) {
        Log.i(TAG, "decideWhereToNavigate: called and state is : ${directDebitState}")
        when (directDebitState) {
            is DirectDebitState.Active -> {
                Log.d(TAG, "decideWhereToNavigate: ACTIVE")
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionGlobalToManageDDebitFragment(
                        directDebitModel = directDebitState.directDebitEntity

                    )
                )
            }
            is DirectDebitState.FirstTimeActivation -> {

                // KClass.simpleName is nullable, so changeConfigUi runs only when a name exists,
                // and always before the navigation below.
                DirectDebitParentFragment::class.simpleName?.also {

                    changeConfigUi(it)
                }
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionToDirectDebitNavGraph()
                )
            }
            is DirectDebitState.Inactive -> {
                Log.d(
                    TAG,
                    "decideWhereToNavigate: INACTIVE ${directDebitState.directDebitEntity}"
                )
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionGlobalToManageDDebitFragment(
                        directDebitModel = directDebitState.directDebitEntity
                    )
                )
            }
            DirectDebitState.MoreThanDailyRemain -> {
            }
            is DirectDebitState.Renew -> {
                navigateToWithMaterialFadeTransition(
                    MoreHostFragmentDirections.actionGlobalToManageDDebitFragment(
                        directDebitModel = directDebitState.directDebitEntity
                    )
                )
            }
            DirectDebitState.Disable -> {
                showErrorMessage(getString(R.string.service_not_avalible))
            }
        }
    }

    /**
     * Here the update runs when the callback's flag is true, the reverse of showLogoutDialog where
     * the action runs on false; both dialogs ignore outside touches.
     */
    private fun showUpdateApplicationDialog() {
        DialogUtil.showInfoDialog(
            WeakReference(context),
            getString(R.string.updating_ewano_application),
            viewModel.getMessageListOfSoftUpdate(),
            getString(R.string.not_now),
            getString(R.string.updating),
            isTouchOutsideEnable = false,
        ) { dismissClicked ->
            if (dismissClicked) {
                // Either opens the view model's download URL, catching any Exception and showing a
                // no-application message, or opens the store listing for this package, catching
                // only ActivityNotFoundException.
                if (viewModel.shouldDownloadFromLinkOrNot()) {
                    try {
                        AppUtil.openWebPage(viewModel.getDownloadUrl(), tempActivity)
                    } catch (anfe: Exception) {
                        showMessage(getString(R.string.no_application_found))

                    }
                } else {

                    //means update from google store application
                    try {
                        tempActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")))
                    } catch (anfe: ActivityNotFoundException) {
                        showMessage(getString(R.string.no_browser_found))
                    }
                }


            }
        }
    }

    /**
     * Follows the same rules as onConfirmSecuritySettingPasswordBsh: a non-empty password is
     * checked by the view model and either opens security settings or shows an error. An empty one
     * starts the biometric prompt only when biometrics are enabled; otherwise nothing happens.
     */
    private fun continueOrUseBiometric(pass: String) {
        Log.i(TAG, "continueOrUseBiometric: ")
        if (pass.isNotEmpty()) {
            if (viewModel.checkPasswordValidation(pass)) {
                navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToSecuritySettingFragment())

            } else {
                showMessage(getString(R.string.wrong_password2))
            }
        } else if (viewModel.isBiometricEnable()) {
            initBiometric()
        }
    }

    private fun initBiometric() {
        Log.d(TAG, "initBiometric: ")
        // The main-thread executor makes the callbacks run on the UI thread, where navigating and
        // showing sheets are allowed.
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    Log.d(TAG, "onAuthenticationError: $errorCode")
                    super.onAuthenticationError(errorCode, errString)
                    // Error codes other than the two below only log, leaving the user on this
                    // screen.
                    when (errorCode) {
                        11, 13 -> { //no biometrics enrolled or negative button pressed
                            showPasswordBsh()
                        }

                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {

                    Log.d(TAG, "onAuthenticationSucceeded: ")
                    super.onAuthenticationSucceeded(result)
                    // A successful scan goes straight to security settings with no password check.
                    navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionMoreHostFragmentToSecuritySettingFragment())
                }

                // A failed attempt, such as an unrecognised finger, only logs; the prompt stays up
                // for another try.
                override fun onAuthenticationFailed() {
                    Log.d(TAG, "onAuthenticationFailed: ")
                    super.onAuthenticationFailed()
                }
            })
        // With device credentials disallowed, the builder requires a negative button text. Here
        // that button is the password option, and pressing it comes back through
        // onAuthenticationError.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.security_settings))
            .setSubtitle(getString(R.string.enter_setting_using_biometric))
            .setNegativeButtonText(getString(R.string.loginByPassword))
            .setConfirmationRequired(false)
            .setDeviceCredentialAllowed(false)
            .build()
        biometricPrompt?.authenticate(promptInfo!!)
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // The binding is dropped before super because the fragment instance outlives its view, and
        // holding the binding would keep the old view hierarchy reachable.
        _binding = null
        super.onDestroyView()

    }

    private fun showPasswordBsh() {
        Log.i(TAG, "showPasswordBsh: ")
        // Any exception while dismissing or showing is caught and only logged, so a failure leaves
        // no new sheet open instead of crashing.
        runCatching {
            // Dismissing the previous instance first keeps at most one password sheet from this
            // method on screen.
            if (::passwordBottomSheet.isInitialized) {
                Log.i(TAG, "showPasswordBsh is initialized then going to dismiss it")
                passwordBottomSheet.dismiss()
            }
            passwordBottomSheet = SecuritySettingPasswordBSH(this)
            passwordBottomSheet.inclusiveShow(
                childFragmentManager,
                SecuritySettingPasswordBSH::class.java.simpleName
            )
        }.onFailure {
            Log.d(TAG, "onFailure - showPasswordBsh: ${it.message}")

        }
    }

    private fun showRequestOtpCodeBsh(bottomSheetTitle: String, flowType: FlowType) {
        Log.i(
            TAG,
            "showRequestOtpCodeBsh - bottomSheetTitle ->$bottomSheetTitle | flowType -> ${flowType.name}"
        )
        runCatching {

            hideKeyboard()
            // The flow type is handed to the sheet as fellow and comes back in
            // onConfirmRequestOtpBSH, which is how the chain knows which flow it is in.
            GeneralRequestOtpBSH(
                fellow = flowType,
                bottomSheetTitle = bottomSheetTitle,
                userPhoneNumber = viewModel.getPhoneNumber(),
                callBack = this
            ).inclusiveShow(
                childFragmentManager,
                GeneralRequestOtpBSH::class.java.simpleName
            )
        }.onFailure {
            Log.d(TAG, "onFailure - showRequestOtpCodeBsh: ${it.message}")

        }
    }

    private fun showGeneralVerifyOtpBSH(isResendCodeSucceed: Boolean, flowType: FlowType) {
        Log.i(
            TAG,
            "showGeneralVerifyOtpBSH - status ->$isResendCodeSucceed | flowType -> ${flowType.name}"
        )
        runCatching {
            hideKeyboard()
            // When sending the code failed, no verify sheet opens and nothing else is shown here.
            if (isResendCodeSucceed) {
                GeneralVerifyOtpBSH(
                    flowType = flowType,
                    mobileNumber = viewModel.getPhoneNumber(),
                    callBacks = this
                ).inclusiveShow(
                    childFragmentManager,
                    GeneralVerifyOtpBSH::class.java.simpleName
                )
            }

        }.onFailure {
            Log.d(TAG, "onFailure - showGeneralVerifyOtpBSH: ${it.message}")

        }
    }


    /**
     * Saves the code on the main activity's view model before applying it. The day and night
     * branches set the activity delegate's local night mode and recreate the activity so the new
     * resources apply. The system-default branch logs whether dark mode is on and calls
     * switchToDarkModeIfNeeded without recreating here. Any other code is saved but changes
     * nothing on screen.
     */
    override fun doChangeTheme(themeCode: Int) {
        (tempActivity as MainActivity).viewModel.saveThemCode(themeCode)


        when (themeCode) {
            1 -> {
                //day theme
                fbLogEvent(eventName = "day_theme")

                (tempActivity as MainActivity).delegate.localNightMode =
                    AppCompatDelegate.MODE_NIGHT_NO


                Log.d(
                    TAG,
                    "doChangeTheme - setDefaultNightMode -> AppCompatDelegate.MODE_NIGHT_NO  "
                )
                tempActivity.recreate()
            }
            THEME_DARK_MODE -> {
                //night theme
                fbLogEvent(eventName = "night_theme")

                (tempActivity as MainActivity).delegate.localNightMode =
                    AppCompatDelegate.MODE_NIGHT_YES


                Log.d(
                    TAG,
                    "doChangeTheme - setDefaultNightMode -> AppCompatDelegate.MODE_NIGHT_YES  "
                )
                tempActivity.recreate()


            }
            THEME_SYSTEM_DEFAULT -> {

                fbLogEvent(eventName = "${if ((tempActivity as MainActivity).isEnabledDarkMode()) "night" else "day"}_theme_default")

                requireContext().switchToDarkModeIfNeeded()

            }
        }

    }

    override fun onDismissRequestOtpBSH() {
        Log.i(TAG, "onDismissRequestOtpBSH: ")
        // Closing the sheet also hides any keyboard left open from number entry.
        hideKeyboard()
    }

    override fun onConfirmRequestOtpBSH(status: Boolean, flowType: FlowType) {
        Log.i(
            TAG,
            "onConfirmRequestOtpBSH - status : ${status}  | flowType -> : $flowType "
        )
        // The status is passed on as isResendCodeSucceed, so false ends the chain here.
        showGeneralVerifyOtpBSH(status, flowType)

    }

    override fun onDismissGeneralVerifyOtpBSH() {
        Log.i(TAG, "onDismissGeneralVerifyOtpBSH: ")
        hideKeyboard()
    }

    override fun onConfirmGeneralVerifyOtpBSH(status: Boolean, otpCode: Int, flowType: FlowType) {
        Log.i(
            TAG,
            "onConfirmGeneralVerifyOtpBSH: status -> $status | flowType -> ${flowType.name}"
        )
        hideKeyboard()
        // Only SECURITY and EWANO_CARD_MANAGEMENT act, and only when verification succeeded.
        // SECURITY opens security settings at once, while card management waits for the token
        // observed in registerObserver. Any other flow type only logs.
        when (flowType) {
            FlowType.SECURITY -> {
                if (status) {
                    navigateToWithMaterialFadeTransition(
                        MoreHostFragmentDirections.actionMoreHostFragmentToSecuritySettingFragment()
                    )
                }
            }
            FlowType.EWANO_CARD_MANAGEMENT -> {
                if (status) {
                    viewModel.requestToGenerateTokenForService()
                }
            }
            else -> {
                Log.i(TAG, "onConfirmGeneralVerifyOtpBSH (ELSE BLOCK) -> $flowType")
            }
        }

    }

    /**
     * A non-empty password is checked by the view model: on success the sheet is dismissed and
     * security settings open; on failure the sheet stays up with an error. An empty submission
     * dismisses the sheet and switches to biometrics when enabled. Otherwise a fresh password
     * sheet appears together with a biometric-unavailable error.
     */
    override fun onConfirmSecuritySettingPasswordBsh(pass: String) {
        Log.i(TAG, "onConfirmSecuritySettingPasswordBsh: ")
        when {
            pass.isNotEmpty() -> {
                if (viewModel.checkPasswordValidation(pass)) {
                    passwordBottomSheet.dismiss()
                    navigateToWithMaterialFadeTransition(
                        MoreHostFragmentDirections.actionMoreHostFragmentToSecuritySettingFragment()
                    )

                } else {
                    showMessage(getString(R.string.wrong_password))
                }
            }
            else -> {
                Log.d(
                    TAG,
                    "onConfirmSecuritySettingPasswordBsh: viewModel.isBiometricEnable()" +
                            " ${viewModel.isBiometricEnable()} "
                )
                passwordBottomSheet.dismiss()
                if (viewModel.isBiometricEnable()) {
                    initBiometric()
                } else {
                    showPasswordBsh()
                    showErrorMessage(getString(R.string.biometric_not_avalible))
                }
            }
        }
    }

    /**
     * Cancelling only logs; passwordBottomSheet still refers to the last sheet, which
     * showPasswordBsh dismisses again before replacing it.
     */
    override fun onCancelSecuritySettingPasswordBsh() {
        Log.i(TAG, "onCancelSecuritySettingPasswordBsh: ")

    }

}
