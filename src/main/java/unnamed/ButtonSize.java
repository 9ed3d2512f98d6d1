/*
 * Holds six per-state sizes for a control and, inside a composition, turns them into a state whose
 * value follows the control's current interaction. animateSize keeps its remembered objects in
 * composer slots that must be read in the same order on every recomposition. With no interaction
 * source it returns a fixed state. Otherwise a collector effect fills a remembered interaction
 * list from the source, the first entry and enabled pick a target, and a restartable job drives a
 * remembered Animatable toward that target. equals and hashCode let instances take part in the
 * composer's change checks.
 */
package unnamed;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.DragInteraction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;

public final class ButtonSize {
   public final float defaultValue;
   public final float channelRouteValue;
   public final float cellularRouteValue;
   public final float noOpValue;
   public final float vpnRouteValue;
   public final float disabledValue;

   public ButtonSize(float defaultValue, float channelRouteValue, float cellularRouteValue, float noOpValue, float vpnRouteValue, float disabledValue) {
      this.defaultValue = defaultValue;
      this.channelRouteValue = channelRouteValue;
      this.cellularRouteValue = cellularRouteValue;
      this.noOpValue = noOpValue;
      this.vpnRouteValue = vpnRouteValue;
      this.disabledValue = disabledValue;
   }

   @Override
   public final int hashCode() {
      // Starts from defaultValue's hash times 31, then feeds channelRoute, cellularRoute and noOp
      // through Helpers.mixHash with 31 as the multiplier, and finally adds disabledValue's hash.
      return Float.hashCode(this.disabledValue) + Helpers.mixHash(this.noOpValue, Helpers.mixHash(this.cellularRouteValue, Helpers.mixHash(this.channelRouteValue, Float.hashCode(this.defaultValue) * 31, 31), 31), 31);
   }

   /**
    * The changed bitmask carries the caller's change info per argument: bits 0x6 for enabled, 0x30
    * for interactionSource and 0x180 for this. A field equal to the "changed" pattern (for example
    * 0x20 in the 0x30 field) is taken as changed, while an unsettled field makes the composer
    * compare the argument with its stored value.
    */
   public final State animateSize(boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startReplaceGroup(-1763481333);
      float target = this.defaultValue;
      Object empty = Composer.Companion.getEmpty();
      State result;
      if(interactionSource == null) {
         composerImpl.startReplaceGroup(167726411);
         Object slot = composerImpl.rememberedValue();
         // EMPTY marks the first composition; the state is created with defaultValue once and then
         // reused from the slot on later passes.
         if(slot == empty) {
            slot = SnapshotStateKt.mutableStateOf(LayoutBridges.boxDp(target), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(slot);
         }

         result = (MutableState)slot;
         composerImpl.endReplaceGroup();
      } else {
         // This empty group gives the structure the same shape as the other branch, so the
         // composer can tell which branch ran.
         composerImpl.startReplaceGroup(167799447);
         composerImpl.endReplaceGroup();
         Object slot = composerImpl.rememberedValue();
         if(slot == empty) {
            slot = new SnapshotStateList();
            composerImpl.updateRememberedValue(slot);
         }

         SnapshotStateList interactions = (SnapshotStateList)slot;
         // The collector is rebuilt only when the source is known to differ. Example: (changed &
         // 0x30) == 32 counts as changed without asking the composer.
         boolean sourceChanged = ((changed & 0x70) ^ 0x30) > 32 && composerImpl.changed(interactionSource) || (changed & 0x30) == 32;
         Object collector = composerImpl.rememberedValue();
         if(sourceChanged || collector == empty) {
            collector = new ActionDispatchCoroutine(interactionSource, interactions, null, (byte)1);
            composerImpl.updateRememberedValue(collector);
         }

         EffectsKt.LaunchedEffect(interactionSource, (Function2)collector, composerImpl, 0);
         // A disabled control always takes disabledValue. Otherwise the type of the first recorded
         // interaction selects a value, and an unmatched type keeps defaultValue.
         Interaction current = (Interaction)CollectionsKt.lastOrNull((List) interactions);
         if(!enabled) {
            target = this.disabledValue;
         } else if(current instanceof PressInteraction.Press) {
            target = this.channelRouteValue;
         } else if(current instanceof HoverInteraction.Enter) {
            target = this.noOpValue;
         } else if(current instanceof FocusInteraction.Focus) {
            target = this.cellularRouteValue;
         } else if(current instanceof DragInteraction.Start) {
            target = this.vpnRouteValue;
         }

         Object animatorSlot = composerImpl.rememberedValue();
         if(animatorSlot == empty) {
            // The Animatable is created once, using the first target. Later targets are reached by
            // the job rather than by a new Animator.
            animatorSlot = new Animatable(LayoutBridges.boxDp(target), VectorConvertersKt.getVectorConverter(Dp.Companion), null, "Animatable");
            composerImpl.updateRememberedValue(animatorSlot);
         }

         Animatable animator = (Animatable)animatorSlot;
         Object targetDp = LayoutBridges.boxDp(target);
         // The non-short-circuit | makes every changed* call run, so each comparison is updated
         // even when an earlier one already returned true.
         boolean restart = composerImpl.changedInstance(animator) | composerImpl.changed(target)
               | (((changed & 0xe) ^ 6) > 4 && composerImpl.changed(enabled) || (changed & 6) == 4)
               | (((changed & 0x380) ^ 0x180) > 256 && composerImpl.changed(this) || (changed & 0x180) == 256)
               | composerImpl.changedInstance(current);
         Object job = composerImpl.rememberedValue();
         if(restart || job == empty) {
            job = new ScaleTransitionJob(animator, target, enabled, this, current, null, (byte)1);
            composerImpl.updateRememberedValue(job);
         }

         // The effect is keyed on targetDp, so a new target relaunches the stored job toward it.
         EffectsKt.LaunchedEffect(targetDp, (Function2)job, composerImpl, 0);
         result = animator.asState();
      }

      composerImpl.endReplaceGroup();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same instance. Otherwise it returns false at the first field
      // that differs under DpValue.areEqual.
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ButtonSize)) {
            return false;
         }

         ButtonSize that = (ButtonSize)other;
         float value = that.defaultValue;
         if(!LayoutBridges.dpEquals(this.defaultValue, value)) {
            return false;
         }

         value = that.channelRouteValue;
         if(!LayoutBridges.dpEquals(this.channelRouteValue, value)) {
            return false;
         }

         value = that.cellularRouteValue;
         if(!LayoutBridges.dpEquals(this.cellularRouteValue, value)) {
            return false;
         }

         value = that.noOpValue;
         if(!LayoutBridges.dpEquals(this.noOpValue, value)) {
            return false;
         }

         value = that.vpnRouteValue;
         if(!LayoutBridges.dpEquals(this.vpnRouteValue, value)) {
            return false;
         }

         value = that.disabledValue;
         if(!LayoutBridges.dpEquals(this.disabledValue, value)) {
            result = false;
         }
      }

      return result;
   }
}
