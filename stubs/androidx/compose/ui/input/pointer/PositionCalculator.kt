/* Stand-in for Compose UI's PositionCalculator: maps a position on the screen to a local one. */
package androidx.compose.ui.input.pointer

fun interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
