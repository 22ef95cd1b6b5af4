/*
 * Drives MainActivity under Robolectric through Screen, with AddressGeocoder answering every
 * lookup with one address and LastMediaRecorder shadowing MediaRecorder so a test can read the
 * recorder's state. Each test builds a fresh Screen and changes settings through the
 * SettingsViewModel the screen itself holds. It then grants permissions, feeds fixes or taps
 * labels, and checks the flattened view tree's texts or the stub camera provider's bindings. Work
 * that may finish after one idle, such as geocoding or camera binding, is awaited with waitUntil.
 */
package recorder

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.settings.SettingCategory
import app.settings.TextSettingSpec
import app.settings.ToggleSettingSpec
import mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaRecorder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressGeocoder::class, LastMediaRecorder::class])
class RecorderScreenTest {
    /**
     * Wraps every id in a TextSettingSpec in the DISPLAY category, whatever kind the setting is,
     * and passes the raw value (Boolean, String or Int). idle() then flushes the main looper, so
     * the screen shows the change before the next assertion.
     */
    private fun Screen.set(id: String, value: Any) {
        settings.updateSetting(TextSettingSpec(id, SettingCategory.DISPLAY, 0), value)
        idle()
    }

    @Test
    fun startsAndAsksForCameraAndLocation() {
        // Building the Screen runs setup(), which already issues the request, so no tap is needed;
        // camera and location arrive in one request, in that order.
        val request = shadowOf(Screen().activity).lastRequestedPermission
        assertEquals(listOf(CAMERA, ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
    }

    @Test
    fun grantingTheCameraBindsAPreviewToTheBackCamera() {
        val screen = Screen()
        screen.grant(CAMERA)
        val provider = ProcessCameraProvider.getInstance(screen.activity).get()
        // waitUntil retries idle up to 500 times, so a binding made on a later looper pass still
        // counts.
        screen.waitUntil { screen.activity in provider.bindings }
        val (selector, useCases) = provider.bindings.getValue(screen.activity)
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, selector)
        val previewView = screen.views().filterIsInstance<PreviewView>().single()
        // The Preview must feed the PreviewView on screen, which is checked by the identity of the
        // surface provider object.
        assertSame(previewView.surfaceProvider, (useCases.single() as Preview).surfaceProvider)
    }

    @Test
    fun aFixShowsTheTimeBarAndThePositionInTheMapCardOrElseInTheBadges() {
        val screen = Screen()
        screen.set("showTopBar", true)
        screen.set("showCoordinates", true)
        screen.grantAll()
        // Accuracy 5f must show as "±5 m", and the geocoded address shows only after the lookup
        // returns.
        screen.feedFix(48.858370, 2.294481, 5f)
        screen.waitUntil { "1 Test Street" in screen.texts() }
        assertTrue("\u00B15 m" in screen.texts())
        // With the map card shown, exactly one copy of the address appears, so it is not repeated
        // in the badges.
        assertEquals(1, screen.texts().count { it == "1 Test Street" })
        assertEquals(48.858370 to 2.294481, screen.views().filterIsInstance<MapView>().single().center)

        screen.set("showMap", false)
        assertTrue(screen.views().none { it is MapView })
        assertEquals(1, screen.texts().count { it == "1 Test Street" })
        // With the map off, the coordinates move into the badges at five decimals, so 48.858370
        // shows as "48.85837" and 2.294481 as "2.29448".
        assertEquals(1, screen.texts().count { it == "48.85837, 2.29448" })
    }

    @Test
    fun theApiKeyPromptShowsWhileTheSelectedKeyIsBlankUntilDismissed() {
        val screen = Screen()
        assertTrue("API key missing" in screen.texts())
        screen.set("maptilerApiKey", "key")
        assertFalse("API key missing" in screen.texts())
        // Index 1 selects another provider whose key is still blank, so the prompt comes back.
        screen.set("mapProviderIndex", 1)
        assertTrue("API key missing" in screen.texts())

        screen.tap("OK")
        assertFalse("API key missing" in screen.texts())
        // Destroying the activity and starting a new Screen checks that the dismissal outlives the
        // activity instance.
        screen.controller.pause().stop().destroy()
        assertFalse("API key missing" in Screen().texts())
    }

    @Test
    fun theModeSelectorSwitchesTheCaptureButtonWhichGivesHapticFeedback() {
        val screen = Screen()
        assertFalse("the controls start hidden", "PHOTO" in screen.texts())
        screen.set("hideModeButton", false)
        screen.tap("PHOTO")
        // Child 0 of android.R.id.content is the FrameLayout that setContent installs, and the
        // haptic feedback from the tap is recorded there.
        val composeRoot = (screen.root as ViewGroup).getChildAt(0)
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(composeRoot).lastHapticFeedbackPerformed())

        screen.tap("VIDEO")
        // After switching, "VIDEO" shows twice, once in the selector and once on the capture
        // button, while "PHOTO" shows once.
        assertEquals(2, screen.texts().count { it == "VIDEO" })
        assertEquals(1, screen.texts().count { it == "PHOTO" })
    }

    @Test
    fun videoModeRecordsTheScreenUntilStop() {
        val screen = Screen()
        screen.set("hideModeButton", false)
        screen.tap("VIDEO")
        // The first tap picks video in the selector. The second tap hits the capture button,
        // because button() takes the last matching text.
        screen.tap("VIDEO")
        val declined = shadowOf(screen.activity).nextStartedActivityForResult
        // Declining the screen-capture consent must leave recording off.
        shadowOf(screen.activity).receiveResult(declined.intent, Activity.RESULT_CANCELED, null)
        screen.idle()
        assertFalse("Stop" in screen.texts())

        screen.tap("VIDEO")
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        val projection = FakeMediaProjection()
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, projection.resultData())
        screen.idle()
        assertTrue("00:00" in screen.texts() && "Stop" in screen.texts())
        // The recorder is read through its LastMediaRecorder shadow, and the state checks below go
        // through that shadow.
        val recorder = Shadow.extract<LastMediaRecorder>(LastMediaRecorder.last)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        val displays = screen.activity.getSystemService(DisplayManager::class.java)!!
        // While recording, a virtual display named "recording" exists, and stopping must remove
        // it.
        assertTrue(displays.displays.any { it.name == "recording" })

        screen.tap("Stop")
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        assertTrue(displays.displays.none { it.name == "recording" })
        // Stopping must also stop the media projection, not only the recorder.
        assertTrue("stop" in projection.calls)
        assertFalse("Stop" in screen.texts())
    }

    @Test
    fun leavingTheScreenStopsTheLocationUpdatesTheCameraAndTheRecordingWhichRestartOnReturn() {
        val screen = Screen()
        screen.grantAll()
        val provider = ProcessCameraProvider.getInstance(screen.activity).get()
        screen.waitUntil { screen.activity in provider.bindings }
        val locations = shadowOf(screen.activity.getSystemService(LocationManager::class.java))
        screen.set("hideModeButton", false)
        screen.tap("VIDEO")
        screen.tap("VIDEO")
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, FakeMediaProjection().resultData())
        screen.idle()
        val recorder = Shadow.extract<LastMediaRecorder>(LastMediaRecorder.last)

        // The long press opens the settings. Leaving the camera screen must remove the GPS
        // listeners, unbind the camera and release the recorder.
        screen.views().single { it.isLongClickable }.performLongClick()
        screen.idle()
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        assertFalse(screen.activity in provider.bindings)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)

        screen.tap("Back")
        screen.waitUntil { screen.activity in provider.bindings }
        // Exactly one listener after coming back, so returning registers no duplicate.
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }
}
