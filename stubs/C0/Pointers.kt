/* Stand-in for ContentInfo.Builder's flag and link-Uri setters under an obfuscated name. */
package C0

import android.net.Uri
import android.view.ContentInfo

object w_2 {
    fun x(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    fun y(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}
