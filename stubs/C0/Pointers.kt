/* Stand-in for a frame's merged pointer changes and ContentInfo.Builder's flag and link-Uri setters under obfuscated names. */
package C0

import android.net.Uri
import android.view.ContentInfo
import androidx.collection.LongSparseArray
import compat.wrapper.s_2

class g0_2(@JvmField val a: LongSparseArray<s_2>, event: d2.j_2)

object w_2 {
    fun x(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    fun y(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}
