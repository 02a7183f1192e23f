/*
 * Shows a management screen for a linked card, with a list of three service rows and support
 * messages whose visibility follows the card's status. The rows are built once in onCreate and the
 * views are wired in onViewCreated, where one coroutine per view-model flow is started. Each
 * collector object is handed this fragment, and onResume asks the view model for wallet balances
 * again. A row tap is routed by its position to a password bottom sheet, the lost-card report
 * screen or a blocking confirmation dialog. handleItemsUi changes servicesList in place and then
 * gives the adapter a copy of it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.data.enums.SecondPasswordStatusEnum
import com.telnorio.hazer.core.data.source.entity.other.ServiceByCaptionEntity
import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum
import com.telnorio.hazer.databinding.FragmentEwanoCardManagementBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.makeLinks
import com.telnorio.hazer.ui.adapter.ewano_card_manage.ServiceByCaptionAdapter
import com.telnorio.hazer.ui.bottom_sheet.PasswordServicesBottomSheet
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Hilt can only inject this fragment if the activity hosting it is also annotated as a Hilt entry
 * point.
 */
@AndroidEntryPoint(BaseFragment::class)
class EwanoCardManagementFragment : Hilt_EwanoCardManagementFragment(R.layout.fragment_ewano_card_management) {

    val TAG: String = EwanoCardManagementFragment::class.java.simpleName

    /**
     * The binding is tied to the view lifecycle, so read it only while the view exists, as every
     * use here does from onViewCreated onward.
     */
    internal val binding: FragmentEwanoCardManagementBinding by viewLifecycleLazy(
        FragmentEwanoCardManagementBinding::bind
    )

    /**
     * setupRecyclerView assigns this, so handleItemsUi must not run before the view is set up, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ServiceByCaptionAdapter

    /**
     * The row order is fixed at 0 pin services, 1 lost-card report and 2 temporary blocking,
     * because cardSelectedCallBack and handleItemsUi both pick rows by index.
     */
    val servicesList: ArrayList<ServiceByCaptionEntity> = arrayListOf()

    internal val viewModel: EwanoCardManagementVM by viewModels()

    /**
     * Filled in setupImageLoader from an application-level entry point rather than by field
     * injection.
     */
    lateinit var imageUtil: ImageUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // The list is built here rather than in onViewCreated, so a recreated view reuses the same
        // entries and their enabled flags.
        initData()

        fbLogScreen(EwanoCardManagementFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        hideKeyboard()
        setupImageLoader()
        setupRecyclerView()
        initView()
        registerObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so balances are fetched again after coming back from another
        // screen such as the lost-card report.
        invokeNeedData()
    }

    private fun invokeNeedData() {
        Log.i(TAG, "invokeNeedData: ")
        viewModel.callWalletBalances()
    }

    private fun registerObserver() {
        hideKeyboard()
        Log.i(TAG, "registerObserver: ")

        // Each flow gets its own coroutine because collect suspends for as long as the flow runs,
        // so one launch per flow lets them all collect at the same time. The view lifecycle scope
        // cancels all of them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.walletBalancesFlow.collect(WalletBalancesFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updatedWalletBalancesForBlockFlow.collect(UpdatedWalletBalancesForBlockFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.handleUiFlow.collect(HandleUiFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dynamicPasswordStatusFlow.collect(DynamicPasswordStatusFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardNumberFlow.collect(CardNumberFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null parts of the pair become empty strings before they reach the collector, and
            // each emission creates a new collector.
            viewModel.cardImageUrlAndCardTitleFlow.collect {
                CardInfoFlowCollector(this@EwanoCardManagementFragment).emit(Pair(it.first.orEmpty(), it.second.orEmpty()))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.creditResetPasswordFlow.collect(CreditResetPasswordFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeDynamicPasswordRequestFlow.collect {
                // The loading bar stays up only while the request is Loading. Success marks the
                // password ACTIVE, and any other state just hides the bar.
                showLoading(it is ResponseState.Loading)
                if (it is ResponseState.Success) viewModel.updateDynamicPasswordStatus(SecondPasswordStatusEnum.ACTIVE)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deActiveDynamicPasswordRequestFlow.collect {
                // This mirrors the activation flow above, but Success marks the password INACTIVE.
                showLoading(it is ResponseState.Loading)
                if (it is ResponseState.Success) viewModel.updateDynamicPasswordStatus(SecondPasswordStatusEnum.INACTIVE)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardBlockingAnnouncementFlow.collect(CardBlockingAnnouncementFlowCollector(this@EwanoCardManagementFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exitFromCreditFlow.collect(ExitFromCreditFlowCollector(this@EwanoCardManagementFragment))
        }

    }

    private fun initData() {
        Log.i(TAG, "initData: ")

        // Clearing first means that calling this again on the same instance does not add the three
        // rows twice.
        servicesList.clear()

        servicesList.add(
            ServiceByCaptionEntity(
                getString(R.string.pin_services),
                getString(R.string.pin_servises_caption),
                R.drawable.ic_get_first_pass
            )
        )

        servicesList.add(
            ServiceByCaptionEntity(
                getString(R.string.reportTheLossOfTheCard),
                getString(R.string.reportTheLossOfTheCard_caption),
                R.drawable.ic_ewano_card_lost
            )
        )

        servicesList.add(
            ServiceByCaptionEntity(
                getString(R.string.temporaryBlocking),
                getString(R.string.temporaryBlocking_caption),
                R.drawable.ic_block_ewano_card
            )
        )

        Log.i(TAG, "prepared servicesList is ->  ${Gson().toJson(servicesList)}")
    }

    private fun setupImageLoader() {
        val context = requireContext()
        // The ImageUtil instance is pulled from the application component through the
        // AdapterEntryPoint interface.
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = hiltEntryPoint.imageUtil
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.header.apply {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark))
            backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
            title.text = getString(R.string.card_manage__)
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            backView.singleClick {
                onBackPressed()
            }
        }

        binding.cardNumberContainer.singleClick {
            Log.i(TAG, "binding.cardNumberContainer.singleClick: ")
            // The shown text passes through getEnNumberAndRemoveColon before it is copied, so the
            // clipboard holds that converted form and not the raw label.
            AppUtils.copyToClipboard(
                requireContext(),
                binding.cardNumberTv.text.toString().getEnNumberAndRemoveColon()
            )
            showMessage(getString(R.string.copied))
        }

        // makeLinks turns the support number inside the message into a tappable span that dials
        // it. infoMessage below is given the same link.
        binding.blockedMessage.makeLinks(
            Pair(
                getString(R.string.support_call_phone_number_ewano_card_manage),
                View.OnClickListener {
                    Log.i(TAG, "binding.blockedMessage.makeLinks: ")
                    AppUtils.callNumber(
                        getString(R.string.support_call_phone_number_ewano_card_manage),
                        requireActivity()
                    )
                }
            )
        )

        binding.infoMessage.makeLinks(
            Pair(
                getString(R.string.support_call_phone_number_ewano_card_manage),
                View.OnClickListener {
                    Log.i(TAG, "binding.infoMessage.makeLinks: ")
                    AppUtils.callNumber(
                        getString(R.string.support_call_phone_number_ewano_card_manage),
                        requireActivity()
                    )
                }
            )
        )
    }

    private fun setupRecyclerView() {
        Log.i(TAG, "setupRecyclerView: ")
        // The adapter reports taps as a row position through this function reference.
        adapter = ServiceByCaptionAdapter(::cardSelectedCallBack)
        binding.servicesRv.apply {
            // The this@ qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@EwanoCardManagementFragment.adapter
        }
        binding.servicesRv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Positions match the servicesList order. Any position other than 0, 1 or 2 does nothing.
     */
    fun cardSelectedCallBack(position: Int) {
        Log.i(TAG, "cardSelectedCallBack Position: $position")
        when (position) {
            0 -> {
                // The sheet gets the current dynamic password state and two callbacks, in its
                // constructor's order: one to request a new password and one to toggle it.
                PasswordServicesBottomSheet(
                    viewModel.dynamicPassIsActivating,
                    DynamicPasswordItemClickedCallback(this),
                    ActiveOrDeActiveDynamicPasswordItemClickedCallback(this)
                ).show(childFragmentManager, PasswordServicesBottomSheet::class.java.simpleName)
            }

            1 -> {
                navigateToWithMaterialFadeTransition(EwanoCardManagementFragmentDirections.actionToReportLossCardFragment())
            }

            2 -> {
                // Blocking runs only when the callback yields false, while yes_sure is passed
                // before no. The activation dialog below passes its labels the other way round and
                // acts on true, so keep the label order and the tested value in step when editing
                // either one.
                DialogUtil.showInfoDialog(
                    WeakReference(requireContext()),
                    getString(R.string.temporary),
                    getString(R.string.question_caption_for_dialog_temporary_blocking_card),
                    getString(R.string.yes_sure),
                    getString(R.string.no),
                    isTouchOutsideEnable = false,
                ) {
                    if (!it) {
                        viewModel.cardBlockingAnnouncement()
                    }
                }
            }
        }
    }

    /**
     * This is reached from the bottom sheet's first callback and asks the view model for a credit
     * password reset.
     */
    fun getDynamicPasswordItemClicked() {
        Log.i(TAG, "getDynamicPasswordItemClicked: ")
        viewModel.creditResetPassword()
    }

    fun activeOrDeActiveDynamicPasswordItemClicked() {
        Log.i(TAG, "activeOrDeActiveDynamicPasswordItemClicked: ")
        // Turning the dynamic password off happens at once, but turning it on first needs
        // confirmation in a dialog.
        if (viewModel.dynamicPassIsActivating) {
            viewModel.activeDynamicPassword(false)
        } else {
            DialogUtil.showInfoDialog(
                WeakReference(requireContext()),
                getString(R.string.active_second_pin_),
                getString(R.string.question_caption_for_dialog_active_pooya_pin),
                getString(R.string.gave_up_title),
                getString(R.string.yes_sure_2),
                isTouchOutsideEnable = false,
            ) {
                if (it)
                    viewModel.activeDynamicPassword(true)
            }
        }
    }

    /**
     * This only changes enabled flags and message visibility. For example, BLOCK disables rows 0
     * and 2, leaves row 1 as it was and shows only the blocked message. LOST disables all three
     * rows and shows only the info message.
     */
    fun handleItemsUi(status: LinkedCardCardStatusEnum) {
        Log.i(TAG, "handleItemsUi - card status enum name is : ${status.name}")
        when (status) {
            LinkedCardCardStatusEnum.ACTIVE -> {
                servicesList.forEach {
                    it.enabledItem = true
                }
                binding.blockedMessageContainer.hide()
                binding.infoMessageContainer.hide()
            }

            LinkedCardCardStatusEnum.BLOCK -> {
                servicesList.forEachIndexed { index, ewanoCardServiceEntity ->
                    if (index != 1) // the lost-card report item is left as it is
                        ewanoCardServiceEntity.enabledItem = false
                }

                binding.blockedMessageContainer.show()
                binding.infoMessageContainer.hide()
            }

            LinkedCardCardStatusEnum.LOST -> {
                servicesList.forEach {
                    it.enabledItem = false
                }
                binding.blockedMessageContainer.hide()
                binding.infoMessageContainer.show()
            }

            else -> {
                servicesList.forEach {
                    it.enabledItem = true
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A copy is passed so that the adapter's list stays separate from servicesList, which
            // later calls change in place.
            adapter.submitList(servicesList.toList())
        }
    }

    fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show ")
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        binding.loadingBar.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
