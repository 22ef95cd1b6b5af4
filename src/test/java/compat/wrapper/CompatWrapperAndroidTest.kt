/*
 * Checks CompatWrapper built over Robolectric's Android framework objects: camera capture results
 * and characteristics, building a ContentInfo, showing and hiding the soft keyboard, and a failing
 * capture-session open. Each test wraps a real or shadowed object and checks what the wrapper
 * reports, logs or changes.
 */
package compat.wrapper

import android.app.Activity
import android.content.ClipData
import android.hardware.camera2.CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.concurrent.CancellationException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics
import org.robolectric.shadows.ShadowCaptureResult.newCaptureResult
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CompatWrapperAndroidTest {
    @Test
    fun captureResultMetadata() {
        val result = newCaptureResult()
        val metadata = CompatWrapper(E.g1_2(), result)
        // Before any value is set, the timestamp reads as -1.
        assertEquals(-1L, metadata.getTimestamp())
        shadowOf(result).run {
            set(CaptureResult.CONTROL_AF_STATE, 3)
            set(CaptureResult.CONTROL_AE_STATE, 9)
            set(CaptureResult.SENSOR_TIMESTAMP, 42L)
        }
        assertEquals(E.w_2.SCANNING, metadata.getAfState())
        // An AE value the wrapper does not know reads as UNKNOWN and is logged. AWB was never set
        // and also reads as UNKNOWN.
        assertEquals(E.v_2.UNKNOWN, metadata.getAeState())
        assertEquals(E.x_2.UNKNOWN, metadata.getAwbState())
        assertEquals(42L, metadata.getTimestamp())
        assertSame(result, metadata.getCaptureResult())
        // single fails unless exactly one entry was logged under this tag, so only the AE value
        // may warn.
        val warning = ShadowLog.getLogsForTag("C2CameraCaptureResult").single()
        assertEquals(Log.WARN, warning.type)
        assertEquals("Undefined ae state: 9", warning.msg)
    }

    @Test
    fun zoomRange() {
        val characteristics = newCameraCharacteristics()
        val zoom = CompatWrapper(0, s.j_2(characteristics))
        // Max zoom never drops below 1: an absent value reads as 1, 0.5 is raised to 1, and 4
        // passes through unchanged.
        assertEquals(1f, zoom.getMaxZoom(), 0f)
        shadowOf(characteristics).set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0.5f)
        assertEquals(1f, zoom.getMaxZoom(), 0f)
        shadowOf(characteristics).set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        assertEquals(4f, zoom.getMaxZoom(), 0f)
        assertEquals(1f, zoom.getMinZoom(), 0f)
    }

    @Test
    fun dynamicRangesWithoutProfiles() {
        // Characteristics with nothing set yield that very instance, checked by identity.
        assertSame(t.d_2.a, CompatWrapper.dynamicRangesFrom(s.j_2(newCameraCharacteristics())))
    }

    @Test
    fun contentInfoBuiltAndReadBack() {
        val clip = ClipData.newPlainText("label", "text")
        val link = Uri.parse("https://example.com/")
        val extras = Bundle()
        val builder = CompatWrapper(clip, ContentInfo.SOURCE_CLIPBOARD)
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.setLinkUri(link)
        builder.setExtras(extras)
        // The compat field of build's result is cast back to CompatWrapper so the built info can
        // be read.
        val info = builder.build().compat as CompatWrapper
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource())
        assertSame(clip, info.getClip())
        assertEquals(link, info.getWrapped().linkUri)
        assertSame(extras, info.getWrapped().extras)
        // toString wraps the platform object's own text.
        assertEquals("ContentInfoCompat{${info.getWrapped()}}", info.toString())
    }

    @Test
    fun focusShowsKeyboardAndHideHidesIt() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val edit = EditText(activity)
        activity.setContentView(edit)
        // The window gains focus before the request, and idling runs the posted work, so the
        // keyboard state is read after the request has been handled.
        controller.windowFocusChanged(true)
        val keyboard = CompatWrapper(13, edit)
        keyboard.requestViewFocus()
        shadowOf(Looper.getMainLooper()).idle()
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        assertTrue(edit.isFocused)
        assertTrue(imm.isSoftInputVisible)
        keyboard.hideKeyboard()
        // Hiding takes effect without another idle.
        assertFalse(imm.isSoftInputVisible)
    }

    @Test
    fun failedOpenClosesTheSessionUnlessCancelled() {
        var stops = 0
        val session = r.T_2({ stops++ }, r.T_2.State.OPENING)
        val callback = CompatWrapper(2, session)
        // A cancellation leaves the session OPENING. Any other failure moves it to RELEASED and
        // logs the throwable under CaptureSession.
        callback.onFailure(CancellationException())
        assertEquals(r.T_2.State.OPENING, session.j)
        callback.onFailure(IllegalStateException("no surface"))
        assertEquals(r.T_2.State.RELEASED, session.j)
        // The stop lambda ran twice over the two failures, the cancellation included.
        assertEquals(2, stops)
        assertEquals("no surface", ShadowLog.getLogsForTag("CaptureSession").single().throwable.message)
    }
}
