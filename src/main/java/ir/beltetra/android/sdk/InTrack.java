/*
 * Re-exposes CoreProxy under this package as an empty subclass adding no members.
 */
package ir.beltetra.android.sdk;

import sdk.main.core.CoreProxy;

@SuppressWarnings("unused")
public class InTrack extends CoreProxy {
}
