/* Stand-in for CameraX's ProcessCameraProvider (a device, not rebuilt): it keeps which use cases are bound to which owner. */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ProcessCameraProvider private constructor() {
    val bindings = LinkedHashMap<LifecycleOwner, Pair<CameraSelector, List<UseCase>>>()

    fun unbindAll() = bindings.clear()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        bindings[owner] = selector to useCases.toList()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): Future<ProcessCameraProvider> = CompletableFuture.completedFuture(instance)
    }
}
