/*
 * Builds the app's screens through an explicit composer. Each render function opens a restart
 * group and combines the caller's changed flags with its own change checks into a dirty value. It
 * then either runs its body or skips to the group end, and finally registers a restart block that
 * calls it again with the same arguments. State that must survive recomposition, such as coroutine
 * scopes, text fields and flags, is stored with rememberedValue/updateRememberedValue and created
 * only while the slot still holds the empty marker. renderMainScreen chooses between the
 * new-password screen, the signed-in content, a loading or offline message and the sign-in flow,
 * and renderSignedInContent then chooses the settings screen, a chat, task or call screen, or the
 * home content. loadDevices fills a device-list state from the server, and collectScrollableNodes
 * walks a semantics tree to report vertically scrollable nodes.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows one card that merges directory members with the given devices, unless there are too few
 * entries. Only entries whose key is set to true in the remembered prefs map reach the card's
 * first list.
 */
fun renderSessionList(
    sessions: List<Device>,
    pendingMap: Map<String, Boolean>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-792341741)
    // Each argument adds 4 or 2 (sessions) and 32 or 16 (pendingMap), depending on whether the
    // composer saw it change. Example: changed = 0 with neither argument changed gives 2 or 16 =
    // 18, so dirty and 0x13 is 18 and the second shouldExecute argument is false.
    val dirty = (if (composer.changed(sessions)) 4 else 2) or changed or (if (composer.changed(pendingMap)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val app = AppLocator.app()
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            // The scope is created only while the slot is empty, so later recompositions hand the
            // same scope to the content lambda.
            scopeValue = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val session = FlowStates.collectAsState(app.api().session, composer)
        val connection = FlowStates.collectAsState(app.realtime().connection, composer)
        var directoryValue = composer.rememberedValue()
        if (directoryValue === empty) {
            // Directory entries start as an empty list and are filled by the load task launched
            // below, which receives this state.
            directoryValue = SnapshotStates.mutableStateOf(emptyList<JSONObject>())
            composer.updateRememberedValue(directoryValue)
        }
        val directory = directoryValue as MutableState<List<JSONObject>>
        var prefsValue = composer.rememberedValue()
        if (prefsValue === empty) {
            prefsValue = SnapshotStateMap<String, Boolean>()
            composer.updateRememberedValue(prefsValue)
        }
        val prefs = prefsValue as SnapshotStateMap<String, Boolean>
        var inputValue = composer.rememberedValue()
        if (inputValue === empty) {
            inputValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(inputValue)
        }
        val inputText = inputValue as MutableState<String>
        // A new task object is stored when the app instance differs from the remembered one or the
        // slot is empty. The effect itself is given Unit as its key.
        val appChanged = composer.changedInstance(app)
        var loadTask = composer.rememberedValue()
        if (appChanged || loadTask === empty) {
            loadTask = AppStateTask(app, directory, null, 1)
            composer.updateRememberedValue(loadTask)
        }
        Effects.launchedEffect(loadTask as Callback2, composer, Unit)
        // Directory members other than the signed-in user.
        val listJustUnfolded = directory.value.filter {
            // When there is no session, userId() is never called and the comparison is against
            // null, so every directory entry passes the filter.
            it.optString("id") != (session.value as UserSession?)?.userId()
        }
        val directoryItems = listJustUnfolded.map { obj ->
            val key = "u:" + obj.getString("id")
            val name = obj.optString("callerName")
            val avatar = obj.optString("avatarId").ifEmpty { null }
            // An explicit JSON null is checked separately because optString returns text for it.
            // Only a present, non-null avatarId yields an avatar.
            ContactEntry(key, name, if (!obj.isNull("avatarId")) avatar else null, false, true)
        }
        val sessionItems = sessions.map {
            // Device keys carry a d: prefix and directory keys a u: prefix, so a device and a user
            // with the same id get separate prefs entries. The last argument is true only when
            // pendingMap maps the id to true; an id that is missing counts as false.
            ContactEntry("d:" + it.id, it.name, it.avatarId, true, pendingMap[it.id] == true)
        }
        // Directory entries come first, followed by devices, in their original orders.
        val allItems = directoryItems + sessionItems
        // Fewer than two entries that are all devices: nothing is shown.
        if (allItems.size < 2 && allItems.all { it.isDevice }) {
            // Every exit must close the restart group and set a restart block, so this early
            // return does both. all is true on an empty list, so zero entries also end here, while
            // one directory entry with no devices still shows the card.
            composer.endRestartGroup()?.block = SessionListRestart(sessions, pendingMap, changed, 0)
            return
        }
        // prefs starts empty, so this list stays empty until some key is set to true. Example:
        // entries u:7 and d:3, with prefs holding only d:3 → true, give a one-item list. The
        // content lambda also receives allItems and prefs.
        val finalList = allItems.filter { prefs[it.key] == true }
        Cards.card(
            null,
            Shapes.rounded(28.0f),
            CardStyles.colorsFor(ColorValue.surfaceColor, composer),
            CardStyles.styleFor(62),
            null,
            ComposableLambdas.composableLambda(
                790645089,
                SessionListContent(finalList, scope, app, allItems, prefs, connection, inputText),
                composer
            ),
            composer,
            196608,
            17
        )
    } else {
        // Skipping leaves what was emitted on the previous run in place.
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = SessionListRestart(sessions, pendingMap, changed, 1)
}

/**
 * Shows a user as a clickable surface with a dropdown menu, both inside one box layout node. The
 * menu's expanded flag is the isMutedByClient state.
 */
fun renderUserCard(
    user: UserSession,
    isOnline: Boolean,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1572928364)
    // Same change encoding as the session list: 4 or 2 for user (checked by instance) and 32 or 16
    // for isOnline.
    val dirty = changed or (if (composer.changedInstance(user)) 4 else 2) or (if (composer.changed(isOnline)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val app = AppLocator.app()
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val navBackStack = scopeValue as CoroutineScope
        var mutedValue = composer.rememberedValue()
        if (mutedValue === empty) {
            mutedValue = SnapshotStates.mutableStateOf(false)
            composer.updateRememberedValue(mutedValue)
        }
        // Drives the dropdown below: the surface's click callback and the menu's dismiss callback
        // both act on this state.
        val isMutedByClient = mutedValue as MutableState<Boolean>
        var selectedValue = composer.rememberedValue()
        if (selectedValue === empty) {
            selectedValue = SnapshotStates.mutableStateOf(false)
            composer.updateRememberedValue(selectedValue)
        }
        // Starts false and is passed to the surface content and to the menu content. While it is
        // true the surface is disabled.
        val isSelected = selectedValue as MutableState<Boolean>
        val measurePolicy = BoxLayout.measurePolicy(Alignments.boxContentAlignment, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val modifier = ComposedModifiers.materialize(composer, EmptyModifier.INSTANCE)
        // The box node is created on first insertion and reused afterwards. The setters below push
        // the measure policy, locals, key hash and modifier into it, and end(true) further down
        // closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactory.INSTANCE)
        } else {
            composer.useNode()
        }
        UiHelpers.set(NodeSetters.measurePolicy, composer, measurePolicy)
        UiHelpers.set(NodeSetters.compositionLocals, composer, locals)
        UiHelpers.set(NodeSetters.keyHash, composer, keyHash)
        UiHelpers.updateKeyHash(composer)
        UiHelpers.set(NodeSetters.modifier, composer, modifier)
        var openMenu = composer.rememberedValue()
        if (openMenu === empty) {
            // Both StateToggle callbacks are remembered without keys, so the same two objects act
            // on isMutedByClient for as long as the card stays in the composition.
            openMenu = StateToggle(isMutedByClient, 0)
            composer.updateRememberedValue(openMenu)
        }
        // The surface is enabled only while isOnline is true and isSelected is false; both are
        // read on every run.
        Surfaces.clickableSurface(
            openMenu as Callback0,
            null,
            isOnline && !isSelected.value,
            Shapes.rounded(18.0f),
            ColorValue.surfaceColor,
            0L,
            3.0f,
            null,
            ComposableLambdas.composableLambda(1763142461, BinaryLambda(user, isSelected, 18), composer),
            composer,
            12607494,
            866
        )
        // Reading the state here makes this function run again when either callback changes it.
        val expanded = isMutedByClient.value
        var closeMenu = composer.rememberedValue()
        if (closeMenu === empty) {
            closeMenu = StateToggle(isMutedByClient, 1)
            composer.updateRememberedValue(closeMenu)
        }
        Menus.dropdownMenu(
            expanded,
            closeMenu as Callback0,
            null,
            0L,
            null,
            null,
            null,
            0L,
            0.0f,
            ComposableLambdas.composableLambda(
                -1267133801,
                UserCardMenu(user, navBackStack, app, isMutedByClient, isSelected, 1),
                composer
            ),
            composer,
            48
        )
        // Closes the box node opened with startReusableNode above.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = UserCardRestart(user, isOnline, changed, 2)
}

/**
 * Wraps content in the app theme together with a title and subtitle.
 */
fun renderCard(
    title: String,
    subtitle: String,
    content: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(353497252)
    // Change checks run only when the caller has not already supplied the bits. Example: callers
    // pass 438, so 438 and 6 = 6 and 438 and 0x30 = 0x30, both checks are skipped, dirty stays
    // 438, and 438 and 0x93 = 146 makes the second shouldExecute argument false.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        AppTheme.themed(
            ComposableLambdas.composableLambda(1656763761, ScreenContent(title, subtitle, content, 0), composer),
            composer,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ScreenRestart(title, subtitle, content, changed, 1)
}

/**
 * Shows themed text with an optional click action.
 */
fun showMessage(
    text: String,
    onClick: Callback0?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1267280046)
    // Bit 2 of defaults marks onClick as omitted. dirty then gets 0x30, and action is forced to
    // null whatever value was passed. The loading message uses this with defaults 2.
    val defaultOnClick = defaults and 2
    val dirty = if (defaultOnClick != 0) {
        changed or 0x30
    } else if ((changed and 0x30) == 0) {
        (if (composer.changedInstance(onClick)) 32 else 16) or changed
    } else {
        changed
    }
    var action = onClick
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (defaultOnClick != 0) {
            action = null
        }
        AppTheme.themed(
            ComposableLambdas.composableLambda(-1319787169, MessageContent(text, action, 0), composer),
            composer,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block receives action, which is null when the default was used, together with
    // the original defaults, so a restart repeats the same choice.
    composer.endRestartGroup()?.block = MessageRestart(text, action, changed, defaults)
}

/**
 * Chooses between a family entry screen, a join screen and the login form, based on a remembered
 * screen name and an optional prompt object.
 */
fun renderAuthStep(
    onBack: Callback0,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-30360366)
    val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val app = AppLocator.app()
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var stackValue = composer.rememberedValue()
        if (stackValue === empty) {
            // Holds one of the strings compared below and starts at login.
            stackValue = SnapshotStates.mutableStateOf("login")
            composer.updateRememberedValue(stackValue)
        }
        val screenStack = stackValue as MutableState<String>
        var promptValue = composer.rememberedValue()
        if (promptValue === empty) {
            promptValue = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(promptValue)
        }
        val otpPromptState = promptValue as MutableState<JSONObject?>
        val appChanged = composer.changedInstance(app)
        var loadTask = composer.rememberedValue()
        if (appChanged || loadTask === empty) {
            // The prompt starts null. The load task receives the prompt state and may set it.
            loadTask = AppStateTask(app, otpPromptState, null, 2)
            composer.updateRememberedValue(loadTask)
        }
        Effects.launchedEffect(loadTask as Callback2, composer, Unit)
        val otpPrompt = otpPromptState.value
        // register on its own is not enough: without a prompt, control falls through to the login
        // form.
        if (screenStack.value == "register" && otpPrompt != null) {
            composer.startReplaceGroup(1772976313)
            var backToLogin = composer.rememberedValue()
            if (backToLogin === empty) {
                // Remembered once. It is passed as the back callback and acts on screenStack.
                backToLogin = StateSetter(screenStack, 24)
                composer.updateRememberedValue(backToLogin)
            }
            FamilyScreens.showFamilyEntryScreen(otpPrompt, backToLogin as Callback0, composer, 48)
            composer.end(false)
            // Early returns must also close the restart group and register the restart block.
            composer.endRestartGroup()?.block = CallbackRestart(onBack, changed, 9)
            return
        }
        // An empty replace group keeps one group at this position whenever the register branch is
        // not taken; the same pattern follows the join check.
        composer.startReplaceGroup(1773029168)
        composer.end(false)
        if (screenStack.value == "join") {
            composer.startReplaceGroup(1773055487)
            var backToLogin = composer.rememberedValue()
            if (backToLogin === empty) {
                backToLogin = StateSetter(screenStack, 26)
                composer.updateRememberedValue(backToLogin)
            }
            FamilyScreens.showJoinFamilyScreen(backToLogin as Callback0, composer, 48)
            composer.end(false)
            composer.endRestartGroup()?.block = CallbackRestart(onBack, changed, 10)
            return
        }
        composer.startReplaceGroup(1773102576)
        composer.end(false)
        // login form
        var emailValue = composer.rememberedValue()
        if (emailValue === empty) {
            emailValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(emailValue)
        }
        val email = emailValue as MutableState<String>
        var pwdValue = composer.rememberedValue()
        if (pwdValue === empty) {
            pwdValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(pwdValue)
        }
        val pwd = pwdValue as MutableState<String>
        var codeValue = composer.rememberedValue()
        if (codeValue === empty) {
            codeValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(codeValue)
        }
        val otpCode = codeValue as MutableState<String>
        var loadingValue = composer.rememberedValue()
        if (loadingValue === empty) {
            loadingValue = SnapshotStates.mutableStateOf(false)
            composer.updateRememberedValue(loadingValue)
        }
        val loading = loadingValue as MutableState<Boolean>
        // Flags 438 let renderCard skip its own change checks. The form content receives the
        // scope, app, prompt, onBack, all field states and screenStack.
        renderCard(
            "Ghan Ghan \ud83d\udd14",
            "Family sign in",
            ComposableLambdas.composableLambda(
                -2052982929,
                LoginFormContent(scope, app, otpPrompt, onBack, email, pwd, otpCode, loading, screenStack),
                composer
            ),
            composer,
            438
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CallbackRestart(onBack, changed, 11)
}

/**
 * Asks for a new password in a themed card and keeps three remembered text fields.
 */
fun renderNewPasswordScreen(
    changed: Int,
    composer: Composer
) {
    composer.startRestartGroup(-1896826534)
    // There are no parameters to compare, so changed decides alone. renderMainScreen passes 0,
    // which makes the second argument false.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val app = AppLocator.app()
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var firstValue = composer.rememberedValue()
        if (firstValue === empty) {
            firstValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(firstValue)
        }
        val firstField = firstValue as MutableState<String>
        var secondValue = composer.rememberedValue()
        if (secondValue === empty) {
            secondValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(secondValue)
        }
        val secondField = secondValue as MutableState<String>
        var thirdValue = composer.rememberedValue()
        if (thirdValue === empty) {
            thirdValue = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(thirdValue)
        }
        val thirdField = thirdValue as MutableState<String>
        // All three field states and the scope go to the content lambda, which does whatever
        // reading and submitting happens.
        renderCard(
            "Create your new password \ud83d\udd11",
            "You signed in with a temporary password. Choose your own to continue.",
            ComposableLambdas.composableLambda(
                -985019427,
                NewPasswordContent(scope, firstField, secondField, thirdField, app),
                composer
            ),
            composer,
            438
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = FlagsRestart(changed, 10)
}

/**
 * Lays out a chat as a column with a gradient background: top bar, a privacy notice naming the
 * chat, and the conversation.
 */
fun renderChatScreen(
    chatId: Device,
    currentDirectoryUserName: String,
    onBack: Callback0,
    composer: Composer,
    changed: Int
) {
    val name = chatId.name
    composer.startRestartGroup(723877786)
    // chatId contributes 4 or 2 and currentDirectoryUserName contributes 32 or 16. The caller in
    // this document passes 384, which sets neither low field.
    val dirty = changed or (if (composer.changed(chatId)) 4 else 2) or (if (composer.changed(currentDirectoryUserName)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val app = AppLocator.app()
        val context = composer.consume(AndroidLocals.localContext) as Context
        val fill = SizeModifiers.fillSize
        val colors = listOf(ColorValue(AppTheme.gradientTop), ColorValue(AppTheme.gradientBottom))
        val background = Backgrounds.background(fill, BrushFactory.verticalGradient(colors), null, 6)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val modifier = ComposedModifiers.materialize(composer, background)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactory.INSTANCE)
        } else {
            composer.useNode()
        }
        UiHelpers.set(NodeSetters.measurePolicy, composer, measurePolicy)
        UiHelpers.set(NodeSetters.compositionLocals, composer, locals)
        UiHelpers.set(NodeSetters.keyHash, composer, keyHash)
        UiHelpers.updateKeyHash(composer)
        UiHelpers.set(NodeSetters.modifier, composer, modifier)
        ChatViews.topBar(
            name,
            onBack,
            ComposableLambdas.composableLambda(-392012681, SingleArgLambda(chatId, 16), composer),
            composer,
            432,
            0
        )
        // The notice is rebuilt on each run from the device name.
        val notice = "\ud83d\udd12 Only you and " + name +
            " see this chat \u00b7 photos & voice notes go phone-to-device directly"
        val fontSize = TextUnits.sp(11)
        val color = AppTheme.mutedText
        val padded = PaddingModifiers.paddingAll(SizeModifiers.fillWidth, 4.0f)
        val align = TextAlignValue(3)
        Texts.text(
            notice, padded, color, fontSize, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
            composer, 24624, 0, 261096
        )
        val deviceId = chatId.id
        // True only when the composer reported chatId as changed. Example: changed 384 with chatId
        // changed gives 384 or 4 or 16, and (dirty and 0xe) == 4 holds.
        val deviceChanged = (dirty and 0xe) == 4
        val firstChanged = composer.changedInstance(app) or deviceChanged
        var deviceTask = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        // The device and app handlers are recreated when the app instance or the chat device
        // changes, so they never keep an old device.
        if (firstChanged || deviceTask === empty) {
            deviceTask = MessageLoadTask(app, chatId, null, 5)
            composer.updateRememberedValue(deviceTask)
        }
        val secondChanged = composer.changedInstance(app) or deviceChanged
        var appTask = composer.rememberedValue()
        if (secondChanged || appTask === empty) {
            appTask = AppTask(app, chatId, null, 8)
            composer.updateRememberedValue(appTask)
        }
        // The pair action also depends on the user name: (dirty and 0x70) == 32 holds when that
        // string changed.
        val thirdChanged = deviceChanged or ((dirty and 0x70) == 32)
        var pairAction = composer.rememberedValue()
        if (thirdChanged || pairAction === empty) {
            pairAction = PairAction(chatId, currentDirectoryUserName, 22)
            composer.updateRememberedValue(pairAction)
        }
        val contextChanged = composer.changedInstance(context)
        var contextTask = composer.rememberedValue()
        // Recreated only when the Android context instance changes.
        if (contextChanged || contextTask === empty) {
            contextTask = ContextTask(context, null, 1)
            composer.updateRememberedValue(contextTask)
        }
        // Passes the four handlers to the conversation view together with the device id.
        ChatViews.conversation(
            name,
            false,
            false,
            deviceTask as ChatHandler,
            appTask as Callback2,
            pairAction as ChatHandler,
            contextTask as Callback2,
            deviceId,
            composer,
            432
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ChatRestart(chatId, currentDirectoryUserName, onBack, changed, 3)
}

/**
 * Root switch: it probes the server, follows the session flow and renders exactly one of five
 * branches, then starts a reconnect effect while offline.
 */
fun renderMainScreen(
    popToHome: Callback0,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-124369005)
    val dirty = (if (composer.changedInstance(popToHome)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val app = AppLocator.app()
        val session = FlowStates.collectAsState(app.api().session, composer)
        var statusValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (statusValue === empty) {
            // The status starts as loading. The probe effect, launched once with Unit as its key,
            // receives this state, and the branches below read it.
            statusValue = SnapshotStates.mutableStateOf("loading")
            composer.updateRememberedValue(statusValue)
        }
        val connectionLost = statusValue as MutableState<String>
        val appChanged = composer.changedInstance(app)
        var probe = composer.rememberedValue()
        if (appChanged || probe === empty) {
            probe = ServerProbe(app, connectionLost, null)
            composer.updateRememberedValue(probe)
        }
        Effects.launchedEffect(probe as Callback2, composer, Unit)
        val current = session.value as UserSession?
        val userId = current?.userId()
        val currentAgain = session.value as UserSession?
        val accountKey = currentAgain?.accountKey()
        // The session task is recreated when the session state object or the app changes, and its
        // effect is keyed by userId and accountKey, so it runs again when either of them changes.
        val keysChanged = composer.changed(session) or composer.changedInstance(app)
        var sessionTask = composer.rememberedValue()
        if (keysChanged || sessionTask === empty) {
            sessionTask = SessionTask(app, session, null, 1)
            composer.updateRememberedValue(sessionTask)
        }
        Effects.launchedEffectKeys(userId, accountKey, sessionTask as Callback2, composer)
        val signedInSession = session.value as UserSession?
        if (signedInSession != null && signedInSession.json.optBoolean("mustChangePassword", false)) {
            composer.startReplaceGroup(740494726)
            renderNewPasswordScreen(0, composer)
            composer.end(false)
        } else if (signedInSession != null) {
            composer.startReplaceGroup(1477114735)
            // Keyed by account so switching accounts starts with fresh state.
            composer.start(740496863, 0, signedInSession.accountKey(), null)
            // dirty and 0xe passes on only popToHome's change bits.
            renderSignedInContent(popToHome, composer, dirty and 0xe)
            composer.end(false)
            composer.end(false)
        } else if (connectionLost.value == "loading") {
            composer.startReplaceGroup(740500230)
            showMessage("Loading\u2026", null, composer, 6, 2)
            composer.end(false)
        } else if (connectionLost.value == "offline") {
            composer.startReplaceGroup(740501840)
            var retry = composer.rememberedValue()
            if (retry === empty) {
                // Remembered once. The retry callback acts on the status state.
                retry = StateSetter(connectionLost, 25)
                composer.updateRememberedValue(retry)
            }
            // Flags 54 include 0x30, so showMessage skips its own onClick check. 54 and 0x13 = 18,
            // which makes its second shouldExecute argument false.
            showMessage("No connection to the server.", retry as Callback0, composer, 54, 0)
            composer.end(false)
        } else {
            composer.startReplaceGroup(740504300)
            // Any status other than loading or offline leads to the sign-in flow.
            renderAuthStep(popToHome, composer, dirty and 0xe)
            composer.end(false)
        }
        // Checked after the branch choice, so a signed-in user who goes offline also gets the
        // reconnect effect.
        if (connectionLost.value == "offline") {
            composer.startReplaceGroup(740506330)
            val statusKey = connectionLost.value
            val appChangedAgain = composer.changedInstance(app)
            var reconnect = composer.rememberedValue()
            if (appChangedAgain || reconnect === empty) {
                reconnect = ReconnectTask(app, connectionLost, null)
                composer.updateRememberedValue(reconnect)
            }
            // Keyed by the status value, so the effect is started anew each time the status
            // becomes offline again.
            Effects.launchedEffect(reconnect as Callback2, composer, statusKey)
            composer.end(false)
        } else {
            // An empty group keeps the group layout the same when no reconnect is needed.
            composer.startReplaceGroup(1481020239)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CallbackRestart(popToHome, changed, 12)
}

/**
 * Signed-in shell. It gathers realtime flows, loads devices, and shows an incoming-call dialog,
 * then renders settings, a chat, task or call screen, or the home content.
 */
fun renderSignedInContent(
    navCallback: Callback0,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-135462206)
    val dirty = changed or (if (composer.changedInstance(navCallback)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val app = AppLocator.app()
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val session = FlowStates.collectAsState(app.api().session, composer)
        val groupState = FlowStates.collectAsState(app.realtime().connection, composer)
        val pendingNodes = FlowStates.collectAsState(app.realtime().presenceMap, composer)
        val recentNotifs = FlowStates.collectAsState(app.realtime().connectedPeers, composer)
        val pendingRegId = FlowStates.collectAsState(app.realtime().incomingCall, composer)
        var alarmValue = composer.rememberedValue()
        if (alarmValue === empty) {
            // Device list, null until a load task fills it. It is passed to the list tasks, the
            // selection task and the home content.
            alarmValue = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(alarmValue)
        }
        val pendingAlarm = alarmValue as MutableState<List<Device>?>
        var credsValue = composer.rememberedValue()
        if (credsValue === empty) {
            // When true, the settings screen replaces everything below. Its close callback acts on
            // this state.
            credsValue = SnapshotStates.mutableStateOf(false)
            composer.updateRememberedValue(credsValue)
        }
        val changePasswordCreds = credsValue as MutableState<Boolean>
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val changePasswordError = errorValue as MutableState<Pair<String, Device>?>
        var selectionValue = composer.rememberedValue()
        if (selectionValue === empty) {
            selectionValue = SnapshotStateMap<String, Boolean>()
            composer.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as SnapshotStateMap<String, Boolean>
        val appChanged = composer.changedInstance(app)
        var firstLoad = composer.rememberedValue()
        if (appChanged || firstLoad === empty) {
            // Initial load, started once with Unit as its key.
            firstLoad = DeviceListTask(app, pendingAlarm, null, 0)
            composer.updateRememberedValue(firstLoad)
        }
        Effects.launchedEffect(firstLoad as Callback2, composer, Unit)
        // Reload whenever the set of present members changes.
        val members = (pendingNodes.value as Map<String, *>).keys.sorted().joinToString()
        val appChangedForMembers = composer.changedInstance(app)
        var membersLoad = composer.rememberedValue()
        if (appChangedForMembers || membersLoad === empty) {
            membersLoad = DeviceListTask(app, pendingAlarm, null, 1)
            composer.updateRememberedValue(membersLoad)
        }
        Effects.launchedEffect(membersLoad as Callback2, composer, members)
        val appChangedForSelection = composer.changedInstance(app)
        var selectionTask = composer.rememberedValue()
        if (appChangedForSelection || selectionTask === empty) {
            // Receives the device list, the selection map and the dialog pair state. It is started
            // once.
            selectionTask = AppTask(app, pendingAlarm, selection, changePasswordError, null, 9)
            composer.updateRememberedValue(selectionTask)
        }
        Effects.launchedEffect(selectionTask as Callback2, composer, Unit)
        val peers = recentNotifs.value as Map<*, *>
        val status = (groupState.value as CallState).status
        val syncChanged = composer.changedInstance(app) or composer.changed(recentNotifs) or
            composer.changed(groupState) or composer.changed(session)
        var peerSync = composer.rememberedValue()
        if (syncChanged || peerSync === empty) {
            peerSync = PeerSyncTask(app, recentNotifs, groupState, session, null)
            composer.updateRememberedValue(peerSync)
        }
        // Restarts the sync when the connected-peers map or the call status changes. The task is
        // recreated when any of its four inputs change.
        Effects.launchedEffectKeys(peers, status, peerSync as Callback2, composer)
        val familyMembers = pendingRegId.value as IncomingCall?
        if (familyMembers == null) {
            composer.startReplaceGroup(1717028041)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1717028042)
            // The dialog appears only while the call state is idle and the caller's id is a key in
            // the connected-peers map. Otherwise an empty group is emitted.
            if ((groupState.value as CallState).isIdle() &&
                (recentNotifs.value as Map<*, *>).containsKey(familyMembers.callerId)
            ) {
                composer.startReplaceGroup(1736604063)
                val appChangedForDialog = composer.changedInstance(app)
                var dismiss = composer.rememberedValue()
                if (appChangedForDialog || dismiss === empty) {
                    // Dismiss and the dialog's buttons act on the app. The title and body lambdas
                    // both receive the incoming call.
                    dismiss = AppAction(app, 3)
                    composer.updateRememberedValue(dismiss)
                }
                Dialogs.alertDialog(
                    dismiss as Callback0,
                    ComposableLambdas.composableLambda(2083067271, BinaryLambda(app, familyMembers, 17), composer),
                    null,
                    ComposableLambdas.composableLambda(-1563307255, SingleArgLambda(app, 15), composer),
                    ComposableLambdas.composableLambda(-914714485, IncomingCallText(familyMembers, 0), composer),
                    ComposableLambdas.composableLambda(1557065548, IncomingCallText(familyMembers, 1), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer,
                    1772592,
                    16276
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1999352056)
                composer.end(false)
            }
            composer.end(false)
        }
        if (changePasswordCreds.value) {
            composer.startReplaceGroup(1717621134)
            var close = composer.rememberedValue()
            if (close === empty) {
                close = StateSetter(changePasswordCreds, 21)
                composer.updateRememberedValue(close)
            }
            // Moves navCallback's change bits into the second slot. Example: dirty 4 gives (4 shl
            // 3) and 0x70 = 32, so the flags are 6 or 32 = 38.
            SettingsScreens.settingsScreen(close as Callback0, navCallback, composer, 6 or ((dirty shl 3) and 0x70))
            composer.end(false)
            // Returns early with its own restart block, so nothing below is emitted while settings
            // are open.
            composer.endRestartGroup()?.block = CallbackRestart(navCallback, changed, 7)
            return
        }
        composer.startReplaceGroup(1717699936)
        composer.end(false)
        val dialog = changePasswordError.value
        if (dialog != null) {
            composer.startReplaceGroup(1717718226)
            val kind = dialog.first
            val device = dialog.second
            if (kind == "chat") {
                composer.startReplaceGroup(-296438243)
                // When there is no session the chat screen still gets a non-null user name.
                val currentUserId = (session.value as UserSession?)?.userId() ?: ""
                var closeChat = composer.rememberedValue()
                if (closeChat === empty) {
                    closeChat = StateSetter(changePasswordError, 22)
                    composer.updateRememberedValue(closeChat)
                }
                // Remembered once. The close callback acts on the dialog pair state, and 384
                // leaves renderChatScreen to check both of its arguments.
                renderChatScreen(device, currentUserId, closeChat as Callback0, composer, 384)
            } else {
                composer.startReplaceGroup(-296436211)
                val deviceId = device.id
                val deviceName = device.name
                var closeCall = composer.rememberedValue()
                if (closeCall === empty) {
                    closeCall = StateSetter(changePasswordError, 23)
                    composer.updateRememberedValue(closeCall)
                }
                if (kind == "todo") TodoScreens.TaskScreen(device, closeCall as Callback0) else
                CallScreens.callScreen(deviceId, deviceName, closeCall as Callback0, composer, 384)
            }
            composer.end(false)
            composer.end(false)
            // Two groups were opened on this path, the outer one and the kind one, so two end
            // calls precede the restart block.
            composer.endRestartGroup()?.block = CallbackRestart(navCallback, changed, 8)
            return
        }
        composer.startReplaceGroup(1717718225)
        composer.end(false)
        // Home content receives every shared state, so actions there can open settings, set the
        // dialog pair or change the selection.
        AppTheme.themed(
            ComposableLambdas.composableLambda(
                -1386815665,
                HomeContent(
                    pendingNodes, recentNotifs, session, groupState, app,
                    changePasswordCreds, pendingAlarm, selection, changePasswordError
                ),
                composer
            ),
            composer,
            6
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CallbackRestart(navCallback, changed, 13)
}

/**
 * Replaces the device list with the server's devices and records each device's avatar id in a
 * shared cache.
 */
suspend fun loadDevices(
    app: GhanGhanApp,
    devices: MutableState<List<Device>?>
) {
    try {
        // A response that is not a JSONArray fails the cast below and is handled like any other
        // failure.
        val response = app.api().request("GET", "/api/devices", null)
        val array = response as JSONArray
        // The whole list is built before it is assigned, so a bad entry partway through leaves the
        // previous value in place.
        devices.value = (0 until array.length()).map { index ->
            val obj = array.getJSONObject(index)
            val id = obj.getString("id")
            val name = obj.getString("deviceName")
            // getString makes id and deviceName required, while a missing platform becomes pc.
            val platform = obj.optString("platform", "pc")
            val avatar = obj.optString("avatarId").ifEmpty { null }
            Device(id, name, platform, if (obj.isNull("avatarId")) null else avatar)
        }
        // Runs only after a successful assignment, so the cache and the list agree.
        devices.value?.forEach { session ->
            AvatarCache.byId.put(session.id, session.avatarId)
        }
    } catch (e: Throwable) {
        // The device list is left unchanged when the request or parsing fails.
    }
}

// Replaces NaN coordinates of a packed offset with zero.
fun unpackSize(packed: Long): Long =
    Offsets.pack(
        if (OffsetParts.x(packed).isNaN()) 0.0f else OffsetParts.x(packed),
        if (!OffsetParts.y(packed).isNaN()) OffsetParts.y(packed) else 0.0f
    )

// Depth-first walk over the semantics tree reporting vertically scrollable nodes.
fun collectScrollableNodes(
    node: SemanticsNode,
    depth: Int,
    sink: CandidateSink
) {
    // Explicit stack with initial room for 16 nodes. Children are pushed and popped from the end,
    // so the last child is visited first.
    val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
    var children = node.getChildren(false, false)
    while (true) {
        // Pushes the children of the root first, then the children of each visible node that is
        // not scrollable.
        stack.addAll(stack.size, children)
        while (true) {
            if (stack.size == 0) {
                return
            }
            val child = stack.removeAt(stack.size - 1) as SemanticsNode
            val hidden = SemanticsChecks.isHidden(child)
            val config = child.config
            val props = config.props
            // Hidden or disabled nodes are dropped together with their whole subtree, because
            // their children are never pushed.
            if (!hidden && !props.containsKey(SemanticsProperties.disabled)) {
                val coordinator = child.coordinator()
                    ?: throw Errors.illegalState("Expected semantics node to have a coordinator.")
                val rect = RectRounding.roundToIntRect(UiHelpers.boundsInRoot(coordinator, true))
                // Nodes whose rounded bounds have zero width or height are dropped along with
                // their subtree.
                if (rect.left < rect.right && rect.top < rect.bottom) {
                    val scrollBy = config.props.getOrNull(SemanticsActions.scrollByOffset) as Callback2?
                    val range = props.getOrNull(SemanticsProperties.verticalScrollAxisRange) as ScrollAxisRange?
                    if (scrollBy != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                        val childDepth = 1 + depth
                        sink.accept(ScrollCandidate(child, childDepth, rect, coordinator))
                        // The candidate's subtree is walked by a recursive call with the deeper
                        // depth, not through this stack, and the loop then continues with the
                        // remaining stack.
                        collectScrollableNodes(child, childDepth, sink)
                        continue
                    }
                    // For a plain node, break returns to the outer loop, which pushes its children
                    // onto the stack and goes on popping.
                    children = child.getChildren(false, false)
                    break
                }
            }
        }
    }
}
