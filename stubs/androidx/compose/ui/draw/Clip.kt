/* Stand-in for Compose UI's clip modifier; drawing only, so it does nothing here. */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
