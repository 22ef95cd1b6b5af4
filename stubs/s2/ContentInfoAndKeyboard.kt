/* Stand-in for androidx.core's ContentInfoCompat helpers and soft-keyboard controller under obfuscated names. */
package s2

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

object c_2 {
    fun d(data: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(data, source)

    fun g(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}

class s_2(private val view: View, private val flags: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, flags)
    }
}

class u_2(kind: Int, view: View?) {
    @JvmField var V: View? = null
}
