/*
 * Builds the Compose screens for pairing a device, the family home view, the message view and a
 * caller screen as hand-expanded composer calls, plus small numeric, coroutine and
 * string-formatting helpers. showPairingFlow moves a remembered step string on from "boot",
 * showing a connecting message, then showPairingContent, and otherwise showDeviceFamily once a
 * JSON payload is held. showDeviceFamily reads "device" and "family" from that payload, records
 * member avatars in CallerNames.callerAvatars, and switches by a remembered route between a task
 * summary, showMessages and a home view that can overlay showCallerScreen. Every composable
 * brackets its work with startRestartGroup and endRestartGroup and reads remembered slots in a
 * fixed order, so the call sequence inside each must stay the same across recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.State;

import com.obmeren.ghanghan.GhanGhanApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class CallScreensKt {

    /**
     * Composes a caller screen through ScreenFrame.show. On first composition it creates a
     * coroutine scope and four state holders (three starting as "" and one as null) and shares
     * them among the session effect, title and body lambdas. Parameter i carries three bits per
     * argument from bit 1 up; an argument whose field is zero is checked here with
     * changedInstance, giving 4 when it changed and 2 when it did not, shifted into that
     * argument's field.
     */
    public static final void showCallerScreen(ComposableFunction content, ComposableFunction content2, ComposableFunction overlay, Composer composer, int i) {
        composer.startRestartGroup(-804660530);
        int n;
        if ((i & 6) == 0) {
            n = (composer.changedInstance(content) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 0x30) == 0) {
            n |= composer.changedInstance(content2) ? 32 : 16;
        }
        int flags = (i & 0x180) == 0 ? n | (composer.changedInstance(overlay) ? 256 : 128) : n;
        // The body runs unless bit 0 is clear and bits 1, 4 and 7 are all set, that is, unless all
        // three arguments reported unchanged. Example: content changed (4) while content2 and
        // overlay did not (16 and 128) gives 148; 148 & 0x93 is 144, not 146, so it recomposes.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            GhanGhanApp instance = GhanGhanApp.instance;
            GhanGhanApp ghanGhanApp = AppAccess.app();
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep their order; EMPTY marks a slot seen for the first time, and only then is
            // a new value stored.
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = RememberedScope.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = MutableStateHolder.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = MutableStateHolder.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MutableStateHolder.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = MutableStateHolder.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState4 = (MutableState) rememberedValue5;
            // Only content's argument bits (flags & 0xe) are forwarded to ScreenFrame.show. The
            // same four state objects go to both the session effect and the body, so a value one
            // of them writes is read by the other.
            ScreenFrame.show(content, ComposableLambdas.composable(-420837098, new CallerSessionEffect(coroutineScope, ghanGhanApp, mutableState3, mutableState, mutableState2, mutableState4), composer), null,
                    ComposableLambdas.composable(-1368889064, new ContentWrapper(content, (byte) 0), composer), ComposableLambdas.composable(1978026266, new UnlockTitle(mutableState3, (byte) 3), composer),
                    ComposableLambdas.composable(1504000283, new CallerBodyContent(ghanGhanApp, content, content2, coroutineScope, overlay, mutableState3, mutableState, mutableState2, mutableState4), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    flags & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a CallerScreenUpdate holding the same
        // three arguments and i, so a later recomposition of this group can repeat the call.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new CallerScreenUpdate(content, content2, overlay, i, (byte) 2);
        }
    }

    /**
     * Drives pairing with two remembered states: a JSON payload that starts as null and a step
     * string that starts as "boot". Only composableFunction is compared here, so an unchanged
     * argument with bit 0 of n clear gives flags 2, and (2 & 3) == 2 skips the body.
     */
    public static final void showPairingFlow(ComposableFunction composableFunction, Composer composer, int n) {
        composer.startRestartGroup(-1245441783);
        int flags = (composer.changedInstance(composableFunction) ? 4 : 2) | n;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            GhanGhanApp instance = GhanGhanApp.instance;
            GhanGhanApp ghanGhanApp = AppAccess.app();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = MutableStateHolder.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = MutableStateHolder.mutableStateOf("boot");
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            String s = (String) mutableState2.getValue();
            Object rememberedValue3;
            // The non-short-circuit | makes rememberedValue run even when changedInstance is
            // already true, so the slot cursor advances on every composition. The lambda is
            // rebuilt only when the app instance changes or the slot is new.
            if ((composer.changedInstance(ghanGhanApp) | (rememberedValue3 = composer.rememberedValue()) == empty)) {
                rememberedValue3 = new BootSequence(ghanGhanApp, mutableState2, mutableState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The step value read just above is passed in, so this effect and the pairing effect
            // below receive the current step on each composition.
            RememberedScope.effect((SuspendFunction2) rememberedValue3, composer, s);
            String s2 = (String) mutableState2.getValue();
            Object rememberedValue4;
            if ((composer.changedInstance(ghanGhanApp) | (rememberedValue4 = composer.rememberedValue()) == empty)) {
                rememberedValue4 = new PairingSequence(ghanGhanApp, mutableState2, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            RememberedScope.effect((SuspendFunction2) rememberedValue4, composer, s2);
            Object rememberedValue5;
            if ((composer.changedInstance(ghanGhanApp) | (rememberedValue5 = composer.rememberedValue()) == empty)) {
                rememberedValue5 = new SaveSettingsTask(ghanGhanApp, mutableState, mutableState2, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // SaveSettingsTask is passed Unit.INSTANCE, a value that never changes, unlike the two
            // step-based effects above.
            RememberedScope.effect((SuspendFunction2) rememberedValue5, composer, Unit.INSTANCE);
            // The step is read again after the effects are registered: "boot" shows a connecting
            // message, "pair" the pairing form, and any other value the device family view.
            String s3 = (String) mutableState2.getValue();
            if (Intrinsics.areEqual(s3, "boot")) {
                composer.startReplaceGroup(1426375423);
                ChatScreensKt.showMessage("Connecting\u2026", null, composer, 6, 2);
                composer.end(false);
            } else if (Intrinsics.areEqual(s3, "pair")) {
                composer.startReplaceGroup(1426376794);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    // The handler is given both the payload and the step state, and is created
                    // once for this slot.
                    rememberedValue6 = new ClickActionHandler(mutableState, mutableState2, (byte) 10);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // flags << 3 & 0x70 moves composableFunction's bits from bits 1-3 into bits 4-6,
                // the field of showPairingContent's second argument; the 6 fills the first
                // argument's field, so showPairingContent skips its changedInstance check for
                // clickAction.
                showPairingContent((ClickAction) rememberedValue6, composableFunction, composer, flags << 3 & 0x70 | 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1268111258);
                JSONObject jsonObject = (JSONObject) mutableState.getValue();
                // With no payload yet, an empty group is still opened so the group structure
                // matches; the two end calls below close this inner group and the outer one in
                // both cases.
                if (jsonObject == null) {
                    composer.startReplaceGroup(1268111257);
                } else {
                    composer.startReplaceGroup(1268111258);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new ShowContent(mutableState, mutableState2, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // 0x180 fills overlay's field, so showDeviceFamily's (i & 0x180) test skips
                    // the change check for the remembered ShowContent.
                    showDeviceFamily(jsonObject, composableFunction, (ComposableFunction) rememberedValue7, composer, flags << 3 & 0x70 | 0x180);
                }
                composer.end(false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentWrapper(composableFunction, n, (byte) 1);
        }
    }

    public static final void showDeviceFamily(JSONObject jsonObject, ComposableFunction content, ComposableFunction overlay, Composer composer, int i) {
        try {
            composer.startRestartGroup(1740024759);
            int n;
            if ((i & 6) == 0) {
                n = (composer.changedInstance(jsonObject) ? 4 : 2) | i;
            } else {
                n = i;
            }
            if ((i & 0x30) == 0) {
                n |= composer.changedInstance(content) ? 32 : 16;
            }
            if ((i & 0x180) == 0) {
                n |= composer.changedInstance(overlay) ? 256 : 128;
            }
            ScopeUpdateScope endRestartGroup;
            if (composer.shouldExecute(n & 1, (n & 0x93) != 146)) {
                GhanGhanApp instance = GhanGhanApp.instance;
                GhanGhanApp ghanGhanApp = AppAccess.app();
                // Collecting the call state flow as State ties recomposition to it, so a change in
                // connection or status re-runs this body.
                State collectAsState = StateUtils.collectAsState(ghanGhanApp.getCalls().stateFlow, composer);
                JSONObject device = jsonObject.getJSONObject("device");
                JSONObject family = jsonObject.getJSONObject("family");
                JSONArray membersArray = family.optJSONArray("members");
                List members;
                // A missing "members" array yields the shared empty list; otherwise each element
                // is read with getJSONObject into a list sized from the index range.
                if (membersArray != null) {
                    IntRange rangeUntil = RangeUtils.rangeUntil(0, membersArray.length());
                    ArrayList collected = new ArrayList<>(MediaIds.collectionSizeOrDefault(rangeUntil));
                    members = collected;
                    Iterator iterator = rangeUntil.iterator();
                    while (true) {
                        IntIterator intIterator = (IntIterator) iterator;
                        if (!intIterator.hasNext) {
                            break;
                        }
                        collected.add(membersArray.getJSONObject(intIterator.nextInt()));
                    }
                } else {
                    members = EmptyLists.Empty;
                }
                // Remember each member's avatar by caller name
                for (Object member : members) {
                    // An empty or JSON-null avatarId is stored as null. A later member with the
                    // same callerName overwrites the earlier entry, and a missing callerName is
                    // keyed by the empty string optString returns.
                    JSONObject memberObject = (JSONObject) member;
                    Map callerAvatars = CallerNames.callerAvatars;
                    String callerName = memberObject.optString("callerName");
                    String avatarId = memberObject.optString("avatarId");
                    if (avatarId.length() == 0) {
                        avatarId = null;
                    }
                    callerAvatars.put(callerName, !memberObject.isNull("avatarId") ? avatarId : null);
                }
                // The device's own avatar follows the same rule: an empty string, or a key that is
                // null or absent (isNull covers both), gives null.
                String s4 = device.optString("avatarId");
                if (s4.length() == 0) {
                    s4 = null;
                }
                if (device.isNull("avatarId")) {
                    s4 = null;
                }
                JSONArray callerNamesArray = family.optJSONArray("callerNames");
                List callerNames;
                if (callerNamesArray != null) {
                    IntRange rangeUntil2 = RangeUtils.rangeUntil(0, callerNamesArray.length());
                    ArrayList collected2 = new ArrayList<>(MediaIds.collectionSizeOrDefault(rangeUntil2));
                    callerNames = collected2;
                    Iterator iterator2 = rangeUntil2.iterator();
                    while (true) {
                        IntIterator intIterator = (IntIterator) iterator2;
                        if (!intIterator.hasNext) {
                            break;
                        }
                        collected2.add(callerNamesArray.getString(intIterator.nextInt()));
                    }
                } else {
                    // Without a "callerNames" array the list holds one name: the family's
                    // "callerName", or "PAPA" when that key is absent.
                    callerNames = MediaIds.singletonList(family.optString("callerName", "PAPA"));
                }
                // Online only when the collected call state is connected and its status is ONLINE.
                boolean b = ((CallState) collectAsState.getValue()).connected && ((CallState) collectAsState.getValue()).status == CallStatus.ONLINE;
                Object rememberedValue = composer.rememberedValue();
                EmptySlot empty = ComposerCompanion.EMPTY;
                if (rememberedValue == empty) {
                    rememberedValue = MutableStateHolder.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue);
                }
                // This flag decides whether showCallerScreen is overlaid below; the next state
                // holds the route, where null means the home view.
                MutableState mutableState = (MutableState) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = MutableStateHolder.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MutableState mutableState2 = (MutableState) rememberedValue2;
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    // The selected member id starts as the first member's "id" and is set only on
                    // first composition; a later payload with different members does not reset it.
                    JSONObject firstMember = (JSONObject) ListUtils.firstOrNull(members);
                    rememberedValue3 = MutableStateHolder.mutableStateOf(firstMember != null ? firstMember.getString("id") : null);
                    composer.updateRememberedValue(rememberedValue3);
                }
                MutableState mutableState3 = (MutableState) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new Session();
                    composer.updateRememberedValue(rememberedValue4);
                }
                Session session = (Session) rememberedValue4;
                Context context = (Context) composer.consume(Locals.LocalContext);
                Object rememberedValue5;
                // Rebuilt when the app or the Context instance changes; it is passed
                // Unit.INSTANCE, which never changes.
                if ((composer.changedInstance(ghanGhanApp) | composer.changedInstance(context) | (rememberedValue5 = composer.rememberedValue()) == empty)) {
                    rememberedValue5 = new ActionSuspendLambda(ghanGhanApp, session, context, mutableState2, mutableState3);
                    composer.updateRememberedValue(rememberedValue5);
                }
                RememberedScope.effect(rememberedValue5, composer, Unit.INSTANCE);
                // Each early return still ends the restart group and installs an update scope,
                // tagged 1 here and 2 for chat, so the group stays balanced.
                if (Intrinsics.areEqual((String) mutableState2.getValue(), "todo")) {
                    composer.startReplaceGroup(1119347652);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new StateSetter(mutableState2, (byte) 14);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    TodoScreens.TaskSummary((ComposableFunction) rememberedValue6, composer, 6);
                    composer.end(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope = new DeviceFamilyUpdate(jsonObject, content, overlay, i, (byte) 1);
                    }
                    return;
                }
                composer.startReplaceGroup(1119385131);
                // The empty start/end pair keeps the group sequence the same whether or not the
                // branch above ran.
                composer.end(false);
                if (Intrinsics.areEqual((String) mutableState2.getValue(), "chat")) {
                    composer.startReplaceGroup(1119416348);
                    String s = (String) mutableState3.getValue();
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new ClickActionHandler(session, mutableState3, (byte) 11);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ClickAction clickAction = (ClickAction) rememberedValue7;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new StateSetter(mutableState2, (byte) 15);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    // 28032 fills the fields of showMessages' last three arguments, so its skip
                    // test depends only on the member list and the selected id.
                    showMessages(members, s, session, clickAction, (ComposableFunction) rememberedValue8, composer, 28032);
                    composer.end(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope = new DeviceFamilyUpdate(jsonObject, content, overlay, i, (byte) 2);
                    }
                    return;
                }
                composer.startReplaceGroup(1119553771);
                composer.end(false);
                AppTheme.render(ComposableLambdas.composable(671769098, new HomeScreenContent(s4, device, callerNames, members, mutableState, b, ghanGhanApp, session, mutableState2), composer), composer, 6);
                if ((Boolean) mutableState.getValue()) {
                    composer.startReplaceGroup(1421702618);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = new StateSetter(mutableState, (byte) 9);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // n & 0x380 passes overlay's bits and n & 0x70 passes content's bits
                    // unshifted, because content is also showCallerScreen's second argument; 6
                    // fills the first field for the remembered setter, so no change check runs for
                    // it.
                    showCallerScreen((ComposableFunction) rememberedValue9, content, overlay, composer, n & 0x380 | (n & 0x70 | 6));
                } else {
                    composer.startReplaceGroup(1123203339);
                }
                composer.end(false);
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            endRestartGroup.updateScope = new DeviceFamilyUpdate(jsonObject, content, overlay, i, (byte) 0);
        } catch (Throwable thrown) {
            // Any throwable, including JSONException from getJSONObject or getString, is rethrown
            // as is through sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws a gradient column with a header, a row of selectable chips when there are two or more
     * entries, and a chat panel for the selected entry. map supplies unread counts by entry id,
     * and clickAction receives the tapped chip's id. Only list and s are compared for changes
     * here.
     */
    public static final void showMessages(List list, String s, Map map, ClickAction clickAction, ComposableFunction content, Composer composer, int i) {
        try {
            String selectedId = s;
            composer.startRestartGroup(-1158769609);
            int n = i | (composer.changed(list) ? 4 : 2) | (composer.changed(s) ? 32 : 16);
            // 0x2493 covers bit 0 and the low bit of five argument fields; 9362 is all five low
            // bits set with bit 0 clear. With the caller's 28032, an unchanged list (2) and s (16)
            // give 28050, which masks to 9362, so the body is skipped.
            if (composer.shouldExecute(n & 1, (n & 0x2493) != 9362)) {
                GhanGhanApp instance = GhanGhanApp.instance;
                GhanGhanApp ghanGhanApp = AppAccess.app();
                Context context = (Context) composer.consume(Locals.LocalContext);
                // Without a selection, fall back to the first entry
                if (s == null) {
                    JSONObject firstEntry = (JSONObject) ListUtils.firstOrNull(list);
                    if (firstEntry != null) {
                        selectedId = firstEntry.getString("id");
                    } else {
                        selectedId = null;
                    }
                }
                // Linear search for the entry whose "id" equals selectedId; when none matches,
                // found ends as null and the label falls back to "family".
                Iterator iterator = list.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((JSONObject) found).getString("id"), selectedId));
                JSONObject selected = (JSONObject) found;
                String s2;
                if (selected == null || (s2 = selected.getString("callerName")) == null) {
                    s2 = "family";
                }
                FillModifier fillWidth = SizeModifiers.fillWidth;
                ColorValue[] colorValues = new ColorValue[2];
                long gradientStart = AppTheme.gradientStart;
                colorValues[0] = new ColorValue(gradientStart);
                long gradientEnd = AppTheme.gradientEnd;
                colorValues[1] = new ColorValue(gradientEnd);
                // The column fills the width with a two-stop gradient from AppTheme.gradientStart
                // to AppTheme.gradientEnd.
                Modifier composed = Backgrounds.background(fillWidth, new LinearGradient(CollectionsKt.listOf(colorValues)), null, 6);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, composed);
                // On first composition a new layout node is created, otherwise the existing one is
                // reused; measure policy, locals and key hash are set before applyUpdates and the
                // modifier after. The node stays open until the end(true) after the chat panel.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory constructor = NodeFactory.INSTANCE;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater setMeasurePolicy = ComposeUpdaters.SET_MEASURE_POLICY;
                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater setLocalMap = ComposeUpdaters.SET_LOCAL_MAP;
                Updaters.set(setLocalMap, composer, localMap);
                Integer keyHash = hashCode;
                NodeUpdater setKeyHash = ComposeUpdaters.SET_KEY_HASH;
                Updaters.set(setKeyHash, composer, keyHash);
                Updaters.applyUpdates(composer);
                NodeUpdater setModifier = ComposeUpdaters.SET_MODIFIER;
                Updaters.set(setModifier, composer, materialized);
                MessagePanels.header("\ud83d\udcac Messages", content, null, composer, 54, 4);
                int size = list.size();
                EmptySlot empty = ComposerCompanion.EMPTY;
                // One selectable chip per entry, only when there is a choice
                if (size > 1) {
                    // The chip row uses spacing 10 and paddingSymmetric with 12 and 6; the three
                    // end calls after the loop close the inner group, the row node and this group,
                    // in that order.
                    composer.startReplaceGroup(-811831113);
                    UiModifier composed2 = PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 6.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new AlignmentLambda((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 6);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, composed2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocalMap, composer, rowLocalMap);
                    Helpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    composer.startReplaceGroup(791648543);
                    for (JSONObject entry : (List<JSONObject>) list) {
                        String entryId = entry.getString("id");
                        // An id missing from map counts as zero unread.
                        Integer count = (Integer) map.get(entryId);
                        int unread = count != null ? count.intValue() : 0;
                        boolean idChanged = composer.changed(entryId);
                        Object rememberedValue = composer.rememberedValue();
                        // The click lambda is re-created when this position's id changes between
                        // compositions, so it carries the current entry id.
                        if (idChanged || rememberedValue == empty) {
                            rememberedValue = new ChipClickAction(clickAction, entryId, (byte) 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableFunction onChipClick = (ComposableFunction) rememberedValue;
                        Shape shape = Shapes.rounded();
                        PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                        // The selected chip gets accent and PLAIN as its two colors, the others
                        // PLAIN and secondary.
                        Buttons.button(onChipClick, null, false, shape,
                                ButtonDefaults.colors(Intrinsics.areEqual(entryId, selectedId) ? AppTheme.accent : ColorValue.PLAIN, Intrinsics.areEqual(entryId, selectedId) ? ColorValue.PLAIN : AppTheme.secondary, 0L, composer, 12),
                                null, null, ComposableLambdas.composable(-1881502530, new ChipLabel(entry, unread, entryId, selectedId), composer), composer, 805306368,
                                486);
                    }
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(603909941);
                    composer.end(false);
                }
                // With no selected id (empty list and no s), no chat panel is drawn, only an empty
                // group.
                if (selectedId != null) {
                    composer.startReplaceGroup(603952907);
                    Object rememberedValue;
                    // The reply and message actions depend on the app and the selected id, the
                    // copy action on the id alone, and the context effect on the Context; each is
                    // rebuilt only when its own inputs change.
                    if ((composer.changedInstance(ghanGhanApp) | composer.changed(selectedId) | (rememberedValue = composer.rememberedValue()) == empty)) {
                        rememberedValue = new ReplyAction(ghanGhanApp, selectedId, null, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue;
                    Object rememberedValue2;
                    if ((composer.changedInstance(ghanGhanApp) | composer.changed(selectedId) | (rememberedValue2 = composer.rememberedValue()) == empty)) {
                        rememberedValue2 = new MessageTask(ghanGhanApp, selectedId, null, (byte) 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SuspendFunction2 messageTask = (SuspendFunction2) rememberedValue2;
                    Object rememberedValue3;
                    if ((composer.changed(selectedId) | (rememberedValue3 = composer.rememberedValue()) == empty)) {
                        rememberedValue3 = new CopyAction(selectedId, (byte) 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction copyAction = (ClickAction) rememberedValue3;
                    Object rememberedValue4;
                    if ((composer.changedInstance(context) | (rememberedValue4 = composer.rememberedValue()) == empty)) {
                        rememberedValue4 = new ContextEffect(context, null, (byte) 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The panel title is the selected entry's callerName, or "family" when no
                    // entry matched.
                    MessagePanels.chatPanel(s2, true, true, clickAction2, messageTask, copyAction, (SuspendFunction2) rememberedValue4, selectedId, composer, 432);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(604485301);
                    composer.end(false);
                }
                // Closes the column node opened above.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope = new ShowMessagesUpdate(list, s, map, clickAction, content, i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets up a coroutine scope and three states (two "" strings and a false flag) and renders
     * PairingScreen inside the app theme, handing it clickAction and the wide-layout flag.
     */
    public static final void showPairingContent(ClickAction clickAction, ComposableFunction composableFunction, Composer composer, int n) {
        composer.startRestartGroup(-1710677138);
        int flags;
        if ((n & 6) == 0) {
            flags = (composer.changedInstance(clickAction) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        if ((n & 0x30) == 0) {
            flags |= composer.changedInstance(composableFunction) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            GhanGhanApp instance = GhanGhanApp.instance;
            GhanGhanApp ghanGhanApp = AppAccess.app();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = RememberedScope.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // Tablets get the wide layout
            boolean wideScreen = ((Configuration) composer.consume(Locals.LocalConfiguration)).smallestScreenWidthDp >= 600;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = MutableStateHolder.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = MutableStateHolder.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MutableStateHolder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;
            // smallestScreenWidthDp does not change with rotation, so a device reporting 411 gives
            // a narrow layout in portrait and landscape alike.
            AppTheme.render(ComposableLambdas.composable(-1804987007, new PairingScreen(composableFunction, mutableState, mutableState2, coroutineScope, clickAction, ghanGhanApp, wideScreen, mutableState3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PairingContentUpdate((byte) 0, n, clickAction, composableFunction);
        }
    }

    // Fast cube root: bit-level first guess refined by two Newton steps
    public static final float cbrt(float n) {
        // Each refinement is the Newton step x - (x - n/x²)/3 for x³ = n. For n = 8 with a guess
        // of 2 it gives 2 - (2 - 8/4)/3 = 2, so an exact root is a fixed point.
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(n) & 0x1ffffffffL) / 3L) + 709952852);
        float n2 = intBitsToFloat - (intBitsToFloat - n / (intBitsToFloat * intBitsToFloat)) * 0.33333334F;
        return n2 - (n2 - n / (n2 * n2)) * 0.33333334F;
    }

    /**
     * Linear interpolation from n to n2 by fraction n3, not clamped: (0, 10, 0.25) gives 2.5, and
     * a fraction of 1.5 extrapolates to 15.
     */
    public static final float lerpFloat(float n, float n2, float n3) {
        return n3 * n2 + (1.0F - n3) * n;
    }

    /**
     * Argument order differs from lerpFloat: n is the fraction, n2 the start and n3 the end. The
     * result is rounded, so (0.5, 0, 3) gives 0 + round(1.5) = 2.
     */
    public static final int lerpInt(float n, int n2, int n3) {
        return n2 + (int) Math.round((double) (n3 - n2) * n);
    }

    /**
     * Runs suspendFunction2 on a new BlockingCoroutine bound to the calling thread and blocks that
     * thread until the coroutine completes, returning its result or throwing its failure cause.
     */
    public static final Object runBlocking(CoroutineContext coroutineContext, SuspendFunction2 suspendFunction2) {
        try {
            InterceptorKey key = InterceptorKey.KEY;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) coroutineContext.get(key);
            GlobalScope globalScope = GlobalScope.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            // Without an interceptor in the given context, the thread's event loop is added so the
            // coroutine is dispatched on this thread; otherwise the current thread-local loop,
            // which may be null, serves only to process events.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.eventLoop();
                newContext = CoroutineContexts.newCoroutineContext(globalScope, coroutineContext.plus(eventLoop), true);
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                // Dispatchers.DEFAULT is added only when the built context still has no
                // interceptor.
                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            } else {
                eventLoop = (EventLoop) ThreadLocalEventLoop.threadLocal.get();
                newContext = CoroutineContexts.newCoroutineContext(globalScope, coroutineContext, true);
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            }
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, Thread.currentThread(), eventLoop);
            blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, suspendFunction2);
            EventLoop contextHelper = blockingCoroutine.eventLoop;
            // The use count is raised before the loop and lowered in the finally block, so it
            // stays balanced even when the loop throws.
            if (contextHelper != null) {
                int useCountStep = EventLoop.USE_COUNT_STEP;
                contextHelper.incrementUseCount(false);
            }
            try {
                // Run queued events, parking the thread until the coroutine completes
                while (true) {
                    // processNextEvent gives the nanoseconds until the next due event, used as the
                    // park timeout; with no loop the thread parks with Long.MAX_VALUE until it is
                    // unparked.
                    long nanos = contextHelper != null ? contextHelper.processNextEvent() : Long.MAX_VALUE;
                    if (!(blockingCoroutine.state() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(blockingCoroutine, nanos);
                    // An interrupt cancels the coroutine with InterruptedException, but the loop
                    // keeps running until the state is no longer Incomplete.
                    if (Thread.interrupted()) {
                        blockingCoroutine.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (contextHelper != null) {
                    int useCountStep = EventLoop.USE_COUNT_STEP;
                    contextHelper.decrementUseCount(false);
                }
            }
            // A CompletedExceptionally state becomes a throw of its cause; any other state is
            // returned as the result.
            Object result = Unboxer.unbox(blockingCoroutine.state());
            CompletedExceptionally completedExceptionally;
            if (result instanceof CompletedExceptionally) {
                completedExceptionally = (CompletedExceptionally) result;
            } else {
                completedExceptionally = null;
            }
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts each argument into the next "%s": ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2,
     * 3) gives "x 1 [2, 3]". The objs array is overwritten in place with the string forms.
     */
    public static String formatTemplate(String str, Object... objs) {
        // Turn every argument into a string, tolerating failing toString() calls.
        for (int k = 0; k < objs.length; k++) {
            Object obj = objs[k];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(obj));
                    int nameLength = name.length();
                    int hashLength = String.valueOf(hash).length();
                    String objectToString = new StringBuilder(nameLength + 1 + hashLength).append(name).append('@').append(hash).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            objectToString.length() != 0 ? "Exception during lenientFormat for ".concat(objectToString)
                            : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int exceptionNameLength = exceptionName.length();
                    StringBuilder failure = new StringBuilder(objectToString.length() + 9 + exceptionNameLength);
                    Helpers.appendAll(failure, "<", objectToString, " threw ", exceptionName);
                    text = failure.append(">").toString();
                }
            }
            objs[k] = text;
        }

        // replace %s in the given 'template' with each of the args.
        StringBuilder builder = new StringBuilder(str.length() + (16 * objs.length));

        // templateStart marks the first template character not yet copied; each "%s" found moves
        // it 2 past the placeholder.
        int templateStart = 0;
        int i = 0;
        // Stops when the arguments run out or no "%s" remains; leftover placeholders stay as
        // literal text.
        while (i < objs.length) {
            int placeholderStart = str.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(str, templateStart, placeholderStart);
            builder.append(objs[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(str, templateStart, str.length());

        // Arguments that found no placeholder are appended in brackets, separated by ", ".
        if (i < objs.length) {
            builder.append(" [");
            builder.append(objs[i++]);
            while (i < objs.length) {
                builder.append(", ");
                builder.append(objs[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type RuntimeException lets callers write throw sneakyThrow(t) so the compiler
        // sees the statement end; the cast to T is unchecked after erasure, so the original
        // throwable is thrown and the method never returns.
        throw (T) thrown;
    }
}
