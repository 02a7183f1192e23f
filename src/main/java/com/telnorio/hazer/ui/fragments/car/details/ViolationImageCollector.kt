/*
 * Turns the violation-image request state into UI. On success it opens a photo dialog with the
 * image stream and the violation's type, address and date. On error it shows the message, and
 * while loading it shows the loader.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPhotoItem
import com.telnorio.hazer.ui.bottom_sheet.ViolationPhotoDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ViolationImageCollector(
    private val fragment: CarViolationPLPFragment
) : FlowCollector<ResponseState<ViolationImageEntity?>> {
    override suspend fun emit(value: ResponseState<ViolationImageEntity?>) {
        Log.i(fragment.TAG, "observers: violationImage: $value")
        when (value) {
            is ResponseState.Success -> {
                Log.i(
                    fragment.TAG,
                    "observers: violationImage success: ${value.data}"
                )
                // Missing image data still opens the dialog, with a null stream and an empty
                // string for each text field; any exception while building or showing it is only
                // logged.
                try {
                    // The dialog is shown on the child fragment manager with an empty tag.
                    ViolationPhotoDialog(
                        ViolationPhotoItem(
                            value.data?.inputStream,
                            value.data?.violationItem?.violationType ?: "",
                            value.data?.violationItem?.violationAddress ?: "",
                            value.data?.violationItem?.violationOccurDate ?: ""
                        )
                    ).show(fragment.childFragmentManager, "")
                } catch (ex: Exception) {
                    Log.e(
                        fragment.TAG,
                        "observers: violation image success and catch error ", ex
                    )
                }

                // This runs after the try block, so the loader is hidden even when showing the
                // dialog failed.
                fragment.showLoading(false)
            }
            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "observers: violationImage failure",
                    value.localException
                )
                fragment.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }
            ResponseState.Loading -> {
                Log.i(fragment.TAG, "observers: violationImage loading")
                fragment.showLoading(true)
            }
        }
    }
}
