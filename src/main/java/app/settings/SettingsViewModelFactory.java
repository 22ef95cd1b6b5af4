/*
 * Supplies SettingsViewModel instances, each wired to a new SettingsPreferences built from the
 * stored Application.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import preferences.SettingsPreferences;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The requested class is ignored, so every request returns a new SettingsViewModel, whatever
     * type was asked for.
     */
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return new SettingsViewModel(new SettingsPreferences(this.application));
    }
}
