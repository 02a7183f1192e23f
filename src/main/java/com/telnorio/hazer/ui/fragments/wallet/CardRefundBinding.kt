package com.telnorio.hazer.ui.fragments.wallet

import android.view.View
import com.telnorio.hazer.databinding.FragmentCardRefundBinding

// Binds the fragment's root view to its generated view binding.
internal val cardRefundBinding: (View) -> FragmentCardRefundBinding = FragmentCardRefundBinding::bind
