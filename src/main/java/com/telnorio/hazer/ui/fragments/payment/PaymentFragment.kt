/*
 * Shows what a payment is for, lets the user cover its price from wallet sub-balances grouped into
 * categories, and reports the outcome to the screen that opened it through fragment results. The
 * click handlers share mutable selection state: usedBalances holds the chosen ids,
 * totalSelectedAmount their running sum, and subBalancesListToShowInAdapter the rows on screen;
 * the payable amount is always price minus that sum, clamped at zero. The confirm bottom sheet
 * calls onPaymentConfirm, which either confirms at once or tops the wallet up by direct debit, MPG
 * or IPG; web-view and redeem-card orders are first patched with their balances, and the
 * patchResult collector then resumes the chosen method. Gateway returns are picked up in onResume
 * and verified, and every successful path ends in handlePaymentConfirmForServices, which sends
 * PAYMENT_CONFIRMED and leaves.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletDirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.gift.GiftSubmitOrder
import com.telnorio.hazer.core.data.source.entity.payments.BalanceTypeCategory
import com.telnorio.hazer.core.data.source.entity.payments.BalancesEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.payments.ThirdPartyPaymentModelEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentPaymentBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.payment.BalanceModelsAdapter
import com.telnorio.hazer.ui.adapter.payment.PaymentInfoAdapter
import com.telnorio.hazer.ui.adapter.payment.SubBalancesAdapter
import com.telnorio.hazer.ui.bottom_sheet.PaymentConfirmBottomSheet
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class PaymentFragment : Hilt_PaymentFragment(R.layout.fragment_payment), OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    
  /**
   * Assigned in initPaymentInfoAdapter, which runs near the end of onViewCreated.
   */
  private lateinit var paymentInfoAdapter: PaymentInfoAdapter
  val TAG = this::class.java.simpleName
  val viewModel: PaymentFragmentViewModel by viewModels()
  private val args: PaymentFragmentArgs by navArgs()
  val binding by viewLifecycleLazy { FragmentPaymentBinding.bind(it) }
  /**
   * Amount to be paid, copied from the navigation arguments in initView; every payable amount here
   * is price - totalSelectedAmount.
   */
  var price = 0L
  /**
   * Categories backing balanceTypeAdapter, indexed by the positions balanceTypeItemClick receives;
   * while it is empty the pay button reloads the wallet instead of asking for a confirmation
   * calculation.
   */
  val balanceCategoryList = arrayListOf<BalancesEntity>()
  /**
   * Every sub-balance. It is searched for the entry flagged mainBalance, scanned for balance types
   * in the tracking event, and handed to calculateForConfirmation.
   */
  var totalSubBalancesList = arrayListOf<SubBalanceEntity>()
  /**
   * Sub-balances of the currently selected categories in the order they were added; positions
   * passed to subBalanceItemClick index into this list.
   */
  val subBalancesListToShowInAdapter: ArrayList<SubBalanceEntity> = arrayListOf()
  /**
   * Ids of selected sub-balances, excluding FIXED_HEADER entries; this is the list that gets sent
   * on confirmation, with the main balance added when needed.
   */
  val usedBalances = arrayListOf<String>()
  var firstTimeCalculate = true
  /**
   * Sum of the amounts of selected sub-balances, including FIXED_HEADER ones, since their amounts
   * are added even though their ids are not recorded; a null amount counts as 0.
   */
  var totalSelectedAmount = 0L
  /**
   * Given to the confirm sheet only when at least one non-header sub-balance is selected.
   */
  var usedBalancesForBottomSheet = arrayListOf<UsedBalanceEntity>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fbLogScreen(this::class.java.simpleName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Log.i(TAG, "onViewCreated: ")
    super.onViewCreated(view, savedInstanceState)
    // Views and adapters are set up, and the collectors launched, before setPaymentModel and
    // getWalletBalance start the first requests.
    initView()
    initHeader()
    initAdapter()
    initObserver()
    backWithMpg()
    Log.d(TAG, "onViewCreated: args.paymentModel ${args.paymentModel}")
    viewModel.setPaymentModel(args.paymentModel, amount = args.paymentModel.amount)
    viewModel.getWalletBalance()
    // System back is handled like the header back arrow: the caller is always told to reset its
    // UI, and for qrScanner payments BACK_FROM_PAYMENT=true is sent first.
    registerOnBackPressedDelegation(requireActivity(), lifecycle) {
      Log.i(TAG, "onViewCreated: register on back pressed ")
      handleFragmentResultForConfigUi()
      if (args.paymentModel.paymentType == PaymentType.qrScanner) {
        Log.i(TAG, "registerOnBackPressedDelegation: PaymentType.qrScanner")
        setFragmentResult("BACK_FROM_PAYMENT", bundleOf("BACK_FROM_PAYMENT" to true))
        onBackPressed()
      } else {
        onBackPressed()
      }
    }
    initPaymentInfoAdapter()
    registerFragmentResult()
  }

  private fun backWithMpg() {
    Log.i(TAG, "backWithMpg: ")
    // Any result from the MPG screen opened in handleDirectDebitStateOrIpg is taken as a completed
    // top-up; key and bundle are ignored and the payment is confirmed with the current selection.
    setFragmentResultListener("MPG_RESULT") { key, bundle ->

      usedBalances.forEach {
        Log.i(TAG, "backWithMpg: balance: $it")
      }
      handlePaymentConfirmForServices()
    }
  }

  /**
   * Empty result that tells the caller to restore its UI; it is sent on back press, on header back
   * and on confirmation.
   */
  fun handleFragmentResultForConfigUi() {
    setFragmentResult("BACK_FROM_PAYMENT_TO_CONFIG_UI", bundleOf())
  }

  @SuppressLint("SetTextI18n")
  private fun initView() {
    Log.i(TAG, "initView: ")
    binding.apply {
      // The button text equals the retry string only after one of the error or gateway paths in
      // initObserver has set it, so retry presses get their own analytics events.
      payBtn.setOnClickListener {
        if (payBtn.text == getString(R.string.retry)) {
          fbLogEvent("_retry_pay")
          fbLogEvent("${getPaymentType()}_retry_pay")
        } else {
          fbLogEvent("_pay")
          fbLogEvent("${getPaymentType()}_pay")
        }
        if (balanceCategoryList.isEmpty()) {
          viewModel.getWalletBalance()
        } else {
          // price is passed as a string together with the selected ids and the full sub-balance
          // list.
          viewModel.calculateForConfirmation(price.toString(), usedBalances, totalSubBalancesList)
        }
      }

      // price is fixed here once, before any selection handler can run.
      price = args.paymentModel.amount
      subBalancesRv.setHasFixedSize(true)
      paymentInfoRv.setHasFixedSize(true)


    }
  }

  /**
   * Prefix for analytics events: the enum name lower-cased, so qrScanner gives "qrscanner_pay".
   */
  private fun getPaymentType() = args.paymentModel.paymentType.toString().lowercase()

  @SuppressLint("SetTextI18n")
  private fun initPaymentInfoAdapter() {
    Log.i(TAG, "initPaymentInfoAdapter: ")
    // Rows are the payment title (shortTitle when present, else title), then either the extra rows
    // supplied with the model or a single amount row, then a final-amount row carrying the raw
    // amount in priceInLong. An amount of 50000 with no extra rows gives three rows.
    val list = arrayListOf<PaymentInfoEntity>()
    val argList = args.paymentModel.extraPaymentInfoObj
    val title = args.paymentModel.shortTitle ?: args.paymentModel.title

    list.add(PaymentInfoEntity(getString(R.string.payment_type_title), title))
    if (!argList.isNullOrEmpty()) {
      list.addAll(argList)
    } else {
      list.add(
        PaymentInfoEntity(
          getString(R.string.amount),
          args.paymentModel.amount.toString().getMoneyFormat() + " " + getString(R.string.rial)
        )
      )
    }
    list.add(PaymentInfoEntity(getString(R.string.final_amount),
      args.paymentModel.amount.toString().getMoneyFormat() + " " + getString(R.string.rial),
      priceInLong = args.paymentModel.amount)
    )
    paymentInfoAdapter = PaymentInfoAdapter(list)
    binding.paymentInfoRv.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = paymentInfoAdapter
    }
  }

  override fun onResume() {
    Log.i(TAG, "onResume: ")
    // Runs on every resume, so a return from the browser opened by openIpgPaymentPage is verified
    // here.
    handleIntentFromIpg()
    hideKeyboard()
    super.onResume()

  }

  private fun initObserver() {
    Log.i(TAG, "initObserver: ")
    // Each collector runs in the view lifecycle scope and stops when the view is destroyed; the
    // three observer objects get the fragment itself so they can reach its state.
    viewLifecycleOwner.lifecycleScope.launch { viewModel.balances.collect(BalancesCollector(this@PaymentFragment)) }
    viewLifecycleOwner.lifecycleScope.launch { CalculateObserver(this@PaymentFragment)() }
    viewLifecycleOwner.lifecycleScope.launch { CalculateForConfirmationObserver(this@PaymentFragment)() }
    viewLifecycleOwner.lifecycleScope.launch {
      // Null contract statuses are skipped before they reach the collector.
      viewModel.contractStatus.filterNotNull().collect(SwitchContractStatusCollector(this@PaymentFragment))
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // On an error the button turns into retry, so the next press logs a retry event.
      viewModel.directDebitPayment.collect {
        // The wallet is charged by direct debit, so the service is paid from the balances.
        when (it) {
          is ResponseState.Success -> {
            showLoading(false)
            handlePaymentConfirmForServices()
          }
          is ResponseState.Loading -> showLoading(true)
          is ResponseState.Error -> {
            showLoading(false)
            showErrorMessage(it.localException)
            binding.payBtn.text = getString(R.string.retry)
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // The amount to resume with is recomputed from the current selection, and the commission is
      // passed as 0.
      viewModel.patchResult.collect {
        // The balances of the order are saved: the way of payment chosen before the patch goes on.
        when (it) {
          is ResponseState.Success -> handleDirectDebitStateOrIpg(
            viewModel.lastDirectDebitStateAfterPatch,
            viewModel.lastIncreaseWalletTypeAfterPatch,
            (price - totalSelectedAmount).getValidAmount(),
            0L
          )
          is ResponseState.Error -> {
            binding.payBtn.text = getString(R.string.retry)
            showErrorMessage(it.localException)
            showLoading(false)
          }
          is ResponseState.Loading -> showLoading(true)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // A success with a null or empty URL only hides the loader. After the page opens, the button
      // shows retry so that a press after coming back is logged as a retry.
      viewModel.ipgUrl.collect {
        when (it) {
          is ResponseState.Success -> {
            showLoading(false)
            val url = it.data?.ipgUrl
            if (!url.isNullOrEmpty()) {
              Log.i(TAG, "ipgUrl: open ipg")
              openIpgPaymentPage(url)
              binding.payBtn.text = getString(R.string.retry)
            }
          }
          is ResponseState.Error -> {
            showLoading(false)
            showErrorMessage(it.localException)
          }
          is ResponseState.Loading -> showLoading(true)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Loading states are ignored here; a success confirms and leaves the screen through
      // handlePaymentConfirmForServices.
      viewModel.ipgVerifyStatus.collect {
        // Back from the gateway: a verified payment goes on to the service, else it can be retried.
        if (it is ResponseState.Success) {
          handlePaymentConfirmForServices()
        } else if (it is ResponseState.Error) {
          showLoading(false)
          binding.payBtn.text = getString(R.string.retry)
          showErrorMessage(getString(R.string.operation_failed_try_again))
        }
      }
    }
  }

  /**
   * Waits 1200 ms and then smooth-scrolls the category list to its last index. With four
   * categories the target is 3; with zero or one category the target is 0 or less and nothing
   * scrolls.
   */
  fun smoothScrollForTypes() {
    Log.i(TAG, "smoothScrollForTypes: ")
    viewLifecycleOwner.lifecycleScope.launch {
      delay(1200)
      // Scroll the reversed horizontal type list so the last category comes into view
      object : LinearSmoothScroller(requireContext()) {}.apply {
        val targetPosition = balanceCategoryList.size - 1
        Log.i(TAG, "smoothScrollForTypes: target position: $targetPosition")
        if (targetPosition <= 0 || balanceCategoryList.isEmpty()) {
          Log.e(TAG, "smoothScrollForTypes: balance list is empty ")
        } else {
          Log.i(TAG, "smoothScrollForTypes: if balance size is more than zero")
          this.targetPosition = targetPosition
          binding.balanceTypesRv.layoutManager?.startSmoothScroll(this)
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun balanceTypeItemClick(position: Int) {
    Log.i(TAG, "balanceTypeItemClick: position : $position")
    val balanceType = balanceCategoryList[position]
    balanceCategoryList[position].isSelected = !balanceCategoryList[position].isSelected
    var counter = 0

    if (balanceType.isSelected) {
      subBalancesListToShowInAdapter.addAll(balanceCategoryList[position].subBalanceEntity)
      for (items in balanceCategoryList[position].subBalanceEntity) {
        totalSelectedAmount += items.amount ?: 0
        items.isSelected = true
        if (items.balanceTypeCategory != BalanceTypeCategory.FIXED_HEADER) {
          usedBalances.add(items.id ?: "")
          counter += 1
        }
        items.isClickableAnyMore = true
        if (totalSelectedAmount >= price) {
          break
        }

      }
    } else {
      for (items in balanceCategoryList[position].subBalanceEntity) {
        if (items.isSelected) {
          totalSelectedAmount -= items.amount ?: 0
          usedBalances.remove(items.id)
          items.isSelected = false
        }
      }
      subBalancesListToShowInAdapter.removeAll(balanceCategoryList[position].subBalanceEntity.toSet())
    }

    balanceTypeAdapter.updateCounter(position, counter)
    Log.i(TAG, "balanceTypeItemClick: total selected amount :$totalSelectedAmount")
    Log.i(TAG, "balanceTypeItemClick: used balance : $usedBalances")
    // While the sum is below price, every shown row stays clickable; once it is reached, rows
    // whose id is not in usedBalances are locked.
    for (items in subBalancesListToShowInAdapter) {
      if (totalSelectedAmount < price) {
        items.isClickableAnyMore = true
      } else {
        if (items.id !in usedBalances) {
          items.isClickableAnyMore = false
        }
      }
    }
    Log.i(TAG, "balanceTypeItemClick: payable : $price ")
    Log.i(TAG, "balanceTypeItemClick: sub balances to show in adapter : ${subBalancesListToShowInAdapter.size}")
    subBalanceAdapter.setList(subBalancesListToShowInAdapter)
    // With price 100000 and 130000 selected, this gives -30000, which is shown as 0.
    var payableAmount = price - totalSelectedAmount
    payableAmount = payableAmount.getValidAmount()
    binding.payableAmountTv.text = payableAmount.toString().getMoneyFormat() + " " + getString(R.string.rial)
  }

  @SuppressLint("SetTextI18n")
  fun balanceItemNotClickable(position: Int) {
    Log.i(TAG, "itemNotClickable: ")
    showErrorMessage(getString(R.string.not_selecting_other_balances))


  }

  /**
   * Created together with the fragment and attached to the lists in initAdapter. The two
   * constructors take their click and not-clickable callbacks in opposite order.
   */
  internal val balanceTypeAdapter = BalanceModelsAdapter(::balanceItemNotClickable, ::balanceTypeItemClick)
  internal val subBalanceAdapter = SubBalancesAdapter(::subBalanceItemClick, ::subBalanceItemNotClickable)

  private fun initAdapter() {
    Log.i(TAG, "initAdapter: ")
    // reverseLayout is true, so categories are laid out from the end side; smoothScrollForTypes
    // scrolls towards the last index.
    binding.balanceTypesRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
    binding.balanceTypesRv.adapter = balanceTypeAdapter
    binding.subBalancesRv.layoutManager = LinearLayoutManager(requireContext())
    binding.subBalancesRv.adapter = subBalanceAdapter
  }

  private fun initHeader() {
    Log.i(TAG, "initHeader: ")
    binding.apply {
      header.title.text = getString(R.string.pay)
      header.infoIcon.invisible()
      // Same exit handling as the system back callback registered in onViewCreated.
      header.backView.setOnClickListener {
        handleFragmentResultForConfigUi()
        if (args.paymentModel.paymentType == PaymentType.qrScanner) {
          Log.i(TAG, "initHeader: on back pressed qr scanner")
          setFragmentResult("BACK_FROM_PAYMENT", bundleOf("BACK_FROM_PAYMENT" to true))
          onBackPressed()
        } else {
          onBackPressed()
        }
      }
    }
  }

  /**
   * Both branches show PaymentConfirmBottomSheet, whose confirm callback goes to onPaymentConfirm.
   * With no non-header sub-balance selected, the sheet gets an empty used list and the unclamped
   * price - totalSelectedAmount (price 80000 with nothing selected gives 80000). Otherwise it gets
   * usedBalancesForBottomSheet and the caller's remain.
   */
  fun showPaymentConfirmBottomSheetOrGoIpg(remain: Long, directDebitState: DirectDebitState?, directDebitEntity: WalletDirectDebitEntity?) {
    val balancesUsed = subBalancesListToShowInAdapter.filter { it.isSelected && it.balanceTypeCategory != BalanceTypeCategory.FIXED_HEADER }
    Log.i(TAG, "showPaymentConfirmBottomSheetOrGoIpg: remain : $remain")
    Log.i(TAG, "showPaymentConfirmBottomSheetOrGoIpg: direct debit : $directDebitState ")
    Log.i(TAG, "showPaymentConfirmBottomSheetOrGoIpg: wallet direct entity  : $directDebitEntity ")

    if (balancesUsed.isEmpty()) {
      Log.i(TAG, "showPaymentConfirmBottomSheetOrGoIpg: remain : $remain")

      val payable = (price - totalSelectedAmount)
      val paymentConfirmBottomSheet = PaymentConfirmBottomSheet({ increaseWalletType, directDebitState, directDebitCommission ->
        onPaymentConfirm(increaseWalletType, directDebitState, directDebitCommission)
      },
        args.paymentModel, arrayListOf<UsedBalanceEntity>(), payable, directDebitState, directDebitEntity)
      paymentConfirmBottomSheet.show(childFragmentManager, "TAG")
    } else {
      val paymentConfirmBottomSheet = PaymentConfirmBottomSheet({ increaseWalletType, directDebitState, directDebitCommission ->
        onPaymentConfirm(increaseWalletType, directDebitState, directDebitCommission)
      }, args.paymentModel, usedBalancesForBottomSheet, remain, directDebitState, directDebitEntity
      )
      paymentConfirmBottomSheet.show(childFragmentManager, "tag")

    }
  }

  @SuppressLint("SetTextI18n")
  fun subBalanceItemClick(position: Int, model: SubBalanceEntity) {
    Log.i(TAG, "subBalanceItemClick: is item selected : ${model.isSelected} ")
    val item = balanceCategoryList.firstOrNull { it.type == model.balanceType }
    val index = balanceCategoryList.indexOf(item)
    var counter = item?.counter ?: 0
    if (model.isSelected) {
      if (model.balanceTypeCategory != BalanceTypeCategory.FIXED_HEADER) {
        // The id is added only once, however many times the same row is selected.
        if ((model.id ?: "") !in usedBalances) usedBalances.add(model.id ?: "")
        counter += 1
      }
      totalSelectedAmount += model.amount ?: 0
    } else {
      usedBalances.remove(model.id)
      totalSelectedAmount -= model.amount ?: 0
      counter -= 1
    }
    Log.i(TAG, "subBalanceItemClick: total selected amount : $totalSelectedAmount")

    // The new state is copied into the shown list, so position must index
    // subBalancesListToShowInAdapter.
    subBalancesListToShowInAdapter[position].isSelected = model.isSelected
    subBalanceAdapter.notifyItemChanged(position)
    // With price 50000, selecting 30000 and then 25000 brings the sum to 55000, so every other
    // unselected row is locked and the payable amount shows 0; deselecting one row drops the sum
    // below price and unlocks every row.
    if (totalSelectedAmount < price) {

      for (balance in subBalancesListToShowInAdapter) {
        balance.isClickableAnyMore = true
      }
    } else {
      Log.i(TAG, "subBalanceItemClick: else  : used balance ")
      for (items in subBalancesListToShowInAdapter) {
        if (items.id !in usedBalances) {
          items.isClickableAnyMore = false
          Log.i(TAG, "subBalanceItemClick: make that item disable : ${items.parentBalanceId}")
          Log.i(TAG, "subBalanceItemClick: used balance : $usedBalances")

        }
      }
    }
    Log.i(TAG, "subBalanceItemClick: used balance :$usedBalances")
    balanceTypeAdapter.updateCounter(index, counter = counter)
    subBalanceAdapter.notifyDataSetChanged()
    var payableAmount = price - totalSelectedAmount
    payableAmount = payableAmount.getValidAmount()
    binding.payableAmountTv.text = payableAmount.toString().getMoneyFormat() + " " + getString(R.string.rial)
  }

  /**
   * Clamps at zero: -30000 becomes 0, and 12000 stays 12000. As a member extension it is only
   * usable inside this fragment.
   */
  internal fun Long.getValidAmount(): Long {
    var payableAmount = this
    if (payableAmount <= 0) payableAmount = 0
    return payableAmount
  }

  @SuppressLint("SetTextI18n")
  fun subBalanceItemNotClickable(position: Int, model: SubBalanceEntity) {
    Log.i(TAG, "subBalanceItemNotClickable: ")
    // One fixed message is shown when the row has notSelectableAtAll set, and a different one
    // otherwise.
    if (model.notSelectableAtAll) {
      showErrorMessage("موجودی متاسفانه قابل انتخاب نیست")
    } else {
      showErrorMessage("دیگر موجودی ها قابلیت انتخاب ندارند. ابتدا موجودی قبلی را حذف کنید")
    }
    Log.i(TAG, "subBalanceItemNotClickable: total selected amount : $totalSelectedAmount")


  }


  /**
   * Confirm callback from the bottom sheet. For payment types other than webViewServices and
   * redeemCard, a null increaseWalletType confirms straight away, and anything else goes to top-up
   * with the unclamped payable amount and the commission. For those two types, the chosen method
   * and state are stored on the view model first, so that the patchResult collector can resume
   * them after the order is patched.
   */
  internal fun onPaymentConfirm(increaseWalletType: IncreaseWalletType?, directDebitState: DirectDebitState?, directDebitCommission: Long) {
    Log.i(TAG, "onPaymentConfirm: ")
    Log.i(TAG, "onPaymentConfirm: payment type : ${args.paymentModel.paymentType}")
    Log.i(TAG, "onPaymentConfirm: commission : $directDebitCommission")
    Log.i(TAG, "onPaymentConfirm: if it is webView increase wallet type  : $increaseWalletType")
    Log.i(TAG, "onPaymentConfirm: if it is webView  direct debit state : $directDebitState")
    var payableAmount = price - totalSelectedAmount
    val paymentType = args.paymentModel.paymentType
    if (paymentType != PaymentType.webViewServices && paymentType != PaymentType.redeemCard) {
      if (increaseWalletType == null) {
        Log.i(TAG, "onPaymentConfirm: balance is enough , let ")
        handlePaymentConfirmForServices()
      } else {
        Log.i(TAG, "onPaymentConfirm: balance is not enough , direct debit or IPG ")
        Log.i(TAG, "onPaymentConfirm: commission : $directDebitCommission")
        usedBalances.forEach {
          Log.i(TAG, "onPaymentConfirm: each used balances : $it")
        }
        handleDirectDebitStateOrIpg(directDebitState, increaseWalletType, payableAmount, directDebitCommission)
      }
    } else {

      Log.i(TAG, "onPaymentConfirm: it is web view , ")
      viewModel.lastIncreaseWalletTypeAfterPatch = increaseWalletType
      viewModel.lastDirectDebitStateAfterPatch = directDebitState
      callPatchApi()
    }

  }

  private fun callPatchApi() {
    // Here the main balance is identified by parentBalanceId and added only when the selection
    // falls short: with price 90000 and 60000 selected, payable is 30000 and it is added.
    // objectModel must be of the cast type for each payment type, or the cast throws. Other
    // payment types do nothing.
    val payableAmount = price - totalSelectedAmount
    when (args.paymentModel.paymentType) {
      PaymentType.webViewServices -> {
        Log.i(TAG, "onPaymentConfirm: onPayment confirm it is web view")
        val objectModel = args.paymentModel.objectModel as ThirdPartyPaymentModelEntity
        val copyList = arrayListOf<String>()
        val mainBalanceId = totalSubBalancesList.find { it.mainBalance }?.parentBalanceId
        copyList.addAll(usedBalances)
        // When the selected balances don't cover the price, the main balance has to be sent as well
        if (payableAmount > 0) {
          if (mainBalanceId !in copyList) copyList.add(mainBalanceId ?: "")
          Log.i(TAG, "onPaymentConfirm: it is web view  add main balance :")
        } else {
          Log.i(TAG, "onPaymentConfirm: nothing to do ")
        }
        Log.i(TAG, "onPaymentConfirm: it is web view  copy List : $copyList ")
        viewModel.sendOrderIdWithBalances(objectModel.orderId, copyList)
        prepareInTrackEvent()
      }

      PaymentType.redeemCard -> {
        Log.i(TAG, "onPaymentConfirm: redeem card:")
        val objectModelRe = args.paymentModel.objectModel as GiftSubmitOrder
        val copyList = arrayListOf<String>()
        val mainBalanceId = totalSubBalancesList.find { it.mainBalance }?.parentBalanceId
        copyList.addAll(usedBalances)
        if (payableAmount > 0) {
          if (mainBalanceId !in copyList) copyList.add(mainBalanceId ?: "")
        } else {
          Log.i(TAG, "onPaymentConfirm: nothing to do ")
        }
        Log.i(TAG, "onPaymentConfirm: it is web view  copy List : $copyList ")
        viewModel.sendOrderIdWithBalances(objectModelRe.orderId, copyList)
        prepareInTrackEvent()
      }

      else -> {}
    }
  }

  /**
   * Common exit for every successful path: sheet confirmation without top-up, direct-debit
   * success, a verified gateway return, the MPG result, and a patch success with no top-up type.
   * The main balance's id is always included in the list that is sent, then the caller's UI is
   * reset and the screen is popped.
   */
  fun handlePaymentConfirmForServices() {
    Log.i(TAG, "handlePaymentConfirmForServices: ")
    val mainBalanceId = totalSubBalancesList.find { it.mainBalance }?.id
    val copyList = arrayListOf<String>()
    copyList.addAll(usedBalances)
    if (mainBalanceId !in copyList) {
      Log.i(TAG, "handlePaymentConfirmForServices: if doesn't have main balance and it is going to ipg , we need to add it")
      copyList.add(mainBalanceId ?: "")
    }
    copyList.forEach {
      Log.i(TAG, "handlePaymentConfirmForServices:  all of balances is going to send : $it")
    }
    Log.i(TAG, "onPaymentConfirm: used balance : ${this.usedBalances}")
    setFragmentResult("PAYMENT_CONFIRMED", bundleOf("PAYMENT_CONFIRMED" to PaymentNavigationResul(true, copyList)))
    if (args.paymentModel.paymentType == PaymentType.THIRD_PARTY_QR) {
      Log.i(TAG, "onPaymentConfirm: else THIRD_PARTY_QR")
      setFragmentResult("PAYMENT_CONFIRMED", bundleOf("PAYMENT_CONFIRMED" to PaymentNavigationResul(true, copyList)))
    }
    prepareInTrackEvent()
    handleFragmentResultForConfigUi()
    onBackPressed()
  }

  /**
   * The wallet, welfare, org and MCI flags record whether any sub-balance of that type exists, not
   * whether it was selected; paymentMethodCash is true only when called from the IPG branch.
   */
  private fun prepareInTrackEvent(needIpg: Boolean = false) {
    Log.i(TAG, "prepareInTrackEvent: ")
    recordInTrackEvent(
      "cl_payment", hashMapOf(
        "transactionType" to args.paymentModel.paymentType.toString(),
        "paymentMethodWallet" to totalSubBalancesList.any { it.balanceType == "CASH" }.toString(),
        "paymentMethodWelfare" to totalSubBalancesList.any { it.balanceType == "WELFARE" }.toString(),
        "paymentMethodOrg" to totalSubBalancesList.any { it.balanceType == "ORG" }.toString(),
        "paymentMethodMciCredit" to totalSubBalancesList.any { it.balanceType == "MCI" }.toString(),
        "paymentMethodCash" to needIpg.toString()
      )
    )


  }

  /**
   * Hands the URL to any activity that handles ACTION_VIEW. A failure to start one, such as
   * ActivityNotFoundException, is logged and does not propagate.
   */
  fun openIpgPaymentPage(url: String) {
    Log.i(TAG, "openIpgPaymentPage: ")
    try {
      val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      startActivity(browserIntent)
    } catch (e: Exception) {
      Log.e(TAG, "openIpgPaymentPage: error happened: $e")
      e.printStackTrace()
    }
  }

  /**
   * A gateway return arrives either as data on the activity's intent, which is then set to null so
   * the next resume does not verify it again, or through MainActivity.intentDataString, which is
   * cleared after use. The host must be MainActivity for the cast.
   */
  private fun handleIntentFromIpg() {
    Log.i(TAG, "handleIntentFromIpg: ")
    Log.i(TAG, "handleIntentFromIpg: intent : ${requireActivity().intent?.data}")
    Log.i(TAG, "handleIntentFromIpg: intent : ${requireActivity().intent?.dataString}")
    if (requireActivity().intent?.dataString != null) {
      requireActivity().intent?.dataString?.let { data ->
        Log.d(TAG, "handleIntentFromIpg: received intent is: $data")
        requireActivity().intent = null
        viewModel.verifyIpgStatus(data)
      }

    } else {
      val activity = requireActivity() as MainActivity
      Log.i(TAG, "handleIntentFromIpg: intent is null check with intent dataString : ${activity.intentDataString}")
      viewModel.verifyIpgStatus(activity.intentDataString ?: "")
      activity.intentDataString = null
    }
  }

  @SuppressLint("SetTextI18n")
  fun showLoading(show: Boolean) {
    Log.d(TAG, "showLoading: $show")
    // Toggles the loading overlay included in the fragment's layout.
    if (show) binding.loading.root.show() else binding.loading.root.hide()
  }

  override fun onDestroyView() {
    // Only screens opened from home ask MainActivity to reconfigure its UI, and they do so while
    // the view still exists.
    if (args.isFromHome) {
      (requireActivity() as MainActivity).configUI(true, false, R.color.white)
    }
    super.onDestroyView()
  }

  /**
   * Dispatches a top-up by method. A null method confirms at once. MPG and IPG clamp the amount at
   * zero and raise it to their minimum when it falls below, unless payableAmount is exactly 0:
   * with payable 3000 and a minimum of 10000, 10000 is sent. Each path continues elsewhere: MPG
   * through MPG_RESULT, IPG through the ipgUrl collector, direct debit through directDebitPayment.
   */
  fun handleDirectDebitStateOrIpg(
    directDebitState: DirectDebitState?,
    increaseWalletType: IncreaseWalletType?,
    payableAmount: Long,
    directDebitCommission: Long,
  ) {
    Log.i(TAG, "handleDirectDebitStateOrIpg: direct debit state : $directDebitState")
    Log.i(TAG, "handleDirectDebitStateOrIpg: increase wallet type  : $increaseWalletType")
    Log.i(TAG, "handleDirectDebitStateOrIpg: payable amount   : $payableAmount")
    Log.i(TAG, "handleDirectDebitStateOrIpg: direct debit commission   : $directDebitCommission")
    when (increaseWalletType) {
      null -> {
        Log.i(TAG, "handleDirectDebitStateOrIpg: increase wallet and direct debit is null , ballance was enough , so back to the previous page again ")
        handlePaymentConfirmForServices()
      }

      IncreaseWalletType.DIRECT_DEBIT -> {
        Log.i(TAG, "handleDirectDebitState: payment type : Direct debit ")
        when (directDebitState) {
          is DirectDebitState.Active -> {
            Log.i(TAG, "onPaymentConfirm: call pay by direct debit ")
            // Charges payable plus commission, but never less than the debit minimum: payable
            // 20000, commission 1000 and minimum 50000 charge 50000; payable 70000 charges 71000.
            viewModel.payByDirectDebit(directDebitState.directDebitEntity?.id
              ?: "", if ((payableAmount + directDebitCommission) < viewModel.getDebitMinAmount()) viewModel.getDebitMinAmount() else (payableAmount + directDebitCommission))
          }

          is DirectDebitState.Renew -> {
            Log.i(TAG, "onPaymentConfirm: navigate to renew ")
            navigateToWithMaterialFadeTransition(
              PaymentFragmentDirections.actionGlobalToManageDDebitFragment(
                isFromPayment = true,
                directDebitModel = directDebitState.data
              )
            )
          }

          is DirectDebitState.Inactive -> {
            Log.e(TAG, "onPaymentConfirm: navigate to activate ")
            // Only confirming the dialog requests activation, using the state's data id.
            val reference = WeakReference(requireContext())
            DialogUtil.showInfoDialog(
              reference,
              getString(R.string.direct_debit_dialog_title),
              getString(R.string.direct_debit_dialog_inactive_message), getString(R.string.cancel), getString(R.string.yes_im_sure),
              callback = { confirmed ->
                if (confirmed) {
                  viewModel.activateDirectDebit(directDebitState.data?.id ?: "")
                }
              })
          }

          is DirectDebitState.FirstTimeActivation -> {
            Log.i(TAG, "onPaymentConfirm: navigate to intro ")
            val reference = WeakReference(requireContext())
            // Confirming opens the direct-debit intro screen.
            DialogUtil.showInfoDialog(
              reference,
              getString(R.string.direct_debit_dialog_title),
              getString(R.string.direct_debit_dialog_active_message), getString(R.string.cancel), getString(R.string.direct_debit_deactivate),
              callback = { confirmed ->
                if (confirmed) {
                  navigateToWithMaterialFadeTransition(
                    PaymentFragmentDirections.actionGlobalToDdebitIntroFragment(true)
                  )
                }
              })
          }

          is DirectDebitState.Disable -> {
            Log.i(TAG, "onPaymentConfirm: do nothing . ")
          }

          DirectDebitState.MoreThanDailyRemain -> {
            Log.i(TAG, "onPaymentConfirm: do nothing . ")
          }

          null -> {}
        }
      }

      IncreaseWalletType.MPG -> {
        // The title falls back from shortTitle to title, as in initPaymentInfoAdapter.
        val mpgAmount = payableAmount.getValidAmount()
        findNavController().navigate(
          PaymentFragmentDirections.actionFromPaymentToMpg(
            if (mpgAmount < viewModel.getMpgMinAmount() && payableAmount != 0L) viewModel.getMpgMinAmount() else mpgAmount,
            args.paymentModel.shortTitle ?: args.paymentModel.title
          )
        )

      }

      IncreaseWalletType.IPG -> {
        Log.i(TAG, "handleDirectDebitState: payment type : IPG ")
        // The list is built as in handlePaymentConfirmForServices, with the main balance's id
        // added when missing.
        val mainBalanceId = totalSubBalancesList.find { it.mainBalance }?.id
        val copyList = arrayListOf<String>()
        copyList.addAll(usedBalances)
        if (mainBalanceId !in copyList) {
          Log.i(TAG, "onPaymentConfirm: if doesn't have main balance and it is going to ipg , we need to add it")
          copyList.add((mainBalanceId ?: ""))
        }
        Log.i(TAG, "onPaymentConfirm: copy list : $copyList")
        val ipgPaymentAmount = payableAmount.getValidAmount()
        viewModel.payByIpg(
          if (ipgPaymentAmount < viewModel.getIpgMinAmount() && payableAmount != 0L) viewModel.getIpgMinAmount() else ipgPaymentAmount,
          args.paymentModel,
          copyList
        )
        prepareInTrackEvent(needIpg = true)


      }
    }
  }

  private fun registerFragmentResult() {
    Log.i(TAG, "registerFragmentResult: ")
    // When a ddebit_activation result arrives, the wallet balances are reloaded. The listener is
    // removed again in onDestroy.
    setFragmentResultListener("ddebit_activation") { key, bundle ->
      Log.i(TAG, "registerFragmentResult: direct debit has been activated  by the user , we need to get balance again")
      viewModel.getWalletBalance()
    }
  }

  override fun onDestroy() {
    Log.i(TAG, "onDestroy: ")
    clearFragmentResultListener("ddebit_activation")
    super.onDestroy()
  }

}
