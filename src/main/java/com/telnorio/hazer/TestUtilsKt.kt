/*
 * Reflection and resource helpers for tests. They read an object's private fields and field names,
 * force a value to be non-null, and load JSON resource files either as text or as objects parsed
 * by Gson.
 */
@file:JvmName("TestUtilsKt")

package com.telnorio.hazer

import android.util.Log
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

private const val TAG = "TestUtils"

// Fields backing a lazy delegate are named "<name>$delegate"; their lazy value is returned.
fun <T> getPrivateField(instance: Any, fieldName: String): T {

    // Scans only the runtime class's own declared fields, not inherited ones, and makes each field
    // it checks accessible until a match is found.
    val field =
        instance.javaClass.declaredFields.find {
            var finalFieldName = it.name
            if (it.type.name=="kotlin.Lazy")
                finalFieldName = it.name.removeSuffix("\$delegate")
            Log.i(TAG, "getPrivateField: field: ${finalFieldName}")
            it.isAccessible = true
            finalFieldName == fieldName
        }
    // Null when no field matched; the unchecked cast below then returns that null as T.
    var result = field?.get(instance)
    if (result is Lazy<*>)
        // Reading value runs the lazy initializer if it has not run yet.
        result = result.value
    return result as T
}

/**
 * Throws NullPointerException when the receiver is null.
 */
fun <T> T.notNull(): T = this!!

/**
 * Lists the names of the class's own declared fields, making each field accessible as a side
 * effect.
 */
fun getAllMembersOfClass(javaClass: Class<*>) = javaClass.declaredFields.map {
    it.isAccessible = true
    it.name
}

inline fun <reified T : Any> parseJson(classLoader: ClassLoader?, fileName: String) : T {
    val TAG = "JsonHelper"
    Log.i(TAG, "parseJson: classLoader: $classLoader, fileName: $fileName")
    // A null loader or a missing file gives a null stream, and the InputStreamReader below then
    // throws.
    val inputStream = classLoader?.getResourceAsStream(fileName)
    Log.i(TAG, "parseJson: inputStream: $inputStream")
    val reader =
        BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
    val gson = Gson()
    // True when T is BaseResponse itself or a supertype of it. Such types are parsed through a
    // TypeToken so that the reified type, with its generic arguments, reaches Gson.
    val dataClass: T = if (T::class.java.isAssignableFrom(BaseResponse::class.java)){
        val type = object : TypeToken<T>() {}.type
        gson.fromJson(reader.readText(), type)
    } else
            gson.fromJson(reader.readText(),T::class.java)
    Log.i(TAG, "final dataClass: ${dataClass?:"null"}")
    return dataClass
}

fun <T> getJsonAsString(javaClass: Class<T>, fileName: String): String {
    Log.i(TAG, "getJsonAsString: javaClass: $javaClass , fileName: $fileName")
    // The file is looked up through the class loader of the given class.
    val classLoader = javaClass.classLoader

    val inputStream = classLoader?.getResourceAsStream(fileName)
    val reader =
        BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
    return reader.readText()
}
