/* Stand-in for a map SDK's map view (a renderer, not rebuilt): a plain View keeping the style, centre and zoom it was given. */
package mapview

import android.content.Context
import android.view.View

class MapView(context: Context) : View(context) {
    var styleUrl: String? = null
    var center: Pair<Double, Double>? = null
    var zoom = 0f
}
