/* Stand-in for Compose UI's Color (an ARGB value) and Shape. */
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float) = Color(value and 0xFFFFFF or ((alpha * 255).toLong() shl 24))

    fun toArgb() = value.toInt()

    companion object {
        val White = Color(0xFFFFFFFF)
        val Black = Color(0xFF000000)
    }
}

interface Shape
