/* Stand-in for androidx.core's input-content info below API 25 under an obfuscated name. */
package o5

import android.content.ClipDescription
import android.net.Uri

class d_2(uri: Uri, description: ClipDescription, linkUri: Uri?, kind: Int, flag: Boolean)
