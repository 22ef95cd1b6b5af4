/*
 * View model that exposes the settings in SettingsPreferences' data store as state and changes
 * them through coroutines. Both mutators only hand work to BuildersKt.launch, with the scope from
 * viewModelScope, and then return. The writes themselves are left to ResetSettingsCoroutine and
 * UpdateSettingCoroutine.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import preferences.SettingsPreferences;
import storage.SettingsDataStore;

public final class SettingsViewModel extends ViewModel {
    public final SettingsPreferences preferences;
    public final StateFlow<RecorderState> state;

    /**
     * The initial RecorderState below turns on dynamic colors, the map, the address and
     * hideModeButton, sets zoom to 15, and leaves all other flags off, all indices at 0 and all
     * strings empty. preferences.dataStore must be a SettingsDataStore, or the cast throws
     * ClassCastException.
     */
    public SettingsViewModel(SettingsPreferences preferences) {
        this.preferences = preferences;
        // Stored settings exposed as state in the view model's scope, starting from the defaults
        this.state =
                FlowKt.stateIn(
                        (SettingsDataStore) preferences.dataStore,
                        ViewModelKt.getViewModelScope(this),
                        SharingStarted.Companion.getEagerly(),
                        new RecorderState(
                                true,
                                0,
                                false,
                                true,
                                false,
                                true,
                                false,
                                false,
                                0,
                                15.0F,
                                false,
                                0,
                                0,
                                "",
                                "",
                                "",
                                true,
                                false,
                                false));
    }

    /**
     * Returns without doing any work itself; the work is in ResetSettingsCoroutine, which is given
     * this view model.
     */
    public final void resetSettings() {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ResetSettingsCoroutine(this, null));
    }

    /**
     * spec and value are passed on as they are; nothing here checks that the value's type fits the
     * spec.
     */
    public final void updateSetting(SettingSpec spec, Object value) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new UpdateSettingCoroutine(this, spec, value, null));
    }

    /**
     * Stores that the API-key prompt was dismissed, so the camera screen shows it no more.
     */
    public final void dismissApiKeyPrompt() {
        updateSetting(new ToggleSettingSpec("demoNoticeShown", SettingCategory.BEHAVIOUR, 0, false), true);
    }
}
