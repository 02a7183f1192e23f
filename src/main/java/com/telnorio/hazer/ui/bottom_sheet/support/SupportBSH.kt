/*
 * Bottom sheet offering two ways to reach support: the call view opens a chooser for a dial intent
 * with the view model's phone number, and the email view opens a chooser for a mailto address.
 * Both paths dismiss the sheet after launching. The binding exists only between onCreateView and
 * onDestroyView. The host activity must be a MainActivity and, for calls, the parent fragment a
 * BaseFragment, because both are cast without checks.
 */
package com.telnorio.hazer.ui.bottom_sheet.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnorio.hazer.R
import com.telnorio.hazer.core.SupportType
import com.telnorio.hazer.databinding.BottomSheetSupportBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt generates Hilt_SupportBSH as a subclass of BaseBottomSheet, and this class extends that
 * generated base.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class SupportBSH: Hilt_SupportBSH() {

    private val TAG = SupportBSH::class.java.simpleName
    private val viewModel: SupportBSHVM by viewModels()

    private var _binding: BottomSheetSupportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    val binding: BottomSheetSupportBinding get()= _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = BottomSheetSupportBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initViews()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.callSupportView.setOnClickListener { contactToSupport(SupportType.CALL) }
        binding.emailSupportView.setOnClickListener { contactToSupport(SupportType.EMAIL) }
        binding.reportView.setOnClickListener { }
    }

    private fun contactToSupport(type: SupportType) {
        Log.d(TAG, "contactToSupport: $type")
        when(type){
            SupportType.CALL -> {
                (requireParentFragment() as BaseFragment).adTraceCallEvent(
                    "cl_support${SupportType.CALL.toString().lowercase(Locale.ROOT)}"
                )
                val intent = Intent(Intent.ACTION_DIAL)
                // The number is read from the view model at tap time, not at creation.
                intent.data = Uri.parse("tel:${viewModel.supportTell}")
                startActivity(Intent.createChooser(intent, getString(R.string.call_support)))
            }
            SupportType.EMAIL -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("mailto:${viewModel.supportEmail}")
                intent.putExtra(Intent.EXTRA_EMAIL, "email")
                startActivity(Intent.createChooser(intent, getString(R.string.email_support)))
            }
            else -> {}
        }
        // Runs after either branch, so the sheet closes once the chooser is started.
        dismiss()
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cleared before super so the destroyed view hierarchy is not held by the fragment.
        _binding = null
        super.onDestroyView()
    }
}
