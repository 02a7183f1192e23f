/*
 * Collects the no-internet flag with NoInternetCollector and passes it the given scope, suspending
 * while the flow runs.
 */
package com.telnorio.hazer.ui.fragments.splash

import kotlinx.coroutines.CoroutineScope

internal suspend fun SplashFragment.observeNoInternet(scope: CoroutineScope) {
        viewModel.thereIsNoInternet.collect(NoInternetCollector(this, scope))
}
