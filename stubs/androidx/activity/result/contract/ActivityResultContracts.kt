/* Stand-in for androidx.activity's result contracts: each launches through the Activity's own request call. */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult

abstract class ActivityResultContract<I, O> {
    abstract fun launch(activity: Activity, requestCode: Int, input: I)
}

object ActivityResultContracts {
    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        /**
         * Calls Activity.requestPermissions directly, whereas androidx builds a request intent for
         * its registry.
         */
        override fun launch(activity: Activity, requestCode: Int, input: Array<String>) =
            activity.requestPermissions(input, requestCode)
    }

    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        @Suppress("DEPRECATION")
        override fun launch(activity: Activity, requestCode: Int, input: Intent) =
            activity.startActivityForResult(input, requestCode)
    }
}
