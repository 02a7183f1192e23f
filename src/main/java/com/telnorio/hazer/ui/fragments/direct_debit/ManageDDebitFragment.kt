/*
 * Shows one direct-debit contract (its daily maximum amount, expiry date, bank and on/off switch)
 * and offers renew, edit, delete and transaction-report actions. onViewCreated fills the views
 * from the navigation arguments, copies the contract fields into the view model, starts one
 * collector per view-model flow to push state back into the views, and then either loads the
 * profile or checks the contract passed in. The view model holds the contract fields (id, bank
 * code, expiry duration, max amount) that the renew button reads. When the screen is opened from
 * payment, a back-press callback is added on each resume and removed on pause and when the view is
 * destroyed.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.telnorio.hazer.data.enums.StaticService
import com.telnorio.hazer.databinding.FragmentManageDirectDebitBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.getPersianDateTwoDigitYear
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.EditOrDeleteBSH
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

private const val TAG = "ManageDDebitFragment"

/**
 * Hilt generates the Hilt_ManageDDebitFragment parent, which extends BaseFragment and injects
 * fields such as imageUtil before the view is created.
 */
@AndroidEntryPoint(BaseFragment::class)
class ManageDDebitFragment : Hilt_ManageDDebitFragment(R.layout.fragment_manage_direct_debit) {

    /**
     * Internal so the collector classes can update views; it is used only between onViewCreated
     * and onDestroyView here.
     */
    internal val binding: FragmentManageDirectDebitBinding by viewLifecycleLazy(FragmentManageDirectDebitBinding::bind)

    internal val viewModel: ManageDDebitViewModel by viewModels()
    /**
     * directDebitModel may be null, and the flags isFromActivation, isFromPayment and isFromDLink
     * choose the load, back and switch paths below.
     */
    internal val args: ManageDDebitFragmentArgs by navArgs()

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Created at most once, then added again on every resume and removed on every pause, so the
     * same instance is reused.
     */
    private var onBackHandlerCallback: OnBackPressedCallback? = null

    /**
     * Contract id used by the switch in the activation flow; it is filled from the profile's first
     * contract or from the args, and stays empty when neither has one.
     */
    internal var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("ManageDDebitFragment", "onCreate: called")
        super.onCreate(savedInstanceState)
        Log.d("ManageDDebitFragment", "onCreate: args.isFromActivation: ${args.isFromActivation}")
    }

    /**
     * Order matters: handleArgs seeds the view model before checkState may overwrite it with
     * profile data, and the collectors start before checkState sends requests, so their results
     * have a consumer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("ManageDDebitFragment", "onViewCreated: called")
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleArgs()
        initObserver()
        setResultForPayment()
        checkState()
    }

    /**
     * With no model in the args the view-model fields keep their current values; the renew button
     * later reads these fields.
     */
    private fun handleArgs() {
        Log.i("ManageDDebitFragment", "handleArgs: ")
        args.directDebitModel?.let { directDebitModel ->
            viewModel.expDuration.value = directDebitModel.expiryDuration
            viewModel.maxAmount.value = directDebitModel.maxDailyAmount
            viewModel.bankCode.value = directDebitModel.bankCode
            viewModel.id.value = directDebitModel.id
        }
    }

    /**
     * Posts an empty bundle under the "ddebit_activation" key, which any result listener
     * registered for that key in the fragment manager receives.
     */
    private fun setResultForPayment() {
        if (args.isFromPayment) {
            setFragmentResult("ddebit_activation", bundleOf())
        }
    }

    /**
     * If the view model already holds profile data, the contract layout is filled from that data;
     * otherwise a profile load (activation flow) or a state check of the passed contract is
     * started.
     */
    private fun checkState() {
        Log.d("ManageDDebitFragment", "checkState: profile data: ${viewModel.profileData.value}")
        viewModel.profileData.value?.let {
            viewModel.profileData.value?.let { profile ->
                binding.contractStateLayout.visibility = View.VISIBLE
                binding.profileError.visibility = View.GONE
                binding.header.infoIcon.visibility = View.VISIBLE
                Log.d("ManageDDebitFragment", "checkState: profile success result : ${profile.attributes?.directDebits}")
                profile.attributes.directDebits?.let { ddebitList ->
                    Log.d("ManageDDebitFragment", "checkState: profile success ddebit list: $ddebitList")
                    // Only the first contract in the list is shown; any others are ignored.
                    ddebitList.firstOrNull()?.let { firstItem ->
                        viewModel.expDuration.value = firstItem.expiryDuration
                        viewModel.maxAmount.value = firstItem.maxDailyAmount
                        viewModel.bankCode.value = firstItem.bankCode
                        viewModel.id.value = firstItem.id
                        Log.d("ManageDDebitFragment", "checkState: profile success and current first ddebit is : $firstItem")
                        // Keeps the fragment id in step with the view model so the switch in the
                        // activation flow acts on this contract.
                        id = firstItem.id
                        binding.amountTv.text = firstItem.maxDailyAmount.toString().getMoneyFormat()
                        binding.amountTextTv.text = MoneyUtils.getPersianMoneyText(requireContext(), firstItem.maxDailyAmount)
                        // The date comes from the contract's expiry, while the renew action uses
                        // expiryDuration from the view model.
                        binding.endDateOfContractTv.text =
                            firstItem.expiry.getPersianDateTwoDigitYear()
                    } ?: run {
                        Log.d("ManageDDebitFragment", "checkState: profile success but no item founded")
                        binding.contractStateLayout.visibility = View.VISIBLE
                        binding.profileError.visibility = View.GONE
                        binding.header.infoIcon.visibility = View.VISIBLE
                    }
                } ?: run {
                    Log.d("ManageDDebitFragment", "initObserver: profile success but no ddebit founded")
                    binding.contractStateLayout.visibility = View.VISIBLE
                    binding.profileError.visibility = View.GONE
                    binding.header.infoIcon.visibility = View.VISIBLE
                }
            } ?: run {
                Log.d("ManageDDebitFragment", "initObserver: profile success no data")
                binding.contractStateLayout.visibility = View.VISIBLE
                binding.profileError.visibility = View.GONE
                binding.header.infoIcon.visibility = View.VISIBLE
            }
        } ?: run {
            // In the activation flow the contract is not known yet, so the layout stays hidden
            // until the profile result arrives.
            if (args.isFromActivation) {
                Log.d("ManageDDebitFragment", "checkState: activation")
                binding.contractStateLayout.visibility = View.GONE
                viewModel.getProfileToCheckState()
            } else {
                binding.contractStateLayout.visibility = View.VISIBLE
                // A null model gives an empty id here.
                id = args.directDebitModel?.id ?: ""
                viewModel.checkState(args.directDebitModel)
                // A null model or any status other than ACTIVE sets the switch flow to false; for
                // example, an ACTIVE contract sets it to true.
                viewModel.contractStateFlow.value = args.directDebitModel?.status == DDebitStatus.ACTIVE
            }
        }
    }

    private fun handleBackPressedForDDebitManagement() {
        Log.i("ManageDDebitFragment", "handleBackPressedForDDebitManagement: ")

        if (onBackHandlerCallback == null) {
            onBackHandlerCallback = object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it consumes every back press while
                // registered; it is only added when isFromPayment is true.
                override fun handleOnBackPressed() {
                    Log.d("ManageDDebitFragment", "handleOnBackPressed: called")
                    if (args.isFromPayment) {
                        try {
                            // Opens the "more" tab and syncs the bottom navigation; if the
                            // navigation throws, the fragment falls back to navigateUp.
                            findNavController().navigate(R.id.action_global_to_more)
                            (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                        } catch (e: Exception) {
                            Log.e("ManageDDebitFragment", "handleOnBackPressed: ", e)
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
        onBackHandlerCallback?.let {
            // Tied to the view lifecycle owner, so it is also removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    private fun initView() {
        binding.header.title.text = getString(R.string.direct_debit)
        binding.amountTv.text = args.directDebitModel?.maxDailyAmount.toString().getMoneyFormat()
        // A missing model shows the text for 0.
        binding.amountTextTv.text = MoneyUtils.getPersianMoneyText(requireContext(), args.directDebitModel?.maxDailyAmount ?: 0L)
        binding.transactionsReportLl.singleClick {
            // The report is filtered by the "DDEBIT" type; any exception from navigation is
            // ignored, so a failed tap does nothing.
            try {
                this.navigateToWithMaterialFadeTransition(
                    ManageDDebitFragmentDirections.actionToTransactionsFragment(
                        "DDEBIT",
                    ),
                )
            } catch (_: Exception) {
            }
        }

        binding.header.backView.singleClick {
            // Deep-link entry goes to "more", normal entry pops back to moreHostFragment, and
            // payment entry first posts the activation result and then goes to "more".
            if (args.isFromDLink) {
                Log.i("ManageDDebitFragment", "backView clicked from dlink")
                findNavController().navigate(R.id.action_global_to_more)
                (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
            } else if (!args.isFromPayment) {
                Log.i("ManageDDebitFragment", "backView clicked is not payment")
                findNavController().popBackStack(R.id.moreHostFragment, false)
                (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
            } else {
                setFragmentResult("ddebit_activation", bundleOf())
                findNavController().navigate(R.id.action_global_to_more)
                (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
            }
        }
        binding.deleteContractBtn.singleClick {
            // The delete is run only through DeleteConfirmListener, which receives this fragment
            // when the user confirms.
            DialogUtil.showInfoDialog(
                WeakReference(requireContext()),
                "حذف پیمان",
                "آیا از حذف پیمان خود مطمئن هستید؟",
                getString(R.string.yes_continue),
                getString(R.string.no_cancel),
                false,
                null,
                false,
                null,
                DeleteConfirmListener(this@ManageDDebitFragment),
            )
        }

        binding.renewBtn.singleClick {
            Log.d("ManageDDebitFragment", "initView: renew clicked with data : ${args.directDebitModel}")
            // Reads the view-model fields, so it uses whichever source set them last: the args in
            // handleArgs or the profile's first contract in checkState.
            this@ManageDDebitFragment.navigateToWithMaterialFadeTransition(
                ManageDDebitFragmentDirections.actionToEditDdebit(
                    id = viewModel.id.value,
                    isRenew = true,
                    bankCode = viewModel.bankCode.value,
                    maxExpDuration = viewModel.expDuration.value,
                    maxAmount = viewModel.maxAmount.value,
                ),
            )
        }

        binding.editIcon.singleClick {
            // The edit and delete choices in the sheet are handled by action classes that receive
            // this fragment.
            EditOrDeleteBSH().apply {
                setOnEditSelected(EditDDebitAction(this@ManageDDebitFragment))
                setOnDeleteSelected(DeleteContractAction(this@ManageDDebitFragment))
                singleShow(this@ManageDDebitFragment.childFragmentManager)
            }
        }

        // The switch state is read on click below, so checked changes need no handling here.
        requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch)
            .setOnCheckedChangeListener { button, isChecked ->
            }
        // The switch is looked up through the activity's view tree. On click its isChecked already
        // holds the new state, which is sent together with the contract id.
        requireActivity().findViewById<View>(R.id.contractStatusSwitch).singleClick {
            // Outside activation the id comes from the args, because the fragment id may not be
            // set there; in the activation flow the fragment id filled from the profile is used.
            if (!args.isFromActivation) {
                viewModel.switchStats(
                    args.directDebitModel?.id ?: "",
                    requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch)
                        .isChecked,
                )
            } else {
                viewModel.switchStats(
                    id,
                    requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch)
                        .isChecked,
                )
            }
        }
    }

    private fun initObserver() {
        // Each flow gets its own coroutine on the view lifecycle scope, so all collectors are
        // cancelled in onDestroyView and restarted when the view is created again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(ManageDDebitInfoCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // filterNotNull skips the null initial state, so the collector only sees real profile
            // results.
            viewModel.profileDDebitState.filterNotNull().collect(ManageDDebitProfileCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect(ManageDDebitViewStateCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.expDateState.collect(ManageDDebitExpDateCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bankTitle.collect(ManageDDebitBankNameCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bankImageUrl.collect(ManageDDebitBankLogoCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are skipped here and for the delete state below; the other flows pass
            // every value to their collectors.
            viewModel.contractStatus.filterNotNull().collect(ManageDDebitContractStatusCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteContractState.filterNotNull().collect(ManageDDebitNavigationCollector(this@ManageDDebitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.switchState.collect(SwitchStateCollector(this@ManageDDebitFragment))
        }
    }

    internal fun toggleFullScreen(show: Boolean) {
        Log.i("ManageDDebitFragment", "toggleFullScreen: called")
        // Shows the loading overlay when show is true and hides it with GONE otherwise.
        binding.loading.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        Log.i("ManageDDebitFragment", "onResume: called ${onBackHandlerCallback != null}")
        // Adding the callback here and removing it in onPause keeps it active only while this
        // fragment is resumed.
        if (args.isFromPayment) handleBackPressedForDDebitManagement()
    }

    override fun onPause() {
        super.onPause()
        onBackHandlerCallback?.remove()
    }

    override fun onDestroyView() {
        Log.i("ManageDDebitFragment", "onDestroyView: called")
        super.onDestroyView()
        // Removing it again here does no harm if onPause already removed it.
        onBackHandlerCallback?.remove()
    }
}
