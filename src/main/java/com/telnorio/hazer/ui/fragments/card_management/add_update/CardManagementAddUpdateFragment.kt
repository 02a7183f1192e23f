package com.telnorio.hazer.ui.fragments.card_management.add_update

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * Fragment for showing card Add-Update form.
 */
class CardManagementAddUpdateFragment :
	Fragment() {

	/** Fragment's View-Model */
	private val viewModel: CardManagementAddUpdateFragmentViewModel by viewModels()

}
