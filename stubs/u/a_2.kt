/* Stand-in for CameraX camera2's device quirks (none apply on this host) under an obfuscated name. */
package u

object a_2 {
    @JvmField val a_3 = E.J0_2(emptyList())
}
