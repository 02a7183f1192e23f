/*
 * Works like the shop-balance observer but for shop codes: a non-null code goes to the UI thread,
 * which opens the shop graph with it under "open_shop_code" and pops to the home host fragment as
 * single top.
 */
package com.telnorio.hazer.ui.activity

import android.os.Bundle
import android.util.Log

import androidx.navigation.NavOptions

import com.telnorio.hazer.R

import kotlinx.coroutines.flow.FlowCollector

class MainActivityShopCodeObserver(
    private val activity: MainActivity
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.i(activity.TAG, "initObserver: value : $value")
        if (value != null) {
            activity.runOnUiThread {
                val navOptions = NavOptions
                    .Builder()
                    .setPopUpTo(R.id.homeHostFragment, false)
                    .setLaunchSingleTop(true)
                    .build()
                val bundle = Bundle()
                bundle.putString("open_shop_code", value)
                activity.navController.navigate(
                    R.id.shop_nav_graph,
                    bundle,
                    navOptions
                )
            }
            // Clears viewModel.state, not the balance flow, so a repeated code later counts as a
            // new StateFlow value.
            activity.viewModel.state.emit(null)
        }
    }
}
