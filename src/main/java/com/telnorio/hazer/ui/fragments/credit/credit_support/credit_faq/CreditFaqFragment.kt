/*
 * Shows the credit FAQ as a list of headers and expandable sub items. Each time a view is created,
 * it reloads the entries from the view model into the field list and gives the composite adapter a
 * copy. A click on a sub item flips that entry's isShow flag and redraws only that row. The
 * adapter calls itemViewType to choose a child adapter, and that reads the same field list, so the
 * list must stay in the same order as the copy the adapter was given.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.databinding.FragmentCreditFaqBinding
import com.telnorio.hazer.ui.adapter.other.FaqSubAdapter
import com.telnorio.hazer.ui.adapter.other.FaqTitleAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreditFaqFragment : Hilt_CreditFaqFragment(R.layout.fragment_credit_faq) {
  private val TAG = CreditFaqFragment::class.simpleName
  private val binding by viewLifecycleLazy(FragmentCreditFaqBinding::bind)
  private val viewModel: CreditFaqVM by viewModels()
  /**
   * Kept across view recreation. Entries are changed in place by onItemClicked, and toList copies
   * only the references, so the adapter's copy holds these same entry objects.
   */
  private var list = arrayListOf<FaqEntity>()
  /**
   * Built once, on first use, and kept for the fragment's lifetime, so each new view is given the
   * same adapter.
   */
  private val subFaqCompositeAdapter by lazy {
    MainCompositeAdapter.Builder().add(FaqTitleAdapter())
      .add(FaqSubAdapter(::onItemClicked)).build(::itemViewType)
  }

  private fun onItemClicked(model: FaqEntity, position: Int, lastPosition: Int) {
    Log.i(TAG, "onItemClicked: model: $model position: $position")
    // The new value is taken from the clicked model but written to the entry at position. For
    // example, an entry with isShow false becomes true.
    list[position].isShow = !model.isShow
    subFaqCompositeAdapter.notifyItemChanged(position)
    binding.subFaqRv.smoothScrollToPosition(position)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val name: String = CreditFaqFragment::class.java.simpleName
    fbLogScreen(name)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Log.i(TAG, "onViewCreated: ")
    initViews()
  }

  private fun initViews() {
    Log.i(TAG, "initViews: ")
    binding.header.title.text=getString(R.string.faq)
    binding.header.title.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_dark))
    binding.header.backView.setOnClickListener { onBackPressed() }

    // The field outlives the view, so it is cleared before each new view loads the FAQ entries.
    list.clear()
    list.addAll(viewModel.getAllCreditFaq())
    binding.subFaqRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.subFaqRv.adapter = subFaqCompositeAdapter
    // toList hands over a separate list, so later clear and addAll calls on the field do not
    // change the list the adapter already has.
    subFaqCompositeAdapter.submitList(list.toList())


  }

  // Headers and out-of-range positions map to view type 0, sub items to 1.
  private fun itemViewType(position: Int): Int {
    // Example: with three entries where only index 0 is a header, positions 0, 1 and 2 give 0, 1
    // and 1. Positions -1 and 3 fall outside the list and give 0.
    return when {
      (position >= 0 && position < list.toList().size) -> when {
        list[position].isHeader -> 0
        else -> 1
      }
      else -> {
        0
      }
    }
  }
}
