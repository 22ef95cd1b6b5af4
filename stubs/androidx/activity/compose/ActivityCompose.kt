/* Stand-in for androidx.activity's Compose integration: setContent and rememberLauncherForActivityResult. */
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.setContent
import androidx.lifecycle.compose.LocalLifecycleOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    root.setContent { CompositionLocalProvider(LocalLifecycleOwner provides this, content = content) }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ActivityResultLauncher<I> {
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    // Registers once in remember and never unregisters, unlike androidx, which unregisters the
    // launcher when it leaves the composition.
    return remember {
        @Suppress("UNCHECKED_CAST")
        val requestCode = activity.registerForResult { currentOnResult.value(it as O) }
        ActivityResultLauncher { input -> contract.launch(activity, requestCode, input) }
    }
}
