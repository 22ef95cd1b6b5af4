/* Stand-in for CameraX camera2's capture session, synchronized session and session repository under obfuscated names. */
package r

import java.util.LinkedHashSet

class T_2(@JvmField val d: Opener, @JvmField var j: State) {
    fun interface Opener {
        fun p()
    }

    // Ordinals 4 to 6 are the states in which a failed open closes the session.
    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENED, OPENING, CLOSED, RELEASING, RELEASED }

    @JvmField val a_3 = Any()

    fun e() {
        j = State.RELEASED
    }
}

class l0_2(@JvmField val b: b0_2, @JvmField var k: List<*>?, @JvmField val u: OnClosed) {
    fun interface OnClosed {
        fun g()
    }

    @JvmField val a_3 = Any()
}

open class b0_2 {
    @JvmField val b = Any()
    @JvmField val e: MutableSet<l0_2> = LinkedHashSet()

    open fun f(session: l0_2) {}
}
