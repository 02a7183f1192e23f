/*
 * Turns a third-party token response, paired with a banner configuration, into UI actions on the
 * host BaseFragment. Loading shows the MainActivity loading indicator and Error hides it and shows
 * the state's exception. Success hides it, appends the token id to the banner URL as an id query
 * parameter, and opens the result. If the last clicked item was a web view, the name of the
 * current navigation destination selects the directions class used to reach the in-app web view;
 * otherwise AppUtils.openWebPage gets the URL. A null pair is ignored.
 */
package com.telnorio.hazer.ui.fragments.base

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.BannerTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.fragments.bottom_navigation.MoreHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.MoreHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.ServicesHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.ShopHostFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.ShopDetailsFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop.OnlineShopPLPFragmentDirections
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager.StoreViewPagerFragment
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager.StoreViewPagerFragmentDirections
import com.telnorio.hazer.ui.fragments.credit.webview.CreditWebViewFragment
import com.telnorio.hazer.ui.fragments.credit.webview.CreditWebViewFragmentDirections
import com.telnorio.hazer.ui.fragments.webview.WebViewFragment
import com.telnorio.hazer.ui.fragments.webview.WebViewFragmentDirections
import com.telnorio.hazer.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdPartyTokenCollector(
    private val baseFragment: BaseFragment
): FlowCollector<Pair<ResponseState<ThirdPartyGenerationTokenEntity>?, BannerTokenEntity>?> {
    /**
     * Logs go under BaseFragment's simple name, matching the other base collectors.
     */
    private val TAG = BaseFragment::class.java.simpleName
    /**
     * A getter, so it resolves the view model scoped to baseFragment on each access, returning the
     * instance already in that store.
     */
    private val viewModel get() = ViewModelProvider(baseFragment)[BaseFragmentViewModel::class.java]

    /**
     * The pair's first element is the possibly null token state, and the second is the non-null
     * banner whose url, title, code and shippingUrl feed the navigation.
     */
    override suspend fun emit(value: Pair<ResponseState<ThirdPartyGenerationTokenEntity>?, BannerTokenEntity>?) {
        // Read once per emission; some branches below use viewModel.webViewTimeout instead of
        // this value.
        val timerValue: Long = viewModel.configuration.basic.webViewTimeOut
        baseFragment.apply {
            if (value != null) {
                // A null first element matches no is-check and falls to the else branch, which
                // only logs.
                when (val state = value.first) {
                    is ResponseState.Success -> {
                        (tempActivity as MainActivity).showLoading(false)

                        Log.d(TAG, "initObservers: reqGenerationToken : Success")
                        Log.i(
                            TAG,
                            "initObserver: reqGenerationToken : Success : timer value : ${timerValue} "
                        )
                        // Only one trailing slash is dropped: "a/b/" becomes "a/b", but "a/b//"
                        // becomes "a/b/".
                        var serviceUrl = value.second.url
                        if (serviceUrl.endsWith("/")) {
                            serviceUrl = serviceUrl.dropLast(1)
                        }
                        // A Success with null data does nothing more, and the loading indicator is
                        // already hidden at that point.
                        state.data?.let {
                            // The separator keeps an existing query intact: "svc" with id 42
                            // becomes "svc?id=42", while "svc?lang=en" becomes
                            // "svc?lang=en&id=42".
                            val separator = if (serviceUrl.contains("?")) "&" else "?"
                            val extraServiceUrl = "$serviceUrl$separator" + "id=${it.id}"
                            Log.i(TAG, "initObserver: extraServiceUrl = $extraServiceUrl")
                            // This flag picks in-app navigation over handing the URL to AppUtils.
                            if (isLastClickedItemWebView) {
                                // The second segment of the destination's display name is the fragment name
                                val currentFragment =
                                    findNavController().currentDestination!!.displayName.split("/")[1]
                                // Each branch calls the web-view action from the directions class
                                // generated for the matching fragment, and each one needs
                                // value.second.code to be non-null. A destination that matches
                                // none of the names navigates nowhere.
                                if (currentFragment == HomeHostFragment::class.simpleClassName()) {
                            navigateToWithMaterialFadeTransition(HomeHostFragmentDirections.toWebView(extraServiceUrl, value.second.title, value.second.code!!, timerValue = timerValue, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == ServicesHostFragment::class.simpleClassName()) {
                                    navigateToWithMaterialFadeTransition(ServicesHostFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = timerValue, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == ShopHostFragment::class.simpleClassName()) {
                                    navigateToWithMaterialFadeTransition(ShopHostFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = viewModel.webViewTimeout, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == OnlineShopPLPFragment::class.simpleClassName()) {
                                    navigateToWithMaterialFadeTransition(OnlineShopPLPFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = viewModel.webViewTimeout, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == StoreViewPagerFragment::class.simpleClassName()) {
                                    navigateToWithMaterialFadeTransition(StoreViewPagerFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = viewModel.webViewTimeout, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))

                                } else if (currentFragment == WebViewFragment::class.simpleClassName()) {
                                    Log.d(TAG, "initObserver: reqGenerationToken, navigate to webView from webView")
                                    // From the web view itself, the self action opens a new
                                    // WebViewFragment with the new URL.
                                    navigateToWithMaterialFadeTransition(WebViewFragmentDirections.actionWebViewFragmentSelf(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = viewModel.webViewTimeout, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == CreditWebViewFragment::class.simpleClassName()) {
                                    Log.d(TAG, "initObserver: reqGenerationToken, navigate to webView from credit")
                                    // The credit web view uses its own action name,
                                    // actionWebViewFragment, to reach the same web-view screen.
                                    navigateToWithMaterialFadeTransition(CreditWebViewFragmentDirections.actionWebViewFragment(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = viewModel.webViewTimeout, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))

                                } else if (currentFragment == MoreHostFragment::class.simpleClassName()) {
                                    Log.d(TAG, "initObserver: reqGenerationToken, navigate to webView from moreHostFragment")
                                    // The More host and shop details branches use the timerValue
                                    // read at the top, like the home and services branches.
                                    navigateToWithMaterialFadeTransition(MoreHostFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = timerValue, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                } else if (currentFragment == ShopDetailsFragment::class.simpleClassName()) {
                                    navigateToWithMaterialFadeTransition(ShopDetailsFragmentDirections.actionToWebView(extraServiceUrl,
                                        value.second.title,
                                        value.second.code!!,
                                        timerValue = timerValue, baseCallBackUrl = value.second.shippingUrl, clientId = thirdPartyClientId))
                                }
                            } else {
                                // This is the path whenever the last click was not a web-view
                                // item, with tempActivity passed alongside the URL.
                                AppUtils.openWebPage(extraServiceUrl, tempActivity)
                            }
                        }
                    }
                    is ResponseState.Error -> {
                        // Error hides the indicator before the message is shown, so the loader
                        // does not stay up behind it.
                        Log.e(TAG, "initObservers: reqGenerationToken : Error")
                        (tempActivity as MainActivity).showLoading(false)
                        // The state's localException is passed to showErrorMessage as it is.
                        showErrorMessage(state.localException)
                    }
                    is ResponseState.Loading -> {
                        // Loading shows the indicator. The cast in each branch assumes
                        // tempActivity is a MainActivity.
                        Log.d(TAG, "initObservers: reqGenerationToken : Loading")
                        (tempActivity as MainActivity).showLoading(true)
                    }
                    else -> {
                        // Reached for a null state and for any other ResponseState subtype; the UI
                        // is left unchanged.
                        Log.d(TAG, "initObserver: else branch")
                    }
                }

            }
        }
    }
}
