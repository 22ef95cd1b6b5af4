package recorder

/** What the capture button does: take a photo or record the screen. */
enum class CaptureMode { PHOTO, VIDEO }
