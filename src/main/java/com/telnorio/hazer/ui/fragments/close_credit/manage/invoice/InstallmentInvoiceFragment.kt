/*
 * Shows the installment summary for the transaction id passed as a navigation argument, switching
 * between loading, error-with-retry and detail views. The request starts in onCreate, which is not
 * rerun when only the view is recreated. onViewCreated wires the header, list and retry button,
 * then collects the view model's invoiceDetails flow. Each emitted ResponseState sets which
 * containers are visible, and a Success also fills the title and list.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentInstallmentInvoiceBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.invoice.InstallmentSummaryAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class InstallmentInvoiceFragment: Hilt_InstallmentInvoiceFragment(R.layout.fragment_installment_invoice) {

    val binding: FragmentInstallmentInvoiceBinding by viewLifecycleLazy (FragmentInstallmentInvoiceBinding::bind)
    /**
     * Scoped to this fragment, so the view model and its state outlast view recreation.
     */
    private val viewmodel by viewModels<InstallmentSummaryVM>()
    private val args: InstallmentInvoiceFragmentArgs by navArgs()
    val TAG = InstallmentInvoiceFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        viewmodel.getInstallmentSummary(transactionId = args.transActionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        initObserver()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.header.apply {
            backView.setOnClickListener{
                onBackPressed()
            }
            title.text = getString(R.string.installment_due_status)
        }
        binding.rvInvoice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter
        }
        // Retry repeats the same request; the collector started in initObserver handles the states
        // it produces.
        binding.tryAgainBtn.singleClick {
            viewmodel.getInstallmentSummary(args.transActionId)
        }

    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // Collecting in the view lifecycle scope stops updates once the view is destroyed, so the
        // binding is not touched afterwards; each new view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {

            viewmodel.invoiceDetails.collect{
                if(it is ResponseState.Success){
                    Log.d(TAG, "initObserver: invoiceDetails: Success")
                    binding.loading.root.visibility = View.GONE
                    binding.errorContainer.visibility = View.GONE
                    binding.invoiceDetail.visibility = View.VISIBLE

                    // The "x" placeholder in the title text is replaced by the installment title
                    binding.tvTitle.text = getString(R.string.installments).replace("x", it.data?.title ?: "")
                    Log.i(TAG, "initObserver: "+it.data?.details)
                    // A fresh adapter is built for every Success, replacing whatever list was
                    // shown before.
                    val adapter = InstallmentSummaryAdapter(it.data?.details!!)
                    binding.rvInvoice.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        binding.rvInvoice.adapter = adapter
                    }
                }else if(it is ResponseState.Error){
                    Log.d(TAG, "initObserver: invoiceDetails: Error")
                    binding.loading.root.visibility = View.GONE
                    binding.invoiceDetail.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                }else if(it is ResponseState.Loading){
                    Log.d(TAG, "initObserver: invoiceDetails: Loading")
                    binding.loading.root.visibility = View.VISIBLE
                    binding.errorContainer.visibility = View.GONE
                }
            }

        }

    }
}
