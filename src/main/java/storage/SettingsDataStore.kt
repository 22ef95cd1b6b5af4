/*
 * Exposes the settings SharedPreferences as a cold flow of RecorderState and writes to it through
 * edit. Each collect opens its own callbackFlow. That flow sends a full read at once, registers a
 * listener that rereads everything on any key change, and unregisters when the collector is
 * cancelled.
 */
package storage

import android.content.SharedPreferences
import app.settings.RecorderState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The stored settings as a flow: a collector gets the stored state at once and again after every
 * change. Keys are RecorderState's field names; a missing key takes the view model's default.
 */
class SettingsDataStore(private val prefs: SharedPreferences) : Flow<RecorderState> {
    override suspend fun collect(collector: FlowCollector<RecorderState>) = callbackFlow {
        // trySend is used instead of send because the listener is a plain callback that cannot
        // suspend.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        send(read())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.collect(collector)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background;
     * registered change listeners are notified after the in-memory update.
     */
    fun edit(block: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(block).apply()

    /**
     * Arguments follow RecorderState's constructor order. The second argument of each get is the
     * value used while a key is absent, including after a clear.
     */
    fun read() = RecorderState(
        prefs.getBoolean("dynamicColors", true),
        prefs.getInt("themeMode", 0),
        prefs.getBoolean("compactUi", false),
        prefs.getBoolean("showMap", true),
        prefs.getBoolean("showCoordinates", false),
        prefs.getBoolean("showAddress", true),
        prefs.getBoolean("showSpeed", false),
        prefs.getBoolean("showGpsStatus", false),
        prefs.getInt("unitsIndex", 0),
        prefs.getFloat("mapZoom", 15f),
        prefs.getBoolean("showTopBar", false),
        prefs.getInt("addressPositionIndex", 0),
        prefs.getInt("mapProviderIndex", 0),
        prefs.getString("styleUrl", "")!!,
        prefs.getString("maptilerApiKey", "")!!,
        prefs.getString("geoapifyApiKey", "")!!,
        prefs.getBoolean("hideModeButton", true),
        prefs.getBoolean("debugLocation", false),
        prefs.getBoolean("demoNoticeShown", false),
    )
}
