/* Stand-in for Compose UI's PointerInputData: the state kept for a down pointer until the next frame (time, screen position, down). */
package androidx.compose.ui.input.pointer

class PointerInputData(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Boolean
)
