/*
 * Runs the startup screen: when its view is created it stores the screen size on the view model,
 * fires the remote hashed-config request and starts collectors for token, profile, session,
 * update, maintenance and connectivity state. It then gates entry behind a biometric prompt or a
 * password sheet. Collection of the hashed data through SplashFragmentHashCollector starts only
 * when the biometric prompt succeeds, a valid password is entered, or neither lock is enabled, so
 * the request runs ahead of the unlock. The view model holds the shared state, such as
 * thereIsNoInternet, which the bottom sheets clear.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentSplashBinding
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBsh
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBshCallBack
import com.telnorio.hazer.ui.bottom_sheet.password.SecuritySettingPasswordBSH
import com.telnorio.hazer.ui.bottom_sheet.password.SecuritySettingPasswordBshCallBacks
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DeviceUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.Arrays
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * Hilt generates Hilt_SplashFragment on top of BaseFragment and performs injection there; the
 * layout id is handed through that generated base.
 */
@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    val TAG = SplashFragment::class.java.simpleName

    private val binding:FragmentSplashBinding by viewLifecycleLazy(FragmentSplashBinding::bind)

    //-----------------------------------------------------------------------------
    // biometric
    private var biometricPrompt:BiometricPrompt? = null
    private var promptInfo:BiometricPrompt.PromptInfo? = null
    /**
     * Assigned in showPasswordBsh before the sheet is shown, so its callbacks can always dismiss
     * it; each call replaces the reference with a fresh sheet.
     */
    private lateinit var passwordBottomSheet:SecuritySettingPasswordBSH

    /**
     * Scoped to this fragment; it keeps screen size, lock settings and the flows the collectors
     * read.
     */
    internal val viewModel: SplashFragmentViewModel by viewModels()

    /**
     * Shared by the maintenance and no-internet sheets, so showing one replaces the reference to
     * the other; the dismiss callbacks set it back to null.
     */
    private var noInternetBottomSheet: NoInternetBsh? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")

        super.onCreate(savedInstanceState)

        askForNotificationResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")

        // The screen size is stored on the view model before this method fires the remote request.
        super.onViewCreated(view, savedInstanceState)

        // send device size
        calculateDeviceSizeForSendingDeviceInfoToServer()

        // request hashed config
        callHashApi()

        // init observer
        initObserver()

        // check if have biometrics enable or not and do logics
        checkIfHaveBiometricsEnableOrNotAndDoLogics()

        // fire base log screen
        fbLogScreen(SplashFragment::class.java.simpleName)

        Log.i(TAG, "onViewCreated: view state : ${viewLifecycleOwner.lifecycle.currentState}")

    }

    private fun calculateDeviceSizeForSendingDeviceInfoToServer() {
        Log.i(TAG, "calculateDeviceSizeForSendingDeviceInfoToServer: ")

        viewModel.deviceWidth = DeviceUtils.getScreenWidth(tempActivity)
        viewModel.deviceHeight = DeviceUtils.getScreenHeight(tempActivity)
    }

    private fun checkIfHaveBiometricsEnableOrNotAndDoLogics() {

        Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: ")
        Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: ${viewModel.isEnableBioMetric()} ")
        Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: ${viewModel.isEnableAndExistPassword()} ")

        // Biometrics wins when both locks are on; the password sheet then appears only as a
        // fallback from the prompt's errors or its negative button.
        if (viewModel.isEnableBioMetric()){
            Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: biometrics is enable")

            //setup biometric
            setupBiometric()
        }

        else{

            if (viewModel.isEnableAndExistPassword()){
                Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: password is enable")

                // show password
                showPasswordBsh()
            }else {
                Log.i(TAG, "checkIfHaveBiometricsEnableOrNotAndDoLogics: no biometrics - no password enable => open splash direct")

                // No lock configured, so the hashed data is collected straight away.
                observeHashDataAndOpenSplashOrNoInternet()
            }
        }
    }


    private fun initObserver(){

        Log.i(TAG, "initObserver: ")

        // Each collector gets its own coroutine so one suspended collect can't hold up the others;
        // whenStarted pauses them while the view is below STARTED, and all are cancelled with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeToken() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeProfile() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeExtendSession() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeUpdateState() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeMaintenanceModeConfig() } }
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeMaintenancePeriod() } }
        // Receives the CoroutineScope of its whenStarted block.
        viewLifecycleOwner.lifecycleScope.launch { whenStarted { observeNoInternet(this) } }

    }

    internal fun logoutUser(){
        Log.i(TAG, "logoutUser: ")
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, dropping every
        // activity that was on the old back stack.
        startActivity(Intent(tempActivity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    //============================== observe hash data and show no internet or open app
    private fun observeHashDataAndOpenSplashOrNoInternet(){
        // Not wrapped in whenStarted, so this collection also runs while the view is stopped; it
        // ends only when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getHashedData().collect(SplashFragmentHashCollector(this@SplashFragment))
        }
    }

    //============================== call hash api
    private fun callHashApi(){

        Log.i(TAG, "callHashApi: ")

        // requireContext throws if the fragment is detached; the no-internet sheet's retry calls
        // this again.
        viewModel.getHashedDataFromRemote(requireContext())
    }

    //============================== force update
    internal fun showForceUpdateDialog() {
        Log.d(TAG, "showForceUpdateDialog: ")

        // init message and show the dialog
        DialogUtil.showInfoDialog(WeakReference(context),
            getString(R.string.updating_ewano_application),
            viewModel.getMessageListOfForceUpdate(requireContext()),
            "",
            getString(R.string.updating),
            true,
            null,
            false,
            null, {

                // Only a true result acts; false is ignored, so a forced update never leads on to
                // openNextPage.
                if (it) {

                    // check should download from link or not
                    if (viewModel.shouldDownloadFromLinkOrNot(requireContext())) {
                        Log.d(TAG, "shouldDownloadFromLinkOrNot: true")

                        // Any exception from opening the link is caught and reported as no
                        // application found.
                        try {
                            AppUtil.openWebPage(viewModel.getDownloadUrl(requireContext()), tempActivity)
                        } catch (e: Exception) {
                            Log.d(TAG, "showForceUpdateOrSoftUpdateDialog: some exceptions happened")
                            showMessage(getString(R.string.no_application_found))
                        }

                    } else {

                        // open play store
                        try {
                            // An https store URL built from the package name lets a browser open
                            // it when no store app is present; only ActivityNotFoundException is
                            // caught here.
                            tempActivity.startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            )
                        } catch (e: ActivityNotFoundException) {
                            showMessage(getString(R.string.no_browser_found))
                        }

                    }

                }
            })
    }

    //============================== soft update
    internal fun showSoftUpdateDialog() {
        Log.d(TAG, "showSoftUpdateDialog: ")

        // init message and show the dialog
        DialogUtil.showInfoDialog(WeakReference(context),
            getString(R.string.updating_ewano_application),
            viewModel.getMessageListOfSoftUpdate(requireContext()),
            getString(R.string.not_now),
            getString(R.string.updating),
            false,
            null,
            false,
            null, {

                if (it) {

                    // check should download from link or not
                    if (viewModel.shouldDownloadFromLinkOrNot(requireContext())) {


                        try {
                            AppUtil.openWebPage(viewModel.getDownloadUrl(requireContext()), tempActivity)
                            // After opening the download link the activity is closed; the store
                            // branch below leaves it open.
                            tempActivity.finish()
                        } catch (e: Exception) {
                            showMessage(getString(R.string.no_application_found))
                        }

                    } else {

                        try {
                            tempActivity.startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            )
                        } catch (e: ActivityNotFoundException) {
                            showMessage(getString(R.string.no_browser_found))
                        }
                    }
                } else {
                    // Declining the soft update continues startup by fetching the token.
                    openNextPage()
                }

            })
    }

    /**
     * Reuses NoInternetBsh with maintenance text, so its dismiss and confirm callbacks mirror the
     * no-internet sheet's.
     */
    internal fun showMaintenanceBsh() {
        Log.d(TAG, "showMaintenanceBsh")

        // create bottom sheet and show it
        noInternetBottomSheet = NoInternetBsh(getString(R.string.error),
            viewModel.getMaintenanceModeContent(requireContext()),
            object:NoInternetBshCallBack{
                override fun onDismissNoInternetBsh() {
                    // Clears the view-model flag and drops the reference so a later sheet can be
                    // created.
                    viewModel.thereIsNoInternet.value = false

                    noInternetBottomSheet = null
                }

                override fun onConfirmNoInternetBsh(status: Boolean) {
                    if (status) {
                        DialogUtil.dismissDialog()
                        // Confirm dismisses any open DialogUtil dialog and reloads all APIs with
                        // the hashed data treated as changed.
                        setupSplash(true)
                    }
                }
            })

        // Together with the next two lines this disables touch, back-button and outside-tap
        // dismissal, so the sheet closes only through its callbacks.
        noInternetBottomSheet?.canTouch = false
        noInternetBottomSheet?.isCancelable = false
        noInternetBottomSheet?.preventTouchOutsideToDismissSheet = true
        noInternetBottomSheet?.inclusiveShow(childFragmentManager, NoInternetBsh::class.java.simpleName)

        // The flag is cleared straight after showing as well, not only on dismissal.
        viewModel.thereIsNoInternet.value = false
    }

    internal fun showNoInternetBsh() {
        Log.d(TAG, "showNoInternetBsh")

        // create bottom sheet and show it
        noInternetBottomSheet = NoInternetBsh(getString(R.string.no_internet_connection),
            getString(R.string.please_turn_off_your_vpn_msg),
            object:NoInternetBshCallBack{
                override fun onDismissNoInternetBsh() {
                    viewModel.thereIsNoInternet.value = false

                    noInternetBottomSheet = null
                }

                override fun onConfirmNoInternetBsh(status: Boolean) {
                    if (status) {
                        DialogUtil.dismissDialog()
                        // Retry re-issues the remote hash request rather than reloading all APIs.
                        callHashApi()
                    }
                }
            })

        noInternetBottomSheet?.canTouch = false
        noInternetBottomSheet?.isCancelable = false
        noInternetBottomSheet?.preventTouchOutsideToDismissSheet = true
        noInternetBottomSheet?.inclusiveShow(childFragmentManager, NoInternetBsh::class.java.simpleName)
    }

    internal fun setupSplash(isHashedDataChanged:Boolean){
        Log.i(TAG, "setupSplash $isHashedDataChanged: ")

        // The application context is passed so the view model keeps no reference to this fragment
        // or its activity.
        viewModel.getAllApi(requireContext().applicationContext, isHashedDataChanged)
    }


    // open next page
    internal fun openNextPage() {
        Log.d(TAG, "openNextPage: ")
        viewModel.getToken(requireContext())
    }

    private fun setupBiometric(){
        Log.d(TAG, "setupBiometric: ")
        Log.d(TAG, "initBiometric: ")

        // The main executor delivers the authentication callbacks on the main thread, where they
        // show sheets and messages.
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor, getBiometricCallback())
        // The negative button, labelled for password login, ends the prompt with
        // ERROR_NEGATIVE_BUTTON, which the callback maps to the password sheet; device credentials
        // must stay disallowed for a negative button to be allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.security_settings))
            .setSubtitle(getString(R.string.enter_setting_using_biometric))
            .setNegativeButtonText(getString(R.string.loginByPassword))
            .setConfirmationRequired(false)
            .setDeviceCredentialAllowed(false)
            .build()

        // start biometric
        biometricPrompt?.authenticate(promptInfo!!)
    }

    private fun showPasswordBsh(){
        Log.i(TAG, "showPasswordBsh: ")

        // A new sheet is built on every call, including after a wrong password or a failed switch
        // to biometrics.
        passwordBottomSheet = SecuritySettingPasswordBSH(object : SecuritySettingPasswordBshCallBacks {
            override fun onConfirmSecuritySettingPasswordBsh(pass: String) {

                Log.i(TAG, "onConfirmSecuritySettingPasswordBsh: ")

                // An empty confirmation is taken as a request to switch to biometrics rather than
                // as a password attempt.
                if (pass.isNotEmpty()) {

                    //check password
                    Log.d(
                        TAG,
                        "onConfirmSecuritySettingPasswordBsh: ${viewModel.checkPasswordValidation(pass)}"
                    )

                    if (viewModel.checkPasswordValidation(pass)) {

                        // password is verified
                        passwordBottomSheet.dismiss()
                        // Same entry point as the no-lock and biometric-success paths.
                        observeHashDataAndOpenSplashOrNoInternet()

                    } else {

                        // reinitialize password bsh
                        showPasswordBsh()

                        showMessage(getString(R.string.wrong_password))
                    }

                }else{

                    // check is biometric enable or not
                    Log.d(
                        TAG,
                        "onConfirmSecuritySettingPasswordBsh: viewModel.isBiometricEnable() ${
                            viewModel.isEnableBioMetric()
                        } "
                    )

                    // dismiss bsh
                    passwordBottomSheet.dismiss()

                    // Without biometrics enabled the user is sent back to a new password sheet
                    // with an error, so there is no way in without a valid password.
                    if (viewModel.isEnableBioMetric()) {

                        // switch to biometric
                        setupBiometric()

                    } else {

                        // reinitialize password bsh
                        showPasswordBsh()

                        showErrorMessage(getString(R.string.biometric_not_avalible))

                    }

                }

            }


            override fun onCancelSecuritySettingPasswordBsh() {
                Log.i(TAG, "onCancelSecuritySettingPasswordBsh: ")
                // Cancelling closes the activity instead of letting startup continue.
                tempActivity.finish()
            }

        })

        passwordBottomSheet.show(
            childFragmentManager,
            SecuritySettingPasswordBSH::class.java.simpleName
        )
    }


    //-----------------------------------------------------------------------------
    // BIOMETRIC AUTHENTICATION
    private fun getBiometricCallback(): BiometricPrompt.AuthenticationCallback {

        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                Log.i(TAG,
                    "onAuthenticationError from splash - errorCode -> $errorCode  AND  errorString -> : $errString"
                )

                // Each error path either reopens the password sheet or closes the activity; none
                // lets startup continue.
                when (errorCode) {

                    // Cases where biometrics can't be used or the user tapped the password button
                    // go straight to the password sheet, with no error message.
                    BiometricPrompt.ERROR_NO_BIOMETRICS ,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON ,
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL ,
                    BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> {

                        // init bsh password
                        showPasswordBsh()
                    }

                    // A user cancel closes the app instead of falling back to the password.
                    BiometricPrompt.ERROR_USER_CANCELED -> requireActivity().finish()

                    // After too many attempts the password sheet is shown along with a lockout
                    // message.
                    BiometricPrompt.ERROR_LOCKOUT , BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {

                        // reinitialize bsh password
                        showPasswordBsh()

                        showErrorMessage(getString(R.string.biometric_too_many_attemp_error))

                    }

                    else -> {

                        // Any other error (the system cancelling the prompt, an unavailable sensor)
                        // falls back to the password sheet too, once the screen is back in front.
                        viewLifecycleOwner.lifecycleScope.launch { whenResumed { showPasswordBsh() } }
                        showErrorMessage(getString(R.string.biometric_error))
                    }
                }

            }

            /**
             * Called for a single unmatched attempt while the prompt stays open, so only a message
             * is shown and no fallback starts.
             */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.i(TAG, "onAuthenticationFailed from splash: ")

                showErrorMessage(getString(R.string.biometric_not_matched))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // When the result has no crypto object or cipher the Elvis fallback yields an
                // empty array; the bytes are only logged and play no part in letting the user in.
                val encryptedInfo: ByteArray =
                    result.cryptoObject?.cipher?.doFinal(
                        "EWANO".toByteArray(
                            Charset.defaultCharset()
                        )
                    ) ?: ByteArray(0)

                Log.i(TAG,
                    "onAuthenticationSucceeded from splash - result is $result "
                )
                Log.i(TAG,
                    "onAuthenticationSucceeded from splash - encryptedInfo is ${
                        Arrays.toString(
                            encryptedInfo
                        )
                    } "
                )

                // Successful authentication starts collecting the hashed data, as the password and
                // no-lock paths do.
                observeHashDataAndOpenSplashOrNoInternet()
            }
        }
    }

    //------------------------------------------------------------------------------------
    internal fun popBottomSheet(fm: FragmentManager, tag:String){
        // Looks the fragment up by tag in the given manager; a missing fragment or one that isn't
        // a BottomSheetDialogFragment is left alone.
        val bottomSheetDialogFragment = fm.findFragmentByTag(tag)

        if(bottomSheetDialogFragment != null && bottomSheetDialogFragment is BottomSheetDialogFragment) {
            bottomSheetDialogFragment.dismiss()
        }
    }

}
