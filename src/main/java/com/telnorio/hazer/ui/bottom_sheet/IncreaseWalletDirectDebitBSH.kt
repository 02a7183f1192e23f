/*
 * Shows a bottom sheet where the user picks one of the given payment types and confirms with a
 * button. initAdapter starts from the entry already marked selected, and every pick, initial or
 * tapped, goes through onPayButtonClick. That method updates mPaymentType and mState and re-marks
 * isSelected on the shared list entries. The button passes the current type and direct-debit state
 * to directDebitCallBack and closes the sheet. A sheet rebuilt from saved state closes without
 * setting anything up.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.databinding.BottomSheetIncreaseWalletDirectDebitBinding
import com.telnorio.hazer.ui.adapter.payment.PaymentTypeAdapter

class IncreaseWalletDirectDebitBSH(
    private val list: List<PaymentTypeEntity>,
    private val directDebitCallBack: (IncreaseWalletType?, DirectDebitState?) -> Unit
) : BaseBottomSheet() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetIncreaseWalletDirectDebitBinding
    private var mPaymentType: IncreaseWalletType? = null
    private var mState: DirectDebitState? = null
    private val TAG = IncreaseWalletDirectDebitBSH::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), { _, _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        binding =
            BottomSheetIncreaseWalletDirectDebitBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")


        initAdapter()

        binding.btn.setClickListener {
            // Either value may be null, for example when nothing was selected or no DDEBIT entry
            // exists.
            directDebitCallBack.invoke(mPaymentType, mState)
            dismiss()
        }
    }

    private fun initAdapter() {
        Log.i(TAG, "initAdapter: ")
        binding.paymentTypeRv.layoutManager = LinearLayoutManager(requireContext())


        // find current selected item and get it type ----------
        val selectedItem: PaymentTypeEntity? = list.find { it.isSelected }
        // With no selected entry, the fallback matches none of the mapped codes, so mPaymentType
        // becomes null.
        val type =
            selectedItem?.let { it.type } ?: ""
        mPaymentType =
            getEnumValueBasedOnPayment(type)
        // -----------------------------------------------------

        Log.i(TAG, "initAdapter: selectedItem: $selectedItem")
        // Runs before the adapter is attached, so the refresh inside onPayButtonClick finds a null
        // adapter and redraws nothing.
        selectedItem?.let { onPayButtonClick(it.type) }

        binding.paymentTypeRv.adapter = PaymentTypeAdapter(list) {
            onPayButtonClick(it)
        }
    }

    // set payment type and state of direct-debit
    private fun onPayButtonClick(type: String) {
        mPaymentType = getEnumValueBasedOnPayment(type)

        // mState always comes from the DDEBIT entry, whatever type was picked; it is null when
        // that entry or its extras are missing.
        val ddebitEntity = list.firstOrNull { it.type == "DDEBIT" }
        mState = ddebitEntity?.directDebitExtras?.directDebitState

        // Exactly the entries whose type equals the pick become selected; these are the caller's
        // objects, changed in place.
        list.forEach {
            it.isSelected = it.type == type
        }
        binding.paymentTypeRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Maps the three known codes, for example "DDEBIT" to DIRECT_DEBIT; any other string gives
     * null.
     */
    fun getEnumValueBasedOnPayment(type: String): IncreaseWalletType? {
        return when (type) {
            "IPG" -> IncreaseWalletType.IPG
            "MPG" -> IncreaseWalletType.MPG
            "DDEBIT" -> IncreaseWalletType.DIRECT_DEBIT
            else -> null
        }
    }
}
