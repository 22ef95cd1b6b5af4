/* Stand-in for androidx.core's ContentInfoCompat: a content info over its Compat, and the builder behind it. */
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

class ContentInfoCompat(@JvmField val compat: Compat) {
    interface Compat {
        fun getFlags(): Int
        fun getWrapped(): ContentInfo
        fun getSource(): Int
        fun getClip(): ClipData
    }

    interface BuilderCompat {
        fun setFlags(flags: Int)
        fun setLinkUri(uri: Uri?)
        fun setExtras(extras: Bundle?)
        fun build(): ContentInfoCompat
    }
}
