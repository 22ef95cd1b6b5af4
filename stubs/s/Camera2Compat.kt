/* Stand-in for CameraX camera2's compat wrappers of a capture session, a camera device and its characteristics under obfuscated names. */
package s

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.Handler

class g_2(session: CameraCaptureSession, executor: h_2?)

class h_2(handler: Handler)

class j_2(private val characteristics: CameraCharacteristics) {
    fun a(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}

class l_2(device: CameraDevice, executor: n_2)

class m_2(device: CameraDevice, executor: n_2?)

class n_2(handler: Handler)
