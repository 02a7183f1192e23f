/*
 * Subclasses the core Config and adds nothing, so it behaves exactly as Config does.
 */
package ir.beltetra.android.sdk

import sdk.main.core.Config

class InTrackConfig : Config()
