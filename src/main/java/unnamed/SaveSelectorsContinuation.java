/*
 * Persists a map of selectors through the repository's selector store as a suspend block. invoke
 * builds a fresh instance with the same state through create, runs it at once, discards its result
 * and returns Unit. State 0 delegates to saveSelectors. Any other state serializes the map to JSON
 * itself and writes it atomically under the store's shared lock.
 */
package unnamed;

import android.util.AtomicFile;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSelectorsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte stateIndex;
    public final ChannelRepository store;
    public final Map selectors;

    public SaveSelectorsContinuation(ChannelRepository store, Map selectors, Continuation completion, byte content) {
        super(2, completion);
        this.stateIndex = content;
        this.store = store;
        this.selectors = selectors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (stateIndex) {
            case 0:
                {
                    ((SaveSelectorsContinuation) this.create(scope, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((SaveSelectorsContinuation) this.create(scope, completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object ignoredResult, Continuation completion) {
        byte stateIndex = this.stateIndex;
        Map selectors = this.selectors;
        ChannelRepository store = this.store;
        switch (stateIndex) {
            case 0:
                return new SaveSelectorsContinuation(store, selectors, completion, (byte) 0);
            default:
                return new SaveSelectorsContinuation(store, selectors, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object ignoredResult) {
        switch (this.stateIndex) {
            case 0:
                // Rethrows a failure passed in as the resume value before any write happens.
                kotlin.ResultKt.throwOnFailure(ignoredResult);
                this.store.selectorStore.saveSelectors(this.selectors);
                return Unit.INSTANCE;
            default:
                {
                    kotlin.ResultKt.throwOnFailure(ignoredResult);
                    SelectorStore selectorStore = this.store.selectorStore;
                    Map selectors = this.selectors;
                    selectorStore.getClass();
                    selectors.getClass();
                    // Holding SelectorStore.LOCK keeps this serialize-and-write from interleaving
                    // with other code that takes the same lock, so the snapshot written matches
                    // the map as read inside the lock.
                    synchronized (SelectorStore.LOCK) {
                        AtomicFile file = selectorStore.file;
                        // new JSONObject(Map) turns each entry into a key/value pair. The result
                        // is encoded as UTF-8, and writeAtomic receives the whole byte array at
                        // once.
                        String json = new JSONObject(selectors).toString();
                        json.getClass();
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        SelectorStore.writeAtomic(file, bytes);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
