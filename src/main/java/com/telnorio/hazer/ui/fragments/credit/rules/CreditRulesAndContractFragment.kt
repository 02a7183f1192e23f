/*
 * Shows credit rules or a credit contract as HTML in a WebView and lets the user accept it, with
 * the mode taken from navigation arguments. onViewCreated runs initView, then starts the fetch and
 * sets the button action, then sets up the header and the collectors, so the checkbox listener
 * exists before handleUi changes the checkbox. Fetched text goes from the view model through
 * RulesCollector into loadWebView. The accept button calls a verify method, and VerifyCollector
 * navigates when that succeeds. The top-level helpers reach the fragment's binding, args and view
 * model directly and run inside coroutines launched on the view lifecycle scope.
 */
package com.telnorio.hazer.ui.fragments.credit.rules

import android.os.Build
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.CreditContractType
import com.telnorio.hazer.databinding.FragmentCreditRulesAndContractBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint(BaseFragment::class)
class CreditRulesAndContractFragment :
    Hilt_CreditRulesAndContractFragment(R.layout.fragment_credit_rules_and_contract) {
    val TAG: String = CreditRulesAndContractFragment::class.java.simpleName
    /**
     * rulesType picks the fetch, the button action and the titles. isFromCreditActivation and
     * fromRulesBottomSheetItem pick the layout state.
     */
    internal val args: CreditRulesAndContractFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CreditRulesAndContractFragment::class.java.simpleName)
    }


    val binding: FragmentCreditRulesAndContractBinding by viewLifecycleLazy(
        FragmentCreditRulesAndContractBinding::bind
    )

    /**
     * Scoped to the fragment rather than its view, so the fetched flows survive a view recreation,
     * while initView resets canClick on every new view.
     */
    val viewModel: CreditRulesAndContractViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)

        binding.webView.webViewClient = WebViewClient()

        // Posting defers the reset to a later main-thread message, after the view's saved state
        // may have restored a checked box. It only unchecks if the fragment has reached RESUMED by
        // then, and the initView listener then disables the button.
        binding.root.post {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                binding.checkBox.isChecked = false
            }
        }

        initView()
        setUrlAndButtonActionBasedOnType()
        setupHeader()
        initObserver()
        // Screens reached from credit activation keep the layout's default visibility and skip
        // handleUi.
        if (!args.isFromCreditActivation)
            handleUi()

    }

    private fun handleUi() {
        Log.i(TAG, "handleUi: fromRulesBottomSheetItem ${args.fromRulesBottomSheetItem}")
        // Opened from the bottom sheet, the text is shown as already accepted: the box is checked
        // and locked, and the action button is hidden. Checking it still fires the initView
        // listener.
        if (args.fromRulesBottomSheetItem) {
            binding.header.cancelBtn.invisible()
            binding.loadingButton.hide()
            binding.realMessageContainer.show()
            binding.contractHintInfoTv.show()
            binding.checkBox.isClickable = false
            binding.checkBox.isChecked = true
            binding.checkboxDisableView.hide()

        } else {
            // Otherwise the user accepts here, with the confirmation message hidden and the
            // checkbox clickable at once.
            binding.header.cancelBtn.invisible()
            binding.loadingButton.show()
            binding.realMessageContainer.hide()
            binding.contractHintInfoTv.hide()
            binding.checkboxDisableView.hide()
            binding.checkBox.isClickable = true
            binding.checkBox.isChecked = false
        }
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // The rules and contract flows share RulesCollector because both carry CreditRulesEntity.
        // Whichever emits fills the same WebView. Collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rules.collect(RulesCollector(this@CreditRulesAndContractFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contract.collect(
                RulesCollector(this@CreditRulesAndContractFragment)
            )
        }

        // whenStarted suspends the verify collectors while the view is below STARTED, so
        // navigation is not attempted from a stopped screen.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted(rulesStartedBlock(this@CreditRulesAndContractFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted(contractStartedBlock(this@CreditRulesAndContractFragment))
        }

    }


    /**
     * RULE and CONTRACT show the spinner right away and leave the button to the checkbox listener.
     * The link variants need no acceptance, so their button is enabled at once and only goes back.
     */
    private fun setUrlAndButtonActionBasedOnType() {
        Log.i(TAG, args.rulesType.toString())
        when (args.rulesType) {
            CreditContractType.RULE -> {
                showLoading(true)
                viewModel.getRules()
                binding.loadingButton.setClickListener {
                    viewModel.verifyRule()
                }
            }
            CreditContractType.CONTRACT -> {
                showLoading(true)
                viewModel.getContract()
                binding.loadingButton.setClickListener {
                    viewModel.verifyContract()
                }
            }
            CreditContractType.RULE_LINK -> {
                viewModel.getRules()
                binding.loadingButton.setLbIsEnable(true)
                binding.loadingButton.setClickListener {
                    onBackPressed()
                }
            }
            CreditContractType.CONTRACT_LINK -> {
                viewModel.getContract()
                binding.loadingButton.setLbIsEnable(true)
                binding.loadingButton.setClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun setupHeader() {
        Log.i(TAG, "setupHeader: ")
        binding.header.backView.singleClick { onBackPressed() }
        when (args.rulesType) {
            CreditContractType.RULE, CreditContractType.RULE_LINK -> {
                binding.header.title.text = getString(R.string.rules_and_captions)
                binding.loadingButton.setLbTitle(getString(R.string.rule_button_text))
            }
            CreditContractType.CONTRACT, CreditContractType.CONTRACT_LINK -> {
                binding.header.title.text = getString(R.string.credit_contract)
                binding.loadingButton.setLbTitle(getString(R.string.contract_button_text))
            }
        }
        // The cancel dialog's result is handled by setupHeaderCallback.
        binding.header.cancelBtn.singleClick {


            DialogUtil.showInfoDialog(
                context = WeakReference(requireContext()),
                title = getString(R.string.cancel),
                message = getString(R.string.credit_activation_dismiss_info),
                okBtnTitle = getString(R.string.no_continue),
                cancelBtnTitle = getString(R.string.yes_cancel),
                isSingleBtn = false,
                callback = setupHeaderCallback(this@CreditRulesAndContractFragment)

                )
        }
    }




    private fun initView() {
        Log.d(TAG, "initView: ")
        viewModel.canClick = false
        // Checking the box enables the action button and darkens the label. Unchecking reverses
        // both.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.loadingButton.setLbIsEnable(true)
                binding.tvAcceptRulesTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray_dark
                    )
                )
            } else {
                binding.tvAcceptRulesTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray_middle
                    )
                )
                binding.loadingButton.setLbIsEnable(false)
            }
        }
        // Replaces the plain client set in onViewCreated.
        binding.webView.webViewClient = ContentWebViewClient()
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // unlock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The checkbox only becomes usable once the text has been scrolled to its end
            binding.webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val contentHeight =
                    (binding.webView.contentHeight * binding.webView.scaleY).toFloat()
                // Converts the content height to device pixels and subtracts the fragment's root
                // height to get the end-of-scroll offset. For example, contentHeight 1000, scaleY
                // 1, density 2.5 and a root 1800 tall give 2500 - 1800 = 700.
                val webViewHeight =
                    (contentHeight * resources.displayMetrics.density) - requireView().height
                // With integer division this is 0 until scrollY reaches the divisor, then capped
                // at 1. It is only logged.
                val percent =
                    minOf(scrollY / (webViewHeight - resources.displayMetrics.density).toInt(), 1)
                Log.d("SCROLL", "Percentage: $percent")
                // In the example above, scrolling to 699 or beyond hides the overlay. Bottom-sheet
                // mode keeps the checkbox locked even then.
                if (scrollY >= webViewHeight - 1) {
                    binding.checkboxDisableView.hide()
                    if (!args.fromRulesBottomSheetItem) {
                        binding.checkBox.isClickable = true
                        viewModel.canClick = true
                    }
                }
            }
        }

        // Tapping the message toggles the box only after the scroll unlock has set canClick.
        binding.realMessageContainer.setOnClickListener {
            if (viewModel.canClick)
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            else {
                showErrorMessage(getString(R.string.please_read_rules))
            }
        }

        // The overlay covers the checkbox and takes taps until the text has been scrolled to its
        // end.
        binding.checkboxDisableView.setOnClickListener {
            showErrorMessage(getString(R.string.please_read_rules))
        }
    }


    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show() else binding.loading.root.hide()
    }


    /**
     * Keeps only what lies between that exact body tag and the closing body tag. Kotlin's
     * substringAfter and substringBefore return the whole input when the delimiter is missing, so
     * "<p>x</p>" with no tags passes through unchanged.
     */
    fun loadWebView(html: String) {
        Log.d(TAG, "loadWebView: ")
        val finalHtml = html.substringAfter("<body style='padding:0; margin: 0;overflow-x: hidden;'>")
            .substringBefore("</body>")
        Log.d(TAG, "loadWebView: html content: $finalHtml")
        // The fragment is rewrapped in a fixed page that applies the asset font and justified
        // medium text.
        val content =
            "<html><head><style type=\"text/css\">@font-face{font-family: MyFont;src: url(\"file:///android_asset/iran_yekan_xfa_num_regular.ttf\")}body{font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>"
        val end = "</body></html>"
        val myHtmlString = content + finalHtml + end
        Log.d(TAG, "loadWebView: htmlString: $myHtmlString")
        binding.webView.settings.javaScriptEnabled = true
        // A null base URL makes the page load as about:blank.
        binding.webView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null)
    }


}

/** Shows the loaded rules or contract text; both arrive as a CreditRulesEntity. */
internal class RulesCollector(private val fragment: CreditRulesAndContractFragment) :
    FlowCollector<ResponseState<CreditRulesEntity>> {
    /**
     * Loading shows the fragment's full-screen spinner, unlike VerifyCollector, which uses the
     * button's own spinner.
     */
    override suspend fun emit(value: ResponseState<CreditRulesEntity>) {
        when (value) {
            is ResponseState.Loading -> fragment.showLoading(true)
            is ResponseState.Success -> {
                fragment.showLoading(false)
                // A null entity or a null rule yields an empty string, so the WebView shows an
                // empty styled page.
                fragment.loadWebView(value.data?.rule ?: "")
            }
            is ResponseState.Error -> {
                fragment.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }
        }
    }
}

/** Accepted rules lead on to the contract. */
internal fun rulesStartedBlock(fragment: CreditRulesAndContractFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.verifyRules.collect(
        VerifyCollector(fragment) {
            // Passes isFromCreditActivation forward, so the contract screen applies the same
            // layout choice.
            CreditRulesAndContractFragmentDirections.actionToContractFragment(
                CreditContractType.CONTRACT,
                isFromCreditActivation = fragment.args.isFromCreditActivation
            )
        }
    )
}

/** An accepted contract returns to activation with every text read. */
internal fun contractStartedBlock(fragment: CreditRulesAndContractFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.verifyContract.collect(
        VerifyCollector(fragment) { CreditRulesAndContractFragmentDirections.actionToFragmentActivate(true) }
    )
}

/**
 * Drives the accept button's spinner and navigates on success. next is evaluated only on Success,
 * so the directions read args at that moment.
 */
private class VerifyCollector(
    private val fragment: CreditRulesAndContractFragment,
    private val next: () -> NavDirections
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        when (value) {
            is ResponseState.Loading -> fragment.binding.loadingButton.showLoading(true)
            is ResponseState.Success -> {
                fragment.binding.loadingButton.showLoading(false)
                // The spinner is stopped before navigating away.
                fragment.navigateToWithMaterialFadeTransition(next())
            }
            is ResponseState.Error -> {
                fragment.binding.loadingButton.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }
        }
    }
}

/** The cancel dialog's answer, as on the activation screen: false (the cancel choice) leads home. */
internal fun setupHeaderCallback(fragment: CreditRulesAndContractFragment): (Boolean) -> Unit = { keepGoing ->
    if (!keepGoing) fragment.navigateToWithMaterialFadeTransition(CreditRulesAndContractFragmentDirections.actionToHomeFragment())
}

/** Keeps the text in the app; links in it open outside. */
internal class ContentWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Any link the user follows is handed to an ACTION_VIEW intent. Returning true stops the
        // WebView from loading that link itself.
        view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        return true
    }
}
