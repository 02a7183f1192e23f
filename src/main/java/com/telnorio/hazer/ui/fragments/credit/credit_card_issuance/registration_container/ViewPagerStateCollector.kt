/*
 * Keeps a four-step card registration screen in step with a stream of step indices. Each value
 * emitted into this collector first moves the fragment's view pager to that page, then restyles
 * the step indicator in the fragment's binding: icons, connector bars, label colours, icon sizes,
 * and the header's back and cancel buttons. The collector holds no state of its own. It reads and
 * writes the fragment's viewpager and binding, so it may only receive values while the fragment is
 * attached and its views exist.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.AppUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission goes through fragment.binding and fragment.requireContext(), and requireContext()
 * throws IllegalStateException once the fragment is detached, so collection must stop before that
 * point.
 */
class ViewPagerStateCollector(private val fragment: CardRegistrationContainerFragment) : FlowCollector<Int> {

    /**
     * Expects 0 to 3. Any other value still moves the pager but matches no branch, so the
     * indicator keeps its previous look. All work here touches views, so the flow must be
     * collected on the main thread.
     */
    override suspend fun emit(value: Int) {
        // Every emitted value is logged under the fragment's TAG, including out-of-range values
        // that leave the indicator unchanged.
        Log.i(fragment.TAG, "currentViewPagerState : $value")

        // The page switch runs before any restyling, so the pager already shows the new step even
        // if a later styling call throws.
        fragment.viewpager.currentItem = value

        // Step indicator: the current step's icon is enlarged to 40dp, the others shrink to 16dp
        when (value) {
            // Step 0 marks only the first icon as current. All three connector bars keep the plain
            // divider colour, and only the first label is dark.
            0 -> {
                fragment.binding.specIv.setImageResource(R.drawable.ic_circle_green)
                fragment.binding.addressIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.cardStyleIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.finalRegistrationIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.specBar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.divider_Color))
                fragment.binding.addressStepV.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.divider_Color))
                fragment.binding.cardStyleStep.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.divider_Color))
                fragment.binding.specificationsTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.addressTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                fragment.binding.cardStyleTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                fragment.binding.finalRegistrationTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                // Width and height are both 16dp converted to pixels, so each icon that is not
                // current is a small square.
                val param = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 16f),
                    AppUtil.pxFromDp(fragment.requireContext(), 16f)
                )
                // Centering is set only on the small params; the 40dp params below keep
                // LinearLayout's default gravity.
                param.gravity = Gravity.CENTER
                LinearLayout(fragment.requireContext()).layoutParams = param
                // One LayoutParams instance is shared by three views, so any later change made to
                // it through one of them affects all three.
                fragment.binding.finalRegistrationIv.layoutParams = param
                fragment.binding.cardStyleIv.layoutParams = param
                fragment.binding.addressIv.layoutParams = param
                // The current step's icon gets its own params object rather than the shared small
                // one.
                val currentIconParam = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 40f),
                    AppUtil.pxFromDp(fragment.requireContext(), 40f)
                )
                LinearLayout(fragment.requireContext()).layoutParams = currentIconParam
                fragment.binding.specIv.layoutParams = currentIconParam
                // Showing these again undoes the hiding done by step 3 when a lower value follows
                // 3.
                fragment.binding.header.backView.show()
                fragment.binding.header.cancelBtn.show()
            }
            // Step 1 switches the first icon to the completed drawable, makes the second icon
            // current, and turns the bar after the first step green.
            1 -> {
                fragment.binding.specIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.addressIv.setImageResource(R.drawable.ic_circle_green)
                fragment.binding.cardStyleIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.finalRegistrationIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.specBar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                fragment.binding.addressStepV.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.divider_Color))
                fragment.binding.cardStyleStep.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.divider_Color))
                fragment.binding.specificationsTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                // Unlike step 0, every label is dark from this step on, including the steps not
                // reached yet.
                fragment.binding.addressTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.cardStyleTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.finalRegistrationTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                val param = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 16f),
                    AppUtil.pxFromDp(fragment.requireContext(), 16f)
                )
                param.gravity = Gravity.CENTER
                LinearLayout(fragment.requireContext()).layoutParams = param
                fragment.binding.finalRegistrationIv.layoutParams = param
                fragment.binding.cardStyleIv.layoutParams = param
                // specIv shrinks back to 16dp here. Each branch sets all four icon sizes, so the
                // result never depends on which step was shown before.
                fragment.binding.specIv.layoutParams = param
                val currentIconParam = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 40f),
                    AppUtil.pxFromDp(fragment.requireContext(), 40f)
                )
                LinearLayout(fragment.requireContext()).layoutParams = currentIconParam
                fragment.binding.addressIv.layoutParams = currentIconParam
                fragment.binding.header.backView.show()
                fragment.binding.header.cancelBtn.show()
            }
            // Step 2 shows the first two icons as completed and the third as current, and turns
            // the first two bars green.
            2 -> {
                fragment.binding.specIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.addressIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.cardStyleIv.setImageResource(R.drawable.ic_circle_green)
                fragment.binding.finalRegistrationIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                fragment.binding.specBar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                fragment.binding.addressStepV.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                // The bar after the current step uses a lighter divider colour than the
                // divider_Color that steps 0 and 1 use for pending bars.
                fragment.binding.cardStyleStep.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_divider_ultra_light))
                fragment.binding.specificationsTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.addressTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.cardStyleTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                fragment.binding.finalRegistrationTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                val param = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 16f),
                    AppUtil.pxFromDp(fragment.requireContext(), 16f)
                )
                param.gravity = Gravity.CENTER
                LinearLayout(fragment.requireContext()).layoutParams = param
                fragment.binding.finalRegistrationIv.layoutParams = param
                fragment.binding.addressIv.layoutParams = param
                fragment.binding.specIv.layoutParams = param
                val currentIconParam = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 40f),
                    AppUtil.pxFromDp(fragment.requireContext(), 40f)
                )
                LinearLayout(fragment.requireContext()).layoutParams = currentIconParam
                // The third icon, for the card style step, takes the 40dp size as the current
                // step.
                fragment.binding.cardStyleIv.layoutParams = currentIconParam
                fragment.binding.header.backView.show()
                fragment.binding.header.cancelBtn.show()
            }
            // Step 3 is the last. All earlier icons show as completed and every bar is green. Only
            // the final label stays dark, while the completed labels change to light grey.
            3 -> {
                fragment.binding.specIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.addressIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.cardStyleIv.setImageResource(R.drawable.ic_green_circle)
                fragment.binding.finalRegistrationIv.setImageResource(R.drawable.ic_circle_green)
                fragment.binding.specBar.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                fragment.binding.addressStepV.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                fragment.binding.cardStyleStep.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_persian))
                fragment.binding.specificationsTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                fragment.binding.addressTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                fragment.binding.cardStyleTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_light))
                fragment.binding.finalRegistrationTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_dark))
                val param = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 16f),
                    AppUtil.pxFromDp(fragment.requireContext(), 16f)
                )
                param.gravity = Gravity.CENTER
                LinearLayout(fragment.requireContext()).layoutParams = param
                fragment.binding.cardStyleIv.layoutParams = param
                fragment.binding.addressIv.layoutParams = param
                fragment.binding.specIv.layoutParams = param
                val currentIconParam = LinearLayout.LayoutParams(
                    AppUtil.pxFromDp(fragment.requireContext(), 40f),
                    AppUtil.pxFromDp(fragment.requireContext(), 40f)
                )
                LinearLayout(fragment.requireContext()).layoutParams = currentIconParam
                // Only the final icon is enlarged. The other three share the 16dp params assigned
                // above.
                fragment.binding.finalRegistrationIv.layoutParams = currentIconParam
                // The header's back and cancel controls are hidden only on this last step. Steps 0
                // to 2 show them again if the pager later moves to a lower step.
                fragment.binding.header.backView.invisible()
                fragment.binding.header.cancelBtn.invisible()
            }
        }
    }
}
