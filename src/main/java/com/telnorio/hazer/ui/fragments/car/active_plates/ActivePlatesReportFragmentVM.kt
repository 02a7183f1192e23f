/*
 * Declares an empty ViewModel with no state or methods.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import androidx.lifecycle.ViewModel

class ActivePlatesReportFragmentVM : ViewModel() {
}
