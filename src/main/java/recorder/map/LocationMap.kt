package recorder.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.settings.RecorderState
import mapview.MapView

/**
 * The map of the selected provider (0 MapTiler, 1 Geoapify, any other the custom style URL) at the
 * stored zoom, centred on the position while both coordinates are known.
 */
@Composable
fun LocationMap(state: RecorderState, latitude: Double?, longitude: Double?, modifier: Modifier) {
    val style = when (state.mapProviderIndex) {
        0 -> "https://api.maptiler.com/maps/streets-v2/style.json?key=" + state.maptilerApiKey
        1 -> "https://maps.geoapify.com/v1/styles/osm-bright/style.json?apiKey=" + state.geoapifyApiKey
        else -> state.styleUrl
    }
    AndroidView(factory = { MapView(it) }, modifier = modifier, update = {
        it.styleUrl = style
        it.zoom = state.mapZoom
        it.center = if (latitude != null && longitude != null) latitude to longitude else null
    })
}
