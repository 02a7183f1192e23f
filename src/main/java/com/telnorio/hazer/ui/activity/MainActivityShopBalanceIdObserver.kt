/*
 * Turns each non-null shop-balance id into navigation on the UI thread: the shop graph opens with
 * the id under "open_shop_list", pops back to the home host fragment, and reuses a destination
 * already on top.
 */
package com.telnorio.hazer.ui.activity

import android.os.Bundle
import android.util.Log

import androidx.navigation.NavOptions

import com.telnorio.hazer.R

import kotlinx.coroutines.flow.FlowCollector

class MainActivityShopBalanceIdObserver(
    private val activity: MainActivity
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.i(activity.TAG, "initObserver: shopBalanceIdState: value : $value")
        if (value != null){
            activity.runOnUiThread {
                val navOptions = NavOptions
                    .Builder()
                    .setPopUpTo(R.id.homeHostFragment, false)
                    .setLaunchSingleTop(true)
                    .build()
                val bundle = Bundle()
                bundle.putString("open_shop_list", value)
                activity.navController.navigate(
                    R.id.shop_nav_graph,
                    bundle,
                    navOptions
                )
            }
            // Resets the flow to null right after posting the navigation, so a StateFlow later
            // given the same id again registers a change instead of dropping it as equal.
            activity.viewModel.shopBalanceIdState.emit(null)
        }
    }
}
