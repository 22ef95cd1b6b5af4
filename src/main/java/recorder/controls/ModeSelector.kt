/*
 * Draws a row of text buttons, one per CaptureMode entry in declaration order, and reports the
 * tapped mode through onSelect; the caller holds the selected mode and passes it back in.
 */
package recorder.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import recorder.CaptureMode

/** One button per capture mode, labelled with its name; the selected one is drawn brighter. */
@Composable
fun ModeSelector(mode: CaptureMode, onSelect: (CaptureMode) -> Unit, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (entry in CaptureMode.entries) {
            TextButton(onClick = { onSelect(entry) }) {
                // Unselected modes stay white at 60 percent opacity, so every label remains
                // readable.
                Text(text = entry.name, color = if (entry == mode) Color.White else Color.White.copy(alpha = 0.6f))
            }
        }
    }
}
