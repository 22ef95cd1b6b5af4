/* Stand-in for androidx.core's input-content info on API 25+ under an obfuscated name. */
package u2

import android.content.ClipDescription
import android.net.Uri

class g_2(uri: Uri, description: ClipDescription, linkUri: Uri?)
