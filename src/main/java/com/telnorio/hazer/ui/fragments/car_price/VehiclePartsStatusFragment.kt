/*
 * Shows a vehicle's body parts in two two-column grids, one for colored parts and one for changed
 * parts, and records which items the user picks in each. startObserving asks the view model to
 * load body parts for a car code. initObserver collects the view model's bodyParts flow and, on
 * success, gives both adapters the same viewModel.listOfBody. Each adapter reports picks through
 * its callback, which adds or removes the model in the matching colored or changed list.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.databinding.FragmentVehiclePartsStatusBinding
import com.telnorio.hazer.ui.adapter.vehicle_price.VehiclePartsAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VehiclePartsStatusFragment :
    Hilt_VehiclePartsStatusFragment(R.layout.fragment_vehicle_parts_status) {
    val TAG = VehiclePartsStatusFragment::class.java.simpleName
    private val binding by viewLifecycleLazy { FragmentVehiclePartsStatusBinding.bind(it) }
    internal val viewModel: VehiclePartsStatusViewModel by viewModels()

    /**
     * Selections fed by the adapter callbacks: add does not check for duplicates, and remove drops
     * only the first element equal to the model, doing nothing if none matches.
     */
    val colored = arrayListOf<CarBodyInquiryEntity>()
    val changed = arrayListOf<CarBodyInquiryEntity>()

    /**
     * Adapter for the colored grid; its callback keeps colored in step with the user's picks
     * there.
     */
    val getColoredAdapter = VehiclePartsAdapter(object : VehiclePartsAdapter.ItemAddOrRemote {
        override fun add(model: CarBodyInquiryEntity) {
            Log.i(TAG, "add: model title : ${model.title}")
            Log.i(TAG, "add: model code  : ${model.code}")
            colored.add(model)
        }

        override fun remove(model: CarBodyInquiryEntity) {
            Log.i(TAG, "remove: model  title : ${model.title}")
            Log.i(TAG, "remove: model  code  : ${model.code}")
            colored.remove(model)
        }

    })
    /**
     * Same callback shape as the colored adapter but writing to changed, so the two selections
     * stay separate even though both grids show the same list.
     */
    val getChangedAdapter = VehiclePartsAdapter(object : VehiclePartsAdapter.ItemAddOrRemote {
        override fun add(model: CarBodyInquiryEntity) {
            Log.i(TAG, "add: model title : ${model.title}")
            Log.i(TAG, "add: model code  : ${model.code}")
            changed.add(model)
        }

        override fun remove(model: CarBodyInquiryEntity) {
            Log.i(TAG, "remove: model  title : ${model.title}")
            Log.i(TAG, "remove: model  code  : ${model.code}")
            changed.remove(model)
        }

    })

    /**
     * Adapters are attached before collection starts, so the first Success result finds both grids
     * ready to take the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        initColoredRv()
        initChangedRv()
        initObserver()
    }

    /**
     * Builds a separate fragment with an empty argument bundle; it does not touch this instance's
     * lists or view model.
     */
    fun newInstance(): VehiclePartsStatusFragment {
        Log.i(TAG, "newInstance: ")
        val args = Bundle()
        val fragment = VehiclePartsStatusFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Only triggers the load; results reach the grids through the bodyParts collection started in
     * onViewCreated.
     */
    fun startObserving(cardCode: String) {
        Log.i(TAG, "startObserving: ")
        viewModel.getCarBody(cardCode)
    }

    override fun onResume() {
        Log.i(TAG, "onResume: ")
        super.onResume()
    }

    private fun initColoredRv() {
        Log.i(TAG, "initView: ")
        binding.coloredRv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.coloredRv.adapter = getColoredAdapter
        Log.i(TAG, "initView: device with : ${resources.displayMetrics.widthPixels}")
        // Spacing is a tenth of the screen width, so a 1080 px wide screen passes 108 as the
        // spacing for the two columns.
        binding.coloredRv.addItemDecoration(
            GridSpacingItemDecoration(
                2, resources.displayMetrics.widthPixels / 10,
                false, 0
            )
        )
    }

    private fun initChangedRv() {
        Log.i(TAG, "initView: ")
        binding.changedRv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.changedRv.adapter = getChangedAdapter
        Log.i(TAG, "initView: device with : ${resources.displayMetrics.widthPixels}")
        binding.changedRv.addItemDecoration(
            GridSpacingItemDecoration(
                2, resources.displayMetrics.widthPixels / 10,
                false, 0
            )
        )
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bodyParts.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "initObserver: bodyParts : success ")
                        getColoredAdapter.setList(viewModel.listOfBody)
                        getChangedAdapter.setList(viewModel.listOfBody)
                    }
                    is ResponseState.Error -> {
                        Log.e(TAG, "initObserver: bodyParts : error ")
                        showErrorMessage(it.localException)
                    }
                    is ResponseState.Loading -> {
                        // Loading only logs, so both grids keep whatever list they showed before.
                        Log.i(TAG, "initObserver: bodyParts : loading ")

                    }
                }
            }
        }

    }

}
