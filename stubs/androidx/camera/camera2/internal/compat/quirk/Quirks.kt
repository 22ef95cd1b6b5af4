/* Stand-in for CameraX camera2's quirk classes that CompatWrapper looks up. */
package androidx.camera.camera2.internal.compat.quirk

class CaptureSessionOnClosedNotCalledQuirk : E.K0_2

class ExtraSupportedSurfaceCombinationsQuirk : E.K0_2

class SmallDisplaySizeQuirk : E.K0_2
