/* Stand-in for CameraX core's CameraCaptureResult: a capture result's 3A states, timestamp and tags. */
package androidx.camera.core.impl

import android.hardware.camera2.CaptureResult

interface CameraCaptureResult {
    fun getCaptureResult(): CaptureResult
    fun getAfState(): E.w_2
    fun getTimestamp(): Long
    fun getTagBundle(): E.a0_2
    fun getAeState(): E.v_2
    fun getAwbState(): E.x_2
}
