/*
 * Shows caller-supplied HTML under a title in a full-screen dialog. newInstance stores the title
 * and HTML in the fragment arguments, and onViewCreated reads them back. wrapHtml keeps only the
 * body content and rewraps it in a page whose style block sets the asset font, medium size and
 * justified text, and the WebView then loads that page. The header back view and the OK button
 * both just dismiss the dialog.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCloseCreditWebViewBinding
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * Full-screen dialog that shows HTML content.
 *
 * We display HTML directly inside a WebView.
 */
class CloseCreditWebViewFragment : DialogFragment(R.layout.fragment_close_credit_web_view) {

    private val TAG = CloseCreditWebViewFragment::class.java.simpleName
    private val binding by viewLifecycleLazy { FragmentCloseCreditWebViewBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.App_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // A missing argument becomes an empty string, so the page still loads with an empty body.
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        val html = arguments?.getString(ARG_HTML).orEmpty()

        binding.header.title.text = title
        binding.header.backView.setOnClickListener { dismiss() }

        binding.btnOk.setClickListener {
            dismiss()
        }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()

        binding.webView.loadDataWithBaseURL(
            null,
            wrapHtml(html),
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun wrapHtml(raw: String): String {
        // Takes the body content of a full document (or the raw input when there is no body tag)
        // and wraps it in a document that applies the app font.
        val bodyContent = raw.substringAfter("<body", missingDelimiterValue = "").substringAfter(">", missingDelimiterValue = "").substringBefore("</body>", missingDelimiterValue = raw)

        val style = """
<style type="text/css">
    @font-face {
        font-family: MyFont;
        src: url("file:///android_asset/iran_yekan_xfa_num_regular.ttf")
    }
    body {
        font-family: MyFont;
        font-size: medium;
        text-align: justify;
    }
</style>
"""

        return """<html><head>$style</head><body>${bodyContent}</body></html>"""
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_HTML = "arg_html"

        /**
         * The values go into the arguments Bundle rather than fields, so the dialog can read them
         * again after the fragment is recreated.
         */
        fun newInstance(title: String, html: String) = CloseCreditWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_HTML, html)
            }
        }
    }
}
