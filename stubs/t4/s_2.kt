/* Stand-in for kotlinx-coroutines' SafeCollector (released by r) under an obfuscated name. */
package t4

import kotlin.coroutines.CoroutineContext

class s_2<T>(collector: s4.e_2<T>, context: CoroutineContext) : s4.e_2<T> {
    fun r() {}
}
