/* Stand-in for a frame's merged pointer changes and ContentInfo.Builder's flag and link-Uri setters under obfuscated names. */
package C0

import android.net.Uri
import android.view.ContentInfo
import androidx.collection.LongSparseArray
import androidx.compose.ui.input.pointer.PointerInputChange

class g0_2(@JvmField val a: LongSparseArray<PointerInputChange>, event: d2.j_2)

object w_2 {
    fun x(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    fun y(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}
