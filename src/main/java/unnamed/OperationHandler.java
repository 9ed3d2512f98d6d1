package unnamed;
import kotlin.collections.EmptyList;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;

public final class OperationHandler implements Function1 {
    public final byte $opcode;

    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.$opcode;
        switch (opcode) {
            case 0: {
                ObjectSupplier it3 = (ObjectSupplier) obj;
                it3.getClass();
                ToggleState toggleState = (ToggleState) it3;
                toggleState.active = false;
                PrefPairs.apply(toggleState);
                return false;
            }
            case 1: {
                SemanticsPropertyReceiver build = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                LayoutBridges.setRole(build, 1);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver build2 = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                LayoutBridges.setRole(build2, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                HttpURLConnection connection = (HttpURLConnection) obj;
                connection.getClass();
                return StreamReader.readUpTo(connection, 1048576);
            }
            case 4: {
                HttpURLConnection connection2 = (HttpURLConnection) obj;
                connection2.getClass();
                return StreamReader.readUpTo(connection2, 65536);
            }
            case 5: {
                HttpURLConnection connection3 = (HttpURLConnection) obj;
                connection3.getClass();
                return Unit.INSTANCE;
            }
            case 6:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 7: {
                ComposeUiNode node = (ComposeUiNode) obj;
                if (!(node instanceof zb1)) {
                    node = null;
                }
                zb1 layoutNode = (zb1) node;
                if (layoutNode != null && layoutNode.O) {
                    InlineClassHelperKt.throwIllegalStateException("Apply is called on deactivated node " + obj);
                }
                return Unit.INSTANCE;
            }
            case 8:
                return Boolean.valueOf(!(((ComponentHolder) obj) instanceof ComponentType));
            case 9: {
                Map<String, ?> all = ((SharedPreferences) obj).getAll();
                all.getClass();
                return all;
            }
            case 10: {
                obj.getClass();
                Object result;
                if (obj instanceof SparseArray) {
                    SparseArray sparseArray = (SparseArray) obj;
                    synchronized (obj) {
                        IntRange range = RangesKt.until(0, sparseArray.size());
                        ArrayList values = new ArrayList<>();
                        result = values;
                        Iterator iterator = range.iterator();
                        while (((IntIterator) iterator).hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            Object value = sparseArray.valueAt(index);
                            if (value != null) {
                                values.add(value);
                            }
                        }
                    }
                } else {
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
            case 11: {
                Object scope = (Object) obj;
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof ElementHolder ? (ElementHolder) element : null;
            }
            case 13: {
                List args = (List) obj;
                int currentPage = (Integer) args.get(0);
                float pageOffset = (Float) args.get(1);
                return PagerStateKt.PagerState(currentPage, pageOffset, () -> (Integer) args.get(2));
            }
            case 16:
                return IconLookup.resolve(obj);
            case 17: {
                WifiScanItem item = (WifiScanItem) obj;
                item.getClass();
                return item.ssid + "_" + item.bssid + "_" + item.frequencyMhz;
            }
            case 18:
                ((DiagnosticSource) obj).getClass();
                return DiagnosticsFactory.create();
            case 19: {
                Map.Entry csvEntry = (Map.Entry) obj;
                csvEntry.getClass();
                Object key = csvEntry.getKey();
                Object value = csvEntry.getValue();
                return key + "=" + value;
            }
            case 20: {
                Object scope2 = (Object) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                Object scope3 = (Object) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                SemanticsPropertyReceiver build3 = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                LayoutBridges.setRole(build3, 0);
                return Unit.INSTANCE;
            }
            case 23:
                ((ServiceControl) obj).start();
                return Unit.INSTANCE;
            case 24: {
                Object scope4 = (Object) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                Object scope5 = (Object) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                Object contentScope = (Object) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                Object contentScope2 = (Object) obj;
                return Unit.INSTANCE;
            }
            case 28:
                return ((ResultHolder) obj).getResult();
            default:
                synchronized (SnapshotKt.getLock()) {
                    List listeners = r13.i;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public OperationHandler(int i) {
        this.$opcode = 28;
    }

    public OperationHandler(byte b) {
        this.$opcode = b;
    }

    public OperationHandler(StreamReader streamReader, byte b) {
        this.$opcode = b;
    }
}
