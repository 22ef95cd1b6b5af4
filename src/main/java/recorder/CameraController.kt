/*
 * Turns GPS fixes into a CaptureInfo state flow that screens can observe. startLocationUpdates
 * registers one listener on the main looper. Each fix updates the flow at once and carries the
 * previous address over. A coroutine then looks the new address up on the IO dispatcher and writes
 * it back only if no later fix has moved the position. stopLocationUpdates removes that same
 * listener instance.
 */
package recorder

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows the GPS while location updates run: each fix sets [captureInfo] at once, and its address
 * follows when Geocoder has looked it up off the main thread.
 */
class CameraController(private val context: Context) {
    private val mutableCaptureInfo = MutableStateFlow<CaptureInfo?>(null)
    val captureInfo: StateFlow<CaptureInfo?> = mutableCaptureInfo

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * SupervisorJob keeps one failed lookup from cancelling later ones, and Main makes the final
     * flow update run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val listener = LocationListener { onFix(it) }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() =
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())

    fun stopLocationUpdates() = locationManager.removeUpdates(listener)

    private fun onFix(location: Location) {
        val accuracy = if (location.hasAccuracy()) location.accuracy else null
        // Carrying over it?.address keeps the last known address on screen until the new lookup
        // finishes, instead of blanking it.
        mutableCaptureInfo.update { CaptureInfo(location.latitude, location.longitude, accuracy, it?.address) }
        scope.launch {
            val address = withContext(Dispatchers.IO) {
                runCatching {
                    @Suppress("DEPRECATION")
                    Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.getAddressLine(0)
                }.getOrNull()
            }
            // A lookup that finishes after a newer fix has moved the position leaves that fix
            // alone. For example, fix A arrives, then fix B, then A's address: the coordinates
            // differ, so B's entry is kept.
            mutableCaptureInfo.update {
                if (it?.latitude == location.latitude && it.longitude == location.longitude) it.copy(address = address) else it
            }
        }
    }
}
