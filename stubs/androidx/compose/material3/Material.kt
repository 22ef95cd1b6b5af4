/* Stand-in for Compose material3: each composable emits plain android.view Views; buttons are clickable views running onClick. */
package androidx.compose.material3

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Switch as SwitchView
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
import kotlin.math.roundToInt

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

/**
 * Ignores shape and tonalElevation, whereas Compose's Surface clips to the shape and tints for
 * elevation.
 */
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
    // onDismissRequest is never called here, unlike Compose's AlertDialog, which calls it on a
    // back press or an outside tap; only the buttons act.
    Column {
        title()
        text()
        Row {
            dismissButton()
            confirmButton()
        }
    }
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ViewNode(::SwitchView, modifier, update = {
        setOnCheckedChangeListener(null)
        isChecked = checked
        isEnabled = enabled
        setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
    })

@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ViewNode(::EditText, modifier, update = {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        if (text.toString() != value) setText(value)
        isEnabled = enabled
        tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = onValueChange(s.toString())
        }.also { addTextChangedListener(it) }
    })

/** A SeekBar over [valueRange] with [steps] stops between its ends. */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
) = ViewNode(::SeekBar, modifier, update = {
    val step = (valueRange.endInclusive - valueRange.start) / (steps + 1)
    setOnSeekBarChangeListener(null)
    max = steps + 1
    progress = ((value - valueRange.start) / step).roundToInt()
    isEnabled = enabled
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // With steps = 0, the SeekBar's max is 1, so only the two ends can be picked, whereas a
        // Compose Slider without steps moves continuously.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
            onValueChange(valueRange.start + progress * step)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
})
