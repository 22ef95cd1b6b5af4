/* Stand-in for androidx.collection's map from a Long id to a value under an obfuscated name. */
package a0

class r_2<V>(capacity: Int?) {
    private val map = HashMap<Long, V>(capacity ?: 16)

    fun b(id: Long): V? = map[id]

    fun e(id: Long, value: V) {
        map[id] = value
    }

    fun f(id: Long) {
        map.remove(id)
    }
}
