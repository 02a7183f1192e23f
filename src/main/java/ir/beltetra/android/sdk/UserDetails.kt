/*
 * Fixes the core user-details gender type to ApiUserGender and passes both constructors straight
 * through.
 */
package ir.beltetra.android.sdk

import org.json.JSONObject

class UserDetails : sdk.main.core.UserDetails<ApiUserGender> {
    constructor() : super()

    constructor(jsonObject: JSONObject) : super(jsonObject)
}
