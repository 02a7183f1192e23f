/*
 * Shows a list of cities in a bottom sheet and reports the chosen index to the caller. After the
 * view exists, the adapter is built first and then the confirm listener. Both share the position
 * field: the adapter callback writes the tapped index into it, and the confirm button reads it.
 * Confirm stays disabled while position is -1, and a valid enableItemPosition both preselects that
 * row and enables confirm at once. Confirming passes position to itemClick and then closes the
 * sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.charity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.core.data.source.entity.charity.CharityCitiesLocalModel
import com.telnorio.hazer.databinding.BottomSheetCharityStateBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.charity.CharityCitiesAdapter
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class CharityProvincesBSH constructor(
    private val list: List<CharityCitiesLocalModel>,
    private var enableItemPosition: Int = -1,
    private val itemClick: (city: Int) -> Unit
) : Hilt_CharityProvincesBSH() {

    private var _binding: BottomSheetCharityStateBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: CharityCitiesAdapter
    private val TAG = CharityProvincesBSH::class.java.simpleName
    /**
     * Index of the chosen row, where -1 means none; the adapter callback and the preselection
     * write it, and confirm reads it.
     */
    private var position: Int = -1

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), itemClick = { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetCharityStateBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        setRecyclerAdapter()
        setClickListeners()
    }

    private fun setRecyclerAdapter() {
        Log.i(TAG, "setRecyclerAdapter: ")
        // The callback reads the lateinit adapter, so it relies on firing only after this
        // assignment finishes. It redraws every row so the highlight moves, stores the index, and
        // enables confirm unless the index is -1.
        adapter =
            CharityCitiesAdapter(
                list,
                { position, lastItemClick ->
                    Log.i(TAG, "setRecyclerAdapter: last item : $lastItemClick")
                    Log.i(TAG, "setRecyclerAdapter: position : $position")
                    adapter.notifyDataSetChanged()
                    this.position = position
                    binding.confirmBtn.isEnabled = position != -1
                },
                enableItemPosition
            )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        Log.d(TAG, "enableItemPosition : $enableItemPosition ")
        Log.d(TAG, "position : $position ")
        // Seeds the selection from the caller: with enableItemPosition 3, confirm starts enabled
        // and position is 3, so tapping confirm without touching the list sends 3.
        binding.confirmBtn.isEnabled = enableItemPosition != -1
        if (enableItemPosition != -1) {
            this.position = enableItemPosition
            adapter.notifyDataSetChanged()
        }
    }

    private fun setClickListeners() {
        Log.i(TAG, "setClickListeners: ")
        binding.confirmBtn.singleClick {
            // With nothing chosen the tap does nothing and the sheet stays open.
            if (position != -1) {
                itemClick.invoke(position)
                dismiss()
            }
        }
    }
}
