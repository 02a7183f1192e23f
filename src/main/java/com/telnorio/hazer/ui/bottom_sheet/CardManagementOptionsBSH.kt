/*
 * Offers edit and delete actions for one card taken from the fragment arguments, passes the chosen
 * action to a callback and then dismisses. On view creation, getData uses the callback given to
 * the constructor or, if there is none, the one held in the fragment's ViewModel. setData then
 * stores the result back there, so the callback survives recreation through the no-arg
 * constructor.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnorio.hazer.databinding.BottomSheetMoreCardManagmentBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity

class CardManagementOptionsBSH<T> : BaseBottomSheet {
    private var _binding: BottomSheetMoreCardManagmentBinding? = null
    /**
     * Throws if it is read while _binding is null, which means before onCreateView has run.
     */
    private val binding get() = _binding!!

    private var selectedCard: T? = null

    private val TAG = CardManagementOptionsBSH::class.java.simpleName

    private val viewModel: CardManagementOptionsBshViewModel<T> by viewModels()
    var callBack: CardManagementOptionsBSHCallBacks<T>? = null

    companion object {
        const val DESTINATION_TAG = "DESTINATION"
        const val CARD_TAG = "CARD_TAG"
        const val BANK_CARD_ENTITY_KEY = "ENTITY_KEY"
        const val TAB_POSITION_IN_CONTAINER = "TAB_POSITION_IN_CONTAINER"
        const val ORIGIN_OR_HUB = "ORIGIN_OR_HUB"
    }

    constructor() : super()

    constructor(callBack: CardManagementOptionsBSHCallBacks<T>) : this() {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetMoreCardManagmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // getData has to run before setData. In the reverse order, a null field would overwrite
        // the callback saved in the ViewModel.
        getData()
        setData()

        (requireActivity() as MainActivity).fbLogScreen(TAG)

        // The cast to T is not checked at runtime, so a wrong type fails only where the callback
        // uses the card. If the key is missing, the card is null and both items only dismiss.
        @Suppress("UNCHECKED_CAST")
        selectedCard = requireArguments().getParcelable<Parcelable>(BANK_CARD_ENTITY_KEY) as T?

        binding.itemEditCard.singleClick {
            // The callback runs before dismiss. With no card or no callback, the click just closes
            // the sheet.
            selectedCard?.let { callBack?.onUpdateBankCard(it) }
            dismiss()
        }
        binding.itemDeleteCard.singleClick {
            selectedCard?.let { callBack?.onDeleteBankCard(it) }
            dismiss()
        }
    }

    private fun setData() {
        viewModel.callBack = callBack
        Log.i(
            TAG,
            "setData - viewModel.callBack -> ${viewModel.callBack} | this.callBack -> ${callBack}"
        )
    }

    private fun getData() {
        // A callback passed to the constructor wins. Only a null field takes the ViewModel's copy.
        callBack = callBack ?: viewModel.callBack
        Log.i(
            TAG,
            "getData - this.callBack -> ${this.callBack} | viewModel.callBack -> ${viewModel.callBack}"
        )
    }
}
