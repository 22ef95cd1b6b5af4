/* Stand-in for CameraX camera2's dynamic-range profiles compat and its shared default under obfuscated names. */
package t

import android.hardware.camera2.params.DynamicRangeProfiles
import compat.wrapper.CompatWrapper

class c_2(profiles: DynamicRangeProfiles)

object d_2 {
    @JvmField val a = CompatWrapper(16, null)
}
