/*
 * Runs the settings view model under Robolectric against the real settings SharedPreferences.
 * Updates must reach its state and a later view model, and reset must bring back the defaults. The
 * setting specs and RecorderState must compare, hash and print by their fields.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Argument for argument, these are the fallback values that SettingsDataStore.read passes to
     * each get.
     */
    private static final RecorderState DEFAULTS = new RecorderState(true, 0, false, true, false, true, false, false,
            0, 15f, false, 0, 0, "", "", "", true, false, false);

    private static SettingsViewModel newViewModel() {
        SettingsViewModel viewModel = (SettingsViewModel) new SettingsViewModelFactory(RuntimeEnvironment.getApplication())
                .create(JvmClassMappingKt.getKotlinClass(SettingsViewModel.class), CreationExtras.Empty.INSTANCE);
        // Idling runs the main-looper work queued during creation, so state holds the stored
        // values before a test reads it.
        idle();
        return viewModel;
    }

    private static void idle() {
        // Tasks posted to the main looper wait until it is idled, so each test idles after its
        // writes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updatesAreStoredAndReadBackByTheNextViewModel() {
        SettingsViewModel viewModel = newViewModel();
        assertEquals(DEFAULTS, viewModel.state.getValue());

        // Only the spec's id and the value's runtime type matter to the write, so the title id and
        // default given here do not affect what is stored.
        viewModel.updateSetting(new ToggleSettingSpec("showMap", SettingCategory.MAP, 1, true), false);
        viewModel.updateSetting(new TextSettingSpec("maptilerApiKey", SettingCategory.MAP, 2), "key");
        // This spec's id is mapZoom, and the Float 9f is written through putFloat.
        viewModel.updateSetting(new MapZoomSliderSpec(SettingCategory.MAP), 9f);
        idle();

        RecorderState changed = viewModel.state.getValue();
        assertFalse(changed.showMap);
        assertEquals("key", changed.maptilerApiKey);
        assertEquals(9f, changed.mapZoom, 0f);
        // A fresh view model rereads the same settings file, so the changes outlived the first
        // view model.
        assertEquals(changed, newViewModel().state.getValue());
    }

    @Test
    public void resetBringsTheDefaultsBack() {
        SettingsViewModel viewModel = newViewModel();
        viewModel.updateSetting(new ToggleSettingSpec("compactUi", SettingCategory.DISPLAY, 1, false), true);
        idle();
        assertTrue(viewModel.state.getValue().compactUi);

        // Reset clears every key, so read falls back to its own defaults, which equal DEFAULTS.
        viewModel.resetSettings();
        idle();
        assertEquals(DEFAULTS, viewModel.state.getValue());
    }

    @Test
    public void specsCompareHashAndPrintByTheirFields() {
        ToggleSettingSpec toggle = new ToggleSettingSpec("showMap", SettingCategory.MAP, 7, true);
        assertEquals(toggle, new ToggleSettingSpec("showMap", SettingCategory.MAP, 7, true));
        assertEquals(toggle.hashCode(), new ToggleSettingSpec("showMap", SettingCategory.MAP, 7, true).hashCode());
        // Specs that differ only in their default compare unequal, so the default is part of
        // equality; the styleUrl pair below shows the same for category.
        assertNotEquals(toggle, new ToggleSettingSpec("showMap", SettingCategory.MAP, 7, false));
        assertEquals("ToggleSpec(id=showMap, category=MAP, titleRes=7, default=true, enabledIf=ConstantCondition(14))",
                toggle.toString());
        assertEquals(Boolean.TRUE, toggle.enabledIf.invoke(DEFAULTS));

        assertEquals(new TextSettingSpec("styleUrl", SettingCategory.MAP, 3), new TextSettingSpec("styleUrl", SettingCategory.MAP, 3));
        assertNotEquals(new TextSettingSpec("styleUrl", SettingCategory.MAP, 3), new TextSettingSpec("styleUrl", SettingCategory.DISPLAY, 3));

        MapZoomSliderSpec slider = new MapZoomSliderSpec(SettingCategory.MAP);
        assertEquals(slider, new MapZoomSliderSpec(SettingCategory.MAP));
        assertEquals(slider.hashCode(), new MapZoomSliderSpec(SettingCategory.MAP).hashCode());
        assertNotEquals(slider, new MapZoomSliderSpec(SettingCategory.DISPLAY));
        // Only the prefix is checked, so the rest of the slider's printed fields is left open.
        assertTrue(slider.toString().startsWith("SliderSpec(id=mapZoom, category=MAP, titleRes=2131689636"));

        // The folds of HashCombiner: the defaults hash to this value, worked out by hand from the steps.
        assertEquals(EXPECTED_DEFAULT_HASH, DEFAULTS.hashCode());
    }

    private static final int EXPECTED_DEFAULT_HASH = 705308095;
}
