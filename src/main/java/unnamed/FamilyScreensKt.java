/*
 * Builds the family onboarding and splash screens as Compose functions, along with helpers for
 * error text, invite codes and the code scanner. showInviteQrCode encodes an invite's join URL
 * into a 640x640 QR bitmap inline, running from mode choice through Reed-Solomon blocks and mask
 * scoring, then shows the bitmap in a dialog with share text. showJoinFamilyScreen and
 * showFamilyEntryScreen keep their form fields in remembered MutableState objects. They pass those
 * objects, a composition coroutine scope and the app object into card lambdas, which change the
 * screen by setting the invite or pendingVerification state. showSplashScreen uses three infinite
 * animations to move showGradientBackdrop circles and tilt two showGhanLogoText titles.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.obmeren.ghanghan.GhanGhanApp;
import com.obmeren.ghanghan.R;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Every member is static, and the abstract class is never instantiated. The composables keep their
 * per-screen state in composer slots rather than in fields, so the only shared state is the two
 * constant collections below.
 */
public abstract class FamilyScreensKt {

    /**
     * Both relation defaults, "MUMMA" in showJoinFamilyScreen and "PAPA" in showFamilyEntryScreen,
     * are members of this ten-entry list. If either default were removed from the list, it would
     * start outside the offered choices.
     */
    public static final List FAMILY_RELATIONS = CollectionsKt.listOf(new String[]{"MUMMA", "PAPA", "DADI", "DADU", "NANI", "NANU", "MASI", "MAMA", "BUA", "CHACHA"});

    /**
     * Keyed by the code carried in ApiException.message. errorMessage returns the value for a key
     * it finds and a generic "Something went wrong (CODE)." text for any other key, so a new
     * server code needs an entry here to get a specific message.
     */
    public static final Map ERROR_MESSAGES = MapsKt.mapOf(new Pair("EMAIL_TAKEN", "This e-mail already has an account — sign in instead."), new Pair("PHONE_TAKEN", "This mobile number already has an account — sign in instead."), new Pair("BAD_PHONE", "Please enter a valid mobile number."), new Pair("BAD_CODE", "That code is not right. Check the latest message."), new Pair("CODE_EXPIRED", "The code has expired. Tap \"Send a new code\"."), new Pair("TOO_MANY_ATTEMPTS", "Too many wrong codes. Please start again."), new Pair("TOO_MANY_CODES", "Too many codes sent. Please wait 10 minutes."), new Pair("SEND_FAILED", "Could not send the code right now. Try the other way."), new Pair("CHANNEL_OFF", "That way is not available. Try the other one."), new Pair("SIGNUP_CLOSED", "New sign-ups are closed right now."), new Pair("INVALID_INVITE", "That family code is not valid any more — ask for a new one."), new Pair("ALREADY_MEMBER", "You are already in that family."), new Pair("RATE_LIMITED", "Too many tries — please wait a few minutes."), new Pair("NETWORK", "No internet connection."));

    /**
     * Draws a soft three-stop gradient circle. The colours always run from ColorValue.WHITE to startColor to
     * endColor.
     */
    public static final void showGradientBackdrop(Modifier modifier, float fraction, long startColor, long endColor, Composer composer, int changed) {
        composer.startRestartGroup(1550338478);
        int changed0 = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.N(changed0 & 1, (changed0 & 0x493) != 1170)) {
            // fraction is used as the circle's size, not as a share. The splash screen passes 110,
            // 76 and 60. Alpha is fixed at 0.55 after sizing, so every backdrop shows the
            // underlying gradient at that opacity no matter which colours the caller passes.
            Modifier modifier2 = Carried.alpha(SizeModifiers.size(modifier, fraction), 0.55F);
            ColorValue[] colors = new ColorValue[3];
            long baseColor = ColorValue.WHITE;
            colors[0] = new ColorValue(baseColor);
            colors[1] = new ColorValue(startColor);
            colors[2] = new ColorValue(endColor);
            List colorList = CollectionsKt.listOf(colors);
            // The gradient is clipped to Shapes.CIRCLE, so the square box sized above is drawn as
            // a round disc. The LinearGradient gets only the three-colour list, with no start or
            // end points set here.
            BoxComposable.box(Backgrounds.background(modifier2, new LinearGradient(colorList), Shapes.CIRCLE, 4), composer, 0);
        } else {
            composer.Q();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        // When a restart scope is returned, GradientBackdropRestart captures all five inputs.
        // Recomposition can then replay this call with the same modifier, size, colours and flags.
        if (r != null) {
            r.updateScope = new GradientBackdropRestart(modifier, fraction, startColor, endColor, changed);
        }
    }

    public static final void showInviteQrCode(JSONObject invite, Function0 onClose, Composer composer, int changed) {
        // The whole encode runs inside try because the QR steps throw WriterException, a checked
        // exception this method does not declare. The catch at the end passes any Throwable to
        // sneakyThrow, which rethrows it unchanged rather than wrapping it.
        try {
            composer.startRestartGroup(870695112);
            int changed0 = changed | (composer.h(invite) ? 4 : 2);
            if (composer.N(changed0 & 1, (changed0 & 0x13) != 18)) {
                Context context = (Context) composer.consume(Locals.LocalContext);
                // optString yields an empty string for a missing key. So display falls back to the
                // "code" field when "display" is missing or empty, while joinUrl has no fallback
                // and is checked for emptiness below.
                String joinUrl = invite.optString("url");
                String display = invite.optString("display");
                if (display.length() == 0) {
                    display = invite.optString("code");
                }
                // The QR bitmap is rebuilt only when joinUrl changes or the slot holds Composer.EMPTY. The
                // result is stored back with e0, so recompositions reuse it.
                boolean changedInstance = composer.f(joinUrl);
                Object value = composer.K();
                if (changedInstance || value == Composer.EMPTY) {
                    // Encode the join URL as a QR code bitmap
                    Integer margin = 1;
                    EncodeHintType marginHint = EncodeHintType.MARGIN;
                    // The hints map holds only MARGIN = 1. Each later hint lookup therefore takes
                    // its default branch: ecLevel 1, quietZone 1, gs1 false, compact 0, the
                    // default charset with hasCharset false, no QR_VERSION and no QR_MASK_PATTERN.
                    // As a result, both the version and the mask pattern are searched for.
                    Map hints = Collections.singletonMap(marginHint, margin);
                    // An empty joinUrl is reported through Errors.illegalArgument before any
                    // encoding work starts. The method then returns, so nothing is stored in the
                    // slot on this path.
                    if (joinUrl.isEmpty()) {
                        Errors.illegalArgument("Found empty contents");
                        return;
                    }
                    EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
                    int ecLevel;
                    // Level names map L to 1, M to 2, Q to 3 and H to 4. Any other name is
                    // reported through Errors.illegalArgument and leaves ecLevel at 0. The number
                    // is later passed to QrEncoder.willFit, MatrixUtil.buildMatrix and
                    // ErrorCorrectionLevels.ordinal, so all of them read the same numbering.
                    if (hints.containsKey(errorCorrectionHint)) {
                        String levelName = hints.get(errorCorrectionHint).toString();
                        if (levelName != null) {
                            if (levelName.equals("L")) {
                                ecLevel = 1;
                            } else if (levelName.equals("M")) {
                                ecLevel = 2;
                            } else if (levelName.equals("Q")) {
                                ecLevel = 3;
                            } else if (levelName.equals("H")) {
                                ecLevel = 4;
                            } else {
                                Errors.illegalArgument("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(levelName));
                                ecLevel = 0;
                            }
                        } else {
                            Intrinsics.throwJavaNpe("Name is null");
                            ecLevel = 0;
                        }
                    } else {
                        ecLevel = 1;
                    }
                    int quietZone;
                    // quietZone is the margin in modules on each side and is doubled when the
                    // output grid is sized. With MARGIN 1, two modules are added across each
                    // dimension.
                    if (hints.containsKey(marginHint)) {
                        quietZone = Integer.parseInt(hints.get(marginHint).toString());
                    } else {
                        quietZone = 4;
                    }
                    Charset defaultCharset = QrEncoder.DEFAULT_BYTE_MODE_ENCODING;
                    EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
                    boolean gs1;
                    if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
                        gs1 = true;
                    } else {
                        gs1 = false;
                    }
                    EncodeHintType compactHint = EncodeHintType.QR_COMPACT;
                    int compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString()) ? 1 : 0;
                    EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                    boolean hasCharset = hints.containsKey(charsetHint);
                    Charset charset;
                    // An unknown charset name falls back to the default instead of failing.
                    // hasCharset still stays true in that case, and that flag alone gates the ECI
                    // header written later in byte mode.
                    if (hasCharset) {
                        try {
                            charset = Charset.forName(hints.get(charsetHint).toString());
                        } catch (UnsupportedCharsetException e) {
                            charset = defaultCharset;
                        }
                    } else {
                        charset = defaultCharset;
                    }
                    QrBitArray dataBits;
                    Version version;
                    // The compact path asks MinimalEncoder for a segmentation against each of
                    // three version groups. It keeps the one with the fewest bits that
                    // QrEncoder.willFit accepts. Because the comparison is a strict <, a tie keeps
                    // the earliest group. If no group fits, it throws "Data too big for any
                    // version".
                    if (compact != 0) {
                        Charset explicitCharset = charset.equals(defaultCharset) ? null : charset;
                        ResultList[] candidates = new ResultList[3];
                        MinimalEncoder segmenter = new MinimalEncoder(joinUrl, explicitCharset, gs1, ecLevel);
                        int segmenterLevel = segmenter.b;
                        Version[] versionGroups = {MinimalEncoder.getVersion(1), MinimalEncoder.getVersion(2), MinimalEncoder.getVersion(3)};
                        candidates[0] = segmenter.d(versionGroups[0]);
                        candidates[1] = segmenter.d(versionGroups[1]);
                        candidates[2] = segmenter.d(versionGroups[2]);
                        int smallestSize = Integer.MAX_VALUE;
                        int smallestIndex = -1;
                        for (int index = 0; index < 3; index++) {
                            ResultList candidate = candidates[index];
                            int size = candidate.getSize((Version) candidate.version);
                            if (QrEncoder.willFit(size, versionGroups[index], segmenterLevel) && size < smallestSize) {
                                smallestSize = size;
                                smallestIndex = index;
                            }
                        }
                        if (smallestIndex < 0) {
                            throw new WriterException("Data too big for any version");
                        }
                        ResultList best = candidates[smallestIndex];
                        dataBits = new QrBitArray();
                        ArrayList segments = (ArrayList) best.h;
                        int segmentCount = segments.size();
                        int segmentIndex = 0;
                        // Each segment first contributes its 4-bit mode value, then a count
                        // indicator only when its count is positive. After that it adds either the
                        // 8-bit ECI value of its charset for ECI segments, or
                        // text.substring(start, start + charCount) through QrEncoder.appendBytes
                        // in the segment's own charset.
                        while (segmentIndex < segmentCount) {
                            Object item = segments.get(segmentIndex);
                            segmentIndex++;
                            ResultNode segment = (ResultNode) item;
                            int charsetIndex = segment.c;
                            ResultList owner = segment.owner;
                            MinimalEncoder source = (MinimalEncoder) owner.encoder;
                            Mode mode = segment.mode;
                            dataBits.b(mode.getBits(), 4);
                            int charCount = segment.d;
                            if (charCount > 0) {
                                dataBits.b(segment.getCharacterCountIndicator(), mode.getCharacterCountBits((Version) owner.version));
                            }
                            if (mode == Mode.ECI) {
                                Charset segmentCharset = source.encoders.getCharset(charsetIndex);
                                dataBits.b(CharacterSetECI.getCharacterSetECI(segmentCharset).getValue(), 8);
                            } else if (charCount > 0) {
                                String text = (String) source.c;
                                int start = segment.b;
                                QrEncoder.appendBytes(text.substring(start, charCount + start), mode, dataBits, source.encoders.getCharset(charsetIndex));
                            }
                        }
                        version = (Version) best.version;
                    } else {
                        Charset shiftJis = StringUtils.SHIFT_JIS_CHARSET;
                        Mode byteMode = Mode.BYTE;
                        Mode mode;
                        // Kanji mode is used only when the chosen charset equals shiftJis and
                        // isOnlyDoubleByteKanji accepts the whole text. Otherwise the digit and alphanumeric scan
                        // below decides.
                        if (shiftJis == null || !shiftJis.equals(charset) || !QrEncoder.isOnlyDoubleByteKanji(joinUrl)) {
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            int position = 0;
                            while (true) {
                                // The scan stops at the first character that is neither a digit
                                // nor in the alphanumeric table. Every char at or above '`', which includes
                                // all lowercase letters, counts as -1 and forces byte mode. So
                                // "12345" stays NUMERIC, "AB12" becomes ALPHANUMERIC, and a join
                                // URL with lowercase text ends up in BYTE.
                                if (position < joinUrl.length()) {
                                    char ch = joinUrl.charAt(position);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        position++;
                                        continue;
                                    }
                                    int[] alphanumericTable = QrEncoder.ALPHANUMERIC_TABLE;
                                    if ((ch < '`' ? alphanumericTable[ch] : -1) != -1) {
                                        hasAlphanumeric = 1;
                                        position++;
                                        continue;
                                    }
                                } else {
                                    // After a full pass, ALPHANUMERIC wins over NUMERIC, so a
                                    // single letter in an otherwise numeric string moves the whole
                                    // text to alphanumeric mode. An empty string would reach this
                                    // point with both flags at 0 and fall through to byte mode.
                                    if (hasAlphanumeric != 0) {
                                        mode = Mode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = Mode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = Mode.KANJI;
                        }
                        QrBitArray headerBits = new QrBitArray();
                        // The ECI header, the eci value after a 4-bit 7, is written only in byte
                        // mode, only when a CHARACTER_SET hint was given, and only if that charset
                        // has an ECI value.
                        if (mode == byteMode && hasCharset) {
                            CharacterSetECI eci = CharacterSetECI.getCharacterSetECI(charset);
                            if (eci != null) {
                                headerBits.b(7, 4);
                                headerBits.b(eci.getValue(), 8);
                            }
                        }
                        // With gs1 set, the 4-bit value 5 goes after any ECI header and before the
                        // mode value. Here gs1 is false, so the header is the ECI part, if any,
                        // plus the mode value.
                        if (gs1) {
                            headerBits.b(5, 4);
                        }
                        headerBits.b(mode.getBits(), 4);
                        QrBitArray payloadBits = new QrBitArray();
                        // The payload is encoded on its own so that its bit length, payloadBits.h,
                        // is known before the version is chosen. The version search adds the
                        // header length and the count-indicator width to it.
                        QrEncoder.appendBytes(joinUrl, mode, payloadBits, charset);
                        EncodeHintType versionHint = EncodeHintType.QR_VERSION;
                        // Two passes are needed because the count-indicator width depends on the
                        // version. The first pass sizes the data with version 1's width and finds
                        // the first version that fits. The second recomputes totalBits with that
                        // version's width and scans versions 1 to 40 again, taking the first that
                        // fits. Running past 40 in either pass throws "Data too big".
                        if (!hints.containsKey(versionHint)) {
                            Version firstVersion = Version.getVersionForNumber(1);
                            int headerSize = headerBits.h;
                            int provisionalBits = mode.getCharacterCountBits(firstVersion) + headerSize + payloadBits.h;
                            int provisionalNumber = 1;
                            findVersion: while (true) {
                                if (provisionalNumber > 40) {
                                    throw new WriterException("Data too big");
                                }
                                Version provisional = Version.getVersionForNumber(provisionalNumber);
                                if (QrEncoder.willFit(provisionalBits, provisional, ecLevel)) {
                                    int provisionalHeaderSize = headerBits.h;
                                    int totalBits = mode.getCharacterCountBits(provisional) + provisionalHeaderSize + payloadBits.h;
                                    for (int number = 1; number <= 40; number++) {
                                        version = Version.getVersionForNumber(number);
                                        if (QrEncoder.willFit(totalBits, version, ecLevel)) {
                                            break findVersion;
                                        }
                                    }
                                    throw new WriterException("Data too big");
                                }
                                provisionalNumber++;
                            }
                        } else {
                            // A requested version is used as given and only checked for fit, with
                            // no search for a larger one. If the data does not fit, the method
                            // throws "Data too big for requested version".
                            version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionHint).toString()));
                            int headerSize = headerBits.h;
                            if (!QrEncoder.willFit(mode.getCharacterCountBits(version) + headerSize + payloadBits.h, version, ecLevel)) {
                                throw new WriterException("Data too big for requested version");
                            }
                        }
                        // The final data stream is the header bits copied one at a time, then the
                        // character count, then the payload bits copied one at a time. Its order
                        // is header, count, payload, so the count sits between the mode value and
                        // the data.
                        dataBits = new QrBitArray();
                        int headerLength = headerBits.h;
                        dataBits.c(headerLength);
                        for (int bit = 0; bit < headerLength; bit++) {
                            dataBits.a(headerBits.d(bit));
                        }
                        int charCount;
                        // Byte mode takes its count from payloadBits.e(), and the other modes take
                        // joinUrl.length(). For byte mode the count therefore follows the encoded
                        // payload, not the Java character count of the URL.
                        if (mode == byteMode) {
                            charCount = payloadBits.e();
                        } else {
                            charCount = joinUrl.length();
                        }
                        int countBits = mode.getCharacterCountBits(version);
                        // countLimit is 2 raised to countBits. With 8 count bits, for example, a
                        // count of 256 throws "256 is bigger than 255", while 255 is still
                        // accepted.
                        int countLimit = 1 << countBits;
                        if (charCount >= countLimit) {
                            throw new WriterException(charCount + " is bigger than " + (countLimit - 1));
                        }
                        dataBits.b(charCount, countBits);
                        int payloadLength = payloadBits.h;
                        dataBits.c(dataBits.h + payloadLength);
                        for (int bit = 0; bit < payloadLength; bit++) {
                            dataBits.a(payloadBits.d(bit));
                        }
                    }
                    // The capacity is the version's total codewords minus the EC codewords across
                    // all blocks. For example, 26 total codewords with one block of 7 EC codewords
                    // leave 19 data bytes, which is 152 bits.
                    Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ErrorCorrectionLevel.values()[ErrorCorrectionLevels.ordinal(ecLevel)]);
                    int totalBytes = version.getTotalCodewords();
                    int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
                    Version.ECB[] blockGroups = ecBlocks.getECBlocks();
                    int blockCount = 0;
                    for (Version.ECB group : blockGroups) {
                        blockCount += group.getCount();
                    }
                    int dataBytes = totalBytes - blockCount * ecCodewordsPerBlock;
                    int capacityBits = dataBytes * 8;
                    if (dataBits.h > capacityBits) {
                        throw new WriterException("data bits cannot fit in the QR Code" + dataBits.h + " > " + capacityBits);
                    }
                    // Up to four zero bits are added as a terminator, and the loop stops early
                    // once the capacity is reached. A stream one bit short of capacity therefore
                    // gets a single zero bit.
                    for (int n = 0; n < 4 && dataBits.h < capacityBits; n++) {
                        dataBits.a(false);
                    }
                    // The stream is then padded to a byte boundary. For example, with dataBits.h
                    // at 83, 83 & 7 is 3, so the loop runs from 3 to 7 and adds five zero bits,
                    // reaching 88.
                    int partialBits = dataBits.h & 7;
                    if (partialBits > 0) {
                        for (; partialBits < 8; partialBits++) {
                            dataBits.a(false);
                        }
                    }
                    // The remaining data bytes are filled with pad values that alternate 236, 17,
                    // 236 and so on, starting with 236 as the QR standard requires. The check
                    // afterwards requires the length to equal capacityBits exactly.
                    int padBytes = dataBytes - dataBits.e();
                    for (int n = 0; n < padBytes; n++) {
                        dataBits.b((n & 1) == 0 ? 236 : 17, 8);
                    }
                    if (dataBits.h != capacityBits) {
                        throw new WriterException("Bits size does not equal capacity");
                    }
                    // numBlocks is counted from blockGroups again, the same way blockCount was
                    // counted. It is the number of Reed-Solomon blocks that the data is split
                    // into.
                    int numBlocks = 0;
                    for (Version.ECB group : blockGroups) {
                        numBlocks += group.getCount();
                    }
                    if (dataBits.e() != dataBytes) {
                        throw new WriterException("Number of bits and data bytes does not match");
                    }
                    // Split the data into blocks and add Reed-Solomon error correction to each
                    ArrayList blocks = new ArrayList<>(numBlocks);
                    int maxEcBytes = 0;
                    int blockId = 0;
                    int dataOffset = 0;
                    int maxDataBytes = 0;
                    while (blockId < numBlocks) {
                        int[] dataBytesInBlock = new int[1];
                        int[] ecBytesInBlock = new int[1];
                        if (blockId >= numBlocks) {
                            throw new WriterException("Block ID too large");
                        }
                        // The block sizes are derived, not read per group. For example, with 134
                        // total bytes, 62 data bytes and 4 blocks: group2Blocks is 134 % 4 = 2 and
                        // group1Blocks is 2. group1Data is 15 and group2Data is 16, and both
                        // groups get 18 EC bytes. The check then holds, because (16+18)*2 +
                        // (15+18)*2 = 134.
                        int group2Blocks = totalBytes % numBlocks;
                        int group1Blocks = numBlocks - group2Blocks;
                        int group1Total = totalBytes / numBlocks;
                        int group1Data = dataBytes / numBlocks;
                        int group2Data = group1Data + 1;
                        int group1Ec = group1Total - group1Data;
                        int group2Ec = group1Total + 1 - group2Data;
                        if (group1Ec != group2Ec) {
                            throw new WriterException("EC bytes mismatch");
                        }
                        if (numBlocks != group1Blocks + group2Blocks) {
                            throw new WriterException("RS blocks mismatch");
                        }
                        if (totalBytes != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                            throw new WriterException("Total bytes mismatch");
                        }
                        // The first group1Blocks blocks take the shorter data size and the rest
                        // take one byte more. In the example, blocks 0 and 1 hold 15 bytes and
                        // blocks 2 and 3 hold 16, so dataOffset ends at 62, which equals
                        // dataBytes.
                        if (blockId < group1Blocks) {
                            dataBytesInBlock[0] = group1Data;
                            ecBytesInBlock[0] = group1Ec;
                        } else {
                            dataBytesInBlock[0] = group2Data;
                            ecBytesInBlock[0] = group2Ec;
                        }
                        int blockSize = dataBytesInBlock[0];
                        byte[] blockData = new byte[blockSize];
                        // Each block reads its bytes starting at bit dataOffset*8, most
                        // significant bit first: the first bit of each group of eight adds 128 (1
                        // << 7), and the last adds 1.
                        int bitOffset = dataOffset * 8;
                        for (int byteIndex = 0; byteIndex < blockSize; byteIndex++) {
                            int byteValue = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                if (dataBits.d(bitOffset)) {
                                    byteValue = 1 << 7 - bit | byteValue;
                                }
                                bitOffset++;
                            }
                            blockData[byteIndex] = (byte) byteValue;
                        }
                        int ecSize = ecBytesInBlock[0];
                        int codewordCount = blockSize + ecSize;
                        int[] codewords = new int[codewordCount];
                        for (int n = 0; n < blockSize; n++) {
                            codewords[n] = blockData[n] & 0xff;
                        }
                        // A fresh generator list is built for every block, starting from the
                        // constant polynomial [1]. Entry k of the list is the product of k
                        // two-term factors, so generators.get(ecSize) has degree ecSize.
                        GenericGF field = GenericGF.QR_CODE_FIELD_256;
                        ArrayList generators = new ArrayList<>();
                        generators.add(new GenericGFPoly(field, new int[]{1}));
                        if (ecSize != 0) {
                            int dataCount = codewordCount - ecSize;
                            if (dataCount > 0) {
                                if (ecSize >= generators.size()) {
                                    GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                                    for (int degree = generators.size(); degree <= ecSize; degree++) {
                                        int[] factor = new int[2];
                                        factor[0] = 1;
                                        // The exponent for the factor is degree - 1, plus 1 when
                                        // field.f is set. So the factors use consecutive entries
                                        // of field.a, beginning at either 0 or 1.
                                        int exponent = degree - 1 + (field.f ? 1 : 0);
                                        factor[1] = field.a[exponent];
                                        if (factor[0] == 0) {
                                            int firstNonZero;
                                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                                            if (firstNonZero == 2) {
                                                factor = new int[]{0};
                                            } else {
                                                int trimmedLength = 2 - firstNonZero;
                                                int[] trimmed = new int[trimmedLength];
                                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                                factor = trimmed;
                                            }
                                        }
                                        GenericGF generatorField = lastGenerator.field;
                                        if (!generatorField.equals(field)) {
                                            Errors.illegalArgument("GenericGFPolys do not have same GenericGF field");
                                            return;
                                        }
                                        // The polynomial product adds each pair of coefficient
                                        // products into product[p + q] with XOR, which is addition
                                        // in GF(256). The result has length + factorLength - 1
                                        // coefficients.
                                        if (!lastGenerator.c() && factor[0] != 0) {
                                            int[] coefficients = lastGenerator.b;
                                            int length = coefficients.length;
                                            int factorLength = factor.length;
                                            int[] product = new int[length + factorLength - 1];
                                            for (int p = 0; p < length; p++) {
                                                int coefficient = coefficients[p];
                                                for (int q = 0; q < factorLength; q++) {
                                                    product[p + q] ^= generatorField.a(coefficient, factor[q]);
                                                }
                                            }
                                            lastGenerator = new GenericGFPoly(generatorField, product);
                                        } else {
                                            lastGenerator = generatorField.c;
                                        }
                                        generators.add(lastGenerator);
                                    }
                                }
                                // The data bytes become the dividend after any leading zero
                                // coefficients are trimmed. For example, [0, 0, 5, 9] becomes [5,
                                // 9], and an all-zero block becomes [0].
                                GenericGFPoly generator = (GenericGFPoly) generators.get(ecSize);
                                int[] infoCoefficients = new int[dataCount];
                                System.arraycopy(codewords, 0, infoCoefficients, 0, dataCount);
                                if (dataCount == 0) {
                                    throw new IllegalArgumentException();
                                }
                                if (dataCount > 1 && infoCoefficients[0] == 0) {
                                    int firstNonZero;
                                    for (firstNonZero = 1; firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                                    if (firstNonZero == dataCount) {
                                        infoCoefficients = new int[]{0};
                                    } else {
                                        int trimmedLength = dataCount - firstNonZero;
                                        int[] trimmed = new int[trimmedLength];
                                        System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                                        infoCoefficients = trimmed;
                                    }
                                }
                                if (ecSize < 0) {
                                    throw new IllegalArgumentException();
                                }
                                int infoLength = infoCoefficients.length;
                                // ecSize zero coefficients are appended after the message. This
                                // shifts the message up by ecSize degrees, so the remainder of
                                // dividing by the degree-ecSize generator has at most ecSize
                                // coefficients.
                                int[] shifted = new int[infoLength + ecSize];
                                for (int p = 0; p < infoLength; p++) {
                                    shifted[p] = field.a(infoCoefficients[p], 1);
                                }
                                GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                                GenericGF generatorField = generator.field;
                                int[] generatorCoefficients = generator.b;
                                boolean sameField = field.equals(generatorField);
                                GenericGFPoly zero = field.c;
                                if (sameField) {
                                    if (!generator.c()) {
                                        int generatorDegree = generator.b();
                                        int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                        if (leading == 0) {
                                            throw new ArithmeticException();
                                        }
                                        int inverseLeading = field.a[field.d - field.b[leading] - 1];
                                        GenericGFPoly quotient = zero;
                                        GenericGFPoly term;
                                        // This is long division: each round removes the
                                        // remainder's leading term using a scaled copy of the
                                        // generator and adds the matching monomial to quotient. It
                                        // stops once the remainder's degree drops below the
                                        // generator's degree, or the remainder becomes zero.
                                        for (; remainder.b() >= generator.b() && !remainder.c(); remainder = remainder.a(term)) {
                                            int degreeDifference = remainder.b() - generator.b();
                                            int remainderDegree = remainder.b();
                                            int[] remainderCoefficients = remainder.b;
                                            int leadingTerm = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                            GenericGF termField = generator.field;
                                            if (degreeDifference < 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            if (leadingTerm == 0) {
                                                term = termField.c;
                                            } else {
                                                int generatorLength = generatorCoefficients.length;
                                                int[] scaled = new int[generatorLength + degreeDifference];
                                                for (int p = 0; p < generatorLength; p++) {
                                                    scaled[p] = termField.a(generatorCoefficients[p], leadingTerm);
                                                }
                                                term = new GenericGFPoly(termField, scaled);
                                            }
                                            if (degreeDifference < 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            GenericGFPoly monomial;
                                            if (leadingTerm == 0) {
                                                monomial = zero;
                                            } else {
                                                int[] monomialCoefficients = new int[degreeDifference + 1];
                                                monomialCoefficients[0] = leadingTerm;
                                                monomial = new GenericGFPoly(field, monomialCoefficients);
                                            }
                                            quotient = quotient.a(monomial);
                                        }
                                        int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].b;
                                        // A remainder shorter than ecSize is right-aligned and
                                        // zero-filled at the front. For example, with ecSize 7 and
                                        // 6 remainder coefficients, codewords[dataCount] becomes 0
                                        // and the six values start at dataCount + 1.
                                        int leadingZeros = ecSize - ecCoefficients.length;
                                        for (int p = 0; p < leadingZeros; p++) {
                                            codewords[dataCount + p] = 0;
                                        }
                                        System.arraycopy(ecCoefficients, 0, codewords, dataCount + leadingZeros, ecCoefficients.length);
                                        byte[] blockEc = new byte[ecSize];
                                        for (int p = 0; p < ecSize; p++) {
                                            blockEc[p] = (byte) codewords[blockSize + p];
                                        }
                                        // blockData and blockEc are stored as a pair in block
                                        // order. maxDataBytes and maxEcBytes keep the longest
                                        // lengths, which bound the two interleave loops below.
                                        blocks.add(new BlockPair(blockData, blockEc));
                                        maxDataBytes = Math.max(maxDataBytes, blockSize);
                                        maxEcBytes = Math.max(maxEcBytes, ecSize);
                                        dataOffset += dataBytesInBlock[0];
                                        blockId++;
                                        continue;
                                    }
                                    Errors.illegalArgument("Divide by 0");
                                    return;
                                }
                                Errors.illegalArgument("GenericGFPolys do not have same GenericGF field");
                                return;
                            }
                            Errors.illegalArgument("No data bytes provided");
                            return;
                        }
                        Errors.illegalArgument("No error correction bytes");
                        return;
                    }
                    // After all blocks are read, the data bytes they consumed must add up to
                    // dataBytes exactly. Otherwise "Data bytes does not match offset" is thrown.
                    if (dataBytes != dataOffset) {
                        throw new WriterException("Data bytes does not match offset");
                    }
                    // Interleave data and error correction bytes of all blocks
                    QrBitArray finalBits = new QrBitArray();
                    // Interleaving takes byte n from each block in turn and skips blocks that are
                    // too short. With block lengths 15, 15, 16 and 16, the round for n = 15 takes
                    // bytes only from the last two blocks. All EC bytes follow the data bytes in
                    // the same column order.
                    for (int n = 0; n < maxDataBytes; n++) {
                        int count = blocks.size();
                        int index = 0;
                        while (index < count) {
                            Object item = blocks.get(index);
                            index++;
                            byte[] bytes = ((BlockPair) item).getDataBytes();
                            if (n < bytes.length) {
                                finalBits.b(bytes[n], 8);
                            }
                        }
                    }
                    for (int n = 0; n < maxEcBytes; n++) {
                        int count = blocks.size();
                        int index = 0;
                        while (index < count) {
                            Object item = blocks.get(index);
                            index++;
                            byte[] bytes = ((BlockPair) item).getErrorCorrectionBytes();
                            if (n < bytes.length) {
                                finalBits.b(bytes[n], 8);
                            }
                        }
                    }
                    if (totalBytes != finalBits.e()) {
                        throw new WriterException("Interleaving error: " + totalBytes + " and " + finalBits.e() + " differ.");
                    }
                    // A QR version v has 4v + 17 modules per side, so version 1 is 21 by 21 and
                    // version 3 is 29 by 29.
                    int dimension = version.getVersionNumber() * 4 + 17;
                    ByteMatrix matrix = new ByteMatrix(dimension, dimension);
                    int matrixHeight = matrix.getHeight();
                    EncodeHintType maskHint = EncodeHintType.QR_MASK_PATTERN;
                    int maskPattern;
                    // A mask hint outside 0 to 7, or no hint at all, sets maskPattern to -1, which
                    // triggers the search below. Here no hint exists, so all eight patterns are
                    // scored.
                    if (!hints.containsKey(maskHint) || (maskPattern = Integer.parseInt(hints.get(maskHint).toString())) < 0
                            || maskPattern >= 8) {
                        maskPattern = -1;
                    }
                    int matrixWidth = matrix.getWidth();
                    if (maskPattern == -1) {
                        // Pick the mask pattern with the lowest penalty score
                        maskPattern = -1;
                        int minPenalty = Integer.MAX_VALUE;
                        // Each candidate mask is built into the same matrix and scored. The lowest
                        // total penalty wins, and because the comparison is a strict <, a tie
                        // keeps the lower pattern number.
                        for (int candidate = 0; candidate < 8; candidate++) {
                            MatrixUtil.buildMatrix(finalBits, ecLevel, version, candidate, matrix);
                            int horizontalRuns = MaskUtil.applyMaskPenaltyRule1Internal(matrix, true);
                            // The two applyMaskPenaltyRule1Internal calls, one with true and one
                            // with false, are summed as runPenalty. Every other score below is
                            // added on top of it.
                            int runPenalty = MaskUtil.applyMaskPenaltyRule1Internal(matrix, false) + horizontalRuns;
                            byte[][] cells = matrix.getArray();
                            int squareBlocks = 0;
                            // Every 2x2 square of equal cells adds 3 points. Squares overlap, so a
                            // solid 3x3 area counts four squares and adds 12.
                            for (int y = 0; y < matrixHeight - 1; y++) {
                                byte[] row = cells[y];
                                int nextX;
                                for (int x = 0; x < matrixWidth - 1; x = nextX) {
                                    byte cell = row[x];
                                    nextX = x + 1;
                                    if (cell == row[nextX]) {
                                        byte[] nextRow = cells[y + 1];
                                        if (cell == nextRow[x] && cell == nextRow[nextX]) {
                                            squareBlocks++;
                                        }
                                    }
                                }
                            }
                            int blockPenalty = squareBlocks * 3 + runPenalty;
                            int finderPatterns = 0;
                            for (int y = 0; y < matrixHeight; y++) {
                                for (int x = 0; x < matrixWidth; x++) {
                                    byte[] row = cells[y];
                                    int xEnd = x + 6;
                                    horizontal: {
                                        // A run of seven cells 1,0,1,1,1,0,1 counts as a
                                        // finder-like pattern. It adds to the count only when the
                                        // four cells just before it are all light or, failing
                                        // that, the four cells just after it are all light.
                                        if (xEnd < matrixWidth && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                                && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0
                                                && row[xEnd] == 1)) {
                                            int before = x - 4;
                                            horizontalFinder: {
                                                if (before >= 0 && row.length >= x) {
                                                    while (true) {
                                                        if (before >= x) {
                                                            break horizontalFinder;
                                                        }
                                                        if (row[before] == 1) {
                                                            break;
                                                        }
                                                        before++;
                                                    }
                                                }
                                                int after = x + 7;
                                                int afterEnd = x + 11;
                                                if (after >= 0 && row.length >= afterEnd) {
                                                    while (true) {
                                                        if (after >= afterEnd) {
                                                            break horizontalFinder;
                                                        }
                                                        if (row[after] == 1) {
                                                            break;
                                                        }
                                                        after++;
                                                    }
                                                }
                                                break horizontal;
                                            }
                                            finderPatterns++;
                                        }
                                    }
                                    int yEnd = y + 6;
                                    // The same seven-cell pattern is checked down the column. A
                                    // vertical match that fails both neighbour checks skips the
                                    // count through continue, and each counted match, horizontal
                                    // or vertical, adds 40 points.
                                    if (yEnd < matrixHeight && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                                            && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                            && cells[yEnd][x] == 1) {
                                        int above = y - 4;
                                        verticalFinder: {
                                            if (above >= 0 && cells.length >= y) {
                                                while (true) {
                                                    if (above >= y) {
                                                        break verticalFinder;
                                                    }
                                                    if (cells[above][x] == 1) {
                                                        break;
                                                    }
                                                    above++;
                                                }
                                            }
                                            int below = y + 7;
                                            int belowEnd = y + 11;
                                            if (below >= 0 && cells.length >= belowEnd) {
                                                while (true) {
                                                    if (below >= belowEnd) {
                                                        break verticalFinder;
                                                    }
                                                    if (cells[below][x] == 1) {
                                                        break;
                                                    }
                                                    below++;
                                                }
                                            }
                                            continue;
                                        }
                                        finderPatterns++;
                                    }
                                }
                            }
                            int finderPenalty = finderPatterns * 40 + blockPenalty;
                            int darkCells = 0;
                            for (int y = 0; y < matrixHeight; y++) {
                                byte[] row = cells[y];
                                for (int x = 0; x < matrixWidth; x++) {
                                    if (row[x] == 1) {
                                        darkCells++;
                                    }
                                }
                            }
                            int cellCount = matrixHeight * matrixWidth;
                            // The balance term uses integer steps. For example, a 21x21 matrix has
                            // 441 cells; with 250 dark cells, |500 - 441| = 59, times 10 is 590,
                            // divided by 441 is 1, and times 10 gives 10 points.
                            int totalPenalty = Math.abs(darkCells * 2 - cellCount) * 10 / cellCount * 10 + finderPenalty;
                            if (totalPenalty < minPenalty) {
                                minPenalty = totalPenalty;
                                maskPattern = candidate;
                            }
                        }
                    }
                    // The matrix still holds the last candidate tried, so it is rebuilt with the
                    // winning maskPattern before being scaled.
                    MatrixUtil.buildMatrix(finalBits, ecLevel, version, maskPattern, matrix);
                    // Scale the module matrix onto a 640x640 bit grid with a quiet zone
                    int quietZoneTotal = quietZone * 2;
                    int paddedWidth = matrixWidth + quietZoneTotal;
                    int paddedHeight = quietZoneTotal + matrixHeight;
                    int outputWidth = Math.max(640, paddedWidth);
                    int outputHeight = Math.max(640, paddedHeight);
                    // Modules are scaled by an integer factor and centred. For example, a
                    // 25-module matrix with quietZone 1 pads to 27, so moduleSize is 640 / 27 = 23
                    // and leftPadding is (640 - 575) / 2 = 32. The rounding leftover therefore
                    // becomes extra margin.
                    int moduleSize = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    int leftPadding = (outputWidth - matrixWidth * moduleSize) / 2;
                    int outputY = (outputHeight - matrixHeight * moduleSize) / 2;
                    if (outputWidth < 1 || outputHeight < 1) {
                        Errors.illegalArgument("Both dimensions must be greater than 0");
                        return;
                    }
                    // Each output row is held in 32-bit words, so with 640 columns rowSize is 20.
                    // Cell (x, y) sits in word x / 32 + y * rowSize, at bit x & 31.
                    int rowSize = (outputWidth + 31) / 32;
                    int[] bits = new int[rowSize * outputHeight];
                    int inputY = 0;
                    while (inputY < matrixHeight) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < matrixWidth) {
                            if (matrix.get(inputX, inputY) == 1) {
                                if (outputY < 0 || outputX < 0) {
                                    Errors.illegalArgument("Left and top must be nonnegative");
                                    return;
                                }
                                if (moduleSize < 1 || moduleSize < 1) {
                                    Errors.illegalArgument("Height and width must be at least 1");
                                    return;
                                }
                                int right = outputX + moduleSize;
                                int bottom = outputY + moduleSize;
                                if (bottom > outputHeight || right > outputWidth) {
                                    Errors.illegalArgument("The region must fit inside the matrix");
                                    return;
                                }
                                for (int y = outputY; y < bottom; y++) {
                                    int offset = y * rowSize;
                                    for (int x = outputX; x < right; x++) {
                                        bits[x / 32 + offset] |= 1 << (x & 0x1f);
                                    }
                                }
                            }
                            inputX++;
                            outputX += moduleSize;
                        }
                        inputY++;
                        outputY += moduleSize;
                    }
                    // The pixel loop is fixed at 640 by 640, which is 409600 pixels. With MARGIN
                    // 1, even the widest matrix of 177 modules pads to only 179, so outputWidth
                    // and outputHeight stay 640 and the bit grid matches this loop.
                    int[] pixels = new int[409600];
                    for (int p = 0; p < 409600; p++) {
                        int x = p % 640;
                        int rowOffset = p / 640 * rowSize;
                        pixels[p] = (bits[x / 32 + rowOffset] >>> (x & 0x1f) & 1) != 0 ? -15445203 : -1;
                    }
                    value = Bitmap.createBitmap(pixels, 640, 640, Bitmap.Config.ARGB_8888);
                    composer.e0(value);
                }
                Bitmap imageBitmap = (Bitmap) value;
                String familyName = invite.optString("familyName");
                // An empty familyName becomes "our family" in the share text. display and joinUrl
                // are inserted as they are, and display may be the "code" fallback.
                String familyLabel = familyName.length() == 0 ? "our family" : familyName;
                String shareText = TextJoin.concat(new StringBuilder("Join ").append((Object) familyLabel)
                        .append(" on Ghan Ghan 🔔 — video calls with the kids.\nOpen: ").append(joinUrl)
                        .append("\nor type the code "), display, " in the app (Settings → My families).");
                // Three composable lambdas are built. One captures context and shareText, one
                // captures onClose, and one captures the cached bitmap and display. All three are
                // passed to Dialogs.alertDialog, which also gets onClose as its first argument.
                ComposableLambdaImpl mvVar = ComposableLambdas.composableLambda(1495235968, new InviteQrParts(context, shareText, (byte) 16), composer);
                ComposableLambdaImpl mvVar2 = ComposableLambdas.composableLambda(1162592830, new ActionLambdas(onClose, (byte) 5), composer);
                ComposableLambdaImpl mvVar3 = ComposableLambdas.composableLambda(-1483855525, new InviteQrParts(imageBitmap, display, (byte) 1), composer);
                Dialogs.alertDialog(onClose, mvVar, null, mvVar2, InviteQrTitle.content, mvVar3, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.Q();
            }
            ScopeUpdateScope r = composer.endRestartGroup();
            if (r != null) {
                // The restart scope captures invite, onClose and changed. A recomposition rebuilds
                // the dialog and reuses the bitmap slot, unless joinUrl has changed.
                r.updateScope = new InviteLambdas(invite, onClose, changed, (byte) 1);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, including a checked
            // WriterException. The return type only satisfies the compiler, because the call never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public static final void showJoinFamilyScreen(Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-1692680357);
        // changed0 always has the bits of 6 set on top of the caller's flags. No argument is
        // compared here, unlike in the other screens.
        int changed0 = changed | 6;
        ScopeUpdateScope r;
        ActionLambdas restart;
        if (composer.N(changed0 & 1, (changed0 & 0x13) != 18)) {
            GhanGhanApp application = AppAccess.getApp();
            Context context = (Context) composer.consume(Locals.LocalContext);
            // Each state object is created only when its slot reads back as Composer.EMPTY, and
            // then stored with e0. Name, email, phone, code and error start empty, relation starts
            // at "MUMMA", busy starts false and invite starts null. All of them keep their values
            // across recompositions.
            Object value = composer.K();
            EmptySlot p = Composer.EMPTY;
            if (value == p) {
                value = Effects.createCompositionCoroutineScope(composer);
                composer.e0(value);
            }
            CoroutineScope cs = (CoroutineScope) value;
            Object value2 = composer.K();
            if (value2 == p) {
                value2 = SnapshotStates.mutableStateOf("");
                composer.e0(value2);
            }
            MutableState code = (MutableState) value2;
            Object value3 = composer.K();
            if (value3 == p) {
                value3 = SnapshotStates.mutableStateOf(null);
                composer.e0(value3);
            }
            MutableState invite = (MutableState) value3;
            Object value4 = composer.K();
            if (value4 == p) {
                value4 = SnapshotStates.mutableStateOf("");
                composer.e0(value4);
            }
            MutableState name = (MutableState) value4;
            Object value5 = composer.K();
            if (value5 == p) {
                value5 = SnapshotStates.mutableStateOf("");
                composer.e0(value5);
            }
            MutableState email = (MutableState) value5;
            Object value6 = composer.K();
            if (value6 == p) {
                value6 = SnapshotStates.mutableStateOf("");
                composer.e0(value6);
            }
            MutableState phone = (MutableState) value6;
            Object value7 = composer.K();
            if (value7 == p) {
                value7 = SnapshotStates.mutableStateOf("MUMMA");
                composer.e0(value7);
            }
            MutableState relation = (MutableState) value7;
            Object value8 = composer.K();
            if (value8 == p) {
                value8 = SnapshotStates.mutableStateOf("");
                composer.e0(value8);
            }
            MutableState error = (MutableState) value8;
            Object value9 = composer.K();
            if (value9 == p) {
                value9 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.e0(value9);
            }
            MutableState busy = (MutableState) value9;
            // The effect lambda is rebuilt only when cs or application changes, or when its slot
            // is empty. Effects.launchedEffect is keyed on Unit.INSTANCE, so the JoinFormReset
            // work is started once for this composition.
            boolean keysChanged = composer.h(cs) | composer.h(application);
            Object value10 = composer.K();
            CoroutineScope launchScope;
            if (!keysChanged && value10 != p) {
                launchScope = cs;
            } else {
                JoinFormReset wjVar = new JoinFormReset(launchScope = cs, application, error, busy, invite, null);
                composer.e0(wjVar);
                value10 = wjVar;
            }
            Effects.launchedEffect((Function2) value10, composer, Unit.INSTANCE);
            // invite is filled through wjVar and JoinCodeCard. While it is null the code-entry form is
            // shown.
            EventMessage pendingInvite = (EventMessage) invite.getValue();
            if (pendingInvite == null) {
                composer.V(571927154);
                // The code-entry card gets every state it needs to look up a code and, on success,
                // fill invite. Setting invite to a non-null EventMessage switches the next
                // composition to the login form.
                ChatScreensKt.renderCard("Join a family 🔑", "Scan the family QR code, or type the code they gave you",
                        ComposableLambdas.composableLambda(1574196409, new JoinCodeCard(context, launchScope, application, onDone, busy, code, error, invite), composer), composer, 438);
                composer.p(false);
                r = composer.endRestartGroup();
                if (r != null) {
                    restart = new ActionLambdas(onDone, changed, (byte) 3);
                    r.updateScope = restart;
                    return;
                }
                return;
            }
            composer.V(572931399);
            composer.p(false);
            // The invite's name serves as the join code, and its payload as the invite JSON. An
            // empty familyName gives the heading "Join the family 🏠". The inviter shown is
            // invitedByCaller, or invitedBy when that field is empty.
            String joinCode = pendingInvite.getName();
            JSONObject inviteJson = (JSONObject) pendingInvite.getPayload();
            String familyNamed = inviteJson.optString("familyName");
            String heading = Inlines.concat("Join ", familyNamed.length() == 0 ? "the family" : familyNamed, " 🏠");
            String inviterName = inviteJson.optString("invitedByCaller");
            ChatScreensKt.renderCard(heading, (inviterName.length() == 0 ? inviteJson.optString("invitedBy") : inviterName) + " invited you. Create your login:",
                    ComposableLambdas.composableLambda(-1435193186, new InviteLoginCard(launchScope, name, email, phone, relation, error, busy, invite, application, joinCode), composer), composer, 384);
        } else {
            composer.Q();
        }
        r = composer.endRestartGroup();
        if (r == null) {
            return;
        }
        // The two branches install different ActionLambdas tags, 3 for the code-entry card and 4
        // for the rest, both capturing onDone and changed.
        restart = new ActionLambdas(onDone, changed, (byte) 4);
        r.updateScope = restart;
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void showFamilyEntryScreen(JSONObject invite, Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(1796673323);
        int changed0 = (composer.h(invite) ? 4 : 2) | changed;
        if (composer.N(changed0 & 1, (changed0 & 0x13) != 18)) {
            GhanGhanApp application = AppAccess.getApp();
            // Nine states are remembered the same way as in the join screen. Here relation starts
            // at "PAPA", and pendingVerification starts null, which keeps the create form on
            // screen.
            Object value = composer.K();
            EmptySlot p = Composer.EMPTY;
            if (value == p) {
                value = Effects.createCompositionCoroutineScope(composer);
                composer.e0(value);
            }
            CoroutineScope cs = (CoroutineScope) value;
            Object value2 = composer.K();
            if (value2 == p) {
                value2 = SnapshotStates.mutableStateOf("");
                composer.e0(value2);
            }
            MutableState name = (MutableState) value2;
            Object value3 = composer.K();
            if (value3 == p) {
                value3 = SnapshotStates.mutableStateOf("");
                composer.e0(value3);
            }
            MutableState contact = (MutableState) value3;
            Object value4 = composer.K();
            if (value4 == p) {
                value4 = SnapshotStates.mutableStateOf("");
                composer.e0(value4);
            }
            MutableState email = (MutableState) value4;
            Object value5 = composer.K();
            if (value5 == p) {
                value5 = SnapshotStates.mutableStateOf(null);
                composer.e0(value5);
            }
            MutableState pendingVerification = (MutableState) value5;
            Object value6 = composer.K();
            if (value6 == p) {
                value6 = SnapshotStates.mutableStateOf("");
                composer.e0(value6);
            }
            MutableState code = (MutableState) value6;
            Object value7 = composer.K();
            if (value7 == p) {
                value7 = SnapshotStates.mutableStateOf("");
                composer.e0(value7);
            }
            MutableState err = (MutableState) value7;
            Object value8 = composer.K();
            if (value8 == p) {
                value8 = SnapshotStates.mutableStateOf("PAPA");
                composer.e0(value8);
            }
            MutableState relation = (MutableState) value8;
            Object value9 = composer.K();
            if (value9 == p) {
                value9 = SnapshotStates.mutableStateOf("");
                composer.e0(value9);
            }
            MutableState family = (MutableState) value9;
            Object value10 = composer.K();
            if (value10 == p) {
                value10 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.e0(value10);
            }
            MutableState busy = (MutableState) value10;
            JSONObject verify = (JSONObject) pendingVerification.getValue();
            if (verify == null) {
                composer.V(813826448);
                boolean canCreate;
                // canCreate needs three things: a non-blank name, at least 10 digits anywhere in
                // contact, and an "@" in email. For example, "12345 67890" passes the digit check
                // with exactly 10, whatever separators surround the digits.
                if (!StringsKt.isBlank((String) name.getValue())) {
                    String text = (String) contact.getValue();
                    int count = 0;
                    for (int index = 0; index < text.length(); index++) {
                        if (Character.isDigit(text.charAt(index))) {
                            count++;
                        }
                    }
                    if (count >= 10 && StringsKt.contains((String) email.getValue(), "@", false)) {
                        canCreate = true;
                    } else {
                        canCreate = false;
                    }
                } else {
                    canCreate = false;
                }
                // The create card receives the invite JSON, canCreate and the states it fills.
                // Setting pendingVerification to a JSONObject moves the next composition to the
                // code step.
                ChatScreensKt.renderCard("Create your family ✨", "Free trial · your own private Ghan Ghan",
                        ComposableLambdas.composableLambda(768582793, new CreateFamilyCard(invite, canCreate, cs, application, onDone, name, contact, email, busy, family, pendingVerification, code), composer), composer, 438);
                composer.p(false);
                ScopeUpdateScope r = composer.endRestartGroup();
                if (r != null) {
                    r.updateScope = new InviteLambdas(invite, onDone, changed, (byte) 2);
                    return;
                }
                return;
            }
            composer.V(815309271);
            composer.p(false);
            // The alternate channel is "email" for every channel value except "email" itself,
            // which flips to the other channel string. A missing "channel" therefore yields the
            // empty string, the "on" wording and "email" as the alternate.
            String channel = verify.optString("channel");
            String alternateChannel = Intrinsics.areEqual(channel, "email") ? "whatsapp" : "email";
            ChatScreensKt.renderCard("Enter your code 🔐",
                    "We sent it " + (Intrinsics.areEqual(channel, "email") ? "by e-mail" : "on WhatsApp") + " to "
                    + verify.optString("sentTo"),
                    ComposableLambdas.composableLambda(2054160494, new CodeStepCard(cs, application, verify, code, err, relation, family, busy, pendingVerification, channel, invite, alternateChannel, name, contact, email), composer),
                    composer, 390);
        } else {
            composer.Q();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new InviteLambdas(invite, onDone, changed, (byte) 0);
        }
    }

    public static final void setBooleanValue(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void submitJoinRequest(CoroutineScope scope, MutableState name, MutableState email, MutableState phone, MutableState relation, MutableState error, MutableState busy, MutableState invite, GhanGhanApp application, String joinCode) {
        // submitJoinRequest launches JoinFamilyRequest in the given scope and returns at once. The
        // request then reports back only through the error, busy and invite states it was given.
        CoroutineLauncher.launch(scope, null, new JoinFamilyRequest(application, joinCode, name, email, phone, relation, error, busy, invite, null), 3);
    }

    public static final void showGhanLogoText(long textFrom, long textTo, float mirror, Composer composer, int changed) {
        composer.startRestartGroup(968843452);
        // Only mirror is compared to set the changed flags, so a new textFrom or textTo does not
        // by itself mark this call as changed.
        int changed0 = changed | (composer.changed(mirror) ? 2048 : 1024);
        if (composer.N(changed0 & 1, (changed0 & 0x493) != 1170)) {
            // The tilt is 0.3 of the mirror value, and a graphics layer is added only when the
            // tilt is non-zero. For example, a swing of 1.5 gives 0.45, and the negated call gives
            // -0.45.
            float tilt = mirror * 0.3F;
            Modifier plain = EmptyModifier.INSTANCE;
            Modifier trailLayer = tilt != 0.0F ? LayerModifiers.graphicsLayer(plain, 0.0F, 0.0F, 0.0F, 0.0F, tilt, 0L, null, false, 0L, 0L, 1048319) : plain;
            long fontSize = TextUnits.sp(58);
            TextWeight weight = TextWeight.BOLD;
            // Shadow offset packed as (x = 0, y = 7)
            Shadow shadow = new Shadow(6.0F, ColorValue.copy(0.55F, textTo),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(7.0F) & 0xffffffffL);
            // The word is drawn at 58 sp bold in textFrom. Its shadow uses textTo at 55% opacity
            // with blur 6, so the two colour arguments play different roles.
            Texts.text("Ghan", trailLayer, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(textFrom, fontSize, weight, 0L, shadow, 0, 0L, 16769016), composer, 6, 0, 131068);
        } else {
            composer.Q();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new LogoTextRestart(textFrom, textTo, mirror, changed);
        }
    }

    public static final void showSplashScreen(Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(166738014);
        int changed0 = changed | (composer.h(onDone) ? 4 : 2);
        if (composer.N(changed0 & 1, (changed0 & 3) != 2)) {
            Context context = (Context) composer.consume(Locals.LocalContext);
            // The start effect is rebuilt when context changes or when onDone is flagged as
            // changed (changed2 == 4). As with the other Unit-keyed effects, it is launched once
            // per composition.
            boolean contextChanged = composer.h(context);
            int changed2 = changed0 & 0xe;
            boolean effectChanged = changed2 == 4 | contextChanged;
            Object value = composer.K();
            EmptySlot p = Composer.EMPTY;
            if (effectChanged || value == p) {
                value = new SplashStartEffect(context, onDone, null, (byte) 22);
                composer.e0(value);
            }
            Function2 startEffect = (Function2) value;
            Unit unit = Unit.INSTANCE;
            Effects.launchedEffect(startEffect, composer, unit);
            InfiniteTransition transition = InfiniteTransitions.rememberInfiniteTransition(0, composer);
            Object value2 = composer.K();
            if (value2 == p) {
                value2 = new SplashSwingKeyframes((byte) 1);
                composer.e0(value2);
            }
            // The keyframes builder is remembered once and applied to a fresh KeyframesSpecConfig
            // on every composition. The swing animation then repeats those keyframes without end.
            Function1 keyframesBuilder = (Function1) value2;
            KeyframesSpecConfig keyframes = new KeyframesSpecConfig();
            keyframesBuilder.invoke(keyframes);
            InfiniteAnimationState swing = InfiniteTransitions.animateFloat(transition, 0.0F, 0.0F, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(keyframes), null, 6), "swing", composer, 29112, 0);
            // wave runs linearly from 0.7 to 2.3 over 1600 ms and restarts. float runs from 0 to
            // -16 over 1600 ms and reverses, so it moves back and forth.
            InfiniteAnimationState wave = InfiniteTransitions.animateFloat(transition, 0.7F, 2.3F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, Easings.LINEAR, 2), RepeatMode.Restart, 4), "wave", composer, 29112, 0);
            InfiniteAnimationState floating = InfiniteTransitions.animateFloat(transition, 0.0F, -16.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, null, 6), RepeatMode.Reverse, 4), "float", composer, 28728, 0);
            Object value3 = composer.K();
            if (value3 == p) {
                value3 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.e0(value3);
            }
            State show = (MutableState) value3;
            Object value4 = composer.K();
            if (value4 == p) {
                // show starts false, and SplashTitlePop receives it, so only that effect can
                // switch the title scale from 0.6 to 1.0.
                value4 = new SplashTitlePop(show, null, (byte) 0);
                composer.e0(value4);
            }
            Effects.launchedEffect((Function2) value4, composer, unit);
            float logoScale = ((Boolean) show.getValue()).booleanValue() ? 1.0F : 0.6F;
            SpringSpec logoScaleSpring = AnimationSpecs.spring(0.45F, 220.0F, null, 4);
            // The spring is replaced with a remembered spring of visibility threshold 0.01 only
            // when it is the same object as AnimateAsState.defaultAnimation. Otherwise the 0.45 /
            // 220 spring drives the pop animation.
            if (logoScaleSpring == AnimateAsState.defaultAnimation) {
                composer.V(1144115775);
                boolean thresholdChanged = composer.changed(0.01F);
                Object value5 = composer.K();
                if (thresholdChanged || value5 == p) {
                    value5 = AnimationSpecs.spring(0.0F, 0.0F, 0.01F, 3);
                    composer.e0(value5);
                }
                logoScaleSpring = (SpringSpec) value5;
                composer.p(false);
            } else {
                composer.V(1144225701);
                composer.p(false);
            }
            State pop = AnimateAsState.animateFloatAsState(logoScale, VectorConverters.FLOAT, logoScaleSpring, null, "pop", composer, 24576, 0);
            FillModifier fillMaxSize = SizeModifiers.fillSize;
            ColorValue[] backgroundColors = new ColorValue[3];
            long topColor = Colors.fromArgb(4293983732L);
            backgroundColors[0] = new ColorValue(topColor);
            long middleColor = ColorValue.WHITE;
            backgroundColors[1] = new ColorValue(middleColor);
            long bottomColor = Colors.fromArgb(4292932350L);
            backgroundColors[2] = new ColorValue(bottomColor);
            Modifier bg = Backgrounds.background(fillMaxSize, new LinearGradient(CollectionsKt.listOf(backgroundColors)), null, 6);
            Object value6 = composer.K();
            if (value6 == p) {
                value6 = new MutableInteractionSource();
                composer.e0(value6);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value6;
            // The tap handler is rebuilt only when onDone is flagged as changed. So tapping
            // anywhere on the gradient background calls the current onDone through SplashTap.
            int onDoneChanged = changed2 == 4 ? 1 : 0;
            Object value7 = composer.K();
            if (onDoneChanged != 0 || value7 == p) {
                value7 = new SplashTap(onDone, (byte) 0);
                composer.e0(value7);
            }
            Modifier bgClick = ClickModifiers.clickable(bg, interactionSource, null, false, (Function0) value7, 28);
            BiasAlignment center = Alignments.TOP_START;
            // The outer box uses Alignments.TOP_START despite the local name center. Each child
            // below positions itself with its own Carried.align call.
            BoxMeasurePolicy ballBoxMeasure = BoxLayout.measurePolicy(center, false);
            int ballBoxId = Long.hashCode(composer.T);
            CompositionLocalMap ballBoxPending = composer.currentCompositionLocalMap();
            Modifier ballBoxModifier = ComposedModifiers.materialize(composer, bgClick);
            composer.Y();
            boolean inserting = composer.S;
            NodeFactory applierRef = NodeFactory.INSTANCE;
            if (inserting) {
                composer.k(applierRef);
            } else {
                composer.h0();
            }
            NodeSetter supportPendingRef = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(supportPendingRef, composer, ballBoxMeasure);
            NodeSetter pendingRef = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(pendingRef, composer, ballBoxPending);
            Integer ballBoxKey = ballBoxId;
            NodeSetter applyRef = NodeSetters.SET_KEY_HASH;
            Updaters.set(applyRef, composer, ballBoxKey);
            Updaters.applyUpdates(composer);
            NodeSetter modifierRef = NodeSetters.SET_MODIFIER;
            Updaters.set(modifierRef, composer, ballBoxModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier lifted = Carried.align(base, center);
            // The three backdrops share the float offset. The first and third add it, and the
            // second subtracts it, so the second circle moves opposite the other two as the value
            // swings between 0 and -16.
            float shadowOffset = ((Number) floating.valueState.getValue()).floatValue();
            MutableState floatState = floating.valueState;
            showGradientBackdrop(Carried.offset(lifted, 28.0F, shadowOffset + 110.0F), 110.0F, Colors.fromArgb(4290508752L), Colors.fromArgb(4283096704L), composer, 3504);
            showGradientBackdrop(Carried.offset(Carried.align(base, Alignments.TOP_END), -36.0F, 170.0F - ((Number) floatState.getValue()).floatValue()), 76.0F, Colors.fromArgb(4290438909L),
                    Colors.fromArgb(4281908728L), composer, 3504);
            showGradientBackdrop(Carried.offset(Carried.align(base, Alignments.BOTTOM_START), 60.0F, ((Number) floatState.getValue()).floatValue() + -170.0F), 60.0F, Colors.fromArgb(4294898631L),
                    Colors.fromArgb(4294759245L), composer, 3504);
            BiasAlignment topCenter = Alignments.CENTER;
            Modifier columnBase = Carried.align(base, topCenter);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column is centred in the box through Alignments.CENTER despite the local name
            // topCenter. It stacks the logo box, the title row and the tagline with fixed spacers
            // between them.
            ColumnPolicy bareMeasure = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int bareId = Long.hashCode(composer.T);
            CompositionLocalMap barePending = composer.currentCompositionLocalMap();
            Modifier bareModifier = ComposedModifiers.materialize(composer, columnBase);
            composer.Y();
            if (composer.S) {
                composer.k(applierRef);
            } else {
                composer.h0();
            }
            Updaters.set(supportPendingRef, composer, bareMeasure);
            Updaters.set(pendingRef, composer, barePending);
            Helpers.setKeyHash(bareId, composer, applyRef, composer);
            Updaters.set(modifierRef, composer, bareModifier);
            BoxMeasurePolicy logoBoxMeasure = BoxLayout.measurePolicy(topCenter, false);
            int logoBoxId = Long.hashCode(composer.T);
            CompositionLocalMap logoBoxPending = composer.currentCompositionLocalMap();
            Modifier logoBoxModifier = ComposedModifiers.materialize(composer, base);
            composer.Y();
            if (composer.S) {
                composer.k(applierRef);
            } else {
                composer.h0();
            }
            Updaters.set(supportPendingRef, composer, logoBoxMeasure);
            Updaters.set(pendingRef, composer, logoBoxPending);
            Helpers.setKeyHash(logoBoxId, composer, applyRef, composer);
            Updaters.set(modifierRef, composer, logoBoxModifier);
            Modifier ringSize = SizeModifiers.size(base, 112.0F);
            float ringScale = ((Number) wave.valueState.getValue()).floatValue();
            // (wave − 0.7) / 1.6 maps the 0.7..2.3 wave range onto 0..1, so the ring fades as it
            // grows. It is passed to RangesKt.coerceIn with bounds 0 and 0.6. At wave 1.5 this gives 0.5, and
            // at 2.3 it gives 0.
            Modifier ring = Carried.alpha(PaddingModifiers.scaleGraphics(ringSize, ringScale, ringScale),
                    RangesKt.coerceIn(1.0F - (((Number) wave.valueState.getValue()).floatValue() - 0.7F) / 1.6F, 0.0F, 0.6F));
            long ringColor = AppTheme.green;
            // The ring is an empty box with a rounded border. Only the scale and alpha computed
            // from wave change from frame to frame.
            BoxComposable.box(Carried.border(ring, 4.0F, ringColor, Shapes.rounded(32.0F)), composer, 0);
            Painter resource = PainterResources.painterResource(R.drawable.logo, composer);
            Modifier shiney = SizeModifiers.size(base, 112.0F);
            // The tilt layer lambda is rebuilt when swing changes as an object, and it reads swing
            // inside the graphics layer.
            boolean swingChanged = composer.f(swing);
            Object value8 = composer.K();
            if (swingChanged || value8 == p) {
                value8 = new SplashLogoTilt(swing, (byte) 0);
                composer.e0(value8);
            }
            Images.image(resource, null, Carried.shadow(LayerModifiers.graphicsLayer(shiney, (Function1) value8), 18.0F, Shapes.rounded(32.0F), ringColor, ringColor, 4), null, null, 0.0F, composer, 56, 120);
            // composer.p(true) closes the logo box here. The later composer.p(true) calls close
            // the row, then the column, and finally the outer box, in reverse order of opening.
            composer.p(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 32.0F));
            float popScale = ((Number) pop.getValue()).floatValue();
            Modifier titleModifier = PaddingModifiers.scaleGraphics(base, popScale, popScale);
            RowMeasurePolicy rowMeasure = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowId = Long.hashCode(composer.T);
            CompositionLocalMap rowPending = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, titleModifier);
            composer.Y();
            if (composer.S) {
                composer.k(applierRef);
            } else {
                composer.h0();
            }
            Updaters.set(supportPendingRef, composer, rowMeasure);
            Updaters.set(pendingRef, composer, rowPending);
            Helpers.setKeyHash(rowId, composer, applyRef, composer);
            Updaters.set(modifierRef, composer, rowModifier);
            // Both halves of the title are the same "Ghan" text with different colour pairs. The
            // second gets the negated swing, so the two words tilt in opposite directions.
            showGhanLogoText(Colors.fromArgb(4279673674L), Colors.fromArgb(4279522093L), ((Number) swing.getValue()).floatValue(), composer, 438);
            SpacerComposable.spacer(composer, SizeModifiers.size(base, 14.0F));
            showGhanLogoText(Colors.fromArgb(4279150057L), Colors.fromArgb(4278671749L), -((Number) swing.valueState.getValue()).floatValue(), composer, 438);
            composer.p(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 16.0F));
            long taglineSize = TextUnits.sp(19);
            TextWeight taglineWeight = TextWeight.MEDIUM;
            long taglineColor = Colors.fromArgb(4282865001L);
            Texts.text("Easy & safe video calls with kids", PaddingModifiers.paddingSymmetricMasked(base, 32.0F, 0.0F, 2), taglineColor, taglineSize, taglineWeight, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597878, 0, 261032);
            composer.p(true);
            long creditSize = TextUnits.sp(14);
            TextWeight creditWeight = TextWeight.NORMAL;
            long creditColor = Colors.fromArgb(4287931320L);
            // The credit text is aligned to the bottom centre of the outer box, and padded by the
            // system-bar insets and then 24 more at the bottom, so it clears the navigation area.
            Texts.text("Made with ❤️ by Example Studio",
                    PaddingModifiers.paddingEachMasked(WindowInsetsSupport.windowInsetsPadding(Carried.align(base, Alignments.BOTTOM_CENTER), WindowInsetsSupport.SYSTEM_BARS), 0.0F, 0.0F, 0.0F, 24.0F, 7), creditColor, creditSize, creditWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new ActionLambdas(onDone, changed, (byte) 6);
        }
    }

    public static final String errorMessage(ApiException exception) {
        String code = exception.message;
        // An unknown code, "X" for example, gives "Something went wrong (X)." so the raw code
        // stays visible to the user.
        String str = (String) ERROR_MESSAGES.get(code);
        if (str == null) {
            return Inlines.concat("Something went wrong (", code, ").");
        }
        return str;
    }

    public static final String extractFamilyCode(String input) {
        // A "code=" parameter anywhere in the input wins first. For example, "join?code=ab_12"
        // returns "ab_12" with its case and underscore kept, and the 8-character rules below are
        // never applied.
        Pattern pattern = Pattern.compile("code=([A-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(input);
        int i = 0;
        MatcherMatchResult match = RegexMatching.findNext(matcher, 0, input);
        if (match != null) {
            MatchGroupValues groups = (MatchGroupValues) match.groupValues;
            if (groups == null) {
                groups = new MatchGroupValues(match);
                match.groupValues = groups;
            }
            return (String) groups.get(1);
        }
        // Without a match, the code keeps only the letters and digits of the trimmed text and
        // upper-cases them. For example, " ab12-cd34 " becomes "AB12CD34", which has 8 characters
        // and is returned.
        String args = StringsKt.trim(input).toString();
        StringBuilder code = new StringBuilder();
        int length = args.length();
        for (; i < length; i++) {
            char ch = args.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                code.append(ch);
            }
        }
        String upperCase = code.toString().toUpperCase(Locale.ROOT);
        if (upperCase.length() == 8) {
            return upperCase;
        }
        // Text that does not reduce to 8 characters is returned as is only when it is at least 8
        // long and passes the StringsKt.contains check for a space. "abc" gives null.
        if (args.length() >= 8 && !StringsKt.contains(args, ' ', false)) {
            return args;
        }
        return null;
    }

    public static final void initCodeScanner(Context context, Function1 onCode, Function1 onError) {
        GmsBarcodeScannerOptions formats = new GmsBarcodeScannerOptions(256);
        GmsBarcodeScanner options = new GmsBarcodeScanner(context, formats);
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.INSTANCE;
        Context scannerContext = options.a;
        int requiredVersion = PlayServicesVersion.CODE_SCANNER_MINIMUM;
        int installedVersion;
        lookup: {
            PackageInfo packageInfo;
            try {
                // A missing Play services package is logged and treated as installed version 0, so
                // it falls into the unsupported branch instead of throwing.
                packageInfo = scannerContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                installedVersion = 0;
                break lookup;
            }
            installedVersion = packageInfo.versionCode;
        }
        TaskImpl task;
        // Below the 221500000 version threshold, the code records the 207 outcome and returns a
        // failed task with an MlKitException carrying the same 207. That failed task then reaches
        // onError through the failure listener added at the end.
        if (installedVersion < 221500000) {
            options.b(SystemClock.elapsedRealtime(), 207, System.currentTimeMillis());
            task = Tasks.forException(new MlKitException("Code scanner module is not supported on current Google Play Services version, please upgrade.",
                    207));
        } else {
            ModuleInstallClient client = new ModuleInstallClient(scannerContext, ModuleInstallClient.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT);
            OptionalModuleApi[] apis = {CodeScannerModule.API};
            Preconditions.checkNotNull(apis[0], "Requested API must not be null.");
            ApiFeatureRequest request = ApiFeatureRequest.fromModuleApis(Arrays.asList(apis), false);
            TaskImpl availabilityTask;
            // When request.g is empty, the code uses an already completed task holding
            // ModuleAvailabilityResponse(0, true) and does not call the module client.
            if (request.g.isEmpty()) {
                availabilityTask = Tasks.forResult(new ModuleAvailabilityResponse(0, true));
            } else {
                TaskApiCallBuilder builder = TaskApiCallBuilder.builder();
                builder.features = new ApiFeature[]{CodeScannerModule.FEATURE};
                builder.c = '\u6aa5';
                builder.b = false;
                builder.call = new ModuleAvailabilityCall(client, request, (byte) 1);
                availabilityTask = client.c(0, builder.a());
            }
            // StartScanContinuation runs on the main thread once the availability task succeeds,
            // and its outcome completes the task created here. The scan therefore starts only
            // after module availability has been handled.
            StartScanContinuation continuation = new StartScanContinuation(options);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task = new TaskImpl();
            SuccessContinuationListener listener = new SuccessContinuationListener(executor, continuation, task);
            availabilityTask.b.e(listener);
            availabilityTask.o();
        }
        // Success and failure listeners are both attached on the main thread. ScanSuccessHandler
        // receives onCode and onError, and the failure listener passes errors from either branch
        // straight to onError.
        ScanSuccessHandler vd1Var = new ScanSuccessHandler(onCode, onError, (byte) 0);
        TaskOutcomeListener successListener = new TaskOutcomeListener(vd1Var, (byte) 4);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        task.c(mainExecutor, successListener);
        task.addOnFailureListener(mainExecutor, new TaskOutcomeListener(onError, (byte) 5));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast performs no check. The original Throwable is
        // thrown as it is, and its checked status is hidden from the compiler.
        throw (T) thrown;
    }
}
