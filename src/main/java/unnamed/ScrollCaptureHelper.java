/*
 * Answers a scroll capture request for a layout owner. It collects scroll candidates under the
 * root and sorts them with two ScoreComparators combined. It keeps the last candidate, then builds
 * a ScrollCaptureTarget from that candidate's window bounds, viewport position and a ScrollCaptor.
 * The target is handed to the consumer; with no candidate the consumer is never called.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

public final class ScrollCaptureHelper {
    /**
     * Observable Boolean state that starts false. It lives on this helper, which is passed to each
     * ScrollCaptor it creates.
     */
    public final MutableState capturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void findScrollTarget(LayoutOwner layoutOwner, ScrollTargetSource scrollTargetSource, CoroutineContext coroutineContextSource, Consumer consumer) {
        // Starts with room for 16 candidates. The ListAdder passed to forEachNode adds each
        // visited node to this vector through its add method.
        NodeVector candidates = new NodeVector(new ScrollCandidate[16]);
        AnimationLauncher.forEachNode(scrollTargetSource.root(), 0, new ListAdder(1, 8, NodeVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        ScoreSelector[] selectors = {new ScoreComparator(1), new ScoreComparator(2)};
        ArrayComparator comparator = new ArrayComparator(selectors);
        // Sorts only the first size entries, because the backing array can hold unused slots.
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        // The last candidate after sorting is the preferred one.
        int size = candidates.size;
        ScrollCandidate scrollCandidate = (ScrollCandidate) (size == 0 ? null : candidates.items[size - 1]);
        if (scrollCandidate == null) {
            return;
        }
        RectValue rectValue = scrollCandidate.viewport;
        ScrollCaptor captor = new ScrollCaptor(scrollCandidate.node, rectValue, CoroutineScopeKt.CoroutineScope(coroutineContextSource), this, layoutOwner);
        // Converts the candidate's bounds in window coordinates into an Android Rect.
        Rect rect = ConversionUtils.toAndroidRect(FlowOps.toBounds(GeometryUtils.ownerOf(scrollCandidate.coordinates).boundsInWindow(scrollCandidate.coordinates, true)));
        // Packs left into the high 32 bits and top into the low 32 bits, then unpacks them. For
        // example, left 10 and top 20 give Point(10, 20).
        long position = rectValue.top & 0xffffffffL | (long) rectValue.left << 32;
        Point point = new Point((int) (position >> 32), (int) (position & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(layoutOwner, rect, point, captor);
        // The scroll bounds are the viewport rectangle itself, while the target's rect is the
        // candidate's window bounds.
        target.setScrollBounds(ConversionUtils.toAndroidRect(rectValue));
        consumer.accept(target);
    }
}
