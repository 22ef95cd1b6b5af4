/* Stand-in for Compose material3: each composable emits plain android.view Views; buttons are clickable views running onClick. */
package androidx.compose.material3

import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ViewNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val LocalContentColor = compositionLocalOf { Color.Black }

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) = ViewNode(::TextView, modifier, update = {
    this.text = text
    setTextColor(color.toArgb())
    textSize = fontSize.value
    typeface = if ((fontWeight?.weight ?: 400) >= 700) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    this.maxLines = maxLines
})

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.White,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = ViewNode(::FrameLayout, modifier, update = { setBackgroundColor(color.toArgb()) }, content = content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ViewNode(::FrameLayout, modifier, update = { setOnClickListener { onClick() } }, content = content)

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    contentColor: Color = Color.Black,
    content: @Composable () -> Unit,
) = ViewNode(::FrameLayout, modifier, update = {
    setBackgroundColor(containerColor.toArgb())
    setOnClickListener { onClick() }
}) { CompositionLocalProvider(LocalContentColor provides contentColor, content = content) }

/** Laid out in place: the title, the text, then the dismiss and confirm buttons in a row. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) = Surface {
    Column {
        title()
        text()
        Row {
            dismissButton()
            confirmButton()
        }
    }
}
