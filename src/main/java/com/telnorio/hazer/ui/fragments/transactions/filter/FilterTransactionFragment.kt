/*
 * Shows a filter screen for WALLET or CARD transactions and keeps its inputs in step with the view
 * model's currentFilters map. initView fills the date fields, status chips and type list from
 * currentFilters and wires each control to updateFilter. Date pickers send Jalali strings to the
 * callbacks, which update the view model and call validateDateRange. initObserver then applies
 * dateRangeResult, resetUI and the button-enabled flow. The filter button serializes
 * currentFilters to JSON with Gson and passes it, with transactionType, to the result screen.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.FilterCategory
import com.telnorio.hazer.core.data.source.entity.config.TransactionFiltersKeyValueEntity
import com.telnorio.hazer.data.enums.DateValidationErrorType
import com.telnorio.hazer.databinding.FragmentFilterTransactionsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.transaction.TransactionTypeFiltersAdapter
import com.telnorio.hazer.ui.fragments.transactions.DateRangeResult
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianDate
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FilterTransactionFragment : Hilt_FilterTransactionFragment(R.layout.fragment_filter_transactions) {

    /**
     * Log tag for the Log.i calls in this class.
     */
    private val TAG = FilterTransactionFragment::class.java.simpleName
    private val args: FilterTransactionFragmentArgs by navArgs()
    /**
     * Built from the fragment's view by viewLifecycleLazy, so it may only be read while the view
     * exists, from onViewCreated onward.
     */
    private val binding by viewLifecycleLazy {
        FragmentFilterTransactionsBinding.bind(it)
    }
    /**
     * Assigned at the start of initView's date setup, before any listener that uses it can fire.
     */
    lateinit var datePickerDialog: DateTimeUtils
    /**
     * Assigned only in setupTransactionTypeList, which initView calls only when transactionType is
     * "WALLET".
     */
    lateinit var typeAdapter: TransactionTypeFiltersAdapter

    private val viewModel: FilterTransactionViewModel by viewModels()

    /**
     * An error type that has no entry here produces no toast in the dateRangeResult collector.
     */
    private val errorMessages = mapOf(
        DateValidationErrorType.END_BEFORE_START to R.string.error_end_before_start,
        DateValidationErrorType.START_AFTER_END to R.string.error_start_after_end
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so it happens once per fragment instance and not on each view
        // recreation.
        fbLogScreen(FilterTransactionFragment::class.java.simpleName)
    }

    /**
     * initView runs before initObserver, so the views and their listeners are set up before the
     * flows start updating them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        Log.i(TAG, "initView: ${args.transactionType}")
        // Any transactionType other than "WALLET" or "CARD" leaves the header title as the layout
        // sets it.
        if (args.transactionType == "WALLET") {
            binding.header.title.text = getString(R.string.wallet_filter)
        } else if (args.transactionType == "CARD") {
            binding.header.title.text = getString(R.string.card_filter)
        }
        datePickerDialog = DateTimeUtils(requireContext())
        // Each currentFilters value is read as a List<String>. A missing key, a non-list value, an
        // empty list or a blank first element all give false; for example, listOf("") gives false.
        val hasStartDate = !(viewModel.currentFilters[FilterCategory.START_DATE] as? List<String>)?.firstOrNull().isNullOrBlank()
        if (hasStartDate) {
            // The plain cast is reached only when hasStartDate is true, which already needed the
            // value to be a list with a non-blank first element.
            binding.edStartDate.setText(
                (viewModel.currentFilters[FilterCategory.START_DATE] as List<String>).first()
            )
        }
        // The clear icon is shown only when a saved start date was restored into the field.
        binding.etStartDate.isStartIconVisible = hasStartDate

        val hasEndDate = !(viewModel.currentFilters[FilterCategory.END_DATE] as? List<String>)?.firstOrNull().isNullOrBlank()
        if (hasEndDate) {
            binding.edEndDate.setText(
                (viewModel.currentFilters[FilterCategory.END_DATE] as List<String>).first()
            )
        }
        binding.etEndDate.isStartIconVisible = hasEndDate

        // Status chips are built for both types, but the type grid is built only for WALLET. The
        // when below shows or hides its section to match.
        setupTransactionStatusChips(args.transactionType)
        if (args.transactionType == "WALLET") {
            setupTransactionTypeList()
        }
        when (args.transactionType) {
            "CARD" -> {
                binding.transactionTypeTitle.hide()
                binding.transactionTypesList.hide()
            }

            "WALLET" -> {
                binding.transactionTypeTitle.show()
                binding.transactionTypesList.show()
            }
        }
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
        with(binding.header) {
            cancelBtn.visibility = View.GONE
            // The label is set even though the button is hidden on the line above.
            cancelBtn.text = getString(R.string.delete_all)
        }

        // The start picker opens 60 days before today: a Gregorian timestamp is built, then
        // converted to a Persian date for the picker.
        binding.edStartDate.setOnClickListener {
            val gregorianDate = getFormatted60DaysBefore()
            val initialPersianDate = datePickerDialog.convertGregorianDateTimeToPersianDate(gregorianDate)
            datePickerDialog.openPersianDatePickerWithDay(
                context = requireContext(),
                manualPersianDate = initialPersianDate,
                callbackResult = ::onStartDateCallback
            )
        }
        // The end picker gets no manualPersianDate, so it opens on the picker's own default.
        binding.edEndDate.setOnClickListener {
            datePickerDialog.openPersianDatePickerWithDay(
                context = requireContext(),
                callbackResult = ::onEndDateCallback
            )
        }
        binding.header.cancelBtn.setOnClickListener {
            viewModel.clearAllFilters()
        }
        // Whether this button is enabled is driven by isFilterButtonEnabled in initObserver. The
        // JSON holds the whole currentFilters map as it is at the moment of the click.
        binding.btnFilter.setClickListener {
            val gson = Gson()
            val filterMapString = gson.toJson(viewModel.currentFilters)
            Log.i(TAG, "initView: filterMap: $filterMapString")
            navigateToWithMaterialFadeTransition(
                FilterTransactionFragmentDirections.actionToFilterResultFragment(
                    filterMapString,
                    args.transactionType
                )
            )
        }
        binding.etStartDate.setStartIconOnClickListener {
            Log.i(TAG, "initView: setStartIconOnClickListener:")
            // The date is formatted before updateStartDate(null) clears startDate, because the
            // format call reads that value. The formatted string is then passed with isChecked
            // false to drop it from START_DATE.
            val georgianData = viewModel.formatToGeorgianDate(viewModel.startDate.value?.toDate(), "start")
            viewModel.updateStartDate(null)
            viewModel.updateFilter(FilterCategory.START_DATE, georgianData, isChecked = false)
            // Clearing the text also fires the doAfterTextChanged listener below, which hides the
            // icon again.
            binding.edStartDate.text?.clear()
            binding.etStartDate.isStartIconVisible = false
            viewModel.showStartDateClearIcon.value = false
        }
        binding.etEndDate.setStartIconOnClickListener {
            Log.i(TAG, "initView: setStartIconOnClickListener")
            // Same order as for the start date: read endDate before clearing it, so the removed
            // filter entry matches the stored value.
            val georgianData = viewModel.formatToGeorgianDate(viewModel.endDate.value?.toDate(), "end")
            viewModel.updateEndDate(null)
            viewModel.updateFilter(FilterCategory.END_DATE, georgianData, isChecked = false)
            binding.edEndDate.text?.clear()
            binding.etEndDate.isStartIconVisible = false
            viewModel.showEndDateClearIcon.value = false
        }

        // Keeps each clear icon in step with its field's text, including text set by the
        // dateRangeResult collector.
        binding.edStartDate.doAfterTextChanged {
            Log.i(TAG, "initView: edStartDate doAfterTextChanged ${!viewModel.showStartDateClearIcon.value!!}")
            binding.etStartDate.isStartIconVisible = !it.isNullOrBlank()
        }
        binding.edEndDate.doAfterTextChanged {
            Log.i(TAG, "initView: edEndDate doAfterTextChanged ${!viewModel.showEndDateClearIcon.value!!}")
            binding.etEndDate.isStartIconVisible =
                !it.isNullOrBlank()
        }
    }


    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // Each collector runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFilterButtonEnabled
                .collect { isEnabled ->
                    binding.btnFilter.isEnabled = isEnabled
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On reset the visible fields, chips and type boxes are cleared here; clearCheck also
            // fires each chip's listener with isChecked false.
            viewModel.resetUI.collect {
                binding.edStartDate.text?.clear()
                binding.edEndDate.text?.clear()
                binding.etStartDate.isStartIconVisible = false
                binding.etEndDate.isStartIconVisible = false
                binding.transactionStatusChipGroup.clearCheck()
                typeAdapter.uncheckedFilters()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Validation results arrive here after a date callback calls validateDateRange.
            viewModel.dateRangeResult
                .collect { result ->
                    when (result) {
                        is DateRangeResult.Valid -> {
                            // Both fields are overwritten on each Valid result, even if only one
                            // date was picked.
                            result.start.let { binding.edStartDate.setText(it) }
                            result.end.let { binding.edEndDate.setText(it) }
                            // The picked dates join the filters the result screen is given.
                            if (result.start.isNotEmpty()) viewModel.updateFilter(FilterCategory.START_DATE, result.start, isChecked = true)
                            if (result.end.isNotEmpty()) viewModel.updateFilter(FilterCategory.END_DATE, result.end, isChecked = true)
                        }

                        is DateRangeResult.Error -> {
                            errorMessages[result.type]?.let { messageRes ->
                                Toast.makeText(requireContext(), getString(messageRes), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The CARD and WALLET branches differ only in where the status list comes from. The list is
     * reversed before the chips are added, so chips appear in reverse of the list's order.
     */
    private fun setupTransactionStatusChips(transactionFilterType: String) {
        if (transactionFilterType == "CARD") {
            val selectedStatuses: List<String> =
                viewModel.currentFilters[FilterCategory.STATUS] as? List<String> ?: emptyList()
            viewModel.getCardTransferTransactionFilters().statuses?.reversed()?.forEach { status ->
                val chip = layoutInflater.inflate(
                    R.layout.layout_chip,
                    binding.transactionStatusChipGroup, false
                ) as Chip
                chip.text = status.key
                // isChecked is restored before the listener is attached, so restoring a saved
                // status does not call updateFilter again.
                chip.isChecked = selectedStatuses.contains(status.value)
                // The chip shows status.key, but status.value is what goes into the STATUS filter
                // list.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.updateFilter(
                        FilterCategory.STATUS,
                        status.value,
                        isChecked = isChecked
                    )
                }
                binding.transactionStatusChipGroup.addView(chip)
            }
        } else if (transactionFilterType == "WALLET") {
            val selectedStatuses: List<String> =
                viewModel.currentFilters[FilterCategory.STATUS] as? List<String> ?: emptyList()
            viewModel.getWalletTransactionFilters().statuses?.reversed()?.forEach { status ->
                val chip = layoutInflater.inflate(
                    R.layout.layout_chip,
                    binding.transactionStatusChipGroup, false
                ) as Chip
                chip.text = status.key
                chip.isChecked = selectedStatuses.contains(status.value)
                chip.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.updateFilter(
                        FilterCategory.STATUS,
                        status.value,
                        isChecked = isChecked
                    )
                }
                binding.transactionStatusChipGroup.addView(chip)
            }
        }
    }

    /**
     * Each item is copied with isChecked taken from the saved TYPE list, so earlier choices show
     * as ticked. If orderTypes is null, null is submitted.
     */
    private fun setupTransactionTypeList() {
        Log.i(TAG, "setupTransactionTypeList: ")

        val selectedTypes: List<String> =
            viewModel.currentFilters[FilterCategory.TYPE] as? List<String> ?: emptyList()

        with(binding.transactionTypesList) {
            // The grid has two columns.
            layoutManager = GridLayoutManager(requireContext(), 2)
            typeAdapter = TransactionTypeFiltersAdapter(
                ::onCheckedItems
            )
            adapter = typeAdapter

            val updatedList = viewModel.getWalletTransactionFilters()
                .orderTypes
                ?.map { item ->
                    item.copy(
                        isChecked = selectedTypes.contains(item.value)
                    )
                }

            typeAdapter.submitList(updatedList)
        }
    }

    /**
     * The adapter calls this when an item's box changes. It adds or removes filters.value under
     * TYPE, depending on isChecked.
     */
    fun onCheckedItems(
        filters: TransactionFiltersKeyValueEntity,
        isChecked: Boolean
    ) {
        Log.i(TAG, "onCheckedItems: title: ${filters.key}, value: ${filters.value}, isChecked: $isChecked")
        viewModel.updateFilter(FilterCategory.TYPE, filters.value, isChecked)
    }

    /**
     * The picker passes a Jalali "yyyy/MM/dd" string. If it cannot be parsed, null is stored as
     * the start date before validation runs.
     */
    fun onStartDateCallback(date: String) {
        Log.i(TAG, "onStartDateCallback: $date")
        val startDate = date.toPersianDateFromFormattedJalali()
        viewModel.updateStartDate(startDate)
        // Validation runs after the update, so dateRangeResult compares the newly picked date with
        // the stored end date.
        viewModel.validateDateRange()
    }

    /**
     * Mirrors onStartDateCallback for the end date.
     */
    fun onEndDateCallback(date: String) {
        Log.i(TAG, "onEndDateCallback: $date")
        val endDate = date.toPersianDateFromFormattedJalali()
        viewModel.updateEndDate(endDate)
        viewModel.validateDateRange()
    }

    /**
     * Moves today's PersianDate back 60 days, converts it to a java Date, and formats it in the
     * default locale as "yyyy-MM-dd HH:mm:ss.SSS".
     */
    private fun getFormatted60DaysBefore(): String {
        val persianDate = PersianDate()
        persianDate.addDay(-60) // Go back 60 days
        val gregorianDate = persianDate.toDate()
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return outputFormat.format(gregorianDate)
    }


    /**
     * Converts Jalali date strings in format "yyyy/MM/dd" to PersianDate.
     * Returns null if the string can't be parsed.
     *
     *``` in String
     *  "1404/03/29"
     * ```
     *
     *``` output String
     *  PersianDate
     * ```
     * */
    fun String.toPersianDateFromFormattedJalali(pattern: String = "yyyy/MM/dd"): PersianDate? {
        return try {
            // The string must split on "/" into exactly three parts, or the function returns null.
            // For example, "12/5" gives two parts and returns null, while a non-numeric part such
            // as "1404/xx/01" throws and is turned into null by the catch.
            val (year, month, day) = split("/").takeIf { it.size == 3 }
                ?.map { it.toInt() }
                ?: return null

            // A fresh PersianDate is given the Shamsi year, month and day. Its time value is then
            // used to build the PersianDate that is returned.
            val temp = PersianDate()
            temp.shYear = year
            temp.shMonth = month
            temp.shDay = day

            val date = Date(temp.time)

            PersianDate(date)
        } catch (e: Exception) {
            null
        }
    }

}
