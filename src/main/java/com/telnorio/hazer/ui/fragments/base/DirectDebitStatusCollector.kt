/*
 * Reacts to each direct-debit state by navigating from the host BaseFragment. Active, Inactive and
 * Renew open the manage screen with the state's entity, FirstTimeActivation opens the intro
 * screen, and Disable shows an error message. After the branch runs, the BaseFragmentViewModel's
 * ddebitStatus is set back to null.
 */
package com.telnorio.hazer.ui.fragments.base

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class DirectDebitStatusCollector(
        private val baseFragment: BaseFragment
    ): FlowCollector<DirectDebitState?> {
    /**
     * Logs appear under BaseFragment's simple name rather than this class's.
     */
    private val TAG = BaseFragment::class.java.simpleName
    /**
     * A getter, so each access asks ViewModelProvider again; it returns the instance already held
     * in baseFragment's store instead of creating a new one.
     */
    private val viewModel get() = ViewModelProvider(baseFragment)[BaseFragmentViewModel::class.java]

    override suspend fun emit(ddebitStatus: DirectDebitState?) {
        // With apply, findNavController, getString, showErrorMessage and the navigation helper all
        // resolve against baseFragment.
        baseFragment.apply {
            Log.d(TAG, "initObserver: ddebit status : $ddebitStatus")

            when(ddebitStatus) {
                is DirectDebitState.Active -> {
                    Log.d(TAG, "initObserver: ddebit status navigate to manage active")
                    // Navigation exceptions here and in the intro branch are caught and dropped,
                    // so the reset at the end still runs.
                    try {
                        findNavController().navigate(
                            R.id.action_global_to_manageDDebitFragment,
                            bundleOf(
                                "isFromDLink" to true,
                                "directDebitModel" to ddebitStatus.directDebitEntity
                            )
                        )
                    } catch (e: Exception) { }
                }
                is DirectDebitState.Disable -> {
                    showErrorMessage(getString(R.string.service_not_avalible))
                }
                is DirectDebitState.FirstTimeActivation -> {
                    Log.d(TAG, "initObserver: ddebit status navigate to intro")
                    try{
                        findNavController().navigate(
                            R.id.action_global_to_ddebit_intro_fragment, bundleOf(
                                "isFromDLink" to true
                            )
                        )
                    }catch (e:Exception){}
                }
                is DirectDebitState.Inactive -> {
                    Log.d(TAG, "initObserver: ddebit status navigate to manage inactive")
                    // Inactive and Renew use the generated directions with a fade transition,
                    // while Active uses the raw action id with a hand-built bundle.
                    navigateToWithMaterialFadeTransition(
                        HomeHostFragmentDirections.actionGlobalToManageDDebitFragment(
                        isFromDLink = true,
                        directDebitModel = ddebitStatus.directDebitEntity
                    ))
                }
                is DirectDebitState.Renew -> {
                    Log.d(TAG, "initObserver: ddebit status navigate to manage renew")
                    navigateToWithMaterialFadeTransition(
                        HomeHostFragmentDirections.actionGlobalToManageDDebitFragment(
                        isFromDLink = true,
                        directDebitModel = ddebitStatus.directDebitEntity
                    ))
                }
                else -> { }
            }
            // Reached after every branch that returns normally, including null and unmatched
            // states.
            viewModel.ddebitStatus.value = null
        }
    }
}
