/*
 * Shows the user's saved delivery addresses, lets one be selected, and submits it as the card
 * delivery address through CardAddressVM. onViewCreated first syncs the callback between fragment
 * and view model, then wires the adapter and buttons, starts three collectors on view-model flows,
 * and only then requests the addresses. Each address list is copied into addresses, and
 * submitListAndHandleUi picks the layout by its size and auto-selects the last entry. That
 * selection feeds selectedAddressFromList, which enables the submit button, and a submit drives
 * the lock, loading and callback through the updateDeliveryAddress states.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.databinding.FragmentCardAddressBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.ewano_card_manage.AddressAndPostalCodeAdapter
import com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request.CreditCardReissueFragmentDirections
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardAddressFragment() : Hilt_CardAddressFragment(R.layout.fragment_card_address) {

    val TAG = CardAddressFragment::class.java.simpleName

    /**
     * Binding is created from the fragment's view through viewLifecycleLazy, so it is touched only
     * from onViewCreated onward here.
     */
    val binding by viewLifecycleLazy(FragmentCardAddressBinding::bind)
    val viewModel: CardAddressVM by viewModels()
    /**
     * Assigned in setupRecyclerView during init, which runs before any collector or onResume calls
     * submitList or resetState on it.
     */
    private lateinit var adapter: AddressAndPostalCodeAdapter
    /**
     * Local copy of the last non-empty address list; its size alone decides the layout, and the
     * same instance is handed to adapter.submitList each time.
     */
    val addresses: ArrayList<AddressDetailsEntity> = arrayListOf()


    /**
     * Null when the fragment is built with the no-arg constructor, which is how Android recreates
     * fragments; getData and setData then recover it through the view model.
     */
    var callBack: CardAddressFragmentCallBacks? = null
    constructor(callBack: CardAddressFragmentCallBacks) : this() {
        this.callBack = callBack
    }
    /**
     * Pushes this fragment's callback into the view model, keeping the view model's existing one
     * when this fragment has none.
     */
    fun setData(){
        Log.i(TAG, "setData: ")
        viewModel.callBack = this.callBack ?:viewModel.callBack
    }
    /**
     * Fills a missing callback from the one kept in the view model.
     */
    fun getData(){
        Log.i(TAG, "getData: ")
        this.callBack = this.callBack ?:viewModel.callBack

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CardAddressFragment::class.java.simpleName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // getData runs before setData, so whichever side holds a non-null callback ends up shared
        // by both.
        getData()
        setData()
        init()
        requesterObservers()
        // Addresses are requested only after the collectors are launched.
        invokeNeededData()

    }
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Redraws from the cached addresses; before the first list arrives the size is 0, so the
        // empty state shows.
        submitListAndHandleUi()
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getUserCreditAndDeliveryAddresses()
    }

    private fun init() {
        Log.i(TAG, "init: ")

        setupRecyclerView()

        // Submitting needs a selected address; otherwise the screen is unlocked and an error
        // message is shown.
        binding.loadingButton.setClickListener {
            // Checking location is selected or not
            if(viewModel.selectedAddressFromList.value != null){
                Log.i(TAG, "selectedAddressFromList: ")

                // Lock the screen while the address is submitted
                binding.receivedAnotherLocationBtn.setViewClickable(false)
                binding.lockScreen.show()
                // Any missing field of the selected address is sent as an empty string.
                viewModel.updateProfileAttrCreditInfoDeliveryFileds(
                    cityId = viewModel.selectedAddressFromList.value?.cityId ?: "",
                    fullAddress = viewModel.selectedAddressFromList.value?.fullAddress ?: "",
                    postalCode = viewModel.selectedAddressFromList.value?.postalCode ?: "",
                    addressLat = viewModel.selectedAddressFromList.value?.latitude ?: "",
                    addressLng = viewModel.selectedAddressFromList.value?.longitude ?: "",
                    addressTitle = viewModel.selectedAddressFromList.value?.addressTitle ?: "")
            }
            else{
                binding.receivedAnotherLocationBtn.setViewClickable(true)
                binding.lockScreen.hide()
                showErrorMessage(getString(R.string.not_selected_address_message))
            }
        }

        binding.receivedAnotherLocationBtn.singleClick {
            Log.i(TAG, "binding.receivedAnotherLocationBtn.singleClick: ")
            // The fragment leaves the other-location action entirely to the callback.
            callBack?.cardAddressFragmentOnAddressClick()
        }
    }
    private fun setupRecyclerView() {
        Log.i(TAG, "setupRecyclerView: ")

        // Row selection and edit clicks come back to addressSelectionItemClick and
        // onEditAddressCallBack.
        adapter = AddressAndPostalCodeAdapter(this::addressSelectionItemClick ,this::onEditAddressCallBack, "DELIVERY")
        binding.addressAndPostalCodeRecyclerView.adapter = adapter

    }




    private fun requesterObservers() {
        Log.i(TAG, "requesterObservers: ")

        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null empty list keeps the previous addresses but still redraws, while null
            // only relabels the button when nothing was ever loaded.
            viewModel.userAddressFlow.collect{ list ->
                if(list != null ){
                    if(list.isNotEmpty()) {
                        addresses.clear()
                        addresses.addAll(list)
                    }
                    submitListAndHandleUi()
                }
                else{
                    // FIRST TIME THE USER NEEDS TO ADD A NEW ADDRESS
                    if(addresses.size == 0){
                        binding.receivedAnotherLocationBtn.text = getString(R.string.submit_new_addresss)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The submit button is enabled exactly while some address is selected.
            viewModel.selectedAddressFromList.collect{ isSelected ->
                if(isSelected != null)
                    binding.loadingButton.setLbIsEnable(true)
                else
                    binding.loadingButton.setLbIsEnable(false)
            }
        }

        // UPDATE DELIVERY ADDRESS OBSERVER
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading locks the screen and shows progress, and Error and Success both undo that,
            // so the other-location button stays disabled while a request runs.
            viewModel.updateDeliveryAddress.collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "updateDeliveryAddress: ResponseState.Success ")
                        binding.loadingButton.showLoading(false)
                        binding.lockScreen.hide()
                        binding.receivedAnotherLocationBtn.setViewClickable(true)
                        // prepareUpdatedCreditInfo is force-unwrapped, so a null value here
                        // throws.
                        callBack?.cardAddressFragmentOnFinished(viewModel.prepareUpdatedCreditInfo!!)
                    }

                    is ResponseState.Loading -> {
                        Log.i(TAG, "updateDeliveryAddress: ResponseState.Loading ")
                        binding.lockScreen.show()
                        binding.receivedAnotherLocationBtn.setViewClickable(false)
                        binding.loadingButton.showLoading(true)

                    }

                    is ResponseState.Error -> {
                        Log.i(TAG, "updateDeliveryAddress: ResponseState.Error ")
                        val errorMessage =
                            response.localException?.errorMessage ?: getString(R.string.exception_mode_message )
                        showErrorMessage(errorMessage)
                        binding.lockScreen.hide()
                        binding.receivedAnotherLocationBtn.setViewClickable(true)
                        binding.loadingButton.showLoading(false)
                    }

                    else -> {}
                }
            }
        }

    }



    fun addressSelectionItemClick(selectedAddress: AddressDetailsEntity?) {
        Log.i(TAG, "addressSelectionItemClick: ${Gson().toJson(selectedAddress)}")
        // Setting this value re-enables the submit button through the selection collector.
        viewModel.selectedAddressFromList.value = selectedAddress
    }
    fun onEditAddressCallBack() {
        Log.i(TAG, "onEditAddressCallBack: ")

        // Opens the map screen with the current selection, which may be null.
        navigateToWithMaterialFadeTransition(
            CreditCardReissueFragmentDirections.actionToMapFragment(
                address = viewModel.selectedAddressFromList.value
            )
        )
    }



        /**
         * With 0 addresses it shows the empty state and a record-new button. With 1 it relabels
         * that button and selects the only entry. With 2 it hides the button and selects the
         * second entry. Above 2 the UI is left unchanged.
         */
        fun submitListAndHandleUi() {
            Log.i(TAG, "submitListAndHandleUi: ")
            Log.i(TAG, "submitList -> list size : ${addresses.size}")

            when (addresses.size) {
                0 -> {
                    binding.receivedAnotherLocationBtn.text =
                        getString(R.string.record_new_address)
                    binding.receivedAnotherLocationBtn.show()
                    binding.emptyState.show()
                    binding.addressAndPostalCodeRecyclerView.hide()
                }

                1 -> {
                    binding.receivedAnotherLocationBtn.text =
                        getString(R.string.get_location_on_onother_location)
                    binding.receivedAnotherLocationBtn.show()
                    binding.emptyState.invisible()
                    binding.addressAndPostalCodeRecyclerView.show()
                    // The selected flag is set before submitList so the adapter receives the list
                    // with it already marked.
                    selectLastItemOfList()
                    adapter.submitList(addresses)
                }

                2 -> {
                    binding.receivedAnotherLocationBtn.hide()
                    binding.emptyState.invisible()
                    binding.addressAndPostalCodeRecyclerView.show()
                    selectLastItemOfList()
                    adapter.submitList(addresses)
                }

                else -> {

                }
            }
        }
        /**
         * Only reached with 1 or 2 addresses, so the last index is valid; the entry is marked
         * after resetState and also published as the view model's selection.
         */
        private fun selectLastItemOfList(){
            Log.i(TAG, "selectLastItem: ")
            adapter.resetState()
            addresses[addresses.size - 1].selected = true
                viewModel.selectedAddressFromList.value =addresses[addresses.size - 1]
        }
    }
