package com.telnorio.hazer.ui.fragments.close_credit.activation.util

/**
 * Simple stepper navigator used by close-credit flow.
 */
interface StepperNavigator {
    /**
     * Behaviour at the last or first step is left to the implementation.
     */
    fun nextStep()
    fun previousStep()

    /**
     * Jump to a specific step.
     */
    fun goToStep(index: Int)
}
