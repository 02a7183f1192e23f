/*
 * Runs the screen that requests a new (reissued) card: it shows the holder's details, the card
 * number and image, up to two delivery addresses and the reissue fees, and it leads the user
 * through choosing an address and paying. onCreate prepares the image loader, then onViewCreated
 * loads data, builds the views and the adapter, starts the flow collectors and registers the
 * payment-result listener, in that order, because the collectors use the adapter. The address list
 * and the view model's selectedAddressFromList are shared by the collectors, the click handlers
 * and the adapter callbacks. Confirming saves the chosen address in the view model, and the
 * payment result then either buys the reissue or opens the failure page.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.os.Build
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.databinding.FragmentCreditCardReissueBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.adapter.ewano_card_manage.AddressAndPostalCodeAdapter
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CreditCardReissueFragment as a subclass of BaseFragment, so this fragment
 * gets injection and the base helpers such as navigateToWithMaterialFadeTransition and
 * showErrorMessage.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditCardReissueFragment : Hilt_CreditCardReissueFragment(R.layout.fragment_credit_card_reissue) {

    internal val TAG = CreditCardReissueFragment::class.java.simpleName

    /**
     * Built lazily from the created view, so it can only be read once onViewCreated has run.
     */
    val binding by viewLifecycleLazy(FragmentCreditCardReissueBinding::bind)

    internal val viewModel: CreditCardReissueFragmentVM by viewModels()

    /**
     * address is set only when the map screen sends a newly entered address back here; otherwise
     * it is null.
     */
    private val args: CreditCardReissueFragmentArgs by navArgs()

    /**
     * Assigned in setupRv during initViews, which must run before any collector calls summitList
     * or getNewSubmittedAddress.
     */
    private lateinit var adapter: AddressAndPostalCodeAdapter

    /**
     * Set in onCreate by setupImageUtil, before the card-image collector first uses it.
     */
    lateinit var imageUtil: ImageUtil

    /**
     * Rebuilt from viewModel.userAddress on every emission, plus the address in args; the adapter
     * shows this same list.
     */
    val addresses = arrayListOf<AddressDetailsEntity>()

    /**
     * Replaced by the balances used in a confirmed payment, which are then passed to
     * purchaseReIssue.
     */
    private var balances = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // requireContext already works in onCreate because the fragment is attached by then.
        setupImageUtil()
        fbLogScreen(CreditCardReissueFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initData()
        initViews()
        registerObserver()
        handleNavResult()
    }

    /**handles the payment result*/
    private fun handleNavResult() {
        Log.i(TAG, "handleNavResult: ")
        // The checkout screen sends its outcome under this key, and the listener runs each time a
        // result arrives while this fragment is started.
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            Log.i(TAG, "handleNavResult -> PaymentNavigationResul.status :  ${result?.status} ")
            // Only a non-null result with status true buys the reissue; a false status or a null
            // result opens the result page with false.
            if (result != null && result.status) {
                balances = result.usedBalances
                viewModel.purchaseReIssue(balances)
            } else {
                val action =
                    CreditCardReissueFragmentDirections.actionToSuccessOfCreditCardReissueFragment(false)
                navigateToWithMaterialFadeTransition(action)
            }
        }


    }

    private fun getNewSubmittedAddress() {
        Log.i(TAG, "getNewAddressFromAddressRecordFragment: ${Gson().toJson(args.address)}")
        // Runs on each address emission right after the list is rebuilt, so the returned address
        // is appended again every time.
        if (args.address != null) {
            adapter.resetState()
            addresses.add(args.address!!)
            binding.receivedAnotherLocationBtn.text = getString(R.string.get_location_on_onother_location)
            // Two addresses is the limit, so the add-address button is hidden once the second is
            // present.
            if (addresses.size == 2) binding.receivedAnotherLocationBtn.hide()
        }
    }

    private fun initData() {
        Log.i(TAG, "initData: ")
        viewModel.getUserProfileInformation()
        viewModel.getEwanoCardNumberFromLocal()
        viewModel.getEwanoCardBackgroundImage()
    }

    /**
     * Runs again each time the user comes back, for example from the map screen, so the addresses
     * and fees are reloaded.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        viewModel.getUserFullAddressDeliveryFields()
        viewModel.getReissueExpenses()
    }


    private fun registerObserver() {
        hideKeyboard()
        Log.i(TAG, "registerObserver: ")
        //show waiting
        viewLifecycleOwner.lifecycleScope.launch { viewModel.showWaiting.collect { showLoading(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.userInformationFlow.collect { showUserInfoDetails(it) } }
        viewLifecycleOwner.lifecycleScope.launch { collectPurchaseReIssue() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The confirm button is enabled only while an address is selected; showView also sets
            // this flag, so the last call decides.
            viewModel.selectedAddressFromList.collect { binding.confirmBtn.setLbIsEnable(it != null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userAddress.collect {
                // A null emission counts as an empty list, which makes summitList show the empty
                // state.
                addresses.clear()
                addresses.addAll(it.orEmpty())
                summitList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.cardNumberFlow.collect { binding.cardNumberTv.text = it } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardImageUrlAndCardTitleFlow.collect {
                // first is the image URL and second is the card title.
                imageUtil.loadImage(binding.cardImageView, imageUri = it.first)
                binding.cardTitle.text = it.second
            }
        }
        // The saved delivery address starts the reissue (UpdateAddressCollector), and the reissue's
        // state opens the checkout for its fee (ReissueStateCollector), whose result comes back
        // through handleNavResult.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.updateUserAddress.collect(UpdateAddressCollector(this@CreditCardReissueFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.cardIssuanceFlow.collect(ReissueStateCollector(this@CreditCardReissueFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // While the request is loading, the address list and the back button are locked;
            // success or error unlocks them, and an error also shows a message.
            viewModel.reportLossOfCard.collect {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoading(true)
                        lockFields(true)
                    }
                    is ResponseState.Success -> {
                        showLoading(false)
                        lockFields(false)
                    }
                    is ResponseState.Error -> {
                        showErrorMessage(it.localException)
                        showLoading(false)
                        lockFields(false)
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reIssueExpenses.collect {
                when (it) {
                    is ResponseState.Success -> showExpenses(it.data)
                    is ResponseState.Error -> showErrorMessage(it.localException)
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Hides the fields and disables confirm once the view is started; showExpenses shows
            // them again when the fees arrive.
            whenStarted {
                showView(false)
            }
        }
    }

    /**this fun check if array list empty show empty state and reversed case hide empty state and show addresses*/
    internal fun summitList() {
        Log.i(TAG, "summitedList by this list $addresses ")
        getNewSubmittedAddress()
        // An empty list sets the button text to "submit new address" and shows the empty state
        // instead of the list.
        if (addresses.size == 0 || addresses.isEmpty()) {
            binding.receivedAnotherLocationBtn.text = getString(R.string.submit_new_addresss)
            binding.addressAndPostalCodeRecyclerView.hide()
            binding.emptyState.show()
        } else {
            binding.addressAndPostalCodeRecyclerView.show()
            binding.emptyState.invisible()
            // With one address it is selected automatically. With two, the second, the newest, is
            // selected, and its selection in the view model enables confirm.
            if (addresses.size == 1) {
                adapter.resetState()
                addresses[0].selected = true
                addresses[0].enableItem = true
                viewModel.selectedAddressFromList.value = addresses[0]
            }
            if (addresses.size == 2) {
                adapter.resetState()
                addresses[1].selected = true
                addresses[1].enableItem = true
                viewModel.selectedAddressFromList.value = addresses[1]
            }
            binding.receivedAnotherLocationBtn.text = getString(R.string.get_location_on_onother_location)
            addresses.distinct()
            adapter.submitList(addresses)
        }

    }


    /**collector */
    internal fun showUserInfoDetails(info: CreditCardReissueFragmentVM.UserInfoEntity) {
        Log.i(TAG, "showUserInfoDetails: ")
        binding.fullNameTv.text = info.fullName
        binding.nationalCodeTv.text = info.nationalCode
        binding.ssnTv.text = info.ssn
        // The birth date is stored in the Gregorian calendar and shown as a Persian date.
        binding.dateOfBirthTv.text = DateTimeUtils(requireContext()).convertGregorianDateTimeToPersianDate(info.brithDate)
    }


    /**locks or unlocks the address list and the back button*/
    internal fun lockFields(lock: Boolean) {
        Log.i(TAG, "lockFields: $lock ")
        binding.addressAndPostalCodeRecyclerView.isEnabled = !lock
        binding.addressAndPostalCodeRecyclerView.isClickable = !lock
        binding.header.backView.isEnabled = !lock
        binding.header.backView.isClickable = !lock
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.header.apply {
            title.text = getString(R.string.request_new_card)
            // singleClick is used for the back button as well as the other buttons here.
            backView.singleClick {
                Log.i(TAG, "backView.singleClick: ")
                onBackPressed()
            }

        }
        binding.confirmBtn.singleClick {
            Log.i(TAG, "confirmBtn clicked: ")
            // Confirm only saves the selected address; the collectors in registerObserver take the
            // steps after that.
            updateProfileAddress()


        }
        binding.receivedAnotherLocationBtn.singleClick {
            Log.i(TAG, "receivedAnotherLocationBtn clicked: ")
            // The selection is cleared before the map opens, so confirm stays disabled until an
            // address comes back.
            adapter.resetState()
            viewModel.selectedAddressFromList.value = null
            // Opening the map with no address starts a new one; onEditAddressCallBack passes the
            // selected address to edit it.
            val action = CreditCardReissueFragmentDirections.actionToMapFragment()
            navigateToWithMaterialFadeTransition(action)
        }
        setupRv()
    }

    /**
     * this fun get item state selected from vm and give params to vm to update user full address
     * */
    private fun updateProfileAddress() {
        Log.i(TAG, "updateProfileAddress: ")
        // Each field is read from the current selection, and any null value is sent as an empty
        // string.
        viewModel.updateProfileAttrDeliveryFields(
            cityId = viewModel.selectedAddressFromList.value?.cityId ?: "",
            fullAddress = viewModel.selectedAddressFromList.value?.fullAddress ?: "",
            postalCode = viewModel.selectedAddressFromList.value?.postalCode ?: "",
            addressLat = viewModel.selectedAddressFromList.value?.latitude ?: "",
            addressLng = viewModel.selectedAddressFromList.value?.longitude ?: "",
            addressTitle = viewModel.selectedAddressFromList.value?.addressTitle ?: "",
        )
    }

    /**setup rv and adapter in onViewCreated*/
    private fun setupRv() {
        Log.i(TAG, "setupRv: ")
        // The two callbacks are passed as function references; the "CREDIT" string is passed to
        // the adapter as it is.
        adapter = AddressAndPostalCodeAdapter(::addressSelectionItemClick, ::onEditAddressCallBack, "CREDIT")
        binding.addressAndPostalCodeRecyclerView.adapter = adapter
    }

    /**when items clicked we have to get it in Viewmodel*/
    internal fun addressSelectionItemClick(selectedAddress: AddressDetailsEntity?) {
        Log.i(TAG, "addressSelectionItemClick: ")
        viewModel.selectedAddressFromList.value = selectedAddress
    }

    /**
     * if we want to edit field of our address type we have to get item value that now is in  selectedAddressFromList
     * then send it to MapFragment --> navigate to mapFragment
     * */
    internal fun onEditAddressCallBack() {
        Log.i(TAG, "onEditAddressCallBack: ")
        // If nothing is selected, the address is null and the map opens as it does for a new
        // address.
        val action = CreditCardReissueFragmentDirections.actionToMapFragment(
            address = viewModel.selectedAddressFromList.value
        )
        navigateToWithMaterialFadeTransition(action)
    }


    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        binding.confirmBtn.showLoading(show)
    }

    private fun setupImageUtil() {
        Log.i(TAG, "setupImageUtil: ")
        // imageUtil is taken from the application's Hilt entry point, not injected into a field.
        val adapterEntryPoint = EntryPointAccessors.fromApplication(requireContext(), AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil
    }

    /**
     *this fun shows the reissue expenses of [CreditReissueEntity] in our views
     *@param [it] expenses observed in registerObserver
     * */
    internal fun showExpenses(it: CreditReissueEntity?) {
        Log.i(TAG, "showExpenses: $it")
        if (it != null) {
            // Each amount is turned into a string, formatted by toAmountFormat and followed by the
            // rial label; the same is done for redelivery and total.
            binding.cardIssuanceExpense.text = "${it.reissue.toString().toAmountFormat()} ${getString(R.string.rial)}"
            binding.cardIssuanceDeliveryExpense.text = "${it.redelivery.toString().toAmountFormat()} ${getString(R.string.rial)}"
            binding.cardIssuanceTotalExpense.text = "${it.total.toString().toAmountFormat()} ${getString(R.string.rial)}"
            // The total is kept in the view model for the payment step that follows.
            viewModel.setTotalReissueExpense(it.total)
            // Only non-null fees show the fields; a null value leaves them hidden, as whenStarted
            // set them.
            showView(true)
        }
    }

    /**shows or hides the fields and enables or disables the confirm button
     * @param [show] if it true we show the views
     */
    internal fun showView(show: Boolean) {
        Log.i(TAG, "showView: $show")
        // The two containers are always shown or hidden together, and confirm is enabled to match.
        binding.filedContainer.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.constraintLayout78.visibility = if (!show) View.INVISIBLE else View.VISIBLE
        binding.confirmBtn.setLbIsEnable(show)
    }

}
