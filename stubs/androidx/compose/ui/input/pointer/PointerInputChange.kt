/* Stand-in for Compose UI's PointerInputChange: one merged pointer change, this frame's values beside the previous frame's. */
package androidx.compose.ui.input.pointer

class PointerInputChange(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val e: Float,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Boolean,
    @JvmField val i: Int,
    @JvmField val j: List<*>,
    @JvmField val k: Long,
    @JvmField val l: Long
)
