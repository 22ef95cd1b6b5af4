/* Stand-in for CameraX's Logger warnings under an obfuscated name; hands on to android.util.Log. */
package h4

import android.util.Log

object a_2 {
    fun m(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun U(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
