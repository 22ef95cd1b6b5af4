/* Stand-in for Compose UI's PointerInputEventData: one pointer of a frame as it arrives, before merging. */
package androidx.compose.ui.input.pointer

class PointerInputEventData(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Boolean,
    @JvmField val f: Float,
    @JvmField val g: Int,
    @JvmField val i: List<*>,
    @JvmField val j: Long,
    @JvmField val k: Long
)
