/*
 * Wraps a Robolectric controller for MainActivity, which setup() creates, starts and resumes on
 * construction. It gives tests a user's view of the activity: answering permission requests,
 * simulating GPS fixes, and finding texts and clickable views by walking the View tree from
 * android.R.id.content. Each action ends with idle(), so posted main-looper work, recomposition
 * included, has run before the caller asserts. waitUntil covers work that finishes later.
 */
package recorder

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** Drives MainActivity under Robolectric as a user would: start it, answer its permission request, feed GPS fixes, read and tap its views. */
class Screen {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    /**
     * The provider is fetched anew on each read, but ViewModelProvider returns the instance
     * already stored in the activity's ViewModelStore, so tests change the same settings the
     * screen observes.
     */
    val settings: SettingsViewModel
        get() = ViewModelProvider.create(activity, SettingsViewModelFactory(activity.application))[SettingsViewModel::class]

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers the screen's permission request, granting [granted] and denying the rest. */
    fun grant(vararg granted: String) {
        // Grants in the shadow application first, so later permission checks agree with the
        // results passed to the callback.
        shadowOf(activity.application).grantPermissions(*granted)
        val request = shadowOf(activity).lastRequestedPermission
        // Results follow the request's order. For example, grant(CAMERA) against [CAMERA,
        // ACCESS_FINE_LOCATION] gives [GRANTED, DENIED].
        val results = request.requestedPermissions.map {
            if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        idle()
    }

    fun grantAll() = grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)

    fun feedFix(latitude: Double, longitude: Double, accuracy: Float) {
        // Two seconds of looper time pass before the fix is stamped with the current wall and
        // elapsed-realtime clocks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.accuracy = accuracy
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    /** Idles the main looper until [condition] holds, giving background work a moment between tries. */
    fun waitUntil(condition: () -> Boolean) {
        // Tries at most 500 times with a 10 ms sleep between tries, roughly 5 s of wall time, then
        // fails with the dump.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met; the screen shows:\n" + dump())
    }

    val root: View get() = activity.findViewById<View>(android.R.id.content)!!

    private fun children(view: View) =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList()

    fun views(view: View = root): List<View> = listOf(view) + children(view).flatMap { views(it) }

    fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** The clickable view around the text [label]. */
    fun button(label: String): View {
        // The last match in tree order is used, so with "VIDEO" shown twice this reaches the
        // second one. The loop then climbs to the first clickable ancestor, because the click
        // listener sits on the button's container and not on its TextView. If no text matches at
        // all, last throws NoSuchElementException rather than the AssertionError below.
        var view: View? = views().filterIsInstance<TextView>().last { it.text.toString() == label }
        while (view != null && !view.isClickable) view = view.parent as? View
        return view ?: throw AssertionError("no button $label in\n" + dump())
    }

    fun tap(label: String) {
        button(label).performClick()
        idle()
    }

    /** Each text and button of the view tree, indented by depth. */
    fun dump(view: View = root, depth: Int = 0): String {
        val line = when {
            view is TextView -> "\"${view.text}\""
            view.isClickable -> "[button]"
            else -> null
        }
        // A view that prints a line indents its children one more level, while silent containers
        // do not. For example, a clickable FrameLayout at depth 0 prints "[button]", and its label
        // prints at depth 1.
        val inner = if (line == null) depth else depth + 1
        return (line?.let { "  ".repeat(depth) + it + "\n" } ?: "") + children(view).joinToString("") { dump(it, inner) }
    }
}

/** Geocoder shadow that answers every position with one address. */
@Implements(Geocoder::class)
class AddressGeocoder {
    /**
     * Ignores the position and maxResults, so every fix resolves to the same single address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { setAddressLine(0, "1 Test Street") })
}
