/*
 * Shows a chat conversation in Jetpack Compose and sends text, photos and voice notes through
 * callbacks the caller supplies. ChatThread keeps the message list in state and fills it from
 * loadMessages and from an incoming flow. Every message that is loaded, received or sent goes
 * through appendMessage, which drops duplicates by id. Photos and voice notes pass through
 * sendPhoto or sendVoice into sendAttachment, which saves the bytes locally, sends a JSON
 * description and then maps the returned message id to the attachment id. Each bubble loads its
 * file through rememberAttachment, whose status string chooses the placeholder labels in
 * PhotoBubble and VoiceRow.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obmeren.ghanghan.GhanGhanApp
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Gives bubble times as hour, minutes and an AM/PM marker. The locale is read once, when this
 * top-level value is first initialized, so a later locale change does not reach it.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())

/** One chat message: a rounded bubble on its sender's side holding the sender's
 *  name (incoming only), the body (photo, attachment, voice note or text) and
 *  the time. */
@Composable
fun MessageBubble(
    message: ChatMessage,
    mine: Boolean,
    peerName: String,
    largeText: Boolean,
    loadVoice: suspend (ChatMessage) -> File?,
) {
    // Copied into a local so the null checks in the when below smart-cast it to non-null for
    // PhotoBubble and VoiceRow.
    val attachment = message.attachment
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Bubbles are at most 300dp wide. Sent bubbles use the accent fill with white text, and
        // received ones use white with dark text.
        Column(
            Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (mine) ChatColors.Accent else Color.White,
                    // The corner on the sender's side stays sharper.
                    RoundedCornerShape(
                        topStart = 22.dp,
                        topEnd = 22.dp,
                        bottomEnd = if (mine) 6.dp else 22.dp,
                        bottomStart = if (mine) 22.dp else 6.dp,
                    )
                )
                .padding(horizontal = 14.dp, vertical = 10.dp),
        ) {
            // Only incoming bubbles carry a name, because this user's own bubbles sit on the end
            // side.
            if (!mine) {
                Text(
                    message.senderName,
                    color = ChatColors.AccentDark,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            when {
                // Branch order matters. A photo attachment is drawn as an image. Any other
                // attachment kind falls to the next branch and plays as audio.
                attachment != null && message.kind == "photo" ->
                    PhotoBubble(message, attachment, peerName, mine)
                // Non-photo attachments are fetched through the application instance. The loader
                // is keyed by message id in VoiceRow.
                attachment != null ->
                    VoiceRow(message.id, mine, largeText) {
                        GhanGhanApp.instance.fetchAttachment(message, attachment)
                    }
                // A voice message with no attachment but a voice field loads through the caller's
                // loadVoice. Everything else, including a photo kind with no attachment, shows as
                // plain text.
                message.kind == "voice" && message.voice != null ->
                    VoiceRow(message.id, mine, largeText) { loadVoice(message) }
                else -> Text(
                    message.text,
                    color = if (mine) Color.White else ChatColors.TextPrimary,
                    fontSize = if (largeText) 20.sp else 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            // formatTime returns an empty string for an unparsable createdAt, so the time row is
            // then blank.
            Text(
                formatTime(message.createdAt),
                Modifier.align(Alignment.End),
                color = if (mine) Color(0xCCFFFFFF) else ChatColors.TextSecondary,
                fontSize = 11.sp,
            )
        }
    }
}

/** The conversation: message list, error line and the composer with photo
 *  menu, text field, send button and a one-minute voice recorder. */
@Composable
fun ChatThread(
    peerName: String,
    showDayChips: Boolean,
    largeText: Boolean,
    loadMessages: suspend () -> List<ChatMessage>,
    send: suspend (JSONObject) -> ChatMessage,
    incoming: (GhanGhanApp) -> Flow<ChatMessage>,
    loadVoice: suspend (ChatMessage) -> File?,
    chatKey: Any?,
) {
    val app = GhanGhanApp.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on chatKey, so switching chats starts again from null. Draft, error and recording
    // state are not keyed, so they carry over to the next chat.
    val messages = remember(chatKey) { mutableStateOf<List<ChatMessage>?>(null) }
    val draft = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // start() returns whether recording began and stop() returns the finished file or null. The
    // rest of this method relies only on those two results.
    val recorder = remember { VoiceRecorder(context) }
    // Leaving the screen drops a recording still running, which frees the microphone.
    DisposableEffect(recorder) { onDispose { recorder.cancel() } }
    val recording = remember { mutableStateOf(false) }
    val seconds = remember { mutableIntStateOf(0) }
    val menuOpen = remember { mutableStateOf(false) }
    val cameraUri = remember { mutableStateOf<Uri?>(null) }

    // Restarts for each chatKey. The loaded list replaces whatever is in state, and earlier
    // arrivals are then merged back in.
    LaunchedEffect(chatKey) {
        val loaded = loadMessages()
        // Messages the collector added while the load ran stay, after the loaded ones.
        val arrived = messages.value.orEmpty()
        messages.value = loaded
        // appendMessage skips arrivals already in the loaded list. For example, loaded ids a, b
        // and arrived b, c end as a, b, c.
        arrived.forEach { appendMessage(messages, it) }
    }
    // Collects new messages for as long as this chatKey is active. A new key cancels this
    // collector and starts a fresh one.
    LaunchedEffect(chatKey) {
        incoming(app).collect { appendMessage(messages, it) }
    }
    // Keep the newest message in view.
    LaunchedEffect(messages.value?.size) {
        // Keyed on size, so edits that keep the count the same do not scroll. Before the first
        // load the size is null, which counts as 0 and skips the scroll. With 5 messages the list
        // scrolls to index 4.
        val count = messages.value?.size ?: 0
        if (count > 0) listState.animateScrollToItem(count - 1)
    }
    // GetContent hands back null when the user backs out of the picker, and then nothing is sent.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) sendPhoto(scope, uri, context, sending, error, send, app, messages)
    }
    // TakePicture only reports success as a Boolean. The photo is written to the Uri given at
    // launch, so that Uri is read back from cameraUri.
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        val uri = cameraUri.value
        if (ok && uri != null) sendPhoto(scope, uri, context, sending, error, send, app, messages)
    }
    // Reruns whenever the recording flag flips. When the flag is false it returns at once. Because
    // the flag is a key, stopping a recording cancels a loop that is still running.
    LaunchedEffect(recording.value) {
        if (!recording.value) return@LaunchedEffect
        seconds.intValue = 0
        // Counts whole seconds. After the 60th one-second delay the loop ends while recording is
        // still true, and the note is stopped and sent.
        while (recording.value && seconds.intValue < 60) {
            delay(1000)
            seconds.intValue++
        }
        if (recording.value) {
            // A voice note is capped at one minute: stop and send it.
            recording.value = false
            val file = recorder.stop()
            // Launched in the composition scope rather than this effect. Setting recording to
            // false re-keys this effect and would cancel its coroutine partway through the send.
            if (file != null) scope.launch {
                try {
                    sendVoice(file, send, app, messages)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = e.message ?: "Could not send voice note"
                }
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Item keys are message ids, and keys must be unique within the list. appendMessage
            // preserves that for every message it adds.
            val list = messages.value.orEmpty()
            itemsIndexed(list, key = { _, m -> m.id }) { index, m ->
                Column {
                    if (showDayChips) {
                        val day = dayLabel(m.createdAt)
                        // A chip goes above the first message and above any message whose day
                        // label differs from the previous one. For example, a message labelled
                        // "Yesterday" followed by one labelled "Today" puts a "Today" chip between
                        // them.
                        if (index == 0 || dayLabel(list[index - 1].createdAt) != day) DateChip(day)
                    }
                    // A message counts as this user's own whenever its sender name differs from
                    // peerName.
                    MessageBubble(m, m.senderName != peerName, peerName, largeText, loadVoice)
                }
            }
        }
        // The error line stays until a photo send or a new recording clears it. A successful text
        // send leaves it in place.
        if (error.value.length > 0) {
            Text(
                error.value,
                Modifier.padding(horizontal = 16.dp),
                color = ChatColors.Danger,
                fontWeight = FontWeight.Medium,
            )
        }
        // The union of the navigation-bar and keyboard insets keeps the composer above whichever
        // of the two is taller.
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.ime))
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While recording, the composer becomes three parts: cancel, the red timer and send.
            if (recording.value) {
                // Cancel stops the recorder without producing a file and returns the composer to
                // its normal layout.
                RoundButton("\u2715", Color(0xFFE2E8F0), ChatColors.TextPrimary) {
                    recorder.cancel()
                    recording.value = false
                }
                Row(
                    Modifier
                        .weight(1f)
                        .height(52.dp)
                        .background(Color(0xFFFEF2F2), RoundedCornerShape(16.dp))
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier
                            .size(12.dp)
                            .background(ChatColors.Danger, CircleShape)
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        String.format("0:%02d / 1:00", seconds.intValue),
                        color = ChatColors.Danger,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                // Sends the note by hand, the same way the one-minute cap does. If stop() gives no
                // file, nothing is sent and no error is shown.
                RoundButton("\u27a4", ChatColors.Accent, Color.White) {
                    recording.value = false
                    val file = recorder.stop()
                    if (file != null) {
                        scope.launch {
                            try {
                                sendVoice(file, send, app, messages)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error.value = e.message ?: "Could not send voice note"
                            }
                        }
                    }
                }
            } else {
                Box {
                    // While a photo is sending, the button shows a different glyph and taps on it
                    // no longer open the menu.
                    RoundButton(
                        if (sending.value) "\u23f3" else "\ud83d\udcf7",
                        Color(0xFFF1F5F9),
                        ChatColors.TextPrimary,
                    ) {
                        if (!sending.value) menuOpen.value = true
                    }
                    DropdownMenu(
                        expanded = menuOpen.value,
                        onDismissRequest = { menuOpen.value = false },
                    ) {
                        // A fresh capture Uri is created for each shot and stored before launch,
                        // so the result callback can find it.
                        DropdownMenuItem(
                            text = { Text("Take photo") },
                            onClick = {
                                menuOpen.value = false
                                val uri = PhotoCapture.newUri(context)
                                cameraUri.value = uri
                                takePhoto.launch(uri)
                            },
                        )
                        DropdownMenuItem(
                            text = { Text("Choose from gallery") },
                            onClick = {
                                menuOpen.value = false
                                pickPhoto.launch("image/*")
                            },
                        )
                    }
                }
                OutlinedTextField(
                    draft.value,
                    { draft.value = it },
                    Modifier.weight(1f),
                    placeholder = { Text("Message $peerName") },
                    maxLines = 4,
                    shape = RoundedCornerShape(18.dp),
                )
                // A draft made only of whitespace shows the record button instead of send.
                if (!draft.value.isBlank()) {
                    RoundButton("\u27a4", ChatColors.Accent, Color.White) {
                        val text = draft.value.trim()
                        // The draft is cleared at once, so the button gives way to the mic and the
                        // text goes once; a failed message goes back into the field to retry.
                        draft.value = ""
                        scope.launch {
                            try {
                                // The list gets the message that send returns, with its own id. If
                                // the incoming flow later delivers the same id, appendMessage
                                // drops it.
                                appendMessage(messages, send(JSONObject().put("text", text)))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                draft.value = text
                                error.value = e.message ?: "Could not send"
                            }
                        }
                    }
                } else {
                    // recording takes the value start() returns, so a failed start leaves the
                    // composer unchanged.
                    RoundButton("\ud83c\udfa4", ChatColors.Accent, Color.White) {
                        error.value = ""
                        recording.value = recorder.start()
                    }
                }
            }
        }
    }
}

/** Reads a picked or captured photo and sends it as an attachment. */
private fun sendPhoto(
    scope: CoroutineScope,
    uri: Uri,
    context: Context,
    sending: MutableState<Boolean>,
    error: MutableState<String>,
    send: suspend (JSONObject) -> ChatMessage,
    app: GhanGhanApp,
    messages: MutableState<List<ChatMessage>?>,
) {
    // sending is raised first and reset in finally. It drops back even on an early return or a
    // failure.
    scope.launch {
        sending.value = true
        error.value = ""
        try {
            // Reads the whole file on the IO dispatcher. A null stream returns from the launch
            // with no error shown.
            val bytes = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } ?: return@launch
            // inJustDecodeBounds only fills outWidth and outHeight without allocating pixels.
            // Those values then become the attachment's width and height.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            // The MIME type comes from the content resolver, falling back to image/jpeg when the
            // resolver reports none.
            sendAttachment(
                send, app, messages, "photo", bytes,
                { it.copy(width = bounds.outWidth, height = bounds.outHeight) },
                context.contentResolver.getType(uri) ?: "image/jpeg",
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Could not send photo"
        } finally {
            sending.value = false
        }
    }
}

/** Sends a recorded voice note as an attachment. */
private suspend fun sendVoice(
    file: File,
    send: suspend (JSONObject) -> ChatMessage,
    app: GhanGhanApp,
    messages: MutableState<List<ChatMessage>?>,
) {
    // Voice notes are always sent as audio/mp4 with an identity describe. Duration, width and
    // height stay null and are left out of the metadata.
    val bytes = withContext(Dispatchers.IO) { file.readBytes() }
    sendAttachment(send, app, messages, "voice", bytes, { it }, "audio/mp4")
}

/** Adds a message to the list unless one with the same id is already there. */
fun appendMessage(messages: MutableState<List<ChatMessage>?>, message: ChatMessage) {
    // A null list is treated as empty. The id check scans the whole list, so adding id c to a, b
    // gives a, b, c, while adding b again leaves a, b unchanged.
    val list = messages.value ?: emptyList()
    messages.value = if (list.any { it.id == message.id }) list else list + message
}

/** Stores the bytes locally, sends the attachment's description and records
 *  which attachment belongs to the sent message. */
suspend fun sendAttachment(
    send: suspend (JSONObject) -> ChatMessage,
    app: GhanGhanApp,
    messages: MutableState<List<ChatMessage>?>,
    kind: String,
    bytes: ByteArray,
    describe: (Attachment) -> Attachment,
    mime: String,
) {
    // Each attachment gets a random UUID, and its size is the byte count. The remaining optional
    // fields start as null until describe fills them.
    val attachment = describe(Attachment(UUID.randomUUID().toString(), mime, bytes.size, null, null, null))
    // The bytes are saved under the attachment id before anything is sent. If the save throws, no
    // message goes out.
    withContext(Dispatchers.IO) { app.saveAttachment(attachment, bytes) }
    val meta = JSONObject()
        .put("kind", kind)
        .put("id", attachment.id)
        .put("mime", attachment.mime)
        .put("size", attachment.size)
    // Optional fields go into the metadata only when set, so absent ones are missing from the JSON
    // rather than null.
    attachment.durationSec?.let { meta.put("durationSec", it) }
    attachment.width?.let { meta.put("width", it) }
    attachment.height?.let { meta.put("height", it) }
    // The metadata is nested under the "attachment" key of the body passed to send.
    val sent = send(JSONObject().put("attachment", meta))
    // The message id is known only after send returns. The mapping from message id to attachment
    // id is therefore recorded here, before the message is appended.
    app.repository().media.attachmentByMessage[sent.id] = attachment.id
    appendMessage(messages, sent)
}

/** A round 52dp glyph button; the glyph is announced by what it does. */
@Composable
fun RoundButton(glyph: String, background: Color, contentColor: Color, onClick: () -> Unit) {
    // The accessibility label is chosen by glyph. Unknown glyphs, such as the one the photo button
    // shows while sending, are announced as the glyph itself.
    val label = when (glyph) {
        "\ud83c\udfa4" -> "Record a voice note"
        "\ud83d\udcf7" -> "Send a photo"
        "\u27a4" -> "Send"
        "\u2715" -> "Cancel"
        else -> glyph
    }
    // The label is set both as the click label and as the content description, so screen readers
    // name the button and its action.
    Box(
        Modifier
            .size(52.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClickLabel = label, role = Role.Button, onClick = onClick)
            .withDescription(label),
        contentAlignment = Alignment.Center,
    ) {
        Text(glyph, color = contentColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

/** Centered day separator chip. */
@Composable
fun DateChip(label: String) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // RoundedCornerShape(50) is a 50 percent corner, which turns the chip into a pill.
        Text(
            label,
            Modifier
                .background(Color(0xE6FFFFFF), RoundedCornerShape(50))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = ChatColors.TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** A photo attachment: a placeholder until the file is there, then the image;
 *  tapping the image opens it full screen. */
@Composable
fun PhotoBubble(message: ChatMessage, attachment: Attachment, peerName: String, mine: Boolean) {
    // The file is fetched through the application instance, and the load is keyed by attachment
    // id.
    val (file, status) = rememberAttachment(attachment.id) {
        GhanGhanApp.instance.fetchAttachment(message, attachment)
    }
    // Remembered per file, so a newly loaded file clears the old bitmap until the decode below
    // finishes.
    var bitmap by remember(file) { mutableStateOf<Bitmap?>(null) }
    var viewerOpen by remember { mutableStateOf(false) }
    LaunchedEffect(file) {
        // Decodes on the IO dispatcher. If decodeFile yields null, the placeholder stays and taps
        // do nothing.
        bitmap = file?.let { f -> withContext(Dispatchers.IO) { BitmapFactory.decodeFile(f.path) } }
    }
    val width = attachment.width
    val height = attachment.height
    // For example, 4000 by 3000 gives 1.33. A tall 1000 by 4000 gives 0.25, which is raised to
    // 0.5. Missing dimensions fall back to 4:3.
    val ratio = if (width != null && height != null) {
        (width.toFloat() / height).coerceIn(0.5f, 2f)
    } else {
        4f / 3f
    }
    // The box is always 230dp wide, and its height follows the ratio. Clicking is enabled only
    // after a bitmap exists.
    Box(
        Modifier
            .width(230.dp)
            .aspectRatio(ratio)
            .clip(RoundedCornerShape(16.dp))
            .background(if (mine) Color(0x33FFFFFF) else Color(0xFFF1F5F9))
            .clickable(enabled = bitmap != null) { viewerOpen = true },
        contentAlignment = Alignment.Center,
    ) {
        val shown = bitmap
        if (shown != null) {
            Image(shown.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            // "waiting" means the loader returned no file. "ready" with no bitmap yet shows the
            // loading text, because the decode has not finished.
            val label = when (status) {
                "waiting" -> "\ud83d\udcf7 Arrives when $peerName is online"
                "error" -> "Could not load"
                else -> "\ud83d\udcf7 Loading\u2026"
            }
            Text(
                label,
                Modifier.padding(12.dp),
                color = if (mine) Color.White else ChatColors.TextSecondary,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
    // The full-screen viewer opens only while a file exists. Tapping anywhere on the black
    // backdrop closes it.
    if (viewerOpen && file != null) {
        Dialog(
            onDismissRequest = { viewerOpen = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .clickable { viewerOpen = false },
                contentAlignment = Alignment.Center,
            ) {
                // Decodes the file again for the viewer, remembered per file so recompositions
                // inside the dialog reuse the bitmap.
                val full = remember(file) { BitmapFactory.decodeFile(file.path) }
                if (full != null) {
                    Image(full.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
                }
            }
        }
    }
}

/** Screen header: back button, optional avatar and a one-line title. */
@Composable
fun TopBar(title: String, onBack: () -> Unit, avatar: (@Composable () -> Unit)? = null) {
    BackHandler(enabled = false, onBack = onBack)
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .statusBarsPadding()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, modifier = Modifier.withDescription("Back")) {
            Text("\u2190", fontSize = 22.sp)
        }
        // When there is an avatar, it is followed by a 10dp gap. Without one, the title sits right
        // after the back button.
        if (avatar != null) {
            avatar()
            Spacer(Modifier.width(10.dp))
        }
        Text(
            title,
            color = ChatColors.TextPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/** A voice note or other file: play/pause button and a status label. */
@Composable
fun VoiceRow(id: String, mine: Boolean, largeText: Boolean, loader: suspend () -> File?) {
    // Keyed by the message id rather than an attachment id, so each message loads its file once.
    val (file, status) = rememberAttachment(id, loader)
    var playing by remember { mutableStateOf(false) }
    Row(
        Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(if (largeText) 52.dp else 44.dp)
                .clip(CircleShape)
                .background(if (mine) Color.White else ChatColors.Accent)
                .clickable(enabled = file != null) {
                    val f = file ?: return@clickable
                    // playing takes whatever toggle returns, and the callback passed to it sets
                    // playing back to false.
                    playing = VoicePlayer.toggle(id, f) { playing = false }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                if (playing) "\u275a\u275a" else "\u25b6",
                color = if (mine) ChatColors.AccentDark else Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.width(10.dp))
        // A status outside the listed values, which in practice is "loading", shows the loading
        // label.
        Text(
            when (status) {
                "waiting" -> "\ud83c\udfa4 Arrives when online"
                "ready" -> "\ud83c\udfa4 Voice note"
                "error" -> "Could not load"
                else -> "\ud83c\udfa4 Loading\u2026"
            },
            color = if (mine) Color.White else ChatColors.TextSecondary,
            fontSize = if (largeText) 16.sp else 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Adds a content description for accessibility services. */
fun Modifier.withDescription(label: String): Modifier =
    this.then(Modifier.semantics { contentDescription = label })

/**
 * Parses an ISO-8601 instant and shows it in the device's time zone. Any parse failure yields an
 * empty string instead of throwing.
 */
fun formatTime(iso: String): String = try {
    Instant.parse(iso).atZone(ZoneId.systemDefault()).format(timeFormatter)
} catch (e: Throwable) {
    ""
}

/** "Today", "Yesterday", the weekday within a week, else the date (with the
 *  year only when it is not the current one). */
fun dayLabel(iso: String): String = try {
    // The instant is turned into a local date in the device zone before days are counted, so the
    // label follows the local calendar.
    val date = Instant.parse(iso).atZone(ZoneId.systemDefault()).toLocalDate()
    val today = LocalDate.now()
    // Counts whole days from the message date to today. A future date gives a negative count and
    // falls through to the date patterns.
    val days = ChronoUnit.DAYS.between(date, today)
    when {
        days == 0L -> "Today"
        days == 1L -> "Yesterday"
        // For example, a message 3 days old shows its weekday name, while one 10 days old in the
        // same year shows day and short month.
        days in 2L until 7L -> date.format(DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()))
        date.year == today.year -> date.format(DateTimeFormatter.ofPattern("d MMM", Locale.getDefault()))
        else -> date.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()))
    }
} catch (e: Throwable) {
    ""
}

/** Loads an attachment's file once per id; returns the file (null until
 *  loaded) and its status: "loading", "ready", "waiting" or "error". */
@Composable
fun rememberAttachment(id: String, loader: suspend () -> File?): Pair<File?, String> {
    // State is keyed by id, so a new id resets the file to null and the status to loading.
    val file = remember(id) { mutableStateOf<File?>(null) }
    val status = remember(id) { mutableStateOf("loading") }
    LaunchedEffect(id) {
        try {
            // A null result means the file is not here yet and becomes "waiting". An exception
            // other than cancellation becomes "error".
            val loaded = loader()
            file.value = loaded
            status.value = if (loaded != null) "ready" else "waiting"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = "error"
        }
    }
    // The state values are read here, so each caller recomposes when the file or status changes.
    return file.value to status.value
}
