/* Stand-ins for obfuscated kotlinx-coroutines names (StateFlow, stateIn, SharingStarted.Eagerly); the real flow does the work. */
package s4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface x_2<T> : StateFlow<T>

object C_2 {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun <T> i(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): x_2<T> =
        object : x_2<T>, StateFlow<T> by flow.stateIn(scope, started, initial) {}
}

object F_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}
