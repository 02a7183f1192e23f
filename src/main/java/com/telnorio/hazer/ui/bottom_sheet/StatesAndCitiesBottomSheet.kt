/*
 * Shows a list of states or cities in a bottom sheet, lets the user pick one row and hands that
 * pick back through one of two callbacks. The sheet title decides which path is used: if it equals
 * the province title string, picks go to state and selectedState; if it equals the city title
 * string, they go to city and selectedCity. onViewCreated creates the adapter in initView before
 * setupRecyclerView attaches and fills it. The adapter reports each tapped row to
 * itemSelectCallBack, which stores it and enables submit. The dialog's height is capped at 70% of
 * the screen, and the sheet is pushed back to collapsed whenever it expands.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.databinding.BottomSheetStateAndCitiesBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.ewano_card_manage.StatesAndCitiesAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * selectedItem is passed to the adapter to mark the current choice and to pick the starting scroll
 * position; the empty default leaves no preset choice.
 */
class StatesAndCitiesBottomSheet constructor(
    private val statesOrCitiesList: List<StateAndCitiesEntity> = arrayListOf(),
    private val bottomSheetTitle: String ,
    private val selectedItem: String = "",
    private val selectedState: (StateAndCitiesEntity) -> Unit,
    private val selectedCity: (StateAndCitiesEntity) -> Unit
) : BaseBottomSheet() {

    private val TAG = StatesAndCitiesBottomSheet::class.java.simpleName
    private lateinit var binding: BottomSheetStateAndCitiesBinding
    private lateinit var adapter: StatesAndCitiesAdapter
    /**
     * city and state hold the latest row reported by itemSelectCallBack and stay null until a row
     * matching the title's path is tapped.
     */
    var city : StateAndCitiesEntity? = null
    var state : StateAndCitiesEntity? = null

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(bottomSheetTitle = "", selectedState = { _ -> }, selectedCity = { _ -> })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetStateAndCitiesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        // The cast throws ClassCastException if the base class returns any other dialog type.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            // The sheet's container is looked up by id only once the dialog is shown; if the
            // lookup returns null, none of the behaviour setup below runs.
            val frameLayout = bottomSheetDialog.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)
            Log.d(TAG, "frameLayout is not null : ${frameLayout != null}")
            frameLayout?.let { frame ->
                val bottomSheetBehavior = BottomSheetBehavior.from(frame)
                bottomSheetBehavior.state = STATE_COLLAPSED
                isCancelable = true
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // keep the sheet collapsed instead of fully expanded
                        if (newState == STATE_EXPANDED) {
                            val behevior = BottomSheetBehavior.from(bottomSheet)
                            behevior.state = STATE_COLLAPSED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })
                val displayMetrics = requireActivity().resources.displayMetrics
                // For example, a screen 2400 px tall gives a maximum sheet height of (2400 *
                // 0.7).toInt() = 1680 px.
                val height = (displayMetrics.heightPixels * 0.7).toInt()
                bottomSheetBehavior.maxHeight = height

                bottomSheetDialog.behavior.peekHeight = 2000

                bottomSheetDialog.behavior.isDraggable = true

            }

        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
        Log.i(TAG, "onViewCreated: ")

        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // initView must run first, because setupRecyclerView uses the lateinit adapter that
        // initView creates.
        initView()
        setupRecyclerView()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        adapter = StatesAndCitiesAdapter(this::itemSelectCallBack)
        binding.bottomSheetTitle.text = bottomSheetTitle ?: ""
        // The sheet is dismissed before the callback runs. Only the callback whose title string
        // matches the sheet title fires, and a title that matches neither only dismisses and
        // resets the adapter.
        binding.submitBtn.setClickListener {
            Log.i(TAG, "binding.submitBtn.setClickListener: ")
            dismiss()
            if (bottomSheetTitle == getString(R.string.province_title))selectedState(state!!)
            if (bottomSheetTitle == getString(R.string.city_title))selectedCity(city!!)
            adapter.resetData()
        }
    }

    private fun setupRecyclerView() {
        Log.i(TAG, "setupRecyclerView: ")
        binding.recyclerView.adapter = adapter
        adapter.setList(statesOrCitiesList, selectedItem)
        binding.recyclerView.setHasFixedSize(true)
        // The list scrolls to whatever position the adapter reports for selectedItem.
        binding.recyclerView.smoothScrollToPosition(adapter.getSelectedItemPosition(selectedItem))
    }

    /**
     * This is passed to the adapter as a function reference. It stores the row in state or city
     * according to the title, and enables the submit button.
     */
    internal fun itemSelectCallBack(model: StateAndCitiesEntity) {
        Log.i(TAG, "itemSelectCallBack: ${model.title} ")
        if (bottomSheetTitle == getString(R.string.province_title))state = model
        if (bottomSheetTitle == getString(R.string.city_title))city = model
        binding.submitBtn.setLbIsEnable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView: ")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.i(TAG, "onDismiss: ")
        // The adapter's selection is cleared on every close, whether the sheet closes through
        // submit, back or a tap outside, since isCancelable is set to true.
        adapter.resetData()
    }
}
