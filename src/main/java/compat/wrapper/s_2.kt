package compat.wrapper

// One merged pointer change: this frame's values beside the state kept from the previous frame.
class s_2(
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
