/* Stand-in for androidx.core's ContextCompat.checkSelfPermission; hands on to Context.checkSelfPermission. */
package androidx.core.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
