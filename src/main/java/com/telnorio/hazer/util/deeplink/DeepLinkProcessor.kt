/*
 * Turns deep-link page codes into in-app navigation. Both handleDeepLink overloads map a known
 * code to a private helper. Most helpers first switch to a tab graph through navigateToTab, then
 * post the inner navigation on the calling thread's Looper after 3 or 300 ms, so the tab switch is
 * processed first. Unknown codes containing "servicesScroll" or "servicesFilter" open the services
 * graph with the first number in the code as a category argument. No state is kept between calls.
 * Callers must be on a thread with a Looper, because Looper.myLooper()!! throws otherwise.
 */
package com.telnorio.hazer.util.deeplink

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementType
import com.telnorio.hazer.core.data.source.entity.more.MoreType
import com.telnorio.hazer.core.data.source.entity.profile.DestinationBankCardEntityList
import com.telnorio.hazer.ui.fragments.card_management.CardManagementFragmentDirections

private const val TAG = "DeepLinkProcessor"


/**
 * Stateless singleton: every helper acts only on the NavController it is given.
 */
object DeepLinkProcessor {


    /**
     * Matches the whole code against the table. Unmatched codes go to the else branch, where a
     * substring check handles service codes. Returns false only for codes matching neither; a
     * service code with no digits still returns true, even though nothing navigates.
     */
    fun handleDeepLink(navController: NavController, code: String): Boolean {

        when (code) {
            "moreCardsMyAdd" -> navigateToCardManagement(navController, CardManagementType.ADD_MINE)
            "moreProfile" -> navigateToProfile(navController)
            "shopOrders" -> navigateToShopOrders(navController, R.id.shop_nav_graph)
            "qrShop" -> navigateToQrShop(navController)
            "moreCardsMy" -> navigateToCardManagement(navController, CardManagementType.MINE)
            "moreCardsOthers" -> navigateToCardManagement(navController, CardManagementType.OTHERS)
            "profile" -> navigateToProfile(navController)
            "moreComment" -> navigateToComment(navController)
            "moreInvite" -> navigateToMoreMenuItem(navController, MoreType.INVITE)
            "more" -> navigateToTab(navController, R.id.more_nav_graph)
            "store" -> navigateToTab(navController, R.id.shop_nav_graph)
            "moreTransactionsCard" -> navigateToTransactionsCard(navController)
            "moreCardsVerifiedAdd" -> navigateToCardManagement(
                navController,
                CardManagementType.ADD_VERIFIED
            )
            "moreSupport" -> navigateToMoreMenuItem(navController, MoreType.SUPPORT)
            "moreFaq" -> navigateTOFAQ(navController)
            "moreTransactionsWallet" -> navigateToTransactionsWallet(navController)
            "services" -> navigateToTab(navController, R.id.services_nav_graph)
            "moreSecurity" -> navigateToMoreMenuItem(navController, MoreType.SETTING)
            "moreCardsOthersAdd" -> navigateToCardManagement(
                navController,
                CardManagementType.ADD_OTHERS
            )
            "moreAbout" -> navigateToAbout(navController)
            "moreTheme" -> navigateToMoreMenuItem(navController, MoreType.THEME)
            "moreCardsVerified" -> navigateToCardManagement(
                navController,
                CardManagementType.VERIFIED
            )

            else -> {
                // This error log fires for every unmatched code, including the service codes
                // handled just below.
                Log.e(TAG, "handleDeepLink: not existed: $code")
                // "servicesScroll" is tested first, so a code containing both markers is treated
                // as a scroll. Example: "servicesScroll12" gives 12, which becomes
                // scrollCategoryCode = "12".
                if (code.contains("servicesScroll")) {
                    extractNumber(code)?.let {
                        Log.d(TAG, "handleDeepLink: extracted number: $it")
                        // The extracted Int is passed back as a String argument, so leading zeros
                        // are dropped: "07" arrives as "7".
                        navigateToServiceTabWithCategory(navController, "scrollCategoryCode", it.toString())
                    }
                } else if (code.contains("servicesFilter")) {
                    extractNumber(code)?.let {
                        Log.d(TAG, "handleDeepLink: extracted number: $it")
                        navigateToServiceTabWithCategory(navController, "filterCategoryCode", it.toString())
                    }
                } else {
                    // Reached only when the code is neither in the table nor a service code,
                    // letting the caller handle it some other way.
                    return false
                }
            }
        }

        return true
    }


    /**
     * Reads only the "page" query parameter and ignores every other parameter. Its table
     * duplicates the one in the String overload, so a code added to one must be added to the
     * other. A missing "page" gives null, which is logged as "null" and returns false.
     */
    fun handleDeepLink(navController: NavController, uri: Uri): Boolean {

        val pageValue = uri.getQueryParameter("page")

        when (pageValue) {
            "moreCardsMyAdd" -> navigateToCardManagement(navController, CardManagementType.ADD_MINE)
            "moreProfile" -> navigateToProfile(navController)
            "shopOrders" -> navigateToShopOrders(navController, R.id.shop_nav_graph)
            "qrShop" -> navigateToQrShop(navController)
            "moreCardsMy" -> navigateToCardManagement(navController, CardManagementType.MINE)
            "moreCardsOthers" -> navigateToCardManagement(navController, CardManagementType.OTHERS)
            "profile" -> navigateToProfile(navController)
            "moreComment" -> navigateToComment(navController)
            "moreInvite" -> navigateToMoreMenuItem(navController, MoreType.INVITE)
            "more" -> navigateToTab(navController, R.id.more_nav_graph)
            "store" -> navigateToTab(navController, R.id.shop_nav_graph)
            "moreTransactionsCard" -> navigateToTransactionsCard(navController)
            "moreCardsVerifiedAdd" -> navigateToCardManagement(
                navController,
                CardManagementType.ADD_VERIFIED
            )
            "moreSupport" -> navigateToMoreMenuItem(navController, MoreType.SUPPORT)
            "moreFaq" -> navigateTOFAQ(navController)
            "moreTransactionsWallet" -> navigateToTransactionsWallet(navController)
            "services" -> navigateToTab(navController, R.id.services_nav_graph)
            "moreSecurity" -> navigateToMoreMenuItem(navController, MoreType.SETTING)
            "moreCardsOthersAdd" -> navigateToCardManagement(
                navController,
                CardManagementType.ADD_OTHERS
            )
            "moreAbout" -> navigateToAbout(navController)
            "moreTheme" -> navigateToMoreMenuItem(navController, MoreType.THEME)
            "moreCardsVerified" -> navigateToCardManagement(
                navController,
                CardManagementType.VERIFIED
            )

            else -> {
                Log.e(TAG, "handleDeepLink: not existed: $pageValue")
                // The null checks are needed because getQueryParameter returns null when "page" is
                // absent.
                if (pageValue != null && pageValue.contains("servicesScroll")) {
                    extractNumber(pageValue)?.let {
                        Log.d(TAG, "handleDeepLink: extracted number: $it")
                        navigateToServiceTabWithCategory(navController, "scrollCategoryCode", it.toString())
                    }
                } else if (pageValue != null && pageValue.contains("servicesFilter")) {
                    extractNumber(pageValue)?.let {
                        Log.d(TAG, "handleDeepLink: extracted number: $it")
                        navigateToServiceTabWithCategory(navController, "filterCategoryCode", it.toString())
                    }
                } else {
                    return false
                }
            }
        }

        return true
    }


    /**
     * Collects every query parameter into a map, storing an empty string when there is no value.
     * For a repeated key, getQueryParameter supplies only the first value.
     */
    private fun parseUri(uri: Uri): Map<String, String> {
        val params = mutableMapOf<String, String>()
        uri.queryParameterNames.forEach { key ->
            params[key] = uri.getQueryParameter(key) ?: ""
        }
        return params
    }


    /**
     * Always switches to the more tab first, then opens the card-management container with the
     * type's name as "cardManagementType". The add types also open the add-card screen.
     */
    private fun navigateToCardManagement(navController: NavController, type: CardManagementType) {
        Log.i(TAG, "navigateToCardManagement: called with type : $type")
        navigateToTab(navController, R.id.more_nav_graph)

        when (type) {

            CardManagementType.MINE -> {
                    // The 300 ms delay lets the tab switch settle before the container action
                    // runs.
                    Handler(Looper.myLooper()!!).postDelayed({
                        navController.navigate(
                            R.id.action_moreHostFragment_to_cardManagementContainer,
                            bundleOf("cardManagementType" to type.name)
                        )
                    }, 300)
            }

            CardManagementType.VERIFIED -> {
                Handler(Looper.myLooper()!!).postDelayed({
                    navController.navigate(
                        R.id.action_moreHostFragment_to_cardManagementContainer,
                        bundleOf("cardManagementType" to type.name)
                    )
                }, 300)
            }

            CardManagementType.OTHERS -> {
                Handler(Looper.myLooper()!!).postDelayed({
                    navController.navigate(
                        R.id.action_moreHostFragment_to_cardManagementContainer,
                        bundleOf("cardManagementType" to type.name)
                    )
                }, 300)
            }

            // Here the container is opened immediately, without a delay. Only the add-card screen
            // on top of it is posted after 300 ms, so the back stack ends as container, then add
            // screen.
            CardManagementType.ADD_MINE, CardManagementType.ADD_OTHERS -> {
                navController.navigate(
                    R.id.action_moreHostFragment_to_cardManagementContainer,
                    bundleOf("cardManagementType" to type.name)
                )

                // These animations apply only to the delayed add-card navigation, not to the
                // container above.
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.fade_in)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.scale_up)
                    .setPopExitAnim(R.anim.fall_down)
                    .build()

                Handler(Looper.myLooper()!!).postDelayed({
                    // ADD_MINE and ADD_OTHERS pass identical arguments: an empty destination list,
                    // "ORIGIN_CARD", "ADD_FUNCTIONALITY" and tab position "1". The two types
                    // differ only in the cardManagementType the container received.
                    val action =
                        CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
                            destinationCardsList = DestinationBankCardEntityList(destinationsBankCardsList = ArrayList()),
                            entityTag = "ORIGIN_CARD",
                            functionalityTag = "ADD_FUNCTIONALITY",
                            fragmentTabPosition = "1"
                        )
                    navController.navigate(action, options)
                }, 300)
            }

            CardManagementType.ADD_VERIFIED -> {

                // ADD_VERIFIED only opens the container, passing "ADD_VERIFIED" as its type; no
                // add-card screen is pushed from here.
                Handler(Looper.myLooper()!!).postDelayed({
                    navController.navigate(
                        R.id.action_moreHostFragment_to_cardManagementContainer,
                        bundleOf("cardManagementType" to type.name)
                    )
                }, 300)

            }

            else -> {}
        }
    }

    /**
     * Switches to the shop tab, then opens the QR shop list after 3 ms with isFromDeepLink = true
     * and an empty title.
     */
    private fun navigateToQrShop(navController: NavController) {
        Log.i(TAG, "navigateToQrShop: called")
        navigateToTab(navController, R.id.shop_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(
                R.id.actionToQrShopList, bundleOf(
                    "isFromDeepLink" to true,
                    "title" to ""
                )
            )
        }, 3)

    }

    /**
     * Opens the order list from the shop tab. The tab id is fixed to R.id.shop_nav_graph rather
     * than taken from the shopNavGraph parameter.
     */
    private fun navigateToShopOrders(navController: NavController, shopNavGraph: Int) {
        navigateToTab(navController, R.id.shop_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(R.id.actionToStoreOrderList)
        }, 3)

    }

    /**
     * Same two-step pattern, tab switch then a 3 ms posted action, used by the profile, FAQ,
     * comment and about helpers.
     */
    private fun navigateToProfile(navController: NavController) {

        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(R.id.action_moreHostFragment_to_profileFragment)
        }, 3)

    }


    private fun navigateTOFAQ(navController: NavController) {
        Log.i(TAG, "navigateTOFAQ: ")
        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(R.id.action_moreHostFragment_to_supportFaqFragment)
        }, 3)
    }

    private fun navigateToComment(navController: NavController) {
        Log.i(TAG, "navigateToComment: ")
        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(R.id.actionMoreHostFragmentToCommentFragment)
        }, 3)
    }

    /**
     * Navigates only when the current destination id differs from id, so a repeated call while
     * already there does nothing. A null current destination compares as different, so it
     * navigates.
     */
    private fun navigateToTab(navController: NavController, id: Int) {
        if (navController.currentDestination?.id != id) {
            navController.navigate(id)
        }
    }

    private fun navigateToAbout(navController: NavController) {
        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(R.id.action_moreHostFragment_to_aboutFragment)
        }, 3)
    }


    /**
     * Opens the more graph with "autoItemSelection" set to the enum name, for example
     * MoreType.SUPPORT gives "SUPPORT". If the current destination is already more_nav_graph,
     * nothing is navigated and the selection argument is not delivered.
     */
    private fun navigateToMoreMenuItem(
        navController: NavController,
        moreType: MoreType
    ) {
        Log.i(TAG, "navigateToMoreMenuItem: $moreType")
        if (navController.currentDestination?.id != R.id.more_nav_graph) {
            navController.navigate(
                R.id.more_nav_graph,
                bundleOf("autoItemSelection" to moreType.name)
            )
        }

    }

    /**
     * Opens the shared transactions screen; the only difference from the wallet variant is
     * transactionType "CARD" versus "WALLET".
     */
    private fun navigateToTransactionsCard(navController: NavController) {
        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(
                R.id.actionMoreHostFragmentToTransactionsFragment,
                bundleOf("transactionType" to "CARD")
            )
        }, 3)
    }

    private fun navigateToTransactionsWallet(navController: NavController) {
        navigateToTab(navController, R.id.more_nav_graph)

        Handler(Looper.myLooper()!!).postDelayed({
            navController.navigate(
                R.id.actionMoreHostFragmentToTransactionsFragment,
                bundleOf("transactionType" to "WALLET")
            )
        }, 3)
    }

    /**
     * Uses the same guard as navigateToTab, so the category argument reaches the services graph
     * only when navigation actually happens. key is either "scrollCategoryCode" or
     * "filterCategoryCode".
     */
    private fun navigateToServiceTabWithCategory(
        navController: NavController,
        key: String,           // The key for the argument
        value: String          // The value for the argument
    ) {
        if (navController.currentDestination?.id != R.id.services_nav_graph) {
            navController.navigate(
                R.id.services_nav_graph, bundleOf(key to value)
            )
        }
    }

    /**
     * Returns the first run of digits anywhere in the input: "servicesFilter07x3" gives 7, and
     * later digits are ignored. It returns null when there are no digits, or when the run exceeds
     * the Int range and toIntOrNull fails. In both cases the caller skips navigation.
     */
    private fun extractNumber(input: String): Int? {

        val regex = Regex("\\d+")
        return regex.find(input)?.value?.toIntOrNull()
    }

}
