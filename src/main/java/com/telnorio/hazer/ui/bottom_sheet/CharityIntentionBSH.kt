/*
 * Shows charity categories in a bottom sheet list and lets the user pick one before confirming.
 * The list entries are shared with the adapter: a row tap flips isSelected on the old and new
 * entries, stores the new index in categoryPosition and redraws both rows. The confirm button
 * stays disabled while categoryPosition is -1. Once pressed, it hands the stored index to
 * itemClick and closes the sheet. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.databinding.BottomSheetSelectIntentionCharityBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.charity.CharityIntentionAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class CharityIntentionBSH(
    private val list: ArrayList<CharityCategoryEntity>,
    private var categoryPosition: Int = -1,
    private val itemClick: (categoryPosition: Int) -> Unit,
) : Hilt_CharityIntentionBSH() {
    /**
     * Holds the binding only while the view exists, so the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: BottomSheetSelectIntentionCharityBinding? = null
    private val TAG = CharityIntentionBSH::class.java.simpleName

    private val binding get() = _binding!!

    /**
     * Built on first use in initView, so the adapter takes whatever categoryPosition holds at that
     * moment as its starting selection.
     */
    private val intentionAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(CharityIntentionAdapter(::onItemCLicked, categoryPosition))
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(arrayListOf(), itemClick = { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetSelectIntentionCharityBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = intentionAdapter
        }
        // toList passes a fresh list that holds the same entity objects, so later isSelected
        // changes on list entries are seen by the adapter's rows.
        intentionAdapter.submitList(list.toList())

        // A category passed in through the constructor enables the button at once. Otherwise it
        // waits for the first row tap.
        binding.confirmBtn.isEnabled = categoryPosition != -1
        binding.confirmBtn.singleClick {
            // The caller receives the index into its own list, not the entity itself.
            itemClick.invoke(categoryPosition)
            dismiss()
        }

    }

    private fun onItemCLicked(
        charityIntentionModel: CharityCategoryEntity,
        position: Int,
        lastItemClick: Int
    ) {
        Log.i(TAG, "onItemCLicked: $charityIntentionModel")
        Log.i(TAG, "position: $position")
        Log.i(TAG, "lastItemClick: $lastItemClick")

        // Example: with lastItemClick 1 and position 3, isSelected is cleared on list[1] and set
        // on list[3], and only those two rows are redrawn.
        intentionAdapter.submitList(list.toList())
        categoryPosition = position
        list[lastItemClick].isSelected = false
        list[position].isSelected = true


        intentionAdapter.notifyItemChanged(lastItemClick)
        intentionAdapter.notifyItemChanged(position)
        binding.confirmBtn.isEnabled = position != -1


    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        _binding = null
        super.onDestroyView()
    }
}
