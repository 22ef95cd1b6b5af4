/*
 * Supplies SettingsViewModel instances, each wired to a new SettingsPreferences built from the
 * stored Application.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import preferences.SettingsPreferences;

public final class SettingsViewModelFactory implements c0_2 {
    public final Application application;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The requested class is ignored, so every request returns a new SettingsViewModel, whatever
     * type was asked for.
     */
    @Override
    public final a0_2 a(Class cls) {
        return new SettingsViewModel(new SettingsPreferences(this.application));
    }
}
