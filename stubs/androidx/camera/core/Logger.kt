/* Stand-in for CameraX's Logger warnings; hands on to android.util.Log. */
package androidx.camera.core

import android.util.Log

object Logger {
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun w(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
