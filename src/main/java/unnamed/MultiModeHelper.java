/*
 * Groups unrelated behaviours in one class whose mode field picks the variant: text-editing key
 * mapping, Compose row and column arrangement, packed scale factors, hit testing, window metrics
 * and drawing a drawable behind a full-size box. It also keeps two files in the no-backup
 * directory, a log trimmed to 60 lines and one JSON status record. appendLog, readStatus and
 * writeStatus all hold the static fileLock and write through AtomicFile, so files are replaced
 * whole. statusToJson and jsonToStatus define the record format, so writeStatus followed by
 * readStatus returns an equal record except that empty strings, non-positive timestamps and
 * out-of-range ports come back as null or 0.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;

import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AtomicFile;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelper;
import androidx.compose.ui.node.LayoutNode;

/**
 * Methods whose behaviour differs switch on mode; a mode not named in a switch takes that switch's
 * default branch.
 */
public final class MultiModeHelper
        implements SnapshotMutationPolicy, WindowMetricsCompatHelper, ScaleStrategy, NodePredicate, Arrangement.Horizontal,
        Arrangement.Vertical, FloatSpec, HitTestStrategy, NodeFilter {
    public static final MultiModeHelper ZERO_MODE;
    public static final MultiModeHelper ONE_MODE;
    public static final MultiModeHelper TWO_MODE;
    public static final MultiModeHelper THREE_MODE;
    /**
     * Shared by every file operation here, so within this process an append, a status read and a
     * status write never overlap, and two concurrent appends cannot lose each other's lines.
     */
    public static final Object fileLock;
    /**
     * Fixed at construction; it selects the branch in getSpacing, mergePackedFloats, both arrange
     * methods, toString and mapKeyEvent.
     */
    public final int mode;

    static {
        ZERO_MODE = new MultiModeHelper(0);
        ONE_MODE = new MultiModeHelper(1);
        TWO_MODE = new MultiModeHelper(2);
        THREE_MODE = new MultiModeHelper(3);
        fileLock = new Object();
    }

    public MultiModeHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 11 is named by no switch in this class, so every switched method behaves as its default
     * branch for this instance.
     */
    public MultiModeHelper() {
        this.mode = 11;
        new ObjectBuffer(16);
        long[] emptySlots = SlotArrays.EMPTY;
        new SlotSet();
    }

    // Appends a timestamped line and keeps only the last 60 lines of the log.
    public static void appendLog(Context context, String text) {
        // The clock is read before waiting on the lock, so the stamped time is when the call was
        // made, even if another writer held the lock for a while.
        long now = System.currentTimeMillis();
        // Throws NullPointerException for a null context here, before the try, so this is the one
        // failure that reaches the caller.
        context.getClass();
        synchronized (fileLock) {
            try {
                File logFile = new File(context.getNoBackupFilesDir(), "wireless-adb.log");
                // Locale.US keeps the digits and layout of the month-day and hour:minute:second
                // stamp the same whatever the device locale.
                String timestamp = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(new Date(now));
                List lines;
                String str = "[" + timestamp + "] " + text;
                // The whole file is read, the new line is appended and only the last 60 are kept:
                // with 60 existing lines the oldest one drops out and the file stays at 60, while
                // with 10 existing lines it grows to 11.
                lines = CollectionsKt.takeLast(
                        CollectionsKt.plus(
                                logFile.isFile() ? FilesKt.readLines(logFile, Charsets.UTF_8) : EmptyList.INSTANCE,
                                str
                        ),
                        60
                );
                // AtomicFile writes to a separate file and swaps it in only on finishWrite, so a
                // crash during the write leaves the previous log readable.
                AtomicFile atomic = new AtomicFile(logFile);
                FileOutputStream fos = atomic.startWrite();
                try {
                    // Lines are joined with newlines and one trailing newline is added; a limit of
                    // -1 means no truncation, so the "..." marker never appears.
                    String payload = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null) + "\n";
                    byte[] bytes;
                    bytes = payload.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    fos.write(bytes);
                    atomic.finishWrite(fos);
                } catch (Throwable t) {
                    // failWrite discards the half-written file and leaves the old log in place;
                    // the rethrown error is then swallowed by the outer catch, so logging failures
                    // are silent.
                    atomic.failWrite(fos);
                    throw t;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Writes only fields that are set, enums by name() and timestamp only when positive, so absent
     * keys are exactly what jsonToStatus turns back into null or 0.
     */
    public static String statusToJson(DecisionRecord status) throws JSONException {
        JSONObject root = new JSONObject();
        Integer bootCount = status.bootCount;
        if (bootCount != null) root.put("bootCount", bootCount.intValue());
        Long uptimeSec = status.uptimeSec;
        if (uptimeSec != null) root.put("uptimeSec", uptimeSec.longValue());
        String source = status.source;
        if (source != null) root.put("source", source);
        Trigger trigger = status.trigger;
        if (trigger != null) root.put("trigger", trigger.name());
        String ssid = status.ssid;
        if (ssid != null) root.put("ssid", ssid);
        Transport mode = status.mode;
        if (mode != null) root.put("mode", mode.name());
        Integer port = status.port;
        if (port != null) root.put("port", port.intValue());
        Status result = status.result;
        if (result != null) root.put("result", result.name());
        String detail = status.detail;
        if (detail != null) root.put("detail", detail);
        long timestamp = status.timestamp;
        if (timestamp > 0) root.put("timestamp", timestamp);
        String output = root.toString();
        output.getClass();
        return output;
    }

    /**
     * Returns null for blank input or any JSON that fails to parse; a single unreadable field
     * becomes null instead of discarding the whole record.
     */
    public static DecisionRecord jsonToStatus(String raw) {
        String text = StringsKt.trim(raw).toString();
        if (text.length() == 0) {
            return null;
        }
        Object result;
        try {
            JSONObject root = new JSONObject(text);
            // has() tells a missing key apart from a stored 0; an existing value that is not
            // numeric reads as 0 through optInt and optLong.
            Integer bootCount = root.has("bootCount") ? Integer.valueOf(root.optInt("bootCount")) : null;
            Long uptimeSec = root.has("uptimeSec") ? Long.valueOf(root.optLong("uptimeSec")) : null;
            // optString returns an empty string for a missing key, so empty means absent; a stored
            // empty string is therefore also read back as null.
            String source = root.optString("source");
            source.getClass();
            String sourceValue = source.length() > 0 ? source : null;
            String triggerValue = root.optString("trigger");
            triggerValue.getClass();
            if (triggerValue.length() <= 0) {
                triggerValue = null;
            }
            Trigger trigger;
            if (triggerValue != null) {
                Object r;
                try {
                    // valueOf throws for a name that is not a constant; the error is captured as a
                    // failure and turned into a null trigger, so an unknown name leaves the other
                    // fields intact.
                    r = Trigger.valueOf(triggerValue);
                } catch (Throwable throwable) {
                    r = ResultKt.createFailure(throwable);
                }
                Trigger trig = r instanceof Result.Failure ? null : (Trigger) r;
                trigger = trig;
            } else {
                trigger = null;
            }
            String ssid = root.optString("ssid");
            ssid.getClass();
            String ssidValue = ssid.length() > 0 ? ssid : null;
            String modeValue = root.optString("mode");
            modeValue.getClass();
            if (modeValue.length() <= 0) {
                modeValue = null;
            }
            Transport mode;
            if (modeValue != null) {
                Object r;
                try {
                    // Same capture-and-null handling as for trigger: an unrecognised mode name
                    // gives a null mode, not a failed parse.
                    r = Transport.valueOf(modeValue);
                } catch (Throwable throwable) {
                    r = ResultKt.createFailure(throwable);
                }
                Transport transport = r instanceof Result.Failure ? null : (Transport) r;
                mode = transport;
            } else {
                mode = null;
            }
            Integer port;
            if (!root.has("port")) {
                port = null;
            } else {
                int p = root.optInt("port");
                // Only ports 1 to 65535 are kept: 0 or 70000 become null, while 5555 stays 5555.
                port = (p < 1 || p >= 65536) ? null : (Integer) p;
            }
            String resultValue = root.optString("result");
            resultValue.getClass();
            if (resultValue.length() <= 0) {
                resultValue = null;
            }
            Status status;
            if (resultValue != null) {
                Object r;
                try {
                    r = Status.valueOf(resultValue);
                } catch (Throwable throwable) {
                    r = ResultKt.createFailure(throwable);
                }
                Status st = r instanceof Result.Failure ? null : (Status) r;
                status = st;
            } else {
                status = null;
            }
            String detail = root.optString("detail");
            detail.getClass();
            String detailValue = detail.length() > 0 ? detail : null;
            // A missing timestamp reads as 0, matching statusToJson, which leaves out values that
            // are not positive.
            long timestamp = root.optLong("timestamp", 0L);
            result = new DecisionRecord(bootCount, uptimeSec, sourceValue, trigger, ssidValue, mode, port, status, detailValue, timestamp);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // Any error thrown while building the record, JSON syntax errors included, ends up here as
        // a failure and yields null.
        return (DecisionRecord) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Returns null when the status file is missing, unreadable or not parseable; holding fileLock
     * means it never reads while writeStatus is replacing the file.
     */
    public static DecisionRecord readStatus(Context context) {
        context.getClass();
        synchronized (fileLock) {
            File file = new File(context.getNoBackupFilesDir(), "wireless-adb-status.json");
            Object result;
            // Only the main file is checked; when it is absent the method skips AtomicFile
            // completely and falls through to return null.
            if (file.isFile()) {
                try {
                    AtomicFile atomic = new AtomicFile(file);
                    byte[] raw;
                    raw = atomic.readFully();
                    raw.getClass();
                    result = jsonToStatus(new String(raw, Charsets.UTF_8));
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                return (DecisionRecord) (result instanceof Result.Failure ? null : result);
            }
        }
        return null;
    }

    /**
     * Replaces the status file with the JSON form of status; every Exception is swallowed, leaving
     * the previous file as it was.
     */
    public static void writeStatus(Context context, DecisionRecord status) {
        context.getClass();
        synchronized (fileLock) {
            AtomicFile atomic = new AtomicFile(new File(context.getNoBackupFilesDir(), "wireless-adb-status.json"));
            FileOutputStream fos = null;
            try {
                fos = atomic.startWrite();
                byte[] raw = statusToJson(status).getBytes(Charsets.UTF_8);
                raw.getClass();
                fos.write(raw);
                atomic.finishWrite(fos);
            } catch (Exception exception) {
                // If startWrite itself failed there is no stream to give up, so the method just
                // returns; a failure after that, such as a JSON error, abandons the new file with
                // failWrite.
                if (fos == null) {
                    return;
                }
                atomic.failWrite(fos);
            }
        }
    }

    /**
     * Both branches return 0, so spacing is zero in every mode.
     */
    public float getSpacing() {
        switch (this.mode) {
            case 9:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        // Null-safe equals comparison: two nulls are equivalent, and otherwise the first
        // argument's equals decides.
        return Intrinsics.areEqual(obj, obj2);
    }

    // Both sizes are packed as two floats; the result packs the same factor twice.
    @Override
    public long mergePackedFloats(long j, long j2) {
        switch (this.mode) {
            case 16: {
                float min = ScaleMath.fitScale(j, j2);
                // The same float's bits fill both 32-bit halves; masking the lower half with
                // 0xFFFFFFFF stops sign extension of a negative bit pattern from overwriting the
                // upper half.
                return ((((long) Float.floatToRawIntBits(min)) << 32) | (Float.floatToRawIntBits(min) & 0xFFFFFFFFL));
            }
            default: {
                float cellsCount = 1.0f;
                // The default mode never scales up: if both halves of j are at most the matching
                // halves of j2, the factor is 1. For example j = (100, 50) and j2 = (200, 100)
                // give 1.0 in both halves, while a j larger on either axis goes to fitScale. Mode
                // 16 skips this check.
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL))) {
                    return ((((long) Float.floatToRawIntBits(cellsCount)) << 32) | (Float.floatToRawIntBits(cellsCount) & 0xFFFFFFFFL));
                }
                cellsCount = ScaleMath.fitScale(j, j2);
                return ((((long) Float.floatToRawIntBits(cellsCount)) << 32) | (Float.floatToRawIntBits(cellsCount) & 0xFFFFFFFFL));
            }
        }
    }

    @Override
    public boolean canHandle(LayoutNode layoutNode) {
        return false;
    }

    @Override
    public int getTypeId() {
        return 8;
    }

    @Override
    public boolean isCompatible(LayoutNode layoutNode) {
        return ComposeFactories.hasNode(ComposeUtils.findNearestNode(ArrayUtils.nodeOf(layoutNode), false));
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions) {
        // Mode 9 centres the children as a group and other modes push the first and last to the
        // edges with equal gaps. With totalSize 100 and sizes [20, 20], centring gives positions
        // [30, 50] and space-between gives [0, 80]; right-to-left passes true so the order is
        // reversed.
        switch (this.mode) {
            case 9:
                if (direction == LayoutDirection.Ltr) {
                    Arrangement.INSTANCE.placeCenter$foundation_layout(totalSize, sizes, positions, false);
                    return;
                }
                Arrangement.INSTANCE.placeCenter$foundation_layout(totalSize, sizes, positions, true);
                return;
            default:
                if (direction == LayoutDirection.Ltr) {
                    Arrangement.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, sizes, positions, false);
                    return;
                }
                Arrangement.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, sizes, positions, true);
                return;
        }
    }

    @Override
    public long getZeroPacked(float value) {
        return 0L;
    }

    @Override
    public float getZeroValue() {
        return 0.0F;
    }

    @Override
    public void drawWithStyle(LayoutNode scope, long position, HitTestResult radius, int transition, boolean opacity) {
        // Hands the hit test straight to the node at position, passing radius as the result
        // collector and opacity as the flag.
        scope.performHitTest(position, radius, opacity);
    }

    @Override
    public float computeBlend(float a, float b) {
        return 0.0F;
    }

    @Override
    public void arrange(Density ltr, int i, int[] topDp, int[] bottomDp) {
        // Vertical arrangement has no layout direction, so false is always passed; mode 9 centres
        // and other modes space the children between the ends.
        switch (this.mode) {
            case 9:
                Arrangement.INSTANCE.placeCenter$foundation_layout(i, topDp, bottomDp, false);
                return;
            default:
                Arrangement.INSTANCE.placeSpaceBetween$foundation_layout(i, topDp, bottomDp, false);
                return;
        }
    }

    @Override
    public boolean shouldRender(HitTestResult materialShapes, LayoutNode scrollDirection) {
        return false;
    }

    @Override
    public WindowMetrics currentWindowMetrics(Context context, DensityCompatHelper request) {
        // Bounds come from the window manager's current window metrics and density from the
        // resources' display metrics; requireNonNull turns null bounds into a
        // NullPointerException.
        WindowManager systemService = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public float measureZero(float value, long packed) {
        return 0.0F;
    }

    @Override
    public float computeZero(float a, float b, long packed) {
        return 0.0F;
    }

    @Override
    public boolean isSelectionDisabled(LayoutNode scope) {
        SemanticsConfiguration prop = scope.getSemanticsConfiguration();
        // True unless the node has a semantics configuration that merges its descendants'
        // semantics, so a node with no configuration also counts as true.
        return !(prop != null && prop.isMergingSemanticsOfDescendants());
    }

    public void drawIcon(Drawable drawable, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(257732500);
        // The instance-change check adds 4 when the drawable differs from the last composition and
        // 2 when it does not, OR-ed with the caller's flags; the body runs or skips based on those
        // bits.
        int i2 = (composer2.changedInstance(drawable) ? 4 : 2) | i;
        if (ComposeRuntime.shouldExecute(composer2, i2 & 1, (i2 & 3) != 2)) {
            Modifier shape2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean changedInstance = composer2.changedInstance(drawable);
            Object r = composer2.rememberedValue();
            // The draw callback is rebuilt only when the drawable instance changes or nothing is
            // remembered yet, so recomposition with the same drawable reuses it.
            if (changedInstance || r == Composer.Companion.getEmpty()) {
                r = new Logger2(6, drawable);
                composer2.updateRememberedValue(r);
            }
            // The box fills all available space, and the remembered callback draws behind its
            // content.
            BoxKt.Box(DrawModifierKt.drawBehind(shape2, (Function1) r), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registering IconRestartBlock lets Compose call drawIcon again with the same drawable
            // and flags when this scope is invalidated.
            scope.updateScope(new IconRestartBlock(this, drawable, i));
        }
    }

    @Override
    public String toString() {
        // Only modes 0, 9, 10, 14 and 15 have names; any other mode uses Object's default identity
        // string.
        switch (this.mode) {
            case 0:
                return "StructuralEqualityPolicy";
            case 9:
                return "Arrangement#Center";
            case 10:
                return "Arrangement#SpaceBetween";
            case 14:
                return "Empty";
            case 15:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public KeyCommand mapKeyEvent(KeyEvent event) {
        // These four locals are both defaults and return values: later code reassigns editCommand
        // and shortcut, so their starting values (NEW_LINE and SELECT_LINE_START) are returned
        // only on the paths that leave them unchanged, Enter in one case and mask 8 with Home in
        // the other.
        KeyCommand shortcut = KeyCommand.SELECT_LINE_START;
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand editCommand = KeyCommand.NEW_LINE;
        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
        switch (this.mode) {
            case 24: {
                // Mode 24 resolves a fixed table of editing shortcuts keyed by the exact modifier
                // mask; any mask other than 0, 2, 8 or 10 gives null.
                int modifiers = ArrayUtils.modifierMask(event);
                KeyCommand redo = KeyCommand.REDO;
                // Mask 10 is handled at the bottom of this case, where only Z maps to redo; every
                // other mask goes through the branches below.
                if (modifiers != 10) {
                    KeyCommand copy = KeyCommand.COPY;
                    KeyCommand cut = KeyCommand.CUT;
                    KeyCommand paste = KeyCommand.PASTE;
                    if (modifiers == 2) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (Keys.matches(key, Keys.KEY_C) || Keys.matches(key, Keys.INSERT) || Keys.matches(key, Keys.NUMPAD_INSERT)) {
                            return copy;
                        }
                        // V leaves this chain and falls through to the shared return of paste, as
                        // do Insert with mask 8 and the Paste key with mask 0.
                        if (!Keys.matches(key, Keys.KEY_V)) {
                            if (Keys.matches(key, Keys.KEY_X)) {
                                return cut;
                            }
                            if (Keys.matches(key, Keys.KEY_A)) {
                                return KeyCommand.SELECT_ALL;
                            }
                            if (Keys.matches(key, Keys.KEY_Y)) {
                                return redo;
                            }
                            if (Keys.matches(key, Keys.KEY_Z)) {
                                return KeyCommand.UNDO;
                            }
                            return null;
                        }
                    } else if (modifiers == 8) {
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                            return KeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                            return KeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                            return KeyCommand.SELECT_UP;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                            return KeyCommand.SELECT_DOWN;
                        }
                        if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                            return KeyCommand.SELECT_PAGE_UP;
                        }
                        if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                            return KeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                            return shortcut;
                        }
                        if (Keys.matches(key, Keys.MOVE_END) || Keys.matches(key, Keys.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        // Insert is the only key left for mask 8, and it maps to paste; any other
                        // key here gives null.
                        if (!Keys.matches(key, Keys.INSERT) && !Keys.matches(key, Keys.NUMPAD_INSERT)) {
                            return null;
                        }
                    } else {
                        if (modifiers != 0) {
                            return null;
                        }
                        long key = Key_androidKt.Key(event.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                            return KeyCommand.LEFT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                            return KeyCommand.RIGHT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                            return KeyCommand.UP;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                            return KeyCommand.DOWN;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_CENTER)) {
                            return KeyCommand.CENTER;
                        }
                        if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                            return KeyCommand.PAGE_UP;
                        }
                        if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                            return KeyCommand.PAGE_DOWN;
                        }
                        if (Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                            return KeyCommand.LINE_START;
                        }
                        if (Keys.matches(key, Keys.MOVE_END) || Keys.matches(key, Keys.NUMPAD_END)) {
                            return KeyCommand.LINE_END;
                        }
                        if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                            return editCommand;
                        }
                        if (Keys.matches(key, Keys.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (Keys.matches(key, Keys.DELETE)) {
                            return KeyCommand.DELETE_NEXT_CHAR;
                        }
                        if (!Keys.matches(key, Keys.PASTE)) {
                            if (Keys.matches(key, Keys.CUT)) {
                                return cut;
                            }
                            if (Keys.matches(key, Keys.COPY)) {
                                return copy;
                            }
                            if (Keys.matches(key, Keys.TAB)) {
                                return KeyCommand.TAB;
                            }
                            return null;
                        }
                    }
                    return paste;
                }
                long key = Key_androidKt.Key(event.getKeyCode());
                if (!Keys.matches(key, Keys.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            default: {
                // Default modes try, in order, line-level moves and selections, then Backspace and
                // Enter edits, then word and paragraph shortcuts, and finally the fallback
                // mapping; the first non-null result wins.
                int modifiers = ArrayUtils.modifierMask(event);
                KeyCommand command;
                // Masks are compared by exact equality, so holding an extra modifier makes the
                // event skip this branch.
                if (modifiers == KeyModifiers.LINE_SELECTION_MODIFIERS) {
                    long key = Key_androidKt.Key(event.getKeyCode());
                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                        command = KeyCommand.SELECT_HOME;
                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                        command = KeyCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (modifiers == 1) {
                    long key = Key_androidKt.Key(event.getKeyCode());
                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                        command = KeyCommand.LINE_LEFT;
                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                        command = KeyCommand.LINE_RIGHT;
                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                        command = KeyCommand.HOME;
                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                        command = KeyCommand.END;
                    } else if (Keys.matches(key, Keys.BACKSPACE)) {
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command == null) {
                    MappingHolder fallback = KeyMappings.FALLBACK;
                    int editModifiers = ArrayUtils.modifierMask(event);
                    long key = Key_androidKt.Key(event.getKeyCode());
                    boolean isBackspace = Keys.matches(key, Keys.BACKSPACE);
                    int wordModifiers = KeyModifiers.WORD_SELECTION_MODIFIERS;
                    if (isBackspace) {
                        // Backspace with mask 0, 8 or CHAR_DELETION_MODIFIERS deletes one
                        // character; with mask 2 or the word-selection modifiers it deletes a
                        // word, so mask 2 with Backspace gives DELETE_PREV_WORD.
                        if (editModifiers == 0 || editModifiers == 8 || editModifiers == KeyModifiers.CHAR_DELETION_MODIFIERS) {
                            editCommand = deletePrevChar;
                        } else if (editModifiers == 2 || editModifiers == wordModifiers) {
                            editCommand = KeyCommand.DELETE_PREV_WORD;
                        } else {
                            editCommand = null;
                        }
                    } else if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                        // Enter keeps editCommand's starting NEW_LINE for masks 0, 8, 2 and the
                        // word-selection modifiers; any other mask clears it.
                        if (editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != wordModifiers) {
                            editCommand = null;
                        }
                    } else {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    } else {
                        int wordMask = ArrayUtils.modifierMask(event);
                        // Reached only when neither the line-level nor the edit lookup matched;
                        // the mask is read again here and matched exactly, as above.
                        if (wordMask == wordModifiers) {
                            long wordKey = Key_androidKt.Key(event.getKeyCode());
                            if (Keys.matches(wordKey, Keys.DIRECTION_LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                                shortcut = KeyCommand.SELECT_LEFT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_RIGHT) || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                                shortcut = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_DOWN) || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                                shortcut = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                shortcut = null;
                            }
                        } else if (wordMask == 2) {
                            long wordKey = Key_androidKt.Key(event.getKeyCode());
                            if (Keys.matches(wordKey, Keys.DIRECTION_LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                                shortcut = KeyCommand.LEFT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_RIGHT) || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = KeyCommand.RIGHT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                                shortcut = KeyCommand.PREV_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_DOWN) || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                                shortcut = KeyCommand.NEXT_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.KEY_H)) {
                                // With mask 2, H maps to deleting the previous character, the same
                                // as plain Backspace.
                                shortcut = deletePrevChar;
                            } else if (Keys.matches(wordKey, Keys.DELETE)) {
                                shortcut = KeyCommand.DELETE_NEXT_WORD;
                            } else if (Keys.matches(wordKey, Keys.BACKSLASH)) {
                                shortcut = KeyCommand.DESELECT;
                            } else {
                                shortcut = null;
                            }
                        } else if (wordMask == 8) {
                            long wordKey = Key_androidKt.Key(event.getKeyCode());
                            // Mask 8 with Home leaves shortcut at its starting SELECT_LINE_START,
                            // End gives SELECT_LINE_END, and any other key gives null.
                            if (!Keys.matches(wordKey, Keys.MOVE_HOME) && !Keys.matches(wordKey, Keys.NUMPAD_HOME)) {
                                if (Keys.matches(wordKey, Keys.MOVE_END) || Keys.matches(wordKey, Keys.NUMPAD_END)) {
                                    shortcut = selectLineEnd;
                                } else {
                                    shortcut = null;
                                }
                            }
                        } else if (wordMask == 1 && Keys.matches(Key_androidKt.Key(event.getKeyCode()), Keys.DELETE)) {
                            shortcut = KeyCommand.DELETE_TO_LINE_END;
                        } else {
                            shortcut = null;
                        }
                        if (shortcut == null) {
                            // Still unmatched: the event goes to the MultiModeHelper held in
                            // KeyMappings.FALLBACK, and that object's mode decides the final
                            // command, which may be null.
                            command = ((MultiModeHelper) fallback.mapping).mapKeyEvent(event);
                        } else {
                            command = shortcut;
                        }
                    }
                }
                return command;
            }
        }
    }
}
