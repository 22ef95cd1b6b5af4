/*
 * Lists every spec in settingSpecs under a Back and a Reset button. It reads each current value
 * from the view model's RecorderState and sends changes back through updateSetting. Reset calls
 * resetSettings, which clears the store so the read defaults return.
 */
package recorder.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.recorder.R
import app.settings.MapZoomSliderSpec
import app.settings.RecorderState
import app.settings.SettingCategory
import app.settings.SettingSpec
import app.settings.SettingsViewModel
import app.settings.TextSettingSpec
import app.settings.ToggleSettingSpec

/** The settings that the camera screen reads, in the order the settings screen lists them. */
val settingSpecs: List<SettingSpec> = listOf(
    ToggleSettingSpec("compactUi", SettingCategory.DISPLAY, R.string.compact_ui, false),
    ToggleSettingSpec("showTopBar", SettingCategory.DISPLAY, R.string.show_top_bar, false),
    ToggleSettingSpec("showMap", SettingCategory.MAP, R.string.show_map, true),
    ToggleSettingSpec("showAddress", SettingCategory.MAP, R.string.show_address, true),
    ToggleSettingSpec("showCoordinates", SettingCategory.MAP, R.string.show_coordinates, false),
    ToggleSettingSpec("hideModeButton", SettingCategory.BEHAVIOUR, R.string.hide_mode_button, true),
    TextSettingSpec("maptilerApiKey", SettingCategory.MAP, R.string.maptiler_api_key),
    TextSettingSpec("geoapifyApiKey", SettingCategory.MAP, R.string.geoapify_api_key),
    TextSettingSpec("styleUrl", SettingCategory.MAP, R.string.style_url),
    MapZoomSliderSpec(SettingCategory.MAP),
)

/**
 * One row per setting: its title, and a control showing the current value that stores a change
 * through the view model. Reset brings the defaults back; Back leaves the screen.
 */
@Composable
fun SettingsScreen(settingsVm: SettingsViewModel, onBack: () -> Unit) {
    // collectAsState recomposes the screen whenever the view model's state emits, so every control
    // reflects the stored value after each write.
    val state = settingsVm.state.collectAsState().value
    Column {
        Row {
            TextButton(onClick = onBack) { Text("Back") }
            TextButton(onClick = { settingsVm.resetSettings() }) { Text("Reset") }
        }
        for (spec in settingSpecs) {
            // Settings are stored under RecorderState's field names
            val value = RecorderState::class.java.getField(spec.id).get(state)
            // Because it takes Any, this one lambda fits the Boolean, String and Float callbacks
            // of all three controls; updateSetting then stores the value by its runtime type.
            val onChange = { newValue: Any -> settingsVm.updateSetting(spec, newValue) }
            when (spec) {
                is ToggleSettingSpec -> {
                    Text(stringResource(spec.titleRes))
                    // enabledIf returns an untyped object, and only an exact true enables the
                    // control; a ConstantCondition answers true for any state.
                    Switch(value as Boolean, onChange, enabled = spec.enabledIf.invoke(state) == true)
                }
                is TextSettingSpec -> {
                    Text(stringResource(spec.titleRes))
                    TextField(value as String, onChange, enabled = spec.enabledIf.invoke(state) == true)
                }
                is MapZoomSliderSpec -> {
                    Text(stringResource(R.string.map_zoom))
                    // Fifteen steps add fifteen stops between the ends, so the range 4 to 20
                    // splits into 16 equal moves of 1 and the slider lands only on whole zoom
                    // levels from 4 to 20.
                    Slider(value as Float, onChange, enabled = spec.enabledIf.invoke(state) == true, valueRange = 4f..20f, steps = 15)
                }
            }
        }
    }
}
