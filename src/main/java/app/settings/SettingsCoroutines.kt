package app.settings

import kotlinx.coroutines.CoroutineScope
import storage.SettingsDataStore
import kotlin.coroutines.Continuation

/** SettingsViewModel.resetSettings' work: clears the store, so every setting takes its default again. */
class ResetSettingsCoroutine(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.preferences.dataStore as SettingsDataStore).edit { clear() }
    }
}

/** SettingsViewModel.updateSetting's work: stores the value under the spec's id as the type it is given. */
class UpdateSettingCoroutine(
    private val viewModel: SettingsViewModel,
    private val spec: SettingSpec,
    private val value: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.preferences.dataStore as SettingsDataStore).edit {
            when (value) {
                is Boolean -> putBoolean(spec.id, value)
                is Int -> putInt(spec.id, value)
                is Float -> putFloat(spec.id, value)
                is String -> putString(spec.id, value)
            }
        }
    }
}
