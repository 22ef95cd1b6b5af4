/*
 * Adapts many unrelated interfaces (camera capture results, future callbacks, zoom, content-info
 * builders, a cold Flow and others) in one class, where the integer kind chosen by a constructor
 * decides what `wrapped` holds. Each method casts `wrapped` to the type it expects, so calling a
 * method meant for another kind throws ClassCastException. Several constructors pick the stored
 * value by Build.VERSION.SDK_INT. mergeFrameStates keeps per-pointer state in the LongSparseArray
 * across calls, adding pointers that are down and dropping lifted ones. The kind-2 and kind-4
 * failure paths tear down session state under that session's lock.
 */
package compat.wrapper

import E.J0_2
import E.K0_2
import E.a0_2
import E.e0_2
import E.g1_2

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.ZoomControl
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.collection.LongSparseArray
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputData
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.core.view.ContentInfoCompat

import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import r.T_2
import r.b0_2
import r.l0_2

import v1.C0_2

// One wrapper type for many small adapters; `kind` selects what `wrapped` holds.
open class CompatWrapper(
    @JvmField val kind: Int,
    @JvmField var wrapped: Any?
) : CameraCaptureResult,
    FutureCallback<Void?>,
    ZoomControl.ZoomImpl,
    r3.b_2,
    ContentInfoCompat.BuilderCompat,
    ContentInfoCompat.Compat,
    Flow<Any?>,
    K0_2 {

    /**
     * The flag is ignored and `wrapped` starts null, so only methods that accept a null `wrapped`
     * or never read it work on such an instance.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null as Any?)

    /**
     * Kind 21 holds the quirk that the callback returns for this class, or null when it returns
     * none.
     */
    constructor(callback: J0_2) : this(
        21,
        callback.g(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
    )

    /**
     * Kind 7: from API 28 the session is wrapped without the handler; below 28 the handler is
     * converted by s.h_2 and passed along.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        7,
        if (Build.VERSION.SDK_INT >= 28) s.g_2(session, null)
        else d2.j_2(session, s.h_2(handler))
    )

    /**
     * Kind 14 holds a nested kind-13 wrapper around the view rather than the view itself; on API
     * 30+ that wrapper comes from s2.u_2, and its V field is also set to the view.
     */
    constructor(view: View?) : this(14, null as Any?) {
        if (Build.VERSION.SDK_INT >= 30) {
            val wrapper = s2.u_2(13, view)
            wrapper.V = view
            wrapped = wrapper
        } else {
            wrapped = CompatWrapper(13, view)
        }
    }

    /**
     * Kind 1 stores only the CaptureResult, which the AF, AE, AWB and timestamp getters read; the
     * factory is not kept.
     */
    constructor(factory: g1_2, result: CaptureResult) : this(1, result as Any?)

    /**
     * On API 28+ requireNonNull throws NullPointerException for a null device before anything is
     * wrapped.
     */
    constructor(value: CameraDevice, handler: Handler) : this(
        9,
        if (Build.VERSION.SDK_INT >= 28) s.m_2(Objects.requireNonNull(value), null)
        else s.l_2(value, s.n_2(handler))
    )

    /**
     * Kind 18 chooses its helper by API 25.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        18,
        if (Build.VERSION.SDK_INT >= 25) u2.g_2(uri, description, linkUri)
        else o5.d_2(uri, description, linkUri, 28, false)
    )

    /**
     * Kinds without a case here hold an empty id map. mergeFrameStates depends on this when it
     * is called with such a kind.
     */
    constructor(kind: Int) : this(kind, null as Any?) {
        when (kind) {
            // Kind 17 passes this wrapper itself to a t2 helper, chosen by API 26.
            17 -> wrapped = if (Build.VERSION.SDK_INT >= 26) t2.f_2(this) else t2.e_2(this)
            19 -> wrapped = u.a_2.a_3.g(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            20 -> wrapped = u.a_2.a_3.g(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            22 -> wrapped = C0_2(v1.f_2.b)
            29 -> wrapped = C4.m_2(B4.e_2.i)
            else -> wrapped = LongSparseArray<Any?>()
        }
    }

    /**
     * Kind 15 stores the block that collect later runs.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(15, block)

    /**
     * Kind 12 is the ContentInfo that getFlags, getSource, getClip, getWrapped and toString read.
     */
    constructor(info: ContentInfo) : this(12, info)

    /**
     * Builder methods (setLinkUri, setFlags, setExtras, build) cast `wrapped` to
     * ContentInfo.Builder, so this kind 11 value must be one.
     */
    constructor(data: ClipData, source: Int) : this(11, s2.c_2.d(data, source))

    override fun getFlags(): Int = (wrapped as ContentInfo).flags

    override fun getWrapped(): ContentInfo = wrapped as ContentInfo

    override fun getCaptureResult(): CaptureResult = wrapped as CaptureResult

    override fun setLinkUri(uri: Uri?) {
        C0.w_2.y(wrapped as ContentInfo.Builder, uri)
    }

    override fun getSource(): Int = (wrapped as ContentInfo).source

    override fun getAfState(): E.w_2 {
        // A missing key yields UNKNOWN; values 1 and 3 both map to SCANNING, and any value outside
        // 0..6, e.g. 7, is logged and reported as UNKNOWN.
        val state = (wrapped as CaptureResult).get(CaptureResult.CONTROL_AF_STATE) ?: return E.w_2.UNKNOWN
        return when (state) {
            0 -> E.w_2.INACTIVE
            1, 3 -> E.w_2.SCANNING
            2 -> E.w_2.PASSIVE_FOCUSED
            4 -> E.w_2.LOCKED_FOCUSED
            5 -> E.w_2.LOCKED_NOT_FOCUSED
            6 -> E.w_2.PASSIVE_NOT_FOCUSED
            else -> {
                Logger.w("C2CameraCaptureResult", "Undefined af state: $state")
                E.w_2.UNKNOWN
            }
        }
    }

    override fun resetZoom() {}

    override fun setFlags(flags: Int) {
        C0.w_2.x(wrapped as ContentInfo.Builder, flags)
    }

    /**
     * The attachment check runs before the node is inserted into the C0_2 held by kind 22.
     */
    fun addNode(node: v1.I_2) {
        if (!node.I()) {
            s1.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (wrapped as C0_2).add(node)
    }

    fun onSessionEvent(id: Int, info: t2.d_2?, key: String?, extras: Bundle?) {}

    /**
     * Returns null for every id.
     */
    fun getFallbackSession(id: Int): t2.d_2? = null

    fun getFallbackCallback(id: Int): t2.d_2? = null

    /**
     * Does nothing when `wrapped` is null; otherwise hides the soft keyboard for the view's window
     * with flags 0.
     */
    fun hideKeyboard() {
        val view = wrapped as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun ignoreError(throwable: Throwable) {}

    fun performCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Builds one PointerInputChange per pointer in the event, pairing current data with the
     * previous state stored in `wrapped`, then updates that store for the next call.
     */
    fun mergeFrameStates(
        pointerEvent: d2.j_2,
        positionCalculator: PositionCalculator
    ): InternalPointerEvent {
        @Suppress("UNCHECKED_CAST")
        val internalMap = wrapped as LongSparseArray<PointerInputData>
        val pointers = pointerEvent.U as List<*>
        // Capacity is the pointer count, since each pointer adds one entry.
        val map = LongSparseArray<PointerInputChange>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val frameState = pointers[i] as PointerInputEventData
            val id = frameState.a
            val oldState: PointerInputData? = internalMap.get(id)
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // For a pointer with no stored state, previous time and position equal the current
            // ones and previousDown is false; a pointer first seen at time 100 gets previousTime
            // 100.
            if (oldState == null) {
                previousTime = frameState.b
                previousPosition = frameState.d
                previousDown = false
            } else {
                previousTime = oldState.a
                previousDown = oldState.c
                // The stored position is mapped by the calculator before use as the previous
                // position.
                previousPosition = positionCalculator.screenToLocal(oldState.b)
            }

            // Entries are keyed by pointer id, so a repeated id in one event overwrites the
            // earlier change.
            map.put(
                frameState.a,
                PointerInputChange(
                    frameState.a,
                    frameState.b,
                    frameState.d,
                    frameState.e,
                    frameState.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    frameState.g,
                    frameState.i,
                    frameState.j,
                    frameState.k
                )
            )

            // Only pointers that are down stay stored, keeping time and frameState.c; e.g. down at
            // time 10, then up at 20: at 20 previousTime is 10 and previousDown true, and the
            // entry is then removed, so a later reappearance counts as new.
            val down = frameState.e
            if (down) {
                internalMap.put(id, PointerInputData(frameState.b, frameState.c, down))
            } else {
                internalMap.remove(id)
            }
        }
        // The result carries both the change map and the original event.
        return InternalPointerEvent(map, pointerEvent)
    }

    fun removeNode(node: v1.I_2): Boolean {
        if (!node.I()) {
            s1.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the C0_2 actually contained and removed the node.
        return (wrapped as C0_2).remove(node)
    }

    /**
     * Needs `wrapped` to be a View or null; null does nothing.
     */
    fun requestViewFocus() {
        val view = wrapped as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                // With nothing focused, the window's content view is used instead.
                target = view.rootView.findViewById(android.R.id.content)
            }
            // The runnable is posted only while the target's window has focus, so nothing is
            // scheduled for an unfocused window.
            if (target != null && target.hasWindowFocus()) {
                target.post(s2.s_2(target, 0))
            }
        }
    }

    override fun build(): ContentInfoCompat {
        // Wraps the built ContentInfo in a new kind-12 wrapper, so the result reads its fields
        // from that ContentInfo.
        return ContentInfoCompat(CompatWrapper((wrapped as ContentInfo.Builder).build()))
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun getMaxZoom(): Float {
        // A missing maximum gives 1.0, and values below 1 are clamped: 0.5 becomes 1.0 while 4.0
        // is returned as is.
        val value = (wrapped as s.j_2).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
            ?: return 1.0f
        return if (value < 1.0f) 1.0f else value
    }

    override fun getMinZoom(): Float = 1.0f

    override fun getTimestamp(): Long {
        // Returns -1 when the result has no sensor timestamp.
        return (wrapped as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L
    }

    override fun getClip(): ClipData = (wrapped as ContentInfo).clip

    // Runs the stored block against a collector bound to the caller's context: kotlinx-coroutines'
    // own SafeCollector, internal to that library, as its AbstractFlow uses it.
    @Suppress("INVISIBLE_REFERENCE")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = kotlinx.coroutines.flow.internal.SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (wrapped as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Released in finally, so this also runs when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun r(event: Q.e_2) {}

    override fun getTagBundle(): a0_2 = wrapped as a0_2

    override fun setExtras(extras: Bundle?) {
        s2.c_2.g(wrapped as ContentInfo.Builder, extras)
    }

    override fun toString(): String {
        // Only kinds 12 and 22 have a custom form; others fall back to the inherited toString.
        return when (kind) {
            12 -> "ContentInfoCompat{" + (wrapped as ContentInfo) + "}"
            22 -> (wrapped as C0_2).toString()
            else -> super.toString()
        }
    }

    override fun getAeState(): E.v_2 {
        // Values 1 and 5 both map to SEARCHING; anything above 4 is logged and reported as
        // UNKNOWN.
        val state = (wrapped as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return E.v_2.UNKNOWN
        return when (state) {
            0 -> E.v_2.INACTIVE
            1, 5 -> E.v_2.SEARCHING
            2 -> E.v_2.CONVERGED
            3 -> E.v_2.LOCKED
            4 -> E.v_2.FLASH_REQUIRED
            else -> {
                Logger.w("C2CameraCaptureResult", "Undefined ae state: $state")
                E.v_2.UNKNOWN
            }
        }
    }

    override fun onFailure(error: Throwable) {
        // Kinds other than 2 and 4 ignore the failure.
        when (kind) {
            2 -> {
                synchronized((wrapped as T_2).a_3) {
                    val captureSession = wrapped as T_2
                    captureSession.d.p()
                    val state = captureSession.j.ordinal
                    // Only ordinals 4, 5 and 6 of the session state close the session, and a
                    // CancellationException never does, though d.p() has already run.
                    if ((state == 4 || state == 5 || state == 6) && error !is CancellationException) {
                        Logger.w("CaptureSession", "Opening session with fail " + captureSession.j, error)
                        captureSession.e()
                    }
                }
            }
            4 -> {
                val captureSession = wrapped as l0_2
                // Listeners are notified once and the list is cleared, so a second failure finds
                // null and notifies nobody.
                synchronized(captureSession.a_3) {
                    val listenerList = captureSession.k
                    if (listenerList != null) {
                        @Suppress("UNCHECKED_CAST")
                        for (listener in listenerList as List<e0_2>) {
                            listener.b()
                        }
                        captureSession.k = null
                    }
                }
                captureSession.u.g()
                val manager: b0_2 = captureSession.b
                manager.f(captureSession)
                // Removal from the manager's collection is guarded by the manager's own lock,
                // separate from the session lock released above.
                synchronized(manager.b) {
                    manager.e.remove(captureSession)
                }
            }
            else -> {
            }
        }
    }

    override fun onSuccess(result: Void?) {
        when (kind) {
            2 -> {
            }
            4 -> {
            }
            else -> (wrapped as M.h_2).run()
        }
    }

    override fun getAwbState(): E.x_2 {
        // Only values 0..3 are mapped; any other is logged and becomes UNKNOWN.
        val state = (wrapped as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE) ?: return E.x_2.UNKNOWN
        return when (state) {
            0 -> E.x_2.INACTIVE
            1 -> E.x_2.METERING
            2 -> E.x_2.CONVERGED
            3 -> E.x_2.LOCKED
            else -> {
                Logger.w("C2CameraCaptureResult", "Undefined awb state: $state")
                E.x_2.UNKNOWN
            }
        }
    }

    companion object {
        @JvmStatic
        fun dynamicRangesFrom(characteristics: s.j_2): CompatWrapper {
            val sdk = Build.VERSION.SDK_INT
            var result: CompatWrapper? = null
            if (sdk >= 33) {
                val profiles = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                    as DynamicRangeProfiles?
                if (profiles != null) {
                    // Inside this branch the condition passed is true, since sdk was already
                    // checked above.
                    G4.d_2.n(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    // Kind 16 holds the value that t.c_2 builds from the profiles.
                    result = CompatWrapper(16, t.c_2(profiles))
                }
            }
            if (result == null) {
                return t.d_2.a
            }
            return result
        }
    }
}
