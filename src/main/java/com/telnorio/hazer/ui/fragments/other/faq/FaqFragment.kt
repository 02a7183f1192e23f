/*
 * Shows the FAQ screen as a vertical list that mixes header rows with question rows, and tapping a
 * question shows or hides its answer. initViews fills list from the view model and submits a
 * snapshot of it to a composite adapter. itemViewType reads list to give each position its row
 * type. onItemClicked flips isShow flags in list and then asks the adapter to rebind the rows it
 * changed. list is assigned before the adapter is attached, so view types can be read from the
 * start.
 */
package com.telnorio.hazer.ui.fragments.other.faq

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.databinding.FragmentFaqBinding
import com.telnorio.hazer.ui.adapter.other.FaqSubAdapter
import com.telnorio.hazer.ui.adapter.other.FaqTitleAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FaqFragment : Hilt_FaqFragment(R.layout.fragment_faq) {

    private val TAG = FaqFragment::class.simpleName
    private val binding by viewLifecycleLazy(FragmentFaqBinding::bind)
    private val viewModel: FaqFragmentVM by viewModels()

    /**
     * Holds this fragment's own FaqEntity copies. It is assigned only in initViews, so reading it
     * before then throws.
     */
    private lateinit var list: ArrayList<FaqEntity>

    /**
     * Built on first use, once per fragment instance. The builder is handed itemViewType, so each
     * row's type comes from list.
     */
    private val subFaqCompositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(FaqTitleAdapter())
            .add(FaqSubAdapter(::onItemClicked))
            .build( ::itemViewType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(FaqFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")

        binding.header.title.text = getString(R.string.faq)

        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }

        // New FaqEntity objects are built for each entry, so toggling isShow here never changes
        // the use case's own entities.
        list = ArrayList(viewModel.getAllFaq().map {
            FaqEntity(
                it.title,
                it.question,
                it.answer,
                it.isHeader,
                it.isShow
            )
        })
        binding.subFaqRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = subFaqCompositeAdapter
        }
        // toList hands the adapter its own list object, but the entries in it are the same objects
        // held in list.
        subFaqCompositeAdapter.submitList(list.toList())
    }


    // 0 for headers and out-of-range positions, 1 for question items
    private fun itemViewType(position: Int): Int {
        Log.i(TAG, "itemViewType - position is $position")
        // Keeps lookups inside list. For example, with 5 entries, position 5 yields 0 instead of
        // throwing.
        if (position < 0 || position >= list.toList().size) return 0
        return if (list[position].isHeader) 0 else 1
    }

    private fun onItemClicked(model: FaqEntity, position: Int, lastPosition: Int) {
        Log.i(TAG, "onItemClicked: position: $position lastPosition: $lastPosition")
        // The new state is the inverse of the tapped model's flag, not a value re-read from list.
        list[position].isShow = !model.isShow
        // A negative lastPosition, or a second tap on the row that is already open, skips the
        // closing step. For example, with row 2 open, tapping row 4 flips row 4, closes row 2 and
        // rebinds both rows.
        if (lastPosition >= 0 && lastPosition != position) {
            // The previously opened item closes, so one answer shows at a time.
            list[lastPosition].isShow = false
            subFaqCompositeAdapter.notifyItemChanged(lastPosition)
        }
        subFaqCompositeAdapter.notifyItemChanged(position)
        binding.subFaqRv.smoothScrollToPosition(position)
    }

}
