/*
 * Shows a rules text or a close-credit contract, picked by the navigation argument isTerms, as
 * HTML in a WebView. onViewCreated sets up the header and buttons, starts collecting the view
 * model's responseFlow, then asks the view model for data for the given credit account. Loading
 * states toggle a loading overlay; success hands the HTML to loadWebView; an error shows a message
 * and leaves the screen. loadWebView keeps the matched body element and wraps it in a styled page
 * before loading it.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.rules

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentCloseCreditRulesAndTermsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditRulesAndContractFragment :
    Hilt_CloseCreditRulesAndContractFragment(R.layout.fragment_close_credit_rules_and_terms) {
    val TAG = CloseCreditRulesAndContractFragment::class.java.simpleName

    private val viewModel: CloseCreditRulesAndContractViewModel by viewModels()
    /**
     * Bound to the view lifecycle, so the binding is only usable between view creation and
     * destruction.
     */
    private val binding by viewLifecycleLazy {
        FragmentCloseCreditRulesAndTermsBinding.bind(it)
    }

    private val args by navArgs<CloseCreditRulesAndContractFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerObservers()
        // Views and the collector are set up before the request is made.
        getData()
    }

    private fun getData() {
        viewModel.getData(args.creditAccountId, args.isTerms)
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            viewModel.responseFlow.collect{
                // Each emitted state waits here until the fragment is at least STARTED before it
                // touches the views.
                whenStarted {
                    when (it) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "registerObservers: response success: ${it.data}")
                            showLoading(false)
                            loadWebView(it.data)
                        }

                        is ResponseState.Error -> {
                            Log.e(TAG, "registerObservers: response: error: ${it.localException}")
                            showLoading(false)
                            showErrorMessage(it.localException)
                            // An error closes the screen, since there is nothing to show.
                            onBackPressed()
                        }

                        ResponseState.Loading -> {
                            Log.d(TAG, "registerObservers: response: loading")
                            showLoading(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.loadingButton.singleClick {
            onBackPressed()
        }
        // The header title follows the same isTerms flag that is sent with the data request.
        binding.header.title.setText(getString(if (args.isTerms)R.string.rules else R.string.close_credit_contract))
        binding.header.backView.singleClick {
            onBackPressed()
        }
    }

    fun showLoading(show:Boolean){
        Log.d(TAG, "showLoading: $show")
       if (show)
           binding.loading.root.show()
        else
            binding.loading.root.hide()
    }

    fun loadWebView(html : String?){
        Log.d(TAG, "loadWebView:")
      // Null or empty HTML leaves the WebView as it was; the overlay is already hidden by the
      // caller.
      if (html.isNullOrEmpty())
          return
        // value is the whole match, tags included: "<html><body class=a>Hi</body></html>" gives
        // "<body class=a>Hi</body>"; with no body element the full HTML is used.
        val bodyContent = Regex(
            "<body[^>]*>(.*?)</body>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
        )
            .find(html)?.value
            ?: html
        Log.d(TAG, "loadWebView: html content: ${bodyContent}")
        // Wrap the content in a page that uses the bundled font and justified text
        val pish = "<html><head><style type=\"text/css\">@font-face{font-family: MyFont;src: url(\"file:///android_asset/iran_yekan_xfa_num_regular.ttf\")}body{font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>"
        val pas = "</body></html>"
        val htmlString = "$pish$bodyContent$pas"
        Log.d(TAG, "loadWebView: htmlString: $htmlString")
        binding.webView.settings.javaScriptEnabled = true
        // The page is loaded from a string with a null base URL, as UTF-8 text/html.
        binding.webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
    }
}
