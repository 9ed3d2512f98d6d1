/*
 * Attaches composable content to the view q. It ensures that an AutofillHostView child holds the
 * holder's context, then reuses or creates the ViewCompositionObserver stored in that child's tag.
 * Finally it sets the content on the observer and installs a frame-end scheduler. A process-wide
 * setup runs on the first call only.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeViewInstaller {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions.
     */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final ViewCompositionObserver installComposeView(q view, l40 holder, z20 content) {
        ViewCompositionObserver composition = null;
        // compareAndSet flips px0.a once, so even concurrent first calls run the setup block a
        // single time.
        boolean isFirstAttach = px0.a.compareAndSet(false, true);
        if (isFirstAttach) {
            yo startupCtx = CompositionHostContext.create(1, 6, null);
            rb.Companion.getClass();
            FileIO.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) rb.n.getValue()), null, null, new f(startupCtx, null, (byte) 18), 3);
            k13 snapshotCompanion = l13.Companion;
            m writeObserver = new m(startupCtx, (byte) 24);
            snapshotCompanion.getClass();
            // r13.i is replaced with the list plus writeObserver while holding the r13.c lock;
            // after that, r13.b runs with r13.a.
            synchronized (r13.c) {
                r13.i = CollectionsKt.plus(r13.i, writeObserver);
            }
            r13.b(r13.a);
        }
        AutofillHostView host;
        // Only a first child that is an AutofillHostView is reused; in every other case a new host
        // is created below.
        if (view.getChildCount() > 0) {
            View child = view.getChildAt(0);
            host = (child instanceof AutofillHostView) ? (AutofillHostView) child : null;
            if (host != null) {
                host.setComposeViewContext(holder);
            }
        } else {
            view.removeAllViews();
            host = null;
        }
        if (host == null) {
            host = new AutofillHostView(view.getContext(), holder);
            view.addView(host.getView(), DEFAULT_LAYOUT_PARAMS);
        }
        host.setComposeViewContext(holder);
        if (view.getComposeViewContext$ui() != null) {
            holder.e();
            host.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is kept in the host's tag, so later calls on the same host reuse it and
        // only swap its content.
        Object tag = host.getTag(R.id.hilt_ViewComponentManager);
        if (tag instanceof ViewCompositionObserver) {
            composition = (ViewCompositionObserver) tag;
        }
        if (composition == null) {
            zb1 root = host.getRoot();
            mf applier = new mf(root);
            z40 parentContext = holder.c();
            composition = new ViewCompositionObserver(host, new e50(parentContext, applier));
            host.setTag(R.id.hilt_ViewComponentManager, composition);
        }
        composition.setComposeContent(content);
        host.setFrameEndScheduler$ui(new js3(holder.c()));
        return composition;
    }
}
