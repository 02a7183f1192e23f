package sdk.main.core.ext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Map State Flow constitutes of two pieces i.e. Map => data and StateFlow => to Update the observing parties
 *
 * There is only one entry point where we would insert the key/value, and the flow to be updated
 * There is onDataChanged method to bind the change and update the overall flow present in MSF
 *
 * MSF's event is shared among consumers to show the status
 * */
class MapStateFlow<K, V>(
    private val delegatedMap: MutableMap<K, V>,
    private val stateFlow: MutableStateFlow<MutableMap<K, V>> = MutableStateFlow(delegatedMap),
    private val onDataChanged: (MapStateFlow<K, V>) -> Unit = {}
) :
    MutableStateFlow<MutableMap<K, V>> by stateFlow, MutableMap<K, V> by delegatedMap {
    val mapData get() = delegatedMap

    fun changed() {
        onDataChanged.invoke(this)
    }

    override fun put(key: K, value: V): V? {
        val ans = delegatedMap.put(key, value)
        changed()
        return ans
    }

    override fun remove(key: K): V? {
        val ans = delegatedMap.remove(key)
        changed()
        return ans
    }

    override fun remove(key: K, value: V): Boolean {
        val ans = delegatedMap.remove(key, value)
        changed()
        return ans
    }

    override fun putAll(from: Map<out K, V>) {
        delegatedMap.putAll(from)
        changed()
    }

    override fun clear() {
        delegatedMap.clear()
        changed()
    }
}
