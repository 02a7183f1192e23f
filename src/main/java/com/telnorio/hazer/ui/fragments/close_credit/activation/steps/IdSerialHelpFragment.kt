/*
 * Full-screen help dialog that shows a fixed title from string resources. Either the header back
 * view or the OK button closes it. It takes no arguments and keeps no state apart from the view
 * binding.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentIdSerialHelpBinding
import com.telnorio.hazer.util.viewLifecycleLazy

class IdSerialHelpFragment : DialogFragment(R.layout.fragment_id_serial_help) {

    private val TAG = IdSerialHelpFragment::class.java.simpleName
    private val binding by viewLifecycleLazy { FragmentIdSerialHelpBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the full-screen style is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.App_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        binding.header.title.text = getString(R.string.where_is_serialnumber)
        binding.header.backView.setOnClickListener { dismiss() }

        binding.btnOk.setClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
