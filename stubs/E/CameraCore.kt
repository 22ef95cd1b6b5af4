/* Stand-in for CameraX core's capture-result metadata, 3A states, quirks and session listener under obfuscated names. */
package E

import android.hardware.camera2.CaptureResult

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

interface y_2 {
    fun E(): CaptureResult
    fun H(): w_2
    fun j(): Long
    fun s(): a0_2
    fun u(): v_2
    fun z(): x_2
}
