package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import com.telnorio.hazer.core.data.source.entity.credit.CreditDetailEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditDetailType
import com.telnorio.hazer.core.data.source.entity.credit.CreditSimStatus
import com.telnorio.hazer.databinding.FragmentCreditDetailBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.credit.detail.CreditDetailAdapter
import com.telnorio.hazer.ui.bottom_sheet.CreditRulesBottomSheet
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CreditDetailFragment : Hilt_CreditDetailFragment(R.layout.fragment_credit_detail) {

    val TAG = CreditDetailFragment::class.java.simpleName

    /**
     * The binding follows the view lifecycle, so it may only be used between onViewCreated and
     * view destruction. initView, the collectors and showLoading all stay within that window.
     */
    private val binding by viewLifecycleLazy(FragmentCreditDetailBinding::bind)
    private val viewModel by viewModels<CreditDetailFragmentViewModel>()

    /**
     * The adapter is created once per fragment instance and outlives the view. setupRv reattaches
     * it to each new RecyclerView and resubmits the menu.
     */
    private val detailItemAdapter by lazy {
        MainCompositeAdapter.Builder().add(CreditDetailAdapter(::onSelectedItem)).build()
    }

    fun onSelectedItem(type: CreditDetailType) {
        Log.i(TAG, "onSelectedItem: ${type.name}")
        // The event name embeds the enum name, e.g. BILL_STATUS gives "credit_BILL_STATUS".
        // Renaming an enum constant changes the logged event name.
        fbLogEvent("credit_$type")
        when (type) {
            CreditDetailType.BILL_STATUS -> {
                navigateToWithMaterialFadeTransition(
                    CreditDetailFragmentDirections.actionToCreditBill()
                )
            }

            // Unlike the other entries, this one does not navigate. It only starts a request, and
            // the simStatus collector in initObservers hides the loader and opens the dialog when
            // the result arrives.
            CreditDetailType.COLLATERAL_STATUS -> {
                viewModel.getSimStatus()
            }

            CreditDetailType.TRANSACTION -> {
                navigateToWithMaterialFadeTransition(
                    CreditDetailFragmentDirections.actionToCreditTransaction()
                )
            }

            CreditDetailType.SUPPORT -> {
                navigateToWithMaterialFadeTransition(
                    CreditDetailFragmentDirections.actionToCreditSupport()
                )

            }

            CreditDetailType.RULES -> {
                // The sheet is hosted by childFragmentManager, so it is tied to this fragment. Its
                // two callbacks both open the rules-and-contract screen with true, differing only
                // in CONTRACT versus RULE.
                CreditRulesBottomSheet(
                    itemContractCallBack = ::creditRulesContractItemCallBack,
                    itemTermsAndConditionsCallBack = ::creditRulesTermsAndConditionsCallBack
                ).show(
                    childFragmentManager,
                    CreditRulesBottomSheet::class.java.simpleName
                )
            }

            CreditDetailType.QUIT -> {
                showQuitDialog()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged in onCreate, so it fires once per fragment instance, not on every view
        // recreation after returning from another screen.
        fbLogScreen(CreditDetailFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()

        initObservers()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        changeStatusBarColor(R.color.white)
        binding.toolbar.title.text = getString(R.string.credit_detail)
        binding.toolbar.backView.singleClick { onBackPressed() }

        // The menu is built from string resources on each view creation, so it follows the current
        // locale.
        setupRv(setupMenuList())
    }

    private fun setupRv(list: ArrayList<CreditDetailEntity>) {
        Log.i(TAG, "setupRv: ")
        binding.optionRv.apply {
            // reverseLayout = true stacks items from the bottom, with index 0 at the bottom.
            // Because setupMenuList reverses its list, BILL_STATUS ends up at the top and QUIT at
            // the bottom. The screen then shows the add order, anchored to the bottom edge.
            // Changing either the flag or the reverse() alone flips the on-screen order.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            adapter = detailItemAdapter
        }
        detailItemAdapter.submitList(list)
    }

    /**
     * The add order is the visual top-to-bottom order of the menu. New entries go where they
     * should appear, before the final reverse().
     */
    private fun setupMenuList(): ArrayList<CreditDetailEntity> {
        Log.i(TAG, "setupMenuList: ")
        return ArrayList<CreditDetailEntity>().apply {
            add(
                CreditDetailEntity(
                    getString(R.string.bill_status),
                    getString(R.string.bill_status_sub),
                    R.drawable.ic_bill_status,
                    CreditDetailType.BILL_STATUS
                )
            )
            add(
                CreditDetailEntity(
                    getString(R.string.collateral_status),
                    getString(R.string.collateral_status_sub),
                    R.drawable.ic_collateral_status,
                    CreditDetailType.COLLATERAL_STATUS
                )
            )
            add(
                CreditDetailEntity(
                    getString(R.string.credit_transaction),
                    getString(R.string.credit_transaction_sub),
                    R.drawable.ic_credit_transaction,
                    CreditDetailType.TRANSACTION
                )
            )
            add(
                CreditDetailEntity(
                    getString(R.string.credit_support),
                    getString(R.string.credit_support_sub),
                    R.drawable.ic_credit_support,
                    CreditDetailType.SUPPORT
                )
            )
            add(
                CreditDetailEntity(
                    getString(R.string.credit_rules),
                    getString(R.string.credit_rules_sub),
                    R.drawable.ic_credit_rules,
                    CreditDetailType.RULES
                )
            )

            add(
                CreditDetailEntity(
                    getString(R.string.quit_credit),
                    getString(R.string.quit_credit_sub),
                    R.drawable.ic_quit_credit,
                    CreditDetailType.QUIT
                )
            )

            // The list is shown with a reversed layout manager, so reverse it back
            reverse()
        }

    }

    fun creditRulesContractItemCallBack() {
        Log.i(TAG, "creditRulesContractItemCallBack: ")
        navigateToWithMaterialFadeTransition(
            CreditDetailFragmentDirections.fromDetailActionToRulesAndContractFragment(
                CreditContractType.CONTRACT, true
            )
        )
    }

    fun creditRulesTermsAndConditionsCallBack() {
        Log.i(TAG, "creditRulesTermsAndConditionsCallBack: ")
        navigateToWithMaterialFadeTransition(
            CreditDetailFragmentDirections.fromDetailActionToRulesAndContractFragment(
                CreditContractType.RULE, true
            )
        )
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")

        // Both collectors run in the view lifecycle scope. They are cancelled when the view is
        // destroyed and started again on each onViewCreated, so they never touch a binding whose
        // view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.quit.collect {
                // Loading shows the shared overlay, and both Success and Error hide it. The quit
                // and simStatus flows share one overlay, so whichever finishes last decides its
                // visibility.
                if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObservers: quit : Loading ")
                    showLoading(show = true)
                } else if (it is ResponseState.Success) {
                    Log.i(TAG, "initObservers: quit : Success ")
                    showLoading(show = false)
                    // The loader is hidden before the result dialog opens, so the dialog is not
                    // covered by the overlay.
                    showQuitResultDialog()
                } else if (it is ResponseState.Error) {
                    Log.e(TAG, "initObservers: quit : Error ")
                    showErrorMessage(it.localException)
                    showLoading(show = false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.simStatus.collect {
                if (it is ResponseState.Success) {
                    Log.i(TAG, "initObservers: simStatus : Success")
                    showLoading(false)
                    // A Success sim status must carry non-null data. The !! throws if it is null,
                    // and no dialog is shown.
                    showSimStatusDialog(it.data!!)
                } else if (it is ResponseState.Error) {
                    Log.e(TAG, "initObservers: simStatus : Error")
                    showLoading(false)
                    showErrorMessage(it.localException)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObservers: simStatus : Loading")
                    showLoading(true)
                }
            }
        }

    }

    private fun showQuitDialog() {
        Log.i(TAG, "showQuitDialog: ")
        DialogUtil.showInfoDialog(
            context = WeakReference(context),
            title = getString(R.string.credit_quit_title),
            message = getString(R.string.credit_quit_description),
            okBtnTitle = getString(R.string.no),
            cancelBtnTitle = getString(R.string.yest_i_exit),
            isSingleBtn = false,
        ) { progressNeutral ->
            if (!progressNeutral) {
                Log.i(TAG, "showQuitDialog: going to call api ")
                viewModel.cancelCredit()
            }
        }
    }

    fun showQuitResultDialog() {
        Log.i(TAG, "showQuitResultDialog: ")
        DialogUtil.showListDialog(
            context = WeakReference(context),
            title = getString(R.string.credit_quit_title),
            subTitle = getString((R.string.credit_quit_result_sub_title)),
            infoMessage = getString(R.string.credit_quit_result_info),
            bulletList = emptyList(),
        ) { isListEmpty ->
            if (isListEmpty) {
                Log.i(TAG, "showQuitResultDialog: ok ")
                onBackPressed()
            }
        }
    }

    fun showSimStatusDialog(simStatus: CreditSimStatus) {
        Log.i(TAG, "showSimStatusDialog: ")
        DialogUtil.showDialogForCreditSimStatus(WeakReference(context), simStatus) {
            Log.i(TAG, "showSimStatusDialog: call dialer")
            AppUtils.callNumber(number = "", activity = requireActivity())
        }
    }

    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }

}
