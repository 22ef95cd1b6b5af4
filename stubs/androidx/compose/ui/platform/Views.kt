/*
 * Stand-in for Compose UI's platform layer: a Recomposer and Composition over android.view Views,
 * an applier that adds and removes child Views, and LocalContext / LocalView.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val LocalContext = staticCompositionLocalOf<Context> { error("no Context") }

val LocalView = staticCompositionLocalOf<View> { error("no View") }

class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    private val group get() = current as ViewGroup
    override fun insertTopDown(index: Int, instance: View) {}
    override fun insertBottomUp(index: Int, instance: View) = group.addView(instance, index)
    override fun remove(index: Int, count: Int) = group.removeViews(index, count)
    override fun move(from: Int, to: Int, count: Int) {
        val views = List(count) { group.getChildAt(from + it) }
        group.removeViews(from, count)
        val dest = if (from > to) to else to - count
        views.forEachIndexed { i, v -> group.addView(v, dest + i) }
    }
    override fun onClear() = (root as ViewGroup).removeAllViews()
}

/** Emits the View that [factory] makes, applying [modifier] and [update] at every composition, with [content] as its children. */
@Composable
fun <T : View> ViewNode(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    ComposeNode<T, ViewApplier>(
        factory = { factory(context) },
        update = {
            set(modifier) { it.applyTo(this) }
            reconcile(update)
        },
        content = content,
    )
}

/** Snapshot writes outside composition (click handlers, coroutines) send apply notifications on the main thread. */
private val globalWriteObserver by lazy {
    Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
}

/** Composes [content] into this ViewGroup with a Recomposer on the main thread; call on the main thread. */
fun ViewGroup.setContent(content: @Composable () -> Unit): Composition {
    globalWriteObserver
    val handler = Handler(Looper.getMainLooper())
    lateinit var clock: BroadcastFrameClock
    clock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
    val mainContext = Dispatchers.Main + clock
    val recomposer = Recomposer(mainContext)
    CoroutineScope(mainContext).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    val composition = Composition(ViewApplier(this), recomposer)
    composition.setContent {
        CompositionLocalProvider(LocalContext provides context, LocalView provides this, content = content)
    }
    return object : Composition by composition {
        override fun dispose() {
            composition.dispose()
            recomposer.cancel()
        }
    }
}
