/*
 * Shows a full-screen CameraX back-camera preview with location overlays and records the screen
 * into an .mp4 through MediaProjection and MediaRecorder. Settings come from settingsVm.state and
 * location data from cameraController.captureInfo; both are collected as Compose state and passed
 * down to InfoBar, MapCard and TopBadges. The capture button in VIDEO mode asks for screen-capture
 * consent, and an accepted result runs startRecording, which fills the MutableState holders for
 * the display and recorder. releaseRecording empties those holders again and is called from the
 * timer's Stop button and when the screen leaves composition.
 */
package recorder.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.settings.RecorderState
import app.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recorder.CameraController
import recorder.CaptureInfo
import recorder.CaptureMode
import recorder.controls.ModeSelector
import recorder.map.LocationMap
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Main camera screen: full-screen preview with location overlays, capture controls,
 * a recording timer and a prompt to open the settings when the selected API key is blank.
 */
@Composable
fun RecorderScreen(
    settingsVm: SettingsViewModel,
    onOpenSettings: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val view = LocalView.current
    // Kept as a State object rather than a delegate, so every read below goes through
    // configState.value and recomposes only the parts that read it.
    val configState = settingsVm.state.collectAsState()

    // remember makes this check run once per time the screen enters composition. Later grants or
    // denials reach cameraGranted and locationGranted only through the launcher callback below.
    val initialCameraGranted = remember {
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
    val initialLocationGranted = remember {
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    var cameraGranted by remember { mutableStateOf(initialCameraGranted) }
    var locationGranted by remember { mutableStateOf(initialLocationGranted) }

    // The result map holds only the permissions named in this request. The elvis keeps the old
    // value for the others: if only CAMERA was asked for, locationGranted stays true instead of
    // becoming false.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        cameraGranted = result[Manifest.permission.CAMERA] ?: cameraGranted
        locationGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] ?: locationGranted
    }

    var timestampText by remember { mutableStateOf("") }
    // The date format is built once, outside the loop. The loop ends when the screen leaves
    // composition, because delay is cancellable and the effect's coroutine is cancelled then.
    LaunchedEffect(Unit) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        while (true) {
            timestampText = format.format(Date())
            delay(1000)
        }
    }

    // Request whatever is still missing on first composition
    LaunchedEffect(Unit) {
        // With the camera granted and location not, this builds a single-item list, so the dialog
        // asks only for location. With both granted the list is empty and no dialog opens.
        val missing = buildList {
            if (!cameraGranted) add(Manifest.permission.CAMERA)
            if (!locationGranted) add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (missing.isNotEmpty()) permissionLauncher.launch(missing.toTypedArray())
    }

    var cameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    LaunchedEffect(Unit) {
        // getInstance returns a future whose get() blocks, so it runs on the IO dispatcher. Until
        // it finishes cameraProvider is null, and the binding effect returns without doing
        // anything.
        cameraProvider = withContext(Dispatchers.IO) { ProcessCameraProvider.getInstance(context).get() }
    }

    // One controller for the life of the screen. It supplies captureInfo and starts or stops
    // location updates.
    val cameraController = remember { CameraController(context) }
    // Updates run while something shows a location
    val locationEnabled = configState.value.showMap || configState.value.showAddress || configState.value.showCoordinates
    LaunchedEffect(locationGranted, locationEnabled) {
        // The effect is keyed on both inputs, so changing either one starts or stops location
        // updates again.
        if (locationGranted && locationEnabled) {
            cameraController.startLocationUpdates()
        } else {
            cameraController.stopLocationUpdates()
        }
    }
    // Null until the controller reports a fix, and the overlays show a dash placeholder in that
    // case.
    val captureInfo by cameraController.captureInfo.collectAsState()

    // State
    var captureMode by remember { mutableStateOf(CaptureMode.PHOTO) }
    var isCapturing by remember { mutableStateOf(false) }
    // isRecording and the three holders below are MutableState objects, not delegates, because
    // releaseRecording and startRecording receive them and change them outside this composable.
    val isRecording = remember { mutableStateOf(false) }
    // Measured with System.nanoTime, a monotonic clock, so RecordingTimer's subtraction is not
    // affected by changes to the wall clock.
    var recordingStartTime by remember { mutableLongStateOf(0L) }
    val scope = rememberCoroutineScope()

    // Recording
    val projectionManager = remember {
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    // The launcher fills mediaProjection, startRecording fills virtualDisplay and mediaRecorder,
    // and releaseRecording sets all three back to null.
    val mediaProjection = remember { mutableStateOf<MediaProjection?>(null) }
    val virtualDisplay = remember { mutableStateOf<VirtualDisplay?>(null) }
    val mediaRecorder = remember { mutableStateOf<MediaRecorder?>(null) }
    // Leaving the screen stops the location updates, unbinds the camera and ends a recording. When
    // the screen comes back, its effects start the updates and bind the camera again.
    DisposableEffect(Unit) {
        onDispose {
            cameraController.stopLocationUpdates()
            // The lambda reads the provider state when the screen is disposed, not when it was
            // composed. If the provider never loaded, ?. skips the unbind.
            cameraProvider?.unbindAll()
            releaseRecording(virtualDisplay, mediaProjection, mediaRecorder, isRecording)
        }
    }

    val screenCaptureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // Any result other than RESULT_OK with an intent, such as the user cancelling, leaves
        // every holder null and isRecording false. The projection is stored before startRecording
        // so that releaseRecording can stop it later. The start time and flag are set only after
        // the recorder has started.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            mediaProjection.value = projectionManager.getMediaProjection(result.resultCode, data)
            startRecording(context, mediaProjection.value!!, virtualDisplay, mediaRecorder)
            recordingStartTime = System.nanoTime()
            isRecording.value = true
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A long press anywhere on the screen opens the settings. Taps are not consumed
                // here.
                detectTapGestures(onLongPress = { onOpenSettings() })
            }
    ) {
        // remember keeps one PreviewView across recompositions, so AndroidView and the binding
        // effect use the same surface provider. COMPATIBLE makes CameraX draw into a TextureView,
        // and FILL_CENTER crops the preview to fill the screen.
        val previewView = remember {
            PreviewView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                scaleType = PreviewView.ScaleType.FILL_CENTER
            }
        }

        // This runs again when the permission, the provider or the capture mode changes. Each run
        // unbinds everything first, so at most one preview use case is bound, and a revoked camera
        // permission leaves the camera unbound. bindToLifecycle then opens and closes the camera
        // along with lifecycleOwner.
        LaunchedEffect(cameraGranted, cameraProvider, captureMode) {
            val provider = cameraProvider ?: return@LaunchedEffect
            provider.unbindAll()
            if (!cameraGranted) return@LaunchedEffect
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }

        // zIndex(-1f) draws the preview beneath the overlays that follow in this Box.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize().zIndex(-1f),
        )

        if (configState.value.showTopBar) {
            InfoBar(timestampText, captureInfo?.accuracy, configState.value.compactUi)
        }
        if (configState.value.showMap) {
            MapCard(configState.value, captureInfo)
        }
        TopBadges(configState.value, captureInfo)

        // While capturing or recording, the mode selector and the capture button are hidden. This
        // means the mode cannot change mid-recording and a second recording cannot be started.
        // hideModeButton hides both controls as well.
        val busy = isCapturing || isRecording.value
        if (!configState.value.hideModeButton && !busy) {
            ModeSelector(
                captureMode,
                { captureMode = it },
                Modifier.align(Alignment.TopStart).padding(12.dp),
            )
        }
        if (!configState.value.hideModeButton && !busy) {
            FloatingActionButton(
                onClick = {
                    scope.launch {
                        // The finally block clears the flag even if launching throws. Launching
                        // the consent activity does not wait for its result, so busy is true only
                        // briefly here, and isRecording takes over once recording begins.
                        isCapturing = true
                        try {
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            if (captureMode == CaptureMode.VIDEO) {
                                screenCaptureLauncher.launch(projectionManager.createScreenCaptureIntent())
                            }
                        } finally {
                            isCapturing = false
                        }
                    }
                },
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                containerColor = Color(0xFF1E88E5),
                contentColor = Color.White,
            ) {
                Text(text = captureMode.name)
            }
        }
        // Stop runs the same teardown as disposal, and releaseRecording setting isRecording to
        // false removes this timer.
        if (isRecording.value) {
            RecordingTimer(
                startTime = recordingStartTime,
                onStop = { releaseRecording(virtualDisplay, mediaProjection, mediaRecorder, isRecording) },
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 12.dp),
            )
        }

        // The key of the selected provider decides whether the settings prompt is shown
        val apiKeyMissing = remember(configState.value) {
            val config = configState.value
            when (config.mapProviderIndex) {
                0 -> config.maptilerApiKey.isBlank()
                1 -> config.geoapifyApiKey.isBlank()
                else -> config.styleUrl.isBlank()
            }
        }
        // The dialog stays hidden once demoNoticeShown is true. Each button and an outside
        // dismissal call dismissApiKeyPrompt, and "Settings" also navigates to the settings
        // screen.
        if (apiKeyMissing && !configState.value.demoNoticeShown) {
            AlertDialog(
                onDismissRequest = { settingsVm.dismissApiKeyPrompt() },
                confirmButton = {
                    TextButton(onClick = { settingsVm.dismissApiKeyPrompt() }) {
                        Text("OK")
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        settingsVm.dismissApiKeyPrompt()
                        onOpenSettings()
                    }) {
                        Text("Settings")
                    }
                },
                title = { Text("API key missing") },
                text = { Text("Add an API key in the settings.") },
            )
        }
    }
}

// MARK: - Recording helpers

/**
 * Records the screen into a timestamped .mp4 in the app's Movies folder: a MediaRecorder fed by a
 * virtual display of the projection at the display's size.
 */
fun startRecording(
    context: Context,
    projection: MediaProjection,
    virtualDisplay: MutableState<VirtualDisplay?>,
    mediaRecorder: MutableState<MediaRecorder?>,
) {
    // The recorder and the virtual display are both sized from these metrics, so a 1080 by 2400
    // pixel display gives a 1080 by 2400 video.
    val metrics = context.resources.displayMetrics
    // Locale.US keeps the digits ASCII. The name has one-second resolution, so two recordings
    // started within the same second get the same file name.
    val name = "REC_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".mp4"
    // The no-argument MediaRecorder constructor is deprecated on newer API levels, and the
    // annotation silences that warning.
    @Suppress("DEPRECATION")
    val recorder = MediaRecorder().apply {
        // MediaRecorder requires this order: source before output format, format before encoder
        // and size, then prepare before start. No audio source is set, so the file holds video
        // only.
        setVideoSource(MediaRecorder.VideoSource.SURFACE)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        setVideoSize(metrics.widthPixels, metrics.heightPixels)
        // An app-specific external directory, which needs no storage permission.
        setOutputFile(File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name).absolutePath)
        prepare()
        start()
    }
    // Stored so that releaseRecording can stop and release it.
    mediaRecorder.value = recorder
    // A projection takes a callback before it makes a display.
    projection.registerCallback(object : MediaProjection.Callback() {}, Handler(Looper.getMainLooper()))
    // The display mirrors the screen into recorder.surface, which exists only after prepare(). No
    // display callback or handler is given.
    virtualDisplay.value = projection.createVirtualDisplay(
        "recording", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null,
    )
}

/**
 * Tears down in this order: display, projection, recorder. Releasing the display first stops
 * frames from reaching the recorder's surface. Each step is wrapped in runCatching, so a failing
 * step does not skip the rest, and each holder becomes null anyway. Because of that, a second call
 * finds nulls and does nothing.
 */
fun releaseRecording(
    virtualDisplay: MutableState<VirtualDisplay?>,
    mediaProjection: MutableState<MediaProjection?>,
    mediaRecorder: MutableState<MediaRecorder?>,
    isRecording: MutableState<Boolean>,
) {
    runCatching { virtualDisplay.value?.release() }
    virtualDisplay.value = null
    runCatching { mediaProjection.value?.stop() }
    mediaProjection.value = null
    runCatching {
        mediaRecorder.value?.let {
            // stop() throws when no valid data was recorded, for example when Stop is pressed
            // right after start. The empty catch lets reset and release still run.
            try { it.stop() } catch (_: Throwable) {}
            it.reset()
            it.release()
        }
    }
    mediaRecorder.value = null
    isRecording.value = false
}

// MARK: - Overlays

@Composable
fun BoxScope.MapCard(state: RecorderState, info: CaptureInfo?) {
    // Receives BoxScope so it can align itself in the screen's Box. The card is 200 by 220 dp in
    // compact mode and 240 by 280 dp otherwise, and it sits 100 dp above the bottom edge.
    val compact = state.compactUi
    val width = if (compact) 200 else 240
    val height = if (compact) 220 else 280
    val address = info?.address ?: "\u2014"
    val showAddress = state.showAddress
    val addressPosition = state.addressPositionIndex
    val cornerRadius = 12.dp
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 100.dp)
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .border(2.dp, Color.White, RoundedCornerShape(cornerRadius))
    ) {
        LocationMap(state, info?.latitude, info?.longitude, Modifier.fillMaxSize())
        // Positions 0 and 1 place the address inside the card, at its top or bottom edge
        if (showAddress && addressPosition >= 0 && addressPosition < 2) {
            Surface(
                modifier = Modifier
                    .align(if (addressPosition == 0) Alignment.TopCenter else Alignment.BottomCenter)
                    .fillMaxWidth(),
                color = Color.Black.copy(alpha = 0.7f),
                tonalElevation = 0.dp,
            ) {
                Text(
                    text = address,
                    color = Color.White,
                    fontSize = if (state.compactUi) 11.sp else 13.sp,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
        if (state.showCoordinates) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                color = Color.Black.copy(alpha = 0.7f),
                tonalElevation = 0.dp,
            ) {
                Text(
                    text = if (info != null) {
                        // Five decimals with a dot separator: a latitude of 48.1371234 shows as
                        // 48.13712.
                        String.format(Locale.US, "%.5f, %.5f", info.latitude, info.longitude)
                    } else {
                        "\u2014"
                    },
                    color = Color.White,
                    fontSize = if (state.compactUi) 11.sp else 13.sp,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
    // Position 2 places the address below the card
    if (showAddress && addressPosition == 2) {
        // The 44 or 50 dp bottom padding puts this label in the 100 dp gap between the card and
        // the bottom edge.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = (if (state.compactUi) 44 else 50).dp),
            shape = RoundedCornerShape(8.dp),
            color = Color.Black.copy(alpha = 0.7f),
            tonalElevation = 0.dp,
        ) {
            Text(
                text = address,
                color = Color.White,
                fontSize = if (state.compactUi) 11.sp else 13.sp,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}

/**
 * Shows address and coordinates as top badges only while the map is off, because MapCard shows
 * them otherwise. In compact mode the address is cut to one line instead of two, and smaller
 * padding and corners are used.
 */
@Composable
fun TopBadges(state: RecorderState, info: CaptureInfo?) {
    val fontSize = if (state.compactUi) 12.sp else 14.sp
    val compact = state.compactUi
    val horizontalPadding = if (compact) 8.dp else 10.dp
    val verticalPadding = if (compact) 4.dp else 6.dp
    val cornerRadius = if (compact) 6.dp else 8.dp
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (state.showAddress && !state.showMap) {
                Surface(
                    shape = RoundedCornerShape(cornerRadius),
                    color = Color.Black.copy(alpha = 0.5f),
                ) {
                    Text(
                        text = info?.address ?: "\u2014",
                        color = Color.White,
                        fontSize = fontSize,
                        maxLines = if (state.compactUi) 1 else 2,
                        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                    )
                }
            }
            if (state.showCoordinates && !state.showMap) {
                Surface(
                    shape = RoundedCornerShape(cornerRadius),
                    color = Color.Black.copy(alpha = 0.5f),
                ) {
                    Text(
                        text = if (info != null) {
                            String.format(Locale.US, "%.5f, %.5f", info.latitude, info.longitude)
                        } else {
                            "\u2014"
                        },
                        color = Color.White,
                        fontSize = fontSize,
                        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                    )
                }
            }
        }
    }
}

// MARK: - Timer

@Composable
fun RecordingTimer(startTime: Long, onStop: () -> Unit, modifier: Modifier) {
    // now starts at the first composition and is refreshed every second. The elapsed time is
    // floored to whole seconds and clamped at zero. 125 seconds shows as 02:05, and minutes do not
    // wrap: 3600 seconds shows as 60:00.
    var now by remember { mutableLongStateOf(System.nanoTime()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            now = System.nanoTime()
        }
    }
    var elapsedSeconds = (now - startTime) / 1_000_000_000L
    if (elapsedSeconds < 0L) {
        elapsedSeconds = 0L
    }
    val minutes = (elapsedSeconds / 60).toString().padStart(2, '0')
    val seconds = (elapsedSeconds % 60).toString().padStart(2, '0')
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color(0xB3B00020),
        tonalElevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "$minutes:$seconds", color = Color.White, fontWeight = FontWeight.Bold)
            TextButton(onClick = onStop) {
                Text(text = "Stop", color = Color.White)
            }
        }
    }
}

/**
 * Shows the ticking timestamp and, when present, the location accuracy rounded to whole meters, so
 * 4.6 shows as ±5 m. The accuracy line is left out when the value is null.
 */
@Composable
fun InfoBar(text: String, accuracy: Float?, compact: Boolean) {
    val padding = if (compact) 4.dp else 6.dp
    val cornerRadius = if (compact) 6.dp else 8.dp
    val fontSize = if (compact) 12.sp else 14.sp
    val smallFontSize = (if (compact) 10 else 12).sp
    Surface(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp, end = 8.dp),
        shape = RoundedCornerShape(cornerRadius),
        color = Color.Black.copy(alpha = 0.5f),
        tonalElevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(padding)) {
            Text(text = text, color = Color.White, fontSize = fontSize)
            if (accuracy != null) {
                Text(
                    text = String.format(Locale.US, "\u00B1%.0f m", accuracy),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = smallFontSize,
                )
            }
        }
    }
}
