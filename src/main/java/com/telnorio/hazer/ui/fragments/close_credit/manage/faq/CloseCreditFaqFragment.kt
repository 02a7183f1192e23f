/*
 * Shows the questions and answers for one credit account as a scrollable list in which each
 * question can be expanded. On view creation it sets up the header and RecyclerView, starts
 * collecting the view model's FAQ flow, and asks the view model to load data for the navigation
 * argument's account. Each group from the success result is flattened into a header row followed
 * by its question rows. That flat list is kept in `list`, which both the view type lookup and the
 * click handler index into. An error shows a message and leaves the screen.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.databinding.FragmentFaqBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.other.FaqSubAdapter
import com.telnorio.hazer.ui.adapter.other.FaqTitleAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditFaqFragment
    : Hilt_CloseCreditFaqFragment(R.layout.fragment_faq) {

    private val binding: FragmentFaqBinding by viewLifecycleLazy(FragmentFaqBinding::bind)

    private val TAG = CloseCreditFaqFragment::class.simpleName

    private val viewModel: CloseCreditFaqFragmentVM by viewModels()

    private val args: CloseCreditFaqFragmentArgs by navArgs()

    private lateinit var list: List<FaqEntity>

    // Built lazily on first use, so the click and view type callbacks are bound to this fragment
    // instance; the view type function decides whether the title or the question adapter draws
    // each row.
    private val subFaqCompositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter
            .Builder()
            .add(FaqTitleAdapter())
            .add(FaqSubAdapter(this::onItemClicked))
            .build(this::itemViewType)
    }

    // Flips the clicked row's `isShow` flag in place and redraws it. If another row was clicked
    // before, that row's flag is set from `model.isShow` and it is redrawn too. A negative
    // `lastPosition` or a repeat click on the same row skips that second update.
    private fun onItemClicked(model: FaqEntity, position: Int, lastPosition: Int) {
        Log.i(TAG, "onItemClicked: position: $position lastPosition: $lastPosition")
        list[position].isShow = !model.isShow
        if (lastPosition >= 0 && lastPosition != position) {
            list[lastPosition].isShow = !model.isShow
            subFaqCompositeAdapter.notifyItemChanged(lastPosition)
        }
        subFaqCompositeAdapter.notifyItemChanged(position)
        // Scrolls so the row that just changed size stays in view.
        binding.subFaqRv.smoothScrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(CloseCreditFaqFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
        registerObservers()
        // The observers are registered before the load request, so a Loading state emitted by the
        // request reaches the collector.
        getFaq()
    }

    private fun getFaq() {
        viewModel.getAllFaq(args.creditAccountId)
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection only runs while the view is at least started and is suspended otherwise,
            // so UI updates never reach a stopped view.
            whenStarted {
                viewModel.faqFlow.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "registerObservers: faq success: ${it.data}")
                            showLoading(false)
                            (it.data ?: listOf()).toFaqEntities().toMutableList().also { faqList ->
                                list = faqList
                                // A copy is submitted, but it holds the same entity objects, so
                                // the in-place flag changes made on click are seen by the adapter.
                                subFaqCompositeAdapter.submitList(list.toList())
                            }
                        }
                        is ResponseState.Error -> {
                            Log.e(TAG, "registerObservers: faq error", it.localException)
                            showLoading(false)
                            showErrorMessage(it.localException)
                            // Leaves the screen after the message, because there is nothing to
                            // show without data.
                            onBackPressed()
                        }
                        ResponseState.Loading -> {
                            Log.d(TAG, "registerObservers: faq: loading")
                            showLoading(true)
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.header.title.text = getString(R.string.faq)
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setOnClickListener { onBackPressed() }
        binding.subFaqRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.subFaqRv.adapter = subFaqCompositeAdapter
    }

    // 0 for section headers, 1 for question items
    private fun itemViewType(position: Int): Int {
        Log.i(TAG, "itemViewType - position is $position")
        // A position outside the list falls back to 0, the header type. For example, with 3 rows,
        // position 5 returns 0.
        return if (position in 0 until list.size) {
            if (list[position].isHeader) {
                0
            } else {
                1
            }
        } else {
            0
        }
    }

    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }

    // Flattens each group into one header row and then one row per question, with each question
    // row carrying its group title. For example, groups holding 2 and 1 questions give 5 rows:
    // header, question, question, header, question. An empty input gives an empty list, and a
    // group with no questions still produces its header.
    fun List<CloseCreditFaqEntity>.toFaqEntities(): List<FaqEntity> {
        return flatMap { faqEntity ->
            buildList {
                add(
                    FaqEntity(
                        title = faqEntity.title,
                        isHeader = true
                    )
                )
                faqEntity.list.forEach { item ->
                    add(
                        FaqEntity(
                            title = faqEntity.title,
                            question = item.question,
                            answer = item.answer,
                            isHeader = false,
                        )
                    )
                }
            }
        }
    }
}
