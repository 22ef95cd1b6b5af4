package recorder

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start under its host: `mvn -B -q test -Dtest=StartApp`. Starts MainActivity, grants
 * camera and location as a user would, feeds one GPS fix and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressGeocoder::class])
class StartApp {
    @Test
    fun start() {
        val screen = Screen()
        screen.grantAll()
        screen.feedFix(48.85837, 2.29448, 5f)
        screen.waitUntil { "1 Test Street" in screen.texts() }
        println(screen.dump())
    }
}
