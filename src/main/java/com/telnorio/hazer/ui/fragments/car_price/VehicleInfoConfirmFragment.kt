/*
 * Shows a confirmation screen with three vertical lists: vehicle info entries, colored body parts
 * and changed body parts. On view creation, setupInfoRv gives each list a linear layout and
 * attaches the long-lived info adapter. A later call to setListOfConfirm copies the supplied data
 * into the fragment's own lists. It also attaches fresh adapters for the colored and changed lists
 * and toggles the parts card.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarInfoEntityAdapter
import com.telnorio.hazer.databinding.FragmentVehicleInfoConfirmBinding
import com.telnorio.hazer.ui.adapter.vehicle_price.GetChangedConfirmAdapter
import com.telnorio.hazer.ui.adapter.vehicle_price.GetColoredConfirmAdapter
import com.telnorio.hazer.ui.adapter.vehicle_price.VehicleInfoConfirmAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_VehicleInfoConfirmFragment base, and the layout id passed to it lets
 * Fragment inflate the view without an onCreateView override.
 */
@AndroidEntryPoint(Fragment::class)
class VehicleInfoConfirmFragment : Hilt_VehicleInfoConfirmFragment(R.layout.fragment_vehicle_info_confirm) {
    private val TAG = VehicleInfoConfirmFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentVehicleInfoConfirmBinding::bind)

    private val listOfCarInfo: ArrayList<CarInfoEntityAdapter> = ArrayList()
    private val listOfColored: ArrayList<CarBodyInquiryEntity> = ArrayList()
    private val listOfChanged: ArrayList<CarBodyInquiryEntity> = ArrayList()


    fun newInstance(): VehicleInfoConfirmFragment {
        val args = Bundle()
        val fragment = VehicleInfoConfirmFragment()
        fragment.arguments = args
        return fragment
    }


    /**
     * Built once per fragment, so it stays attached across setListOfConfirm calls, unlike the
     * colored and changed adapters, which are recreated on each call.
     */
    private val vehicleInfoConfirmAdapter = VehicleInfoConfirmAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)


        setupInfoRv()


    }


    /**
     * Only the info list gets an adapter here, so the colored and changed lists show nothing until
     * setListOfConfirm runs.
     */
    private fun setupInfoRv() {

        Log.i(TAG, "setupInfoRv: ")
        binding.vehicleInfoRv.layoutManager =
            LinearLayoutManager(requireContext())
        binding.vehicleInfoRv.adapter = vehicleInfoConfirmAdapter

        binding.coloredRv.layoutManager =
            LinearLayoutManager(requireContext())

        binding.changeRv.layoutManager =
            LinearLayoutManager(requireContext())
    }

    /**
     * This touches binding, so it must be called while the view exists, after onViewCreated.
     */
    fun setListOfConfirm(
        carInfo: ArrayList<CarInfoEntityAdapter>,
        getColored: ArrayList<CarBodyInquiryEntity>,
        getChanged: ArrayList<CarBodyInquiryEntity>
    ) {

        // Clearing first makes a repeated call replace the earlier entries instead of appending to
        // them.
        listOfCarInfo.clear()
        listOfChanged.clear()
        listOfColored.clear()


        listOfCarInfo.addAll(carInfo)
        listOfColored.addAll(getColored)
        listOfChanged.addAll(getChanged)

        Log.i(TAG, "setListOfConfirm: colored : ${getColored.size}")
        Log.i(TAG, "setListOfConfirm: changed  : ${getChanged.size }")


        val coloredRvAdapter = GetColoredConfirmAdapter()
        val changedAdapter = GetChangedConfirmAdapter()

        binding.changeRv.adapter = changedAdapter
        binding.coloredRv.adapter = coloredRvAdapter
        // The vehicle part card is shown only when there are colored or changed parts
        binding.vehiclePartCv.isVisible = !(getColored.size == 0 && getChanged.size == 0)
        // The info adapter gets the fragment's copy, while the colored and changed adapters get
        // the caller's lists directly.
        vehicleInfoConfirmAdapter.setList(listOfCarInfo)
        coloredRvAdapter.setList(getColored)
        changedAdapter.setList(getChanged)
    }
}
