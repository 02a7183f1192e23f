package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telnorio.hazer.databinding.BottomSheetPlateSignBinding
import com.telnorio.hazer.ui.adapter.car.PlateSignAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Grid of the plate's letter signs. A tap hands the sign's plate code (the form the plate stores,
 * see PlateUseCase.convertLetterToNumber) to signSelected and closes the sheet.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class PlateSignBottomSheet(private val signSelected: (String) -> Unit) :
    Hilt_PlateSignBottomSheet() {
    private val TAG = PlateSignBottomSheet::class.java.simpleName
    private val viewModel: PlateSignBottomSheetVM by viewModels()
    private val binding by viewLifecycleLazy { BottomSheetPlateSignBinding.bind(it) }

    private val signsAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(PlateSignAdapter(requireContext(), ::onSignClicked))
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetPlateSignBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        binding.list.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.list.adapter = signsAdapter
        signsAdapter.submitList(viewModel.getPlateSigns())
    }

    private fun onSignClicked(letter: String) {
        Log.i(TAG, "onSignClicked: $letter")
        signSelected(viewModel.convertPlateSignLetterToNumber(letter))
        dismiss()
    }

    companion object {
        private const val SPAN_COUNT = 6
    }
}
