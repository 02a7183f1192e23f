// Stand-in for Courier's Gson message adapter (com.obvaria.courier), not served by any registry
// here; the stand-in Courier always decodes with Gson, so this only marks the choice.
package com.obvaria.courier.messageadapter.gson

class GsonMessageAdapterFactory
