/*
 * Final collector for operator lists: it logs each list, with its contents, under the fragment's
 * tag, then submits it to the fragment's operator adapter.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * The fragment's TAG and packageOperatorAdapter are read on each emission, not when this collector
 * is constructed.
 */
internal class OperatorListCollector(private val fragment : PackagesFragment) : FlowCollector<List<PackageOperatorEntity>> {
    override suspend fun emit(value: List<PackageOperatorEntity>) {
        Log.d(
            fragment.TAG,
            "initObservers: packageState operators $value"
        )
        fragment.packageOperatorAdapter.submitList(value)
    }
}
