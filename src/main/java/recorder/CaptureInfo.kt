package recorder

/** The latest location fix: its position, accuracy in metres (null when the fix has none) and address. */
data class CaptureInfo(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val address: String?,
)
