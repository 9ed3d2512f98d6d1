/*
 * Holds the state of one resolveScenarios run on a RouteResolver. invokeSuspend stores the value
 * it is resumed with and sets the top bit of resumeFlags. It then calls resolver.resolveScenarios
 * with a null first argument and this object, and returns whatever that call returns.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.model.ScenarioResolution;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScenarioResolveContinuation extends ContinuationImpl {
    public long startedAt;
    public int retries;
    public Object result;
    public int resumeFlags;
    public List candidates;
    public List items;
    public LinkedHashMap resolvedByKey;
    public Map cache;
    public HotspotInfo dispatcher;
    public Set visited;
    public int stepIndex;
    public Ref.ObjectRef job;
    public Object pending;
    public Map excluded;
    public Map options;
    public AudioRuntimeSession lookup;
    public Set keys;
    public final RouteResolver resolver;
    public Set seen;
    public Set pendingKeys;
    public ScenarioResolution resolution;
    public Context context;
    public Map tags;
    public Map routes;
    public int count;
    public Map counts;
    public Map params;
    public boolean anyResolved;
    public boolean anyExcluded;
    public boolean changed;
    public boolean finished;

    /**
     * The parent goes to ContextBoundTask, and resolver is final, so every resume re-enters the
     * same RouteResolver.
     */
    public ScenarioResolveContinuation(RouteResolver resolver, ContinuationImpl parent) {
        super(parent);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is stored before the call because resolveScenarios receives this object and
        // can read the resumed value from it.
        this.result = result;
        // Marks the continuation as resumed before re-entering the resolver.
        this.resumeFlags |= 0x80000000;
        return resolver.resolveScenarios(null, this);
    }
}
