/*
 * Implements ChannelPolicy by handing run, scale and isEnabled to a ScaleAnimator. That animator
 * is built with a handler pointing back at this holder. isSkippable and isAnimating read two
 * derived states built from this holder. The SelectionState fields and the flag state hold the
 * data the handler and the derived states can read.
 */
package unnamed;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.SnapshotStateKt;

public final class RouteStateHolder implements ChannelPolicy {
   public static final RouteStateHolderCompanion Companion = new RouteStateHolderCompanion();
   /**
    * Built once when the class loads and shared by all instances.
    */
   public static final ChannelSelection SaverConfig;
   public float progress;
   public final SelectionState state;
   public final SelectionState lastState;
   public final SelectionState counter;
   public final State flagState;
   public final MutableInteractionSource scope;
   public final SelectionState limit;
   public final ScaleAnimator sizeCache;
   public final State isVisibleState;
   public final State isEnabledState;

   static {
      ConfigDescriptor descriptor = new ConfigDescriptor((byte)15);
      TypedMapFunction mapFunction = new TypedMapFunction((byte)10);
      SaverConfig = new ChannelSelection(descriptor, mapFunction);
   }

   /**
    * initial seeds the first SelectionState. The others start at 0, 0 and Integer.MAX_VALUE, and
    * the flag state starts as false.
    */
   public RouteStateHolder(int initial) {
      this.state = new SelectionState(initial);
      this.lastState = new SelectionState(0);
      this.counter = new SelectionState(0);
      this.flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      this.scope = InteractionSourceKt.MutableInteractionSource();
      this.limit = new SelectionState(Integer.MAX_VALUE);
      // The handler receives this holder, so scaling done by the animator can work on this
      // instance's state.
      ScaleHandler handler = new ScaleHandler(this, (byte)26);
      this.sizeCache = new ScaleAnimator(handler);
      // Each derived state is built from a StateInitializer given this holder, with kind 0 for the
      // visible state and 1 for the enabled state.
      this.isVisibleState = SnapshotStateKt.derivedStateOf(new StateInitializer(this, (byte)0));
      this.isEnabledState = SnapshotStateKt.derivedStateOf(new StateInitializer(this, (byte)1));
   }

   @Override
   public final boolean isSkippable() {
      return (Boolean)this.isEnabledState.getValue();
   }

   @Override
   public final boolean isEnabled() {
      return this.sizeCache.isEnabled();
   }

   @Override
   public final boolean isAnimating() {
      return (Boolean)this.isVisibleState.getValue();
   }

   @Override
   public final Object run(MutatePriority session, Function2 block, Continuation continuation) {
      Object result = this.sizeCache.run(session, block, continuation);
      // The suspension marker is passed back unchanged so the caller suspends. Any completed
      // result is reported as Unit.
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final float scale(float delta) {
      return this.sizeCache.scale(delta);
   }
}
