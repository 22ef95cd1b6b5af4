/* Stand-in for CameraX core's 3A states, tag bundle, quirks and session listener under obfuscated names. */
package E

class J0_2(private val quirks: List<K0_2>) {
    fun g(type: Class<*>): K0_2? = quirks.firstOrNull(type::isInstance)
}

interface K0_2

class a0_2

fun interface e0_2 {
    fun b()
}

class g1_2

enum class v_2 { UNKNOWN, INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED }

enum class w_2 { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED, PASSIVE_NOT_FOCUSED }

enum class x_2 { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
