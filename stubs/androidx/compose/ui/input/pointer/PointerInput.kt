/* Stand-in for Compose UI's pointerInput: its block runs against the View that the modifier is applied to. */
package androidx.compose.ui.input.pointer

import android.view.View
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PointerInputScope(val view: View)

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then { view -> block.startCoroutine(PointerInputScope(view), Continuation(EmptyCoroutineContext) {}) }
