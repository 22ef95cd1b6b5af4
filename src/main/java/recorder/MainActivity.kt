/*
 * Starts the app with one settings view model, scoped to the activity through ViewModelProvider,
 * and swaps between the camera screen and the settings screen on a remembered flag.
 */
package recorder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import recorder.ui.RecorderScreen
import recorder.ui.SettingsScreen

/** The app's start: the camera screen over the settings view model, and the settings screen that it opens. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settingsVm = ViewModelProvider.create(this, SettingsViewModelFactory(application))[SettingsViewModel::class]
        setContent {
            // remember keeps the flag across recompositions but not across activity recreation, so
            // a rotation lands back on the camera screen. Both screens share settingsVm, so
            // changes made in settings show on return.
            var showSettings by remember { mutableStateOf(false) }
            if (showSettings) {
                SettingsScreen(settingsVm, onBack = { showSettings = false })
            } else {
                RecorderScreen(settingsVm, onOpenSettings = { showSettings = true })
            }
        }
    }
}
