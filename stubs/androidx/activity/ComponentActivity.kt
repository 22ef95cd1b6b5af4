/*
 * Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner and a
 * ViewModelStoreOwner through the real LifecycleRegistry and ViewModelStore, and that hands
 * permission and activity results to the launchers registered with it.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner {
    private val registry = LifecycleRegistry(this)
    private val resultCallbacks = HashMap<Int, (Any) -> Unit>()

    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()

    /** Keeps [callback] for the results of [requestCode]'s requests; returns the request code. */
    fun registerForResult(callback: (Any) -> Unit): Int {
        // Request codes here count up from 1 in registration order and are never removed, while
        // androidx's ActivityResultRegistry picks random codes and unregisters launchers.
        val requestCode = resultCallbacks.size + 1
        resultCallbacks[requestCode] = callback
        return requestCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val result = permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) }
        resultCallbacks[requestCode]?.invoke(result)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCallbacks[requestCode]?.invoke(ActivityResult(resultCode, data))
    }
}
