/*
 * Fills the about screen's description, location and header from AboutViewModel, and turns taps on
 * three icons into browser launches. The view model's string getters feed both the text views and
 * openBrowser. initViews runs from onViewCreated, so the views are bound again each time the
 * fragment's view is recreated. A link that no app can open shows a message instead of crashing.
 */
package com.telnorio.hazer.ui.fragments.other.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentAboutUsBinding
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AboutUsFragment : Hilt_AboutUsFragment(R.layout.fragment_about_us) {

    private val binding by viewLifecycleLazy(FragmentAboutUsBinding::bind)
    private val viewModel : AboutViewModel by viewModels()
    private  val TAG = AboutUsFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits in onCreate, so it runs once per fragment instance and not again when only the
        // view is rebuilt from the back stack.
        fbLogScreen(AboutUsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
    }

    private fun initViews() {

        Log.i(TAG, "initViews: ")

        binding.descTv.text =  viewModel.getDescription()
        binding.locationTv.text =  viewModel.getLocationAddress()

        // The title text and the back icon's color filter both use top_header_children_color, so
        // changing that one resource recolors both.
        binding.header.title.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.top_header_children_color)
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.top_header_children_color)
        )
        binding.header.backView.setOnClickListener {
            onBackPressed()
        }
        binding.header.title.text = getString(R.string.about_us)

        binding.instagramIv.setOnClickListener {
            openBrowser(viewModel.getInstagramUrl())
        }

        binding.linkedinIv.setOnClickListener {
            openBrowser(viewModel.getLinkedinUrl())
        }

        binding.websiteIv.setOnClickListener {
            openBrowser(viewModel.getWebUrl())
        }
    }

    private fun openBrowser(webUrl: String) {
        Log.i(TAG, "openBrowser: ")
        // Uri.parse does not validate the string, so a malformed URL only fails at startActivity
        // and ends up in the catch below.
        val webpage: Uri= Uri.parse(webUrl)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // No app available to open the link
            showMessage( getString(R.string.not_found_program_for_continue))
        }
    }
}
