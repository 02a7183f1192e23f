/*
 * Reacts to plate-removal results paired with the request's UpdatePlateModel. Loading shows the
 * progress indicator, and an error hides it and shows the exception. Success hides it, drops the
 * matching plate from the view model's plateList, switches between the empty placeholder and the
 * list, updates the list title and notifies the adapter of the removed row.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import android.view.View
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.UpdatePlateModel
import kotlinx.coroutines.flow.FlowCollector

internal class CarViolationRemovePlateCollector(private val fragment: CarViolationFragment) :
    FlowCollector<Pair<ResponseState<Any>, UpdatePlateModel>> {
    override suspend fun emit(value: Pair<ResponseState<Any>, UpdatePlateModel>) {
        when (value.first) {

            is ResponseState.Success -> {
                Log.d(
                    fragment.TAG,
                    "observers: removePlateFlow: success: ${(value.first as ResponseState.Success<Any>).data}"
                )
                fragment.showLoading(false)

                // The plate is matched by plateId, not by position. If none matches, nothing is
                // removed, but the view updates below still run.
                val foundPlate = fragment.viewModel.plateList.find { it.plate.id == value.second.plateId }

                Log.i(fragment.TAG, "observers: removePlateFlow: success, found plate: $foundPlate")
                val removePlateResult = fragment.viewModel.plateList.remove(foundPlate)
                Log.i(
                    fragment.TAG,
                    "observers: removePlateFlow: success, remove plate result: $removePlateResult"
                )
                fragment.binding.emptyContainer.apply {
                    visibility =
                        if (fragment.viewModel.plateList.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                fragment.binding.list.apply {
                    visibility =
                        if (fragment.viewModel.plateList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                fragment.setPlateListTitle(fragment.viewModel.plateList.isEmpty())
                // Removal from the list and the adapter notice use separate keys, id versus
                // position. A negative position skips the notice and leaves the adapter without a
                // row update.
                if (value.second.position >= 0) fragment.platesAdapter.notifyItemRemoved(value.second.position)

            }

            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "observers: removePlateFlow: failure: ",
                    (value.first as ResponseState.Error).localException
                )
                fragment.showLoading(false)
                fragment.showErrorMessage((value.first as ResponseState.Error).localException)
            }

            ResponseState.Loading -> {
                Log.d(fragment.TAG, "observers: removePlateFlow: loading")
                fragment.showLoading(true)
            }

        }
    }
}
