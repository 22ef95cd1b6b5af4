/* Stand-in for CameraX's FutureCallback: what a future tells on success and on failure. */
package androidx.camera.core.impl.utils.futures

interface FutureCallback<V> {
    fun onFailure(error: Throwable)
    fun onSuccess(result: V)
}
