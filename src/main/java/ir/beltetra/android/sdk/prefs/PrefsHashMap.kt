package ir.beltetra.android.sdk.prefs

/** A HashMap that reports itself to onChanged after every change, so its owner can save it. */
class PrefsHashMap<K, V>(private val onChanged: (HashMap<K, V>) -> Unit) : HashMap<K, V>() {
    override fun put(key: K, value: V): V? = super.put(key, value).also { onChanged(this) }

    override fun putAll(from: Map<out K, V>) = super.putAll(from).also { onChanged(this) }

    override fun remove(key: K): V? = super.remove(key).also { onChanged(this) }

    override fun clear() = super.clear().also { onChanged(this) }
}

/** The same for a LinkedHashMap, which keeps the order keys were added in. */
class PrefsLinkedHashMap<K, V>(private val onChanged: (LinkedHashMap<K, V>) -> Unit) : LinkedHashMap<K, V>() {
    override fun put(key: K, value: V): V? = super.put(key, value).also { onChanged(this) }

    override fun putAll(from: Map<out K, V>) = super.putAll(from).also { onChanged(this) }

    override fun remove(key: K): V? = super.remove(key).also { onChanged(this) }

    override fun clear() = super.clear().also { onChanged(this) }
}
