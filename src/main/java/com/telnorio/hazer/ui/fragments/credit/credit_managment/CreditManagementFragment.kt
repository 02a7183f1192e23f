/*
 * Shows a credit account's summary and its open installments, and opens bill or installment detail
 * screens from taps. After the view is created, initObservers starts collectors on the view
 * model's server time, installment list and active bill states. A successful server time is stored
 * in serverTimeEntity, then handleArgs fills the credit card from the navigation argument or the
 * locally stored credit, and getInstallments asks for the list; on a server time error only the
 * list is requested. Installment answers are filtered and handed to setupRv, while a tap on the
 * bill label asks for the first active bill, whose answer opens bill detail or a dialog.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.graphics.PorterDuff
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.util.joinToSpaceSeparator
import com.telnorio.hazer.data.consts.CreditStatus
import com.telnorio.hazer.data.consts.InstallmentStatus
import com.telnorio.hazer.databinding.FragmentCreditManagementBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.adapter.credit.managment.SimpleCreditInstallmentAdapter
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The superclass is generated by Hilt from this annotation and extends BaseFragment; the layout id
 * passed to it is the one that binding binds to.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditManagementFragment : Hilt_CreditManagementFragment(R.layout.fragment_credit_management) {

    private val binding by viewLifecycleLazy { FragmentCreditManagementBinding.bind(it) }
    private val viewModel by viewModels<CreditManagementViewModel>()
    /**
     * Carries the optional creditEntity that handleArgs prefers over the copy read back from the
     * view model.
     */
    private val args by navArgs<CreditManagementFragmentArgs>()

    val TAG = CreditManagementFragment::class.java.simpleName

    /**
     * Assigned only in the server time collector. handleArgs reads serverTime and setupRv reads
     * localTime, so both must run after that assignment or the lateinit access throws.
     */
    lateinit var serverTimeEntity: AllTimeEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CreditManagementFragment::class.java.simpleName)
    }


    /**
     * Nothing data-driven is drawn here: the card and list stay empty until the server time
     * collector answers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        initView()
        initObservers()
    }

    /**
     * Fills the credit card from one entity: amounts, the usage ring, status colours, the due date
     * notice and the bill label's click action.
     */
    private fun handleArgs() {
        Log.d(TAG, "handleArgs:")
        // A passed entity is handed to saveCreditEntity first; getCreditDataFromLocal is only
        // consulted when the argument is null.
        if (args.creditEntity != null) {
            viewModel.saveCreditEntity(args.creditEntity ?: CreditEntity())
        }
        val entity = args.creditEntity ?: viewModel.getCreditDataFromLocal()

        // A missing entity or missing fields count as zero, so the amounts show 0 and the ring
        // takes the zero-total branch below.
        val remain = entity?.remain ?: 0L
        val total = entity?.amount ?: 0L
        val status = entity?.buttonStatus ?: false

        Log.d(TAG, "handleArgs: total, remain: $total , $remain")
        // Can exceed total when remain is negative. A remain of zero or less is shown as a bare 0,
        // without the currency suffix.
        val used = total.minus(remain)

        if (remain > 0) {
            binding.creditView.remainAmountTv.text =
                "${remain.toString().toAmountFormat()}${getString(R.string.rial)}"
        } else {
            binding.creditView.remainAmountTv.text = "0"
        }

        binding.creditView.ceilCreditAmountTv.text =
            "${entity?.amount.toString().toAmountFormat()}${getString(R.string.rial)}"
        binding.creditView.usedAmountTv.text =
            "${used.toString().toAmountFormat()}${getString(R.string.rial)}"

        // With a zero total this division gives Infinity, or NaN when used is also zero.
        val percentage = used.toFloat() / total

        Log.d(TAG, "handleArgs: percentage $percentage")

        // Rounded to two decimals before use, so 1/3 becomes "0.33" and the ring below gets 67.
        var p = String.format(Locale.US, "%2.02f", percentage)

        // Only the Infinity text is replaced; the total > 0 check below sends every zero-total
        // case to a full ring anyway.
        if (p == "Infinity") {
            p = "0"
        }

        // The ring shows the unused share: total 1000 and remain 250 give used 750, p "0.75" and
        // progress 25.
        if (total > 0) {
            setupCircularProgress(100f - (p.toFloat() * 100))
        } else {
            setupCircularProgress(100f)
        }

        // status falls back to false when buttonStatus is missing, and false never equals the
        // status string, so a missing value takes the gray branch.
        if (status == CreditStatus.ACTIVE.toString()) {
            binding.creditView.creditBillTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.creditView.chevronIv
                .backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.creditView.creditCv.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_secondary
                )
            )
        } else {
            binding.creditView.creditBillTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_medium
                )
            )
            binding.creditView.chevronIv
                .backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.gray_medium)
            binding.creditView.creditCv.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.divider_Color
                )
            )
        }

        val alertTv = binding.creditView.alertTv
        Log.d(TAG, "handleArgs: paymentDueDate ${entity?.paymentDueDate}")
        // Only an empty string counts as no bill issued. A null due date fails the == true test
        // and goes to the countdown branch.
        if (entity?.paymentDueDate?.isEmpty() == true) {
            alertTv.text = "صورت\u200cحسابی صادر نشده"
        } else {
            val dateTimeUtils = DateTimeUtils(requireContext())
            val pair = dateTimeUtils
                .getPairOfYearAndMonthFromGregorianDate(entity?.to)
            // An empty string when the server sent no time.
            val currentServerDate = serverTimeEntity.serverTime ?: ""
            // The countdown end date comes from the same entity as above, args or the locally
            // stored copy. Without either it is an empty string.
            val remainedDate = if (entity?.to != null) {
                entity?.to ?: ""
            } else {
                ""
            }

            val remainingDays = dateTimeUtils
                .calculateDiffOfTwoDates(currentServerDate, remainedDate)

            // Zero days gets the fixed under-24-hours text; other counts are printed as numbers.
            // Both end with pair.second and then pair.first.
            alertTv.text = if (remainingDays == 0) {
                ("کمتر از ۲۴ ساعت مانده به سررسید قسط"
                    .joinToSpaceSeparator() + pair.second).joinToSpaceSeparator() + pair.first

            } else {
                "$remainingDays روز مانده به سررسید قسط ${pair.second} ${pair.first}"
            }

            // Colour by urgency: 5 days is yellow and 0 to 2 is red. Anything else, including
            // negative counts or more than 7, is dark gray.
            if (remainingDays in 3..7) {
                alertTv.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.yellow_alert)
                )
            } else if (remainingDays in 0..2) {
                alertTv.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.red_error)
                )
            } else {
                alertTv.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.gray_dark)
                )
            }
        }


        // Set again each time handleArgs runs. The request fires only for an active credit, and
        // its answer is handled by the getActiveBill collector.
        binding.creditView.creditBillTv.singleClick {
            if (entity?.buttonStatus == CreditStatus.ACTIVE.toString()) {
                viewModel.getFirstActiveBill()
            }
        }
    }

    private fun getInstallments() {
        Log.d(TAG, "getInstallments: called")
        viewModel.loadInstallments()
    }

    /**
     * Every collector runs in the view lifecycle scope, so it is cancelled with the view;
     * collectLatest drops unfinished handling when a newer state arrives.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.installments.collectLatest {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoading(true)
                        // The payable label is hidden while loading and on error, and shown on
                        // success even when the list comes back empty.
                        binding.payableInstallmentTv.visibility = View.GONE
                        Log.d(TAG, "initObservers: installments loading")
                    }

                    is ResponseState.Success -> {
                        showLoading(false)
                        binding.payableInstallmentTv.visibility = View.VISIBLE
                        Log.d(
                            TAG,
                            "initObservers: installments success ${it.data}"
                        )

                        var firstActiveOrPendingIndex = -1

                        // Null data yields an empty list, which still reaches setupRv and leaves
                        // the list with no rows.
                        val list = it.data?.filter {
                            it.status == CreditStatus.ACTIVE.toString() ||
                                    it.status == CreditStatus.PENDING.toString()
                        } ?: listOf()

                        // mark only the first active or pending installment
                        list.forEachIndexed { index, element ->
                            if (element.status == InstallmentStatus.ACTIVE.toString() ||
                                element.status == InstallmentStatus.PENDING.toString()
                            ) {
                                // Only the first match gets the flag; later elements keep whatever
                                // value they already hold.
                                if (firstActiveOrPendingIndex == -1) {
                                    firstActiveOrPendingIndex = index
                                    element.isFirstActiveOrPending = true
                                }
                            }
                        }
                        setupRv(list)
                    }

                    is ResponseState.Error -> {
                        showLoading(false)
                        binding.payableInstallmentTv.visibility = View.GONE
                        Log.e(TAG, "initObservers: installments error ${it.localException}")
                        showErrorMessage(it.localException)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Handling is suspended while the view lifecycle is below started, so navigation or
            // the dialog is not attempted while the fragment is stopped.
            whenStarted {
                viewModel.getActiveBill.collectLatest {
                    when (it) {
                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: getActiveBill loading")
                            showLoading(true)
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "initObservers: getActiveBill error ${it.localException}")
                            // An error only stops the spinner. Unlike the installment error path,
                            // no message is shown.
                            showLoading(false)
                        }

                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: getActiveBill success ${it.data}")
                            showLoading(false)
                            // A success without data means no bill was found, so a dialog replaces
                            // navigation.
                            if (it.data != null) {
                                navigateToWithMaterialFadeTransition(
                                    CreditManagementFragmentDirections
                                        .actionToBillDetail(
                                            creditBillEntity = it.data as CreditBillEntity
                                        )
                                )
                            } else {
                                DialogUtil.showCommonDialog(
                                    WeakReference(requireContext()),
                                    getString(R.string.inquiry_bill),
                                    getString(R.string.no_bill_desc),
                                    getString(R.string.i_understand)
                                )
                            }
                        }
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Installments are requested once the server time has come or failed, not on its Loading
            // (an answer before the time reached setupRv unset). The server time is stored first so
            // setupRv can read it.
            viewModel.serverTime.collectLatest {
                if (it is ResponseState.Success) {
                    Log.d(TAG, "initObservers: serverTime ${it.data}")
                    // A success carrying null data is stored as an entity of empty strings.
                    serverTimeEntity = it.data as AllTimeEntity? ?: AllTimeEntity("", "", "")
                    // handleArgs must come after the assignment above because it reads serverTime.
                    // It runs again on every later success.
                    handleArgs()
                    getInstallments()
                } else if (it is ResponseState.Error) {
                    Log.d(TAG, "initObservers: serverTime not successful")
                    // On this path an empty entity is assigned if none exists yet, so setupRv can
                    // read localTime.
                    if (!::serverTimeEntity.isInitialized) {
                        serverTimeEntity = AllTimeEntity("", "", "")
                    }
                    getInstallments()
                }
            }
        }

    }

    /**
     * Sets up the static header and click targets; none of them depend on loaded data.
     */
    private fun initView() {
        changeStatusBarColor(R.color.green_secondary)

        binding.header.title.text = getString(R.string.mci_credit_managment)
        binding.header.sortIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        // The sort icon opens the credit detail screen instead of sorting.
        binding.header.sortIcon.singleClick {
            navigateToWithMaterialFadeTransition(
                CreditManagementFragmentDirections.actionToCreditDetailFragment()
            )
        }

        binding.header.backView.singleClick {
            onBackPressed()
        }

        binding.creditView.alertIv.singleClick {
            showDescDialog()
        }
    }

    private fun setupRv(list: List<InstallmentBillEntity>) {
        // The adapter gets a reversed copy and the layout manager reverses again. Rows therefore
        // read in the original order from top to bottom, with adapter position 0 at the bottom.
        val adapter = SimpleCreditInstallmentAdapter(list.reversed()) {
            onItemSelected(it)
        }

        // Runs after the adapter is built. The dates still reach its rows because reversed()
        // copies references rather than elements, and rows bind only when laid out.
        list.forEach {
            it.currentDate = serverTimeEntity.localTime
        }

        binding.installmentRv.apply {
            // Each call swaps in a new adapter and layout manager, so item animations are switched
            // off.
            itemAnimator = null
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager.reverseLayout = true
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

    }

    private fun onItemSelected(installmentEntity: InstallmentBillEntity) {
        Log.d(TAG, "onItemSelected: ${installmentEntity.installmentDetail}")
        // Passes the tapped installment to the detail screen unchanged.
        navigateToWithMaterialFadeTransition(
            CreditManagementFragmentDirections
                .actionToInstallmentDetail(
                    model = installmentEntity
                )
        )
    }

    private fun onInstallmentSelected(installmentEntity: InstallmentBillEntity) {
    }

    private fun showDescDialog() {
        Log.d(TAG, "showDescDialog: ")
        DialogUtil.showCommonDialog(
            WeakReference(requireContext()),
            getString(R.string.credit_bill_desc_title),
            getString(R.string.credit_bill_desc),
            getString(R.string.understood)
        )
    }

    /**
     * progress is the unused share in percent, from 0 to 100, as computed in handleArgs.
     */
    private fun setupCircularProgress(progress: Float) {
        binding.creditView.circularCreditView.progress = progress
        binding.creditView.circularCreditView.setTextView(
            textViewTotal = binding.creditView.totalTv,
            textViewRemain = binding.creditView.remainTv
        )
    }

    /**
     * Shared by the installment and active bill collectors. Whichever state arrives last decides
     * whether the loading overlay shows.
     */
    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }
}
