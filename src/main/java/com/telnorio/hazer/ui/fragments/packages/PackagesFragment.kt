/*
 * Shows a screen for choosing an operator, SIM type, package type and phone number, then moves on
 * to the package list with those choices. The choices live in viewModel.packageState, which is
 * read both as a flow and through its current value. Adapter taps, the contact picker and the
 * history bottom sheet only send PackageEvent values to the view model. Collectors started in
 * onViewCreated push state changes back into the adapters and views. The adapters must be created
 * in onCreate before onViewCreated runs, because setupAdapters and the collectors use them.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryEntity
import com.telnorio.hazer.databinding.FragmentPackagesBinding
import com.telnorio.hazer.extension.getNavigationResult
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.packages.OperatorAdapter
import com.telnorio.hazer.ui.adapter.packages.PackTypeAdapter
import com.telnorio.hazer.ui.adapter.packages.SimTypeAdapter
import com.telnorio.hazer.ui.bottom_sheet.PackagesNumbersBSH
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The layout id passed to the base class is the view that binding later binds through
 * FragmentPackagesBinding::bind.
 */
@AndroidEntryPoint(BaseFragment::class)
class PackagesFragment : Hilt_PackagesFragment(R.layout.fragment_packages) {

    val TAG = PackagesFragment::class.java.simpleName

    /**
     * Bound to the view lifecycle, so it may only be read between onViewCreated and the view's
     * destruction, not from onCreate.
     */
    internal val binding by viewLifecycleLazy(FragmentPackagesBinding::bind)
    /**
     * The view model outlives view recreation and configuration changes, which is why
     * navigationState keeps its value across them.
     */
    internal val viewModel by viewModels<PackagesFragmentVM>()

    private val args by navArgs<PackagesFragmentArgs>()

    /**
     * Non-null only while a sheet is open; the sheet's dismiss callback resets it, and showBSH
     * uses it to avoid opening a second sheet.
     */
    private var bottomSheet: PackagesNumbersBSH? = null

    /**
     * Set in onCreate; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var packageOperatorAdapter: OperatorAdapter
    internal lateinit var packageSimTypeAdapter: SimTypeAdapter
    internal lateinit var packageTypeAdapter: PackTypeAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")

        super.onCreate(savedInstanceState)

        val screenName = PackagesFragment::class.java.simpleName

        fbLogScreen(screenName)


        // Set only on a fresh onCreate (no saved state) so a payment model passed in the arguments
        // triggers one forward navigation to the package list; handleIpgResult clears it afterwards.
        if (savedInstanceState == null) viewModel.navigationState.value = true

        // Each adapter callback just forwards the user's choice to a private method that sends the
        // matching event.
        packageOperatorAdapter = OperatorAdapter(requireContext()) { mno: String ->

            operatorSelected(mno)

        }

        packageSimTypeAdapter = SimTypeAdapter { pos: Int, sim: String ->

            simSelected(pos, sim)

        }
        packageTypeAdapter = PackTypeAdapter { pos: Int, type: String ->

            packageSelected(pos, type)


        }

    }


    /**
     * Navigates to the package list only when a paymentModel argument exists and navigationState
     * is true, then sets the flag to false. For example, on the first view creation the flag is
     * true, so it navigates and clears it. When the user comes back and the view is created again,
     * the flag is false and the screen stays.
     */
    private fun handleIpgResult() {
        Log.d(TAG, "handleIpgResult: called")

        val model = args.paymentModel
        if (model != null) {
            Log.d(
                TAG,
                "handleIpgResult: navigate to packageDetailsFragment... ${viewModel.navigationState.value}"
            )
            if (viewModel.navigationState.value == true) {
                navigateToWithMaterialFadeTransition(
                    PackagesFragmentDirections.actionPackagesFragmentToPackagesPLP(
                        model
                    )
                )
                viewModel.navigationState.value = false
            }


        } else
            Log.d(TAG, "handleIpgResult: null")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: ")

        getNationalCodeIfNeeded()

        // Called per view creation rather than once in onCreate, so navigationState alone decides
        // whether the forward jump repeats.
        handleIpgResult()


        initViews()
        initObservers()


        handleHistoryIntent()


    }

    /**
     * Every value posted under this key turns the loading overlay on; the value itself is not
     * read, and nothing in this method hides the overlay again.
     */
    private fun handleHistoryIntent() {

        // the history screen reports an update through the navigation result
        getNavigationResult<PackageHistoryEntity>("update_package_history")?.observe(
            viewLifecycleOwner
        ) {

            showLoading(true)


        }

    }


    private fun initObservers() {


        // Collected in the fragment's lifecycleScope, not the view's, so this logging runs until
        // the fragment is destroyed.
        lifecycleScope.launch {

            viewModel.packageState.map { it.phoneNumber }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { number ->

                    Log.i(TAG, "initObservers: selectedPackageNumber: $number")

                }

        }



        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map { it.isButtonActive }
                .distinctUntilChanged()
                .collect { isReady ->


                    Log.i(TAG, "initObservers: isReadyForPayment: $isReady")



                }

        }

        // filter runs before distinctUntilChanged, so only the first true reaches showBSH. A later
        // true that follows a false is dropped as a repeat: true, false, true gives one call.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map {

                it.showHistoryBSH

            }.filter { it }.distinctUntilChanged().collect { bshState ->


                showBSH()


            }

        }

        // A null error becomes an empty string and is filtered out; the same message twice in a
        // row is shown once.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map {

                it.error.orEmpty()

            }.filter { it.isNotEmpty() }.distinctUntilChanged().collect { error ->


                showErrorMessage(error)


            }

        }

        // Empty or null lists never reach the adapter; setupAdapters has already submitted the
        // value current at view creation.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map {

                it.simTypeList

            }.filter { !it.isNullOrEmpty() }.distinctUntilChanged().collect { list ->


                packageSimTypeAdapter.submitList(list)


            }

        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map {

                it.selectedSimType

            }.filter { !it.isNullOrEmpty() }.distinctUntilChanged().collect { sim ->

                Log.i(TAG, "initObservers: selectedSimType: $sim")

            }

        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.packageState.map {

                it.selectedPackageType

            }.filter { !it.isNullOrEmpty() }.distinctUntilChanged().collect { type ->

                Log.i(TAG, "initObservers: selectedPackageType: $type")

            }

        }

        // Each remaining collector receives this fragment and runs in the view lifecycle scope, so
        // it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            NonEmptyOperatorListFlow(OperatorListFlow(viewModel.packageState))
                .collect(OperatorListCollector(this@PackagesFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            NonEmptyPhoneFlow(PhoneNumberFlow(viewModel.packageState))
                .collect(PhoneNumberCollector(this@PackagesFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ButtonActiveFlow(viewModel.packageState).collect(ButtonStateCollector(this@PackagesFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            NonEmptyHistoryFlow(HistoryFlow(viewModel.packageState))
                .collect(HistoryLogCollector(this@PackagesFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            InformationContentFlow(viewModel.packageState).collect(HeaderInfoCollector(this@PackagesFragment))
        }
    }

    private fun showBSH() {
        // The event is sent before the history is read, so bshHistory is taken after the view
        // model has handled it.
        viewModel.onEvent(PackageEvent.ShowHistoryBSH)

        val historyList = viewModel.packageState.value.bshHistory


        // The sheet gets the history list as it is at this moment; choosing a number calls
        // replaceNewPhoneNumber, and dismissing clears bottomSheet so a later call can open a new
        // one.
        if (bottomSheet == null) {
            bottomSheet = PackagesNumbersBSH(
                historyList,
                viewModel.getPrefixesWithoutFilteringMno(),
                { newPhoneNumber, position ->
                    replaceNewPhoneNumber(newPhoneNumber, position)
                }
            ) {
                bottomSheet = null
            }
            bottomSheet?.show(
                childFragmentManager,
                PackagesNumbersBSH::class.java.simpleName
            )
        }
    }


    private fun initViews() {

        Log.d(TAG, "initViews: ")

        // The header sits on a coloured background, so the title and back icon are tinted with the
        // colour meant for it.
        binding.header.infoIcon.visibility = View.GONE
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.header.title.text = args.title
        binding.header.backView.setOnClickListener {


            onBackPressed()
        }

        binding.contactsBtn.singleClick {
            startContactActivity()
        }




        binding.editPhoneNumberTv.singleClick {

            showBSH()

        }

        // The tracking event is recorded first, then the current state is read once and its four
        // selections become the navigation arguments.
        binding.continueBtn.singleClick {
            prepareInTrackEvent()
            val state = viewModel.packageState.value
            navigateToWithMaterialFadeTransition(
                PackagesFragmentDirections.actionPackagesFragmentToPackagesPLP(
                    operator = state.selectedOperator,
                    simType = state.selectedSimType,
                    mobileNumber = state.phoneNumber,
                    packageType = state.selectedPackageType
                )
            )
        }




        setupAdapters()

        AutomatedCollapsingToolbar(
            binding.appBarLayout, listOf(
                binding.appBarLayout,
                binding.scrollViewTop
            )
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }



        // Collapses the app bar when the callback reports true and expands it again when it
        // reports false, animating both ways.
        KeyboardHandler(this) {

            Log.i(TAG, "onViewCreated: handleKeyboardAndAnimation: $it")
            binding.appBarLayout.setExpanded(!it, true)
        }


    }

    private fun prepareInTrackEvent() {

        Log.i(TAG, "prepareInTrackEvent: ")
        val packState = viewModel.packageState.value
        // Null selections are sent as "".
        recordInTrackEvent(
            event = "cl_packages_plp", eventMap = hashMapOf(
                Pair("operator", packState.selectedOperator ?: ""),
                Pair("subscriptionType", packState.selectedSimType ?: ""),
                Pair("packageType", packState.selectedPackageType ?: "")
            )
        )
    }


    /**
     * Registered in the property initializer because an activity-result launcher must be
     * registered before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            result.data.let { uri ->

                Log.d(TAG, "result : ${uri?.data} ")


                // The number is read from the picked contact's result data and then passed through
                // the standard mobile-number formatting before validation.
                val mobileNo = AppUtil.getStandardMobileNumber(
                    AppUtil.getPhoneNumberFromActivityResult(
                        requireActivity(),
                        Activity.RESULT_OK,
                        result.data
                    )
                )

                Log.d(TAG, "phone number : $mobileNo ")


                // A number that passes validation becomes the selected number; otherwise only an
                // error message is shown and the state keeps its old number.
                if (!ValidationUtil.isNotValidMobileNumber(mobileNo)) {
                    viewModel.onEvent(PackageEvent.SelectedNumberChanged(mobileNo))

                } else {

                    showErrorMessage(getString(R.string.mobileNumberIsNotValid))

                }

            }


        }
    }

    private fun startContactActivity() {
        Log.d(TAG, "startContactActivity: ")

        // ACTION_PICK with the phone data directory type opens a picker of contact phone numbers,
        // not whole contacts.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "vnd.android.cursor.dir/phone_v2"

        resultLauncher.launch(intent)
    }


    /**
     * Called from the bottom sheet when a history number is chosen. The position is accepted but
     * not used, and a null number is passed on as "".
     */
    internal fun replaceNewPhoneNumber(newPhoneNumber: String?, position: Int) {
        Log.d(TAG, "replaceNewPhoneNumber: called")


        requireActivity().hideKeyboard()
        viewModel.onEvent(PackageEvent.SelectedNumberChanged(newPhoneNumber ?: ""))

    }


    private fun setupAdapters() {
        Log.i(TAG, "setupAdapters: ")

        with(binding.operatorRv) {

            // Item animations are turned off, so resubmitted lists update without animating their
            // items.
            itemAnimator = null

            // Initialize LinearLayoutManager in horizontal orientation
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, true
            )

            // Set adapter
            adapter = packageOperatorAdapter
        }



        with(binding.simRv) {

            itemAnimator = null

            // Initialize LinearLayoutManager in horizontal orientation
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, true
            )

            adapter = packageSimTypeAdapter
        }
        // Seeds the SIM adapter with the current list, since the collector ignores an empty list
        // and only passes on changes.
        packageSimTypeAdapter.submitList(viewModel.packageState.value.simTypeList)


    }

    /**
     * The operator code is passed unchanged to the view model, which owns any follow-up such as
     * reloading dependent lists.
     */
    private fun operatorSelected(mno: String) {

        Log.d(TAG, "operatorSelected: mno: $mno")

        viewModel.onEvent(PackageEvent.SelectedOperatorChanged(mno))


    }

    /**
     * Only the type reaches the view model; the position is used just for logging, as in
     * simSelected.
     */
    private fun packageSelected(position: Int, type: String) {

        Log.d(TAG, "packageSelected: $position - $type")

        viewModel.onEvent(PackageEvent.SelectedPackageTypeChanged(type))

    }

    private fun simSelected(pos: Int, sim: String) {

        Log.d(TAG, "simSelected: $pos - $sim")

        viewModel.onEvent(PackageEvent.SelectedSimTypeChanged(sim))

    }


    /**
     * Toggles the shared loading overlay's root view; here it is only ever called with true, from
     * the history result observer.
     */
    private fun showLoading(show: Boolean) {

        Log.d(TAG, "showLoading: $show")

        if (show) binding.loading.root.show()
        else binding.loading.root.hide()


    }


}
