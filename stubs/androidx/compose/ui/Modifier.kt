/* Stand-in for Compose UI's Modifier and Alignment: a modifier is a list of actions on the View it is applied to. */
package androidx.compose.ui

import android.view.View

open class Modifier internal constructor(private val actions: List<(View) -> Unit>) {
    fun then(action: (View) -> Unit): Modifier = Modifier(actions + action)

    fun applyTo(view: View) = actions.forEach { it(view) }

    companion object : Modifier(emptyList())
}

enum class Alignment { TopStart, TopCenter, BottomCenter, CenterVertically }

fun Modifier.zIndex(zIndex: Float): Modifier = this
