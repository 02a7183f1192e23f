/*
 * Loads one transaction's invoice through CloseCreditInvoiceVM and shows it as a header (title,
 * Persian-calendar date and status) above a list of rows drawn by InvoiceAdapter. The request is
 * first sent in onCreate, while the collector of invoiceDetails starts in onViewCreated and is
 * tied to the view lifecycle. The retry button repeats the same request. Each state switches
 * between the loading overlay, the invoice body and the error panel, and both outcomes stop the
 * retry button's spinner.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.data.enums.InvoiceStatusEnum
import com.telnorio.hazer.databinding.FragmentCloseCreditInvoiceBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.invoice.InvoiceAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Receipt of one close-credit transaction: the invoice of args.transActionId (its first id) of
 * args.invoiceType, loaded by CloseCreditInvoiceVM.
 */
@AndroidEntryPoint(BaseFragment::class)
class CloseCreditInvoiceFragment : Hilt_CloseCreditInvoiceFragment(R.layout.fragment_close_credit_invoice) {

    private val binding by viewLifecycleLazy(FragmentCloseCreditInvoiceBinding::bind)
    private val viewModel by viewModels<CloseCreditInvoiceVM>()
    private val args: CloseCreditInvoiceFragmentArgs by navArgs()
    private val TAG = CloseCreditInvoiceFragment::class.java.simpleName

    /**
     * The adapter is lazy so that requireContext is called only on first use in onViewCreated,
     * once the fragment is attached.
     */
    private val invoiceAdapter by lazy {
        MainCompositeAdapter.Builder().add(InvoiceAdapter(requireContext())).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(TAG)
        // The request is sent in onCreate so that it isn't sent again each time the view is
        // recreated.
        loadInvoice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.title.text = getString(R.string.credit_transaction)
        binding.header.backView.singleClick { onBackPressed() }
        binding.rvInvoice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = invoiceAdapter
        }
        // The spinner set here is cleared in both the Success and the Error branch of the
        // collector.
        binding.btnRetry.setClickListener {
            binding.btnRetry.showLoading(true)
            loadInvoice()
        }
        initObserver()
    }

    private fun loadInvoice() {
        // A null or empty id list sends an empty string as the id. When there are several ids,
        // only the first one is used.
        viewModel.getInvoiceDetails(args.transActionId?.firstOrNull() ?: "", args.invoiceType)
    }

    private fun initObserver() {
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.invoiceDetails.collect {
                when (it) {
                    ResponseState.Loading -> binding.loading.root.show()
                    is ResponseState.Success -> {
                        Log.d(TAG, "initObserver: invoiceDetails: Success")
                        binding.loading.root.hide()
                        binding.btnRetry.showLoading(false)
                        binding.clError.visibility = View.GONE
                        binding.invoiceDetail.visibility = View.VISIBLE
                        // With null data the panels still switch to the invoice body, and the
                        // header and list keep whatever they showed before.
                        it.data?.let { data ->
                            initInvoiceHeader(data)
                            invoiceAdapter.submitList(data.invoiceDataEntity)
                        }
                    }
                    is ResponseState.Error -> {
                        binding.loading.root.hide()
                        binding.btnRetry.showLoading(false)
                        binding.invoiceDetail.visibility = View.GONE
                        binding.clError.visibility = View.VISIBLE
                        showErrorMessage(it.localException)
                    }
                }
            }
        }
    }

    private fun initInvoiceHeader(data: WalletTransactionDetailsEntity) {
        binding.tvServiceName.text = data.title
        // A null creation timestamp is passed to the date formatter as an empty string.
        binding.tvDate.text = AppUtils.dateStrPersianCalender(data.createdts ?: "")
        // The status is matched against enum constant names. For example, "COMPLETED" gives the
        // success text with a green colour and a tick, and "FAILED" gives the red cross. Null or
        // any other value falls through to unknown in yellow.
        val (text, color, icon) = when (data.status) {
            InvoiceStatusEnum.COMPLETED.name -> Triple(R.string.success, R.color.green_success, R.drawable.ic_green_circle_tick)
            InvoiceStatusEnum.FAILED.name -> Triple(R.string.failed, R.color.red_error, R.drawable.ic_error_cross_red)
            else -> Triple(R.string.unknown, R.color.yellow_alert, R.drawable.ic_info_yellow)
        }
        binding.tvStatus.text = getString(text)
        binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.ivStatus.setImageResource(icon)
    }
}
