/*
 * Lists the user's saved vehicle plates for a freeway toll inquiry, lets the user pick, edit or
 * delete one, and opens the toll details screen with the result. onViewCreated requests the plates
 * from CarServiceVM and starts collectors that keep the empty container, list, title and loading
 * overlay in step with viewModel.plateList, which backs the adapter. Picking a plate stores it as
 * viewModel.selectedPlate before the inquiry starts, so the inquiry collector can pass both the
 * result and the plate to the details screen. When the navigation arguments carry a payment model,
 * the screen forwards to the details screen once per fragment instance.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.databinding.FragmentCarService2Binding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.navigateSafe
import com.telnorio.hazer.ui.adapter.car.PlateAdapter
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.CarServiceVM
import com.telnorio.hazer.ui.fragments.car.vehicle_violation.CarViolationFragmentArgs
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint(BaseFragment::class)
class CarTollFragment : Hilt_CarTollFragment(R.layout.fragment_car_service2) {

    val TAG = CarTollFragment::class.simpleName

    private val binding by viewLifecycleLazy(FragmentCarService2Binding::bind)

    private val viewModel: CarServiceVM by viewModels()

    /**
     * Arguments are read through the violation screen's args class; this screen uses its title for
     * the header and its paymentModel for forwarding after payment.
     */
    private val args: CarViolationFragmentArgs by navArgs()

    /**
     * Becomes true when state is being restored or after the first forward. A recreated view or a
     * restored fragment therefore doesn't reopen the details screen.
     */
    private var paymentDetailsShown = false

    /**
     * Lazy, so requireContext runs on first use in setupPlateList from onViewCreated, once a
     * context is attached. The adapter belongs to the fragment, so after a new view is created the
     * same adapter is attached to the new list.
     */
    private val platesAdapter: PlateAdapter by lazy {
        PlateAdapter(
            requireContext(),
            ::onPlateClicked,
            ::onEditPlateClicked,
            ::onRemovePlateClicked,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CarTollFragment::class.java.simpleName)
        paymentDetailsShown = savedInstanceState != null
        // The "carToll" information content is requested in onCreate, so once per fragment
        // instance rather than once per view.
        viewModel.getInformationContent("carToll")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: getPlates shows the loading overlay before the collectors start, and
        // the plates collector hides it once the adapter has the list. The forward after payment
        // runs last, after every collector is registered.
        getNationalCodeIfNeeded()
        initView()
        getPlates()
        observers()
        navigateToFreewayTollsDetailsAfterPayment()
    }

    private fun navigateToFreewayTollsDetailsAfterPayment() {
        Log.i(TAG, "navigateToFreewayTollsDetailsAfterPayment: ")
        // Only when opened with a payment model; the screen then forwards straight to the details
        // screen once per fragment instance.
        if (paymentDetailsShown) return
        args.paymentModel?.let {
            paymentDetailsShown = true
            navigateToWithMaterialFadeTransition(
                CarTollFragmentDirections.toFreewayDetailsFragment(paymentModel = it)
            )
        }
    }

    private fun getPlates() {
        Log.i(TAG, "getPlates: ")
        showLoading(true)
        viewModel.getPlates()
    }

    private fun observers() {
        // Rebuilds the header for each information content emission. The header title always comes
        // from args.title, while the content decides whether the info icon appears.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            viewModel.informationContent.collect { informationContent ->
                Log.i(TAG, "initObserves -> informationContent: $informationContent")
                binding.header.apply {
                    title.text = args.title
                    title.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_for_coloredBackground
                        )
                    )
                    backView.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_for_coloredBackground
                        )
                    )

                    firstIcon.apply {
                        if (informationContent.title.isNullOrEmpty()) {
                            // INVISIBLE rather than GONE, so the icon's space in the header stays
                            // reserved when there is no info title.
                            visibility = View.INVISIBLE
                        } else {
                            visibility = View.VISIBLE
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_snack_bar_info
                                )
                            )
                            // The title is known to be non-empty here; a null subTitle is shown
                            // as empty text.
                            setOnClickListener {
                                DialogUtil.showListDialog(
                                    WeakReference(requireContext()),
                                    informationContent.title!!,
                                    informationContent.subTitle.orEmpty(),
                                    informationContent.footer,
                                    getMessageList(informationContent.body)
                                )
                            }
                        }
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Each emission pairs the response state with the plate that was asked to be
                // removed; that plate's plateId and position are used on success.
                viewModel.removePlateFlow.collect { (responseState, plate) ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            Log.d(
                                TAG,
                                "observers: removePlateFlow: success: ${responseState.data}"
                            )
                            showLoading(false)
                            // The entry is looked up by id in viewModel.plateList, not taken at
                            // the tapped position. If no entry matches, indexOfFirst gives -1 and
                            // the emission is dropped after the loading overlay is hidden, leaving
                            // the list as it was.
                            val plateIndexShouldBeDeleted =
                                viewModel.plateList.indexOfFirst { it.plate.id == plate.plateId }
                            Log.i(
                                TAG,
                                "observers: remove plate flow: success: plateIndexShouldBeDeleted: $plateIndexShouldBeDeleted"
                            )
                            if (plateIndexShouldBeDeleted < 0) return@collect
                            viewModel.plateList.removeAt(plateIndexShouldBeDeleted)
                            // Removing the last plate, for example going from one plate to none,
                            // shows the empty container, hides the list and switches the title to
                            // the "my vehicles" text.
                            binding.emptyContainer.isVisible = viewModel.plateList.isEmpty()
                            binding.list.isVisible = viewModel.plateList.isNotEmpty()
                            setPlateListTitle(viewModel.plateList.isEmpty())
                            // A negative position skips the adapter notification, while the data
                            // entry has still been removed.
                            if (plate.position >= 0){
                                platesAdapter.notifyItemRemoved(plate.position)
                            }
                        }
                        is ResponseState.Error -> {
                            Log.e(
                                TAG,
                                "observers: removePlateFlow: failure: ",
                                responseState.localException
                            )
                            showLoading(false)
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "observers: removePlateFlow: loading")
                            showLoading(true)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.platesFlow.collect { plateList ->
                Log.i(TAG, "observers: plates size: " + plateList.size)
                // Visibility follows the emitted list, but the title, the adapter data and the
                // later log all read viewModel.plateList.
                binding.emptyContainer.isVisible = plateList.isEmpty()
                setPlateListTitle(viewModel.plateList.isEmpty())
                binding.list.isVisible = plateList.isNotEmpty()
                Log.i(TAG, "observers: view model plates size: " + viewModel.plateList.size)
                // Each emission waits one second before the adapter gets the list and the loading
                // overlay is hidden, so the overlay stays up at least that long after the
                // visibility switch.
                delay(1000)
                platesAdapter.plateLists = viewModel.plateList
                showLoading(false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.freewayTollsInquiry.collect { responseState ->
                if (responseState is ResponseState.Success) {
                    Log.d(
                        TAG,
                        "registerObservers: freeway inquiry: success: ${responseState.data}"
                    )
                    navigateToWithMaterialFadeTransition(
                        CarTollFragmentDirections.toFreewayDetailsFragment(
                            freewayEntity = responseState.data,
                            plateItem = viewModel.selectedPlate
                        )
                    )
                } else if (responseState is ResponseState.Error) {
                    Log.e(
                        TAG,
                        "registerObservers: freeway inquiry: failure: " + responseState.localException
                    )
                    // An error hides the overlay and shows the error message from the response
                    // state's localException, leaving the user on the plate list.
                    showLoading(false)
                    showErrorMessage(responseState.localException)
                } else if (responseState is ResponseState.Loading) {
                    Log.d(
                        TAG,
                        "registerObservers: freeway inquiry: loading"
                    )
                    showLoading(true)
                }
            }
        }
    }

    /**
     * An empty list shows the my_vehicles title and a non-empty one shows choose_plate, for
     * example "choose plate" once a single plate is present.
     */
    fun setPlateListTitle(listIsEmpty: Boolean) {
        Log.i(TAG, "setPlateListTitle: listIsEmpty: $listIsEmpty")
        binding.titleTv.text = getString(
            if (listIsEmpty) R.string.my_vehicles else R.string.choose_plate
        )
    }

    private fun initView() {
        //hide keyboard
        hideKeyboard()
        binding.footerContainer.hide()

        binding.header.backView.singleClick { onBackPressed() }

        setupPlateList()

        // Opens the add-plate screen with default arguments; onEditPlateClicked opens the same
        // destination with true and the plate to edit.
        binding.submitPlateButton.setClickListener {
            findNavController().navigateSafe(
                CarTollFragmentDirections.actionCarServiceFragmentToAddPlateFragment()
            )
        }
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout, binding.list),
            function = {
                Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
            }
        )

    }

    private fun setupPlateList() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.list.layoutManager = layoutManager
        binding.list.adapter = platesAdapter
    }

    /**
     * The selection must be stored before getFreewayTolls, because the inquiry collector reads
     * viewModel.selectedPlate when it navigates.
     */
    fun onPlateClicked(plate: PlateItem, position: Int) {
        Log.i(TAG, "onPlateClicked: plate: $plate position: $position")
        viewModel.selectedPlate = plate
        viewModel.getFreewayTolls(plate.plate.id)
    }

    fun onRemovePlateClicked(pLateItem: PlateItem, position: Int) {
        Log.i(TAG, "onRemovePlateClicked: position: $position")
        // Taps are ignored while the RecyclerView runs an item animation, such as a removal still
        // in progress, so no delete dialog opens then.
        if (binding.list.isAnimating) {
            Log.d(
                TAG,
                "onRemovePlateClicked: list is animating then do not show dialog"
            )
            return
        }
        DialogUtil.showInfoDialog(
            WeakReference(context),
            getString(R.string.delete_vehicle_title),
            getString(R.string.delete_vehicle_question),
            getString(R.string.yes_remove_vehicle),
            getString(R.string.no_)
        ) {
            Log.i(TAG, "onRemovePlateClicked: $it")
            // Removal is requested only when the dialog callback value is false. A plate with a
            // null id is sent as an empty string, together with the tapped position that the
            // removal collector later uses for the adapter notification.
            if (!it) {
                viewModel.removePlate(pLateItem.plate.id ?: "", position)
            }
        }
    }

    fun onEditPlateClicked(plateItem: PlateItem) {
        findNavController()
            .navigateSafe(
                CarTollFragmentDirections.actionCarServiceFragmentToAddPlateFragment(
                    true,
                    plateItem
                )
            )
    }

    /**
     * Shows or hides the shared loading overlay. It is shown by getPlates and by Loading states,
     * and hidden after plates arrive, after removal results and after inquiry errors.
     */
    fun showLoading(isLoading: Boolean) {
        Log.i(TAG, "showLoading: $isLoading")
        if (isLoading) {
            binding.loadingView.root.show()
        } else {
            binding.loadingView.root.hide()
        }
    }

}
