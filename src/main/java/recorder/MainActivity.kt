package recorder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import recorder.ui.RecorderScreen

/** The app's start: the camera screen over the settings view model. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settingsVm = ViewModelProvider.create(this, SettingsViewModelFactory(application))[SettingsViewModel::class]
        setContent { RecorderScreen(settingsVm, onOpenSettings = {}) }
    }
}
