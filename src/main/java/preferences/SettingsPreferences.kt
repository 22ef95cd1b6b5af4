package preferences

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.Flow
import app.settings.RecorderState
import storage.SettingsDataStore

/** The settings store of an application: its SharedPreferences file "settings", read as a flow of states. */
class SettingsPreferences(application: Application) {
    @JvmField
    val dataStore: Flow<RecorderState> =
        SettingsDataStore(application.getSharedPreferences("settings", Context.MODE_PRIVATE))
}
