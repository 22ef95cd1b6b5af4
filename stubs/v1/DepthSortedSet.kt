/* Stand-in for Compose's depth-sorted set of layout nodes, its comparator and the node under obfuscated names. */
package v1

import java.util.TreeSet

class C0_2(comparator: Comparator<I_2>) : TreeSet<I_2>(comparator)

object f_2 {
    @JvmField val b: Comparator<I_2> = compareBy({ it.depth }, { System.identityHashCode(it) })
}

class I_2(@JvmField val depth: Int, private val attached: Boolean) {
    fun I(): Boolean = attached
}
