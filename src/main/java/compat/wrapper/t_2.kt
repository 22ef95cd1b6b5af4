package compat.wrapper

// The state kept for a down pointer until the next frame: time, screen position and down.
class t_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Boolean
)
