@file:JvmName("TestComponentsKt")

package com.telnorio.hazer

//using prepareToRunThisComponent , you can run the component in TestActivity .
//call prepareToRunThisComponent() with the enum key and the data.
val testComponents = HashMap<TestComponents, Any?>()

/**
 * Clearing first means only the latest key is kept, so TestActivity never has to choose between
 * several entries.
 */
fun prepareToRunThisComponent(key: TestComponents, data: Any?) {
    testComponents.apply {
        clear()
        put(key, data)
    }
}
