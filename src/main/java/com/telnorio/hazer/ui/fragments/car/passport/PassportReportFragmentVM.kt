/*
 * Gives the passport report screen the passport wage from the app configuration, read once when
 * the ViewModel is built and never refreshed afterwards.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject

@HiltViewModel
class PassportReportFragmentVM @Inject constructor(
  private val sharedUseCase: ConfigSharedUseCase
) : ViewModel() {

  val getWage = sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.passport.config.wage
}
