/* Stand-in for Compose foundation's layouts: Box, Column and Row emit a FrameLayout or a LinearLayout; layout modifiers do nothing. */
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

private object BoxScopeInstance : BoxScope

object Arrangement {
    class Horizontal internal constructor(val space: Dp)

    fun spacedBy(space: Dp) = Horizontal(space)
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    ViewNode(::FrameLayout, modifier) { BoxScopeInstance.content() }

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ViewNode({ LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, modifier, content = content)

/**
 * Ignores horizontalArrangement and verticalAlignment, so children sit unspaced and unaligned,
 * while Compose's Row spaces and aligns them.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.dp),
    verticalAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) = ViewNode(::LinearLayout, modifier, content = content)

fun Modifier.fillMaxSize(): Modifier = this

fun Modifier.fillMaxWidth(): Modifier = this

fun Modifier.size(width: Dp, height: Dp): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
