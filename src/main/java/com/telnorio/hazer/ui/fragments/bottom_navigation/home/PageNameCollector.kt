/*
 * Turns page-name lookup states into actions on HomeHostFragment: toggling the loader, showing
 * errors, and routing to the returned page. On success, DeepLinkProcessor first tries the page
 * code against the fragment's nav controller. If it handles the code, the activity intent is
 * cleared and nothing else runs. Otherwise the page URL becomes the intent's data, credit codes go
 * to the view model's creditDeepLink flow, other pages go to handleDeepLinkIntent, and the intent
 * is cleared at the end.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.net.Uri
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.deeplink.DeepLinkProcessor
import kotlinx.coroutines.flow.FlowCollector

class PageNameCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<ResponseState<PageNameEntity>?> {

    override suspend fun emit(state: ResponseState<PageNameEntity>?) {
        when (state) {
            is ResponseState.Success -> {
                // The loader is hidden before any routing, whatever the outcome of the routing.
                homeFragment.showLoading(false)
                // A success with null data only hides the loader and leaves the activity intent
                // untouched.
                state.data?.let {
                    Log.d(homeFragment.TAG, "initObservers: pageNameStatus ${it.page}")
                    if (DeepLinkProcessor.handleDeepLink(
                            navController = homeFragment.findNavController(),
                            code = it.page
                        )
                    ) {
                        (homeFragment.requireActivity() as? MainActivity)?.intent = null
                        // Returning here skips the URL assignment and the credit branching below.
                        return
                    }
                    (homeFragment.requireActivity() as? MainActivity)
                        ?.intent
                        ?.data = Uri.parse(it.url)

                    // Codes starting with "OCREDIT" and codes starting with "CCREDIT" both emit
                    // the unchanged page code to the same flow; the two branches differ only in
                    // their log text.
                    if (it.page.startsWith("OCREDIT")) {
                        Log.i(homeFragment.TAG, "initObservers: pageNameStatus : Open credit")
                        homeFragment.viewModel.creditDeepLink.emit(it.page)

                    } else if (it.page.startsWith("CCREDIT")) {
                        Log.i(homeFragment.TAG, "initObservers: pageNameStatus : close credit ")
                        homeFragment.viewModel.creditDeepLink.emit(it.page)

                    } else {
                        Log.i(homeFragment.TAG, "initObservers: pageNameStatus : other pages ")
                        // Runs after the page URL has been written into the activity intent's data
                        // and before the intent is cleared.
                        homeFragment.handleDeepLinkIntent()
                    }
                    (homeFragment.requireActivity() as? MainActivity)?.intent = null
                }
            }

            is ResponseState.Loading -> {
                homeFragment.showLoading(true)
            }

            is ResponseState.Error -> {
                Log.e(homeFragment.TAG, "initObservers: error pageNameStatus: ${state.localException}")
                homeFragment.showLoading(false)
                // The loader is hidden first so the error message is not shown over it.
                homeFragment.showErrorMessage(state.localException)
            }

            else -> {
                // Catches any other state, and the null that clears the replayed one, making sure the loader is hidden.
                Log.d(homeFragment.TAG, "initObservers: success pageNameStatus else")
                homeFragment.showLoading(false)
            }
        }
    }
}
