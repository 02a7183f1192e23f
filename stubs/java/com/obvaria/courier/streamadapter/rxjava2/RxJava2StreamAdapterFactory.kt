// Stand-in for Courier's RxJava 2 stream adapter (com.obvaria.courier), not served by any
// registry here; the stand-in Courier always returns RxJava 2 Observables.
package com.obvaria.courier.streamadapter.rxjava2

class RxJava2StreamAdapterFactory
