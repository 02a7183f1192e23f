/*
 * Shows a shop FAQ screen as a single vertical list. Once the view exists, the fragment sets up
 * the header bar, starts collecting the view model's FAQ flow and then asks the view model to load
 * the data. Each emission is flattened into one list of FaqEntity rows: info headers, FAQ headers
 * and their section items. That list feeds both the composite adapter and itemViewType, and clicks
 * toggle isShow on its entries in place.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoSectionEntity
import com.telnorio.hazer.databinding.FragmentShopFaqBinding
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter.ShopFaqHeaderAdapter
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter.ShopFaqSubAdapter
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter.ShopFaqTitleAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ShopFaqFragment : Hilt_ShopFaqFragment(R.layout.fragment_shop_faq) {
    private val TAG = this::class.simpleName
    private val binding by viewLifecycleLazy(FragmentShopFaqBinding::bind)
    /**
     * Holds the flattened rows shared by the collector, the click handler and itemViewType; it is
     * reassigned on every emission, so row positions always refer to the latest list.
     */
    private lateinit var list: ArrayList<FaqEntity>
    private val viewModel: ShopFaqVM by viewModels()


    /**
     * Built lazily on first use inside the collector, after the fragment is attached, so
     * requireContext is available; itemViewType picks which of the three adapters renders each
     * row.
     */
    private val subFaqCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(ShopFaqTitleAdapter())
            .add(ShopFaqSubAdapter(requireContext(), ::onItemClicked))
            .add(ShopFaqHeaderAdapter())
            .build(::itemViewType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
        registerListeners()
        registerObservers()
        // The load is requested only after the collector is launched, so the first result from the
        // flow is not missed.
        viewModel.getAllFaq()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.header.run {
            title.text = getString(R.string.shop_faq)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
            backView.setOnClickListener { onBackPressed() }
        }
    }

    private fun registerListeners() {
        Log.i(TAG, "registerListeners: ")

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.faqList.collect {
                // A fresh list replaces the old one, so rows from a previous emission never pile
                // up.
                list = ArrayList()
                it.map { model ->
                    Log.i(TAG, "registerListeners: item: $model")
                    // header
                    if (model.isHeader) {
                        val infoHeaderItem = FaqEntity(
                            model.title, "", model.description ?: "", false, false, null, false, true
                        )
                        list.add(infoHeaderItem)
                        Log.i(TAG, "registerListeners: infoHeaderItem: $infoHeaderItem")

                        // Works like continue: an info header model adds only its own row and none
                        // of its sections.
                        return@map
                    }

                    val headerItem = FaqEntity(
                        model.title, model.title, model.description ?: "", true, model.isShow, null, false, false
                    )
                    list.add(headerItem)

                    // Each section row follows its FAQ header; index == 0 marks the first section
                    // of that header.
                    model.sections?.forEachIndexed { index: Int, faq: InfoSectionEntity ->
                        val subItem = FaqEntity(
                            faq.title, faq.title, faq.description, false, faq.isShow, faq.imageUrl, index == 0, false
                        )
                        list.add(subItem)
                    }
                }

                binding.subFaqRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.subFaqRv.adapter = subFaqCompositeAdapter
                // toList hands the adapter a new list instance, but the FaqEntity objects are
                // shared, so later isShow changes in list are what the adapter sees.
                subFaqCompositeAdapter.submitList(list.toList())
            }
        }
    }

    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")


    }

    /**
     * Flips isShow on the clicked row, redraws it and scrolls to it; position and lastPosition
     * index into list.
     */
    private fun onItemClicked(subCategoryEntity: FaqEntity, position: Int, lastPosition: Int) {
        Log.i(TAG, "onItemClicked: ")
        Log.i(TAG, "onItemClicked: position: $position lastPosition: $lastPosition")
        list.get(position).isShow = !subCategoryEntity.isShow
        // A negative lastPosition means no earlier row to update, and the same position is skipped
        // so the row is not toggled twice.
        if (lastPosition >= 0 && lastPosition != position) {
            list.get(lastPosition).isShow = !subCategoryEntity.isShow
            subFaqCompositeAdapter.notifyItemChanged(lastPosition)
        }
        subFaqCompositeAdapter.notifyItemChanged(position)
        binding.subFaqRv.smoothScrollToPosition(position)
    }

    private fun itemViewType(position: Int): Int {
        Log.i(TAG, "itemViewType - position is $position")

        val isValidPosition = position >= 0 && position < list.size
        // Out-of-range positions fall back to type 0; with three rows, position 5 returns 0 and
        // never reads list.
        if (isValidPosition.not()) return 0

        val item = list[position]

        // 0: info header, 2: faq header, 1: any other item
        val viewType =
            if (item.isHeader) 0
            else if (item.isFaqHeader) 2
            else 1
        return viewType
    }
}
