/* Stand-in for Compose foundation's detectTapGestures: onLongPress runs on a long click of the modified View. */
package androidx.compose.foundation.gestures

import android.view.View
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(onLongPress: (() -> Unit)? = null) {
    view.setOnLongClickListener(onLongPress?.let { action -> View.OnLongClickListener { action(); true } })
}
