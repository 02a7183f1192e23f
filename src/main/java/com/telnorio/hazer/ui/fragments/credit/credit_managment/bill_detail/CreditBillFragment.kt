/*
 * Shows a two-page bill screen whose pages are an installment list and a bill status view, with
 * the bill status page opened first. When the view is created, it sets the header title and back
 * action, then builds a pager adapter and links it to the tab strip. The adapter supplies both the
 * pages and the tab labels, so the order pages are added in fixes each page's index.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCreditBillBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.ViewPagerAdapter
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment.CreditInstallmentFragment
import com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement.CreditBillStatusFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreditBillFragment :
    Hilt_CreditBillFragment(R.layout.fragment_credit_bill) {
    private val TAG = CreditBillFragment::class.java.simpleName
    /**
     * Inflation happens elsewhere, so this only binds to the fragment's existing view; it is first
     * read in onViewCreated, once that view exists.
     */
    private val binding: FragmentCreditBillBinding by viewLifecycleLazy(FragmentCreditBillBinding::bind)
    private lateinit var adapter: ViewPagerAdapter
    /**
     * Index 1 is the second page added in setupViewPager, the bill status page, so the screen
     * opens on it rather than on installments.
     */
    private var tabPosition = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.header.title.text = getString(R.string.bill_status)
        binding.header.backView.singleClick { onBackPressed() }
        setupViewPager()
    }

    private fun setupViewPager() {
        // A new adapter and new page fragments are made each time the view is created, so pages
        // are not reused across view recreation.
        adapter = ViewPagerAdapter(this)
        adapter.addFragment(CreditInstallmentFragment(), getString(R.string.installment))
        adapter.addFragment(CreditBillStatusFragment(), getString(R.string.credit_bill_title))

        binding.viewPager.adapter = adapter
        // This must run after the adapter is set, because the pager has no pages before then;
        // false jumps straight to the page with no scroll animation.
        binding.viewPager.setCurrentItem(tabPosition, false)

        // attach needs the pager's adapter already set, and reads each tab label from the adapter
        // by position, so tab titles match the pages added above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }

    private fun showLoading() {
        binding.loadingContainer.root.show()
    }

    private fun hideLoading() {
        binding.loadingContainer.root.hide()
    }

}
