/*
 * Produces a default value for a composition local, chosen by kind. Kinds 0 to 4 wrap FALSE or
 * null with Flags.wrap, 5 to 10 return Unit, 11 and 17 build a fresh object on each call, and 12
 * to 14 and 18 return null. The remaining kinds report the named local as missing through
 * CompositionLocalErrors.error.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompositionLocalDefault implements Function0 {
    public final byte kind;

    public CompositionLocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                // A new LayoutNodeOwner is created on each call, so callers never share one.
                return new LayoutNodeOwner(2);
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                // The throw null after each error call ends the case even if error returns; in
                // that case a NullPointerException is raised instead.
                CompositionLocalErrors.error("LocalViewConfiguration");
                throw null;
            case 16:
                CompositionLocalErrors.error("LocalWindowInfo");
                throw null;
            case 17:
                return new EmptyState();
            case 18:
                return null;
            case 19:
                CompositionLocalErrors.error("LocalAutofillTree");
                throw null;
            case 20:
                CompositionLocalErrors.error("LocalAutofillManager");
                throw null;
            case 21:
                CompositionLocalErrors.error("LocalClipboardManager");
                throw null;
            case 22:
                CompositionLocalErrors.error("LocalClipboard");
                throw null;
            case 23:
                CompositionLocalErrors.error("LocalGraphicsContext");
                throw null;
            case 24:
                CompositionLocalErrors.error("LocalFontFamilyResolver");
                throw null;
            case 25:
                CompositionLocalErrors.error("LocalDensity");
                throw null;
            case 26:
                CompositionLocalErrors.error("LocalFocusManager");
                throw null;
            case 27:
                CompositionLocalErrors.error("LocalFontLoader");
                throw null;
            case 28:
                CompositionLocalErrors.error("LocalHapticFeedback");
                throw null;
            // Covers kind 29 and any other unmatched value.
            default:
                CompositionLocalErrors.error("LocalInputManager");
                throw null;
        }
    }
}
