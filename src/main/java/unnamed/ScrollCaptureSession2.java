/*
 * Offers Android scroll capture for one scrollable candidate found in the semantics tree.
 * startCapture walks the tree from semanticsOwner.a(), adds every candidate to a growable tu1 of
 * initial capacity 16, sorts it with two hp2 comparators chained, and takes the last entry. With
 * no candidates it returns without calling the consumer. Otherwise a y30 callback receives the
 * candidate, its viewport bounds, a coroutine scope made from the given context, this session and
 * the view, and the resulting ScrollCaptureTarget goes to the consumer. The capturing state starts
 * false and is passed to the callback through this instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

public final class ScrollCaptureSession2 {
    public final MutableState capturing;

    public ScrollCaptureSession2() {
        this.capturing = ex1.C(Boolean.FALSE);
    }

    public final void startCapture(x6 view, pv2 semanticsOwner, CoroutineContext coroutineContext, Consumer consumer0) {
        tu1 candidates = new tu1(new cs2[16]);
        js1.o0(semanticsOwner.a(), 0, new as2(1, candidates, tu1.class, "add", "add(Ljava/lang/Object;)Z", 8));
        w10 comparator = cl.F(new hp2((byte) 8), new hp2((byte) 9));
        // Only the first d entries of the backing array are sorted, since the array can be longer
        // than the count.
        Arrays.sort(candidates.b, 0, candidates.d, comparator);
        int count = candidates.d;
        // After the ascending sort the last entry ranks highest under the chained comparators.
        cs2 candidate = (cs2) (count == 0 ? null : candidates.b[count - 1]);
        if (candidate == null) {
            return;
        }
        a71 viewportBounds = candidate.c;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        y30 callback = new y30(candidate.a, viewportBounds, scope, this, view);
        u02 coordinates = candidate.d;
        // Bounds of the candidate's coordinates as seen from its root, with clipping enabled.
        ti2 windowBounds = cl.L(coordinates).O(coordinates, true);
        int left = viewportBounds.a;
        // left in the high 32 bits, top in the low 32 bits
        long topLeft = viewportBounds.b & 0xffffffffL | (long) left << 32;
        Rect localRect = js1.c0(cl.l0(windowBounds));
        // Unpacks the packed long back into (left, top); e.g. left 10 and top 20 pack to (10 <<
        // 32) | 20 and unpack to Point(10, 20). The mask on top keeps a negative value from
        // spilling into the high half.
        Point windowOffset = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget0 = new ScrollCaptureTarget(view, localRect, windowOffset, callback);
        // The scroll bounds are the candidate's viewport bounds, while the local rect comes from
        // the window-space bounds computed above.
        scrollCaptureTarget0.setScrollBounds(js1.c0(viewportBounds));
        consumer0.accept(scrollCaptureTarget0);
    }
}
