/* Stand-in for CameraX's PreviewView (a device's preview, not rebuilt): a FrameLayout keeping its modes and surface provider. */
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    enum class ScaleType { FILL_CENTER, FIT_CENTER }

    var implementationMode = ImplementationMode.PERFORMANCE
    var scaleType = ScaleType.FILL_CENTER
    val surfaceProvider = Preview.SurfaceProvider {}
}
