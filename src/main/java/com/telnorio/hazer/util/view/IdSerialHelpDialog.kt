/*
 * A full-screen help dialog with no title bar and a white background, closed either by its
 * header's back view or by its OK button.
 */
package com.telnorio.hazer.util.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.DialogIdSerialHelpBinding

class IdSerialHelpDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogIdSerialHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, otherwise Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogIdSerialHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            // Applied after the content is set, these make the dialog fill the screen.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(android.R.color.white)
            it.setWindowAnimations(android.R.style.Animation_Dialog)
        }


        binding.header.apply {
            title.text = context.getString(R.string.where_is_serialnumber)
            backView.setOnClickListener { dismiss() }
        }

        binding.btnOk.setClickListener {
            dismiss()
        }


    }

}
