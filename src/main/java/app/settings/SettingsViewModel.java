/*
 * View model that exposes the settings in SettingsPreferences' data store as state and changes
 * them through coroutines. Both mutators only hand work to p4.A_2.r, with the scope from
 * V_2.h(this), and then return. The writes themselves are left to ResetSettingsCoroutine and
 * UpdateSettingCoroutine.
 */
package app.settings;

import androidx.lifecycle.V_2;
import androidx.lifecycle.a0_2;
import preferences.SettingsPreferences;
import storage.SettingsDataStore;

public final class SettingsViewModel extends a0_2 {
    public final SettingsPreferences preferences;
    public final s4.x_2<RecorderState> state;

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
                s4.C_2.i(
                        (SettingsDataStore) preferences.dataStore,
                        V_2.h(this),
                        s4.F_2.a,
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
        p4.A_2.r(
                V_2.h(this), null, null, new ResetSettingsCoroutine(this, null), 3);
    }

    /**
     * spec and value are passed on as they are; nothing here checks that the value's type fits the
     * spec.
     */
    public final void updateSetting(SettingSpec spec, Object value) {
        p4.A_2.r(
                V_2.h(this),
                null,
                null,
                new UpdateSettingCoroutine(this, spec, value, null),
                3);
    }

    /**
     * Stores that the API-key prompt was dismissed, so the camera screen shows it no more.
     */
    public final void dismissApiKeyPrompt() {
        updateSetting(new ToggleSettingSpec("demoNoticeShown", SettingCategory.BEHAVIOUR, 0, false), true);
    }
}
