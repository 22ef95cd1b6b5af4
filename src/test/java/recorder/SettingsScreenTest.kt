/*
 * Checks the settings screen reached from the camera screen. It covers opening it by long press or
 * by the prompt's Settings button and leaving with Back. It also checks that switch, text field
 * and slider changes reach SettingsViewModel and then the camera screen. Controls are found by
 * position: the first view of the wanted type that follows the row title in the flattened tree.
 */
package recorder

import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /** The control that follows the row titled [title]. */
    private inline fun <reified T> Screen.control(title: String): T {
        val views = views()
        // EditText extends TextView and is excluded, so a field whose text equals the title is
        // never taken for the title. If no title matches, indexOfFirst gives -1, drop(0) keeps the
        // whole tree, and the first control of that type anywhere is returned.
        val titleAt = views.indexOfFirst { it is TextView && it !is EditText && it.text.toString() == title }
        return views.drop(titleAt + 1).filterIsInstance<T>().first()
    }

    private fun openSettings(): Screen {
        val screen = Screen()
        // The camera screen's own Box is its one long-clickable view
        screen.views().single { it.isLongClickable }.performLongClick()
        screen.idle()
        return screen
    }

    @Test
    fun aLongPressOpensTheSettingsAndBackReturns() {
        val screen = openSettings()
        assertTrue("Map zoom" in screen.texts() && "Back" in screen.texts())
        screen.tap("Back")
        assertTrue("API key missing" in screen.texts())
        assertFalse("Map zoom" in screen.texts())
    }

    @Test
    fun thePromptsSettingsButtonOpensTheSettings() {
        val screen = Screen()
        screen.tap("Settings")
        assertTrue("Map zoom" in screen.texts())
    }

    @Test
    fun turningTheMapOffShowsTheBadgesInstead() {
        val screen = openSettings()
        screen.control<Switch>("Map card").performClick()
        screen.idle()
        screen.tap("Back")
        assertTrue(screen.views().none { it is MapView })
        // One em dash shows the badges standing in for the map while no fix has arrived.
        assertEquals(1, screen.texts().count { it == "\u2014" })
    }

    @Test
    fun typingAMapTilerKeyRemovesTheApiKeyPrompt() {
        val screen = openSettings()
        screen.control<EditText>("MapTiler API key").setText("key")
        screen.idle()
        screen.tap("Back")
        assertFalse("API key missing" in screen.texts())
    }

    @Test
    fun theSliderStoresTheZoomThatTheMapThenGets() {
        val screen = openSettings()
        // Setting progress fires the Slider stub's listener, which turns stop 5 into start + 5 ×
        // step; with the app's range and steps, that is zoom 9.
        screen.control<SeekBar>("Map zoom").progress = 5
        screen.idle()
        assertEquals(9f, screen.settings.state.value.mapZoom, 0f)
        screen.tap("Back")
        assertEquals(9f, screen.views().filterIsInstance<MapView>().single().zoom, 0f)
    }

    @Test
    fun resetBringsTheDefaultsBack() {
        val screen = openSettings()
        screen.control<Switch>("Compact layout").performClick()
        screen.control<EditText>("Geoapify API key").setText("key")
        screen.idle()
        assertTrue(screen.control<Switch>("Compact layout").isChecked)

        screen.tap("Reset")
        assertFalse(screen.control<Switch>("Compact layout").isChecked)
        assertEquals("", screen.control<EditText>("Geoapify API key").text.toString())
        // The default zoom sits at stop 11 of the slider.
        assertEquals(11, screen.control<SeekBar>("Map zoom").progress)
    }
}
