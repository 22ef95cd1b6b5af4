/* Stand-in for CameraX camera2's ZoomControl.ZoomImpl: a camera's zoom range and its zoom reset. */
package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult

class ZoomControl {
    interface ZoomImpl {
        fun getMaxZoom(): Float
        fun getMinZoom(): Float
        fun onCaptureResult(result: TotalCaptureResult)
        fun resetZoom()
    }
}
