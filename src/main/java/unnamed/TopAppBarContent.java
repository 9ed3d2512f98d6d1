/*
 * Two-argument composable lambda whose mode is picked by the constructor. Kind 0, built with a
 * ModifierChain, renders an icon through DeviceStateReader.renderIcon using the stored size and
 * color. Kind 1, built with Content, emits a layout node shaped by size and corner modifiers. It
 * then runs the content with the stored color and a text style provided as composition locals. The
 * modifier field holds the ModifierChain or the Content to match.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;

public final class TopAppBarContent implements Function2 {
   public final byte kind;
   public final float size;
   public final long color;
   public final Object modifier;

   public TopAppBarContent(float size, long color, ComposableLambda content) {
      this.kind = 1;
      this.size = size;
      this.color = color;
      this.modifier = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object modifier = this.modifier;
      switch(kind) {
      case 0: {
         ModifierChain chain = (ModifierChain)modifier;
         Composer handle = (Composer)composerArg;
         // This path passes the constant 7 through Flags.updateChangedFlags and does not read the
         // changed argument.
         int flags = RecomposeScopeImplKt.updateChangedFlags(7);
         DeviceStateReader.renderIcon(chain, this.size, this.color, handle, flags);
         return result;
      }
      default: {
         ComposableLambda content = (ComposableLambda)modifier;
         Composer handle = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // shouldRun is false only when bits 0-1 equal exactly 2; for example, changed 6 gives 2,
         // while 7 gives 3. Bit 0 is passed separately as forced, and composer.shouldRecompose
         // combines the two.
         boolean shouldRun = (changed & 3) != 2;
         int forced = changed & 1;
         Composer composer = (Composer)handle;
         if (ComposeRuntime.shouldExecute(composer, forced, shouldRun)) {
            ThemeMarker marker = Colors.marker;
            // The container modifier comes from SizeModifiers.constrain with the stored size plus
            // the rounded corner shape, and is resolved against the composer before being set.
            Modifier chain = ModifierOps.decorate(SizeModifiers.constrain(Modifier.Companion, 40.0F, 24.0F, this.size, 8), CornerShapes.rounded);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, chain);
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            // A node is created only while inserting; otherwise the existing group is skipped to
            // its end. endNode below closes what startGroup opened.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            // Policy, locals and key hash are set before LayoutHelpers.flush, and the modifier
            // only after it.
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedHash = keyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeUiNode.Companion currentSetters = ComposeUiNode.Companion;
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            // The content runs with two provided values: the stored color in DispatcherHolder.slot
            // and the text style from ComposeHelpers.selectTextStyle(2, composer).
            ProvidedValue[] entries = new ProvidedValue[2];
            TextStyle style = ComposeHelpers.selectTextStyle(2, composer);
            LocalSlot slot = DispatcherHolder.slot;
            entries[0] = LocalProviders.provideColor(this.color, slot);
            entries[1] = TextKt.getLocalTextStyle().provides(style);
            CompositionLocalKt.CompositionLocalProvider(entries, content, composer, 0);
            composer.endNode();
         } else {
            // When recomposition is not needed, the group is closed without emitting the node or
            // running the content.
            composer.skipToGroupEnd();
         }

         return result;
      }
      }
   }

   public TopAppBarContent(ModifierChain modifier, float size, long color, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.size = size;
      this.color = color;
   }
}
