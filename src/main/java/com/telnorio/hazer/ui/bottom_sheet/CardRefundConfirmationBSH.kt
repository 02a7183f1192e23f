/*
 * Shows a bottom sheet that asks the user to confirm a refund of an amount to a bank card, filling
 * in the title, formatted card number, bank name and bank logo. A tap on the confirm button either
 * asks the view model to refresh the card id, when it reports the id as expired, or starts the
 * cash out at once. A refreshed id arrives through refreshIdIsSuccess and starts the cash out with
 * the new id. Cash out states come back through confirmed, which sets the button's loading state,
 * sets the sheet's cancelability through cancelableBottomSheetFlow and passes final results to the
 * caller's cashOutResult.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.databinding.BottomSheetCardRefundConfiramtionBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getCreditCardFormat
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CardRefundConfirmationBSH(var cardID:String,
                                var amount:String,
                                var cardNumber:String,
                                private var cardRequestTimes:Long=0L,
                                val cashOutResult:(ResponseState<PaymentConfirmEntity>)->Unit)
    : Hilt_CardRefundConfirmationBSH() {

    /**
     * Holds the time used by the expiry check. It stays 0 until initObservers copies
     * cardRequestTimes into it.
     */
    private var cardRequestTimesLocal:Long=0L
    private var _binding:BottomSheetCardRefundConfiramtionBinding?=null
    val TAG:String= CardRefundConfirmationBSH::class.java.simpleName
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private val viewModel:CardRefundConfirmationBSHVM by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", "", "", cashOutResult = { _ -> })
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        _binding= BottomSheetCardRefundConfiramtionBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        getArgsAndFillViews()
        initObservers()
    }

    private fun getArgsAndFillViews() {
        Log.i(TAG, "fillViews: ")
        binding.generalTitleTv.text=getBottomSheetTitle(amount)
        binding.tvBankCardNumber.text=cardNumber.getCreditCardFormat()
        binding.tvBankName.text=viewModel.getBankName(cardNumber)
        //------------bank logo----------------------
        Glide.with(this).load(viewModel.getBankIconUrl(cardNumber)).into(binding.bankLogo)
        binding.confirmationBtn.singleClick {
            //when bottom sheet showing, it shouldn't be cancelable
            viewModel.cancelableBottomSheetFlow.value=false
            // On an expired id, the cash out waits for refreshIdIsSuccess. The button's loading
            // state is switched on there, not here.
            if(viewModel.isCardsIdsExpired(cardRequestTimesLocal,SystemClock.uptimeMillis())){
                viewModel.getRefreshedCard(cardNumber)
            }else{
                binding.confirmationBtn.showLoading(true)
                viewModel.cashOut(amount,cardNumber,cardID)
            }
        }
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends this collection while the view is below STARTED, so result
            // handling resumes only once the sheet is started again.
            whenStarted {
                viewModel.confirmed.collect{
                    when(it){
                        is ResponseState.Success->{
                            Log.i(TAG, "initObservers - confirmed - ResponseState.Success: ")
                            viewModel.cancelableBottomSheetFlow.value=true
                            binding.confirmationBtn.showLoading(false)
                            // The callback fires only while the sheet is shown. On success this
                            // code leaves the sheet open.
                            if (isVisible) {
                                cashOutResult.invoke(it)
                            }
                        }
                        is ResponseState.Loading->{
                            Log.i(TAG, "initObservers - confirmed - ResponseState.Loading: ")
                            viewModel.cancelableBottomSheetFlow.value=false
                            binding.confirmationBtn.showLoading(true)
                        }
                        is ResponseState.Error->{
                            Log.i(TAG, "initObservers - confirmed - ResponseState.Error: ")
                            viewModel.cancelableBottomSheetFlow.value=true
                            binding.confirmationBtn.showLoading(false)
                            // On an error the caller gets the state first, and then the sheet
                            // closes.
                            if (isVisible) {
                                cashOutResult.invoke(it)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        // This collection has no whenStarted, so each value is applied even while stopped. When
        // dialog is null the value is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelableBottomSheetFlow.collect{
                Log.i(TAG, "initObservers - cancelableBottomSheetFlow collected : "+it+" ")
                dialog?.setCancelable(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshIdIsSuccess.collect{
                // A null value means there is no refreshed card yet. A non-null value replaces
                // cardID, so this cash out and any later one use the new id.
                if(it != null){
                    binding.confirmationBtn.showLoading(true)
                    cardID=it.id
                    viewModel.cashOut(amount,cardNumber,cardID)
                }
            }
        }
        // Runs on each view creation, before any tap on the confirm button can be handled.
        cardRequestTimesLocal=cardRequestTimes
    }
    private fun getBottomSheetTitle(amount: String):String {
        Log.i(TAG, "getBottomSheetTitle: ")
        // Every "xxx" in the title resource is replaced with the formatted amount.
        return getString(R.string.cashout_bottom_sheet_title).replace("xxx", amount.getMoneyFormat())
    }

}
