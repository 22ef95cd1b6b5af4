/* Stand-in for kotlinx-coroutines' Flow (collect as p) and FlowCollector under obfuscated names. */
package s4

interface d_2<T> {
    suspend fun p(collector: e_2<T>)
}

interface e_2<T>
