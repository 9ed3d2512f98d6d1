/*
 * Coroutine body that applies a pending route update to a channel. It reads the update from
 * selectedFlow, claims it by clearing the controller's state flow, picks a target hotspot, and
 * starts the work through StringResources.launch with the shared progress, route and status flows.
 * invoke builds a fresh instance through create and runs that instance, so each call works on its
 * own copy of the captured values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScenarioSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ChannelController controller;
    public final HotspotRequest defaultChannel;
    public final MutableState selectedFlow;
    public final ArrayList allowedChannels;
    public final CoroutineScope scope;
    public final MutableState progressFlow;
    public final MutableState routeFlow;
    public final MutableState statusFlow;
    public final Context context;

    public ScenarioSync(boolean enabled, ChannelController controller, HotspotRequest defaultChannel, MutableState selectedFlow, ArrayList allowedChannels, CoroutineScope scope, MutableState progressFlow, MutableState routeFlow, MutableState statusFlow, Context context, Continuation continuation) {
        this.enabled = enabled;
        this.controller = controller;
        this.defaultChannel = defaultChannel;
        this.selectedFlow = selectedFlow;
        this.allowedChannels = allowedChannels;
        this.scope = scope;
        this.progressFlow = progressFlow;
        this.routeFlow = routeFlow;
        this.statusFlow = statusFlow;
        this.context = context;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // create copies every captured field into a new object bound to the given continuation;
        // invoke returns Unit whatever invokeSuspend returns.
        ScenarioSync sync = (ScenarioSync) create(coroutineScope, (Continuation) continuation);
        sync.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ScenarioSync(this.enabled, this.controller, this.defaultChannel, this.selectedFlow, this.allowedChannels, this.scope, this.progressFlow, this.routeFlow, this.statusFlow, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RouteUpdate selected = (RouteUpdate) this.selectedFlow.getValue();
        // Nothing happens when the feature is disabled or when there is no pending update.
        if (selected != null && this.enabled) {
            ChannelController controller = this.controller;
            controller.getClass();
            MutableStateFlow stateFlow = controller.stateFlow;
            HotspotRequest target = null;
            // Only the caller that clears the pending update goes on
            if (stateFlow.compareAndSet(selected, null)) {
                // The target is the update's hotspot when allowedChannels contains it, and
                // defaultChannel otherwise; for example, a null hotspot or one missing from the
                // list falls back to defaultChannel.
                HotspotRequest hotspot = selected.hotspot;
                if (hotspot != null) {
                    if (this.allowedChannels.contains(hotspot)) {
                        target = hotspot;
                    }
                    if (target == null) {
                        target = this.defaultChannel;
                    }
                } else {
                    target = this.defaultChannel;
                }
                // The update's channel is passed along with the chosen target, and the launch
                // happens at most once for each update that is claimed.
                StringResources.launch(this.scope, this.progressFlow, this.routeFlow, this.statusFlow, this.controller, this.context, target, selected.channel);
            }
        }
        return Unit.INSTANCE;
    }
}
