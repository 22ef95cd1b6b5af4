/* Stand-in for Compose's layout coordinates (D maps a screen position to a local one) under an obfuscated name. */
package w1

fun interface u_2 {
    fun D(position: Long): Long
}
