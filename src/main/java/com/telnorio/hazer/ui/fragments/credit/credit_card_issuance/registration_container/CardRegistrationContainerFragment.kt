/*
 * Hosts the four-step card issuance flow in a ViewPager: personal info, address, card style, then
 * the issuance expenses. Each page reports completion through a callback, and the container moves
 * on by writing the next position into the view model's currentViewPagerState, which a collector
 * applies to the pager. The expenses page opens the payment screen. Its outcome comes back either
 * as a PAYMENT_CONFIRMED fragment result or as a paymentModel navigation argument. A successful
 * payment calls viewModel.issuancePurchase, and its result sends the user to the done screen; a
 * failed payment goes there directly with isSuccess false. Back and cancel actions step back one
 * page and leave the screen from the first one.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.os.Build
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.data.enums.CardIssueEnum
import com.telnorio.hazer.databinding.FragmentCardRegistrationContainerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.card_registration.CardRegistrationViewPagerAdapter
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressFragmentCallBacks
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses.CardIssuanceExpensesFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style.CardIssuanceStyleFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardRegistrationPersonalInfoFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardRegistrationContainerFragment :
    Hilt_CardRegistrationContainerFragment(R.layout.fragment_card_registration_container),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    /**
     * Tag used by every log call in this class.
     */
    val TAG: String = CardRegistrationContainerFragment::class.java.simpleName

    private val viewModel by viewModels<CardRegistrationContainerVM>()
    internal val binding by viewLifecycleLazy(FragmentCardRegistrationContainerBinding::bind)
    /**
     * Refers to the same pager as viewPager below: setupViewPager sets this one and onViewCreated
     * sets the other. Several methods read either one, so both must be set before those methods
     * run.
     */
    lateinit var viewpager: ViewPager
    private val args: CardRegistrationContainerFragmentArgs by navArgs()

    private lateinit var adapter: CardRegistrationViewPagerAdapter
    private lateinit var viewPager: ViewPager
    /**
     * Pages in display order, so an index here is a pager position: 0 personal info, 1 address, 2
     * style, 3 expenses. The last index is therefore the payment step.
     */
    private val listOfFragments = arrayListOf<Fragment>()
    /**
     * Lives on the fragment instance, not the view, so it survives a view rebuild. Navigation
     * arguments also survive, so without this flag a returning view would run issuancePurchase
     * again for the same payment.
     */
    private var isPaymentArgHandled = false

    /**
     * Each page is built once per container instance and captures callbacks into it, so the same
     * objects are reused when the view is rebuilt.
     */
    private val cardRegistrationPersonalInfoFragment =
        CardRegistrationPersonalInfoFragment { onSpecificationFinished() }

    private val cardAddressFragment = CardAddressFragment(object : CardAddressFragmentCallBacks {
        override fun cardAddressFragmentOnFinished(newCreditInfo: ProfileCreditInfoEntity) {
            Log.i(TAG, "cardAddressFragmentOnFinished by new CreditInfo ")
            // The style page receives the credit info produced by the address step before the
            // pager advances onto it.
            cardIssuanceStyleFragment.updatedCreditInfoFromPreviewsSteps(newCreditInfo)
            moveForwardInViewPager()
        }

        override fun cardAddressFragmentOnAddressClick() {
            Log.i(TAG, "cardAddressFragmentOnAddressClick: ")
            // Leaves the container for the map screen; on return, onViewCreated runs again and
            // showAddressesStepsIfNeeded can put the pager back on the address page.
            navigateToWithMaterialFadeTransition(CardRegistrationContainerFragmentDirections.actionToMapFragment())
        }

    })

    private val cardIssuanceStyleFragment =
        CardIssuanceStyleFragment { selectedCardStyle -> onCardIssuanceFinished(selectedCardStyle) }
    private val cardIssuanceExpensesFragment =
        CardIssuanceExpensesFragment { amount, title -> onGoToPay(amount, title) }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A rebuilt screen restores its pages in super.onCreate: this screen's own pages are handed
        // back, as they carry its callbacks (and most pages have no no-argument constructor).
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Matches by class name. For example, a restore request for CardAddressFragment's
            // class name returns the existing cardAddressFragment. Any other class name falls back
            // to the default factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                listOf(cardRegistrationPersonalInfoFragment, cardAddressFragment, cardIssuanceStyleFragment, cardIssuanceExpensesFragment)
                    .firstOrNull { it.javaClass.name == className } ?: super.instantiate(classLoader, className)
        }
        super.onCreate(savedInstanceState)

        fbLogScreen(CardRegistrationContainerFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNationalCodeIfNeeded()


        // onViewCreated can run again for the same fragment instance. Without clearing, the list
        // would grow to eight pages, and size - 1 would point past the payment step.
        listOfFragments.clear()
        Log.i(TAG, "onViewCreated: ")

        viewPager = binding.viewPager

        listOfFragments.add(cardRegistrationPersonalInfoFragment)
        listOfFragments.add(cardAddressFragment)
        listOfFragments.add(cardIssuanceStyleFragment)
        listOfFragments.add(cardIssuanceExpensesFragment)

        // Order matters. The list must be filled before handleLogicByPaymentArg reads its size. Of
        // the two position writes, showAddressesStepsIfNeeded runs last, so if both apply,
        // position 1 wins over 3.
        initView()
        setupViewPager()
        setupHeader()
        registerObserver()
        handleLogicByPaymentArg()
        handleLogicByFragmentResult()
        showAddressesStepsIfNeeded()

    }

    private fun initView() {

    Log.i(TAG, "initView: ")

        // System back presses go through backInViewPager, so they step back through the pages
        // before leaving the screen.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            backInViewPager()
        }

        binding.header.backView.singleClick { backInViewPager() }
    }

    private fun handleLogicByFragmentResult() {
        Log.i(TAG, "handleLogicByNavResult: ")
        // The result bundle stores the PaymentNavigationResul under the same key as the request.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey: String, bundle: Bundle ->

            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            Log.i(TAG, "setFragmentResultListener<PaymentNavigationResul> : $result.status")
            // Only a non-null result with status true starts the purchase; a null result or status
            // false both lead to the failure screen.
            if (result?.status == true) {
                viewModel.issuancePurchase(result.usedBalances)
            } else {
                navigateToWithMaterialFadeTransition(
                    CardRegistrationContainerFragmentDirections.actionToCardIssuanceDone(
                        isSuccess = false,
                        errorMessage = ""
                    )
                )
            }
            // Removes the stored result for this key so it is not handled a second time.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
    }

    private fun handleLogicByPaymentArg() {
        Log.i(TAG, "args.paymentModel is not Null : ${args.paymentModel != null}")
        Log.i(TAG, "fragment list size : ${listOfFragments.size - 1}")
        if (args.paymentModel != null && !isPaymentArgHandled) {
            isPaymentArgHandled = true
            // Puts the pager on the expenses page (3 with four pages) before the purchase outcome
            // navigates away.
            viewModel.currentViewPagerState.value = listOfFragments.size - 1

            Log.d(TAG, "handleLogicByPaymentArg: ${args.paymentModel!!.paymentStatus}")
            Log.d(
                TAG,
                "handleLogicByPaymentArg args.paymentModel!!.usedBalances : ${args.paymentModel!!.usedBalances}"
            )
            if (args.paymentModel!!.paymentStatus) {
                // On a successful payment, usedBalances must be non-null here.
                viewModel.issuancePurchase(args.paymentModel!!.usedBalances!!)
            } else navigateToWithMaterialFadeTransition(
                CardRegistrationContainerFragmentDirections.actionToCardIssuanceDone(
                    isSuccess = false, errorMessage = ""
                )
            )
        }
    }

    private fun registerObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every position written by the navigation methods reaches the pager through this
            // collector. It runs in the view's scope, so it stops when the view is destroyed.
            viewModel.currentViewPagerState.collect { position ->
                viewPager.currentItem = position
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the fragment's own lifecycle, not the view lifecycle
            whenStarted {
                // Each purchase result, success or not, opens the done screen with an empty error
                // message. Collection pauses while the fragment is below STARTED.
                viewModel.issuancePurchaseResult.collect { isSuccess ->
                    navigateToWithMaterialFadeTransition(
                        CardRegistrationContainerFragmentDirections.actionToCardIssuanceDone(isSuccess, "")
                    )
                }
            }

        }
    }


    private fun setupViewPager() {
        Log.i(TAG, "setupViewPager: ")
        viewpager = binding.viewPager

        adapter = CardRegistrationViewPagerAdapter(childFragmentManager, listOfFragments)
        // With four pages, a limit of 4 keeps every page attached from any position, so earlier
        // steps keep their entered data while the user moves between them.
        viewpager.offscreenPageLimit = 4
        viewpager.adapter = adapter
        // The listener only logs; page changes are driven by currentViewPagerState, not by this
        // listener.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, pOffset: Float, pOffset2: Int) {

            }

            override fun onPageSelected(position: Int) {
                Log.i(TAG, "onPageSelected : $position")

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun moveForwardInViewPager() {
        Log.i(TAG, "moveForwardInViewPager: ")
        // Stops at the last page. From position 3, 3 + 1 = 4 is not below the size of 4, so
        // nothing changes; from 0 it moves to 1.
        if ((viewPager.currentItem + 1) < listOfFragments.size) {

            viewModel.currentViewPagerState.value = (viewpager.currentItem + 1)
        }
    }

    private fun setupHeader() {
        Log.i(TAG, "setupHeader: ")

        binding.header.title.text = getString(R.string.issuance_vee_card)
        // Asks before abandoning the flow. onBackPressed runs only when the dialog callback
        // reports false.
        binding.header.cancelBtn.singleClick {
            DialogUtil.showInfoDialog(
                context = WeakReference(requireContext()),
                title = getString(R.string.cancel),
                message = getString(R.string.credit_activation_dismiss_info),
                cancelBtnTitle = getString(R.string.yes_cancel),
                okBtnTitle = getString(R.string.no_continue),
                isTouchOutsideEnable = false,
                callback = { if (!it) onBackPressed() }
            )
        }
    }

    internal fun onSpecificationFinished() {
        Log.i(TAG, "onSpecificationFinished: ")

        moveForwardInViewPager()
    }

    internal fun onCardIssuanceFinished(selectedCardStyleFlow: CardStyleEntity?) {
        Log.i(TAG, "onCardIssuanceFinished: ")

        moveForwardInViewPager()
    }

    /**
     * From the first page the back action leaves the screen. Otherwise it moves back one step, for
     * example from 2 to 1, and writes the same value into the state so the collector keeps the
     * pager there.
     */
    private fun backInViewPager() {
        Log.i(TAG, "backInViewPager: ")
        if (viewPager.currentItem != 0) {
            val currentItem = viewpager.currentItem - 1
            viewPager.setCurrentItem(currentItem)
            viewModel.currentViewPagerState.value = currentItem
        } else onBackPressed()
    }

    internal fun onGoToPay(pAmount: Long, pTitle: String) {
        // The payment type and objectModel are fixed for card issuance; only the amount and title
        // come from the expenses page.
        val paymentModel = PaymentModelEntity(
            paymentType = PaymentType.ewanoCardIssuance,
            amount = pAmount,
            title = pTitle,
            objectModel = CardIssueEnum.CARD_ISSUANCE
        )
        Log.i(TAG, "onGoToPay: ${Gson().toJson(paymentModel)}")
        navigateToWithMaterialFadeTransition(
            CardRegistrationContainerFragmentDirections.actionToPaymentFragment(
                paymentModel,
                false
            )
        )
    }

    private fun showAddressesStepsIfNeeded() {
        Log.i(TAG, "showAddressesStepsIfNeeded: ")
        // Starts on the address page (index 1) rather than personal info. It runs on every view
        // creation, so any position set earlier in onViewCreated is overwritten.
        if (args.showAddressesStep) {
            viewModel.currentViewPagerState.value = 1
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Reapplies the stored position directly, so a rebuilt pager, which starts at page 0,
        // shows the step the user was on.
        viewPager.setCurrentItem(viewModel.currentViewPagerState.value)
    }
}
