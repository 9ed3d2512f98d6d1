/*
 * Adapts one of two composable calls to a two-argument lambda. Kind 0 comes from the constructor
 * taking an AlignmentSpec and forwards to ComposeUiHelpers.render. Kind 1 comes from the
 * constructor taking a ContentBlock and ContentState and forwards to Defaults2.invokeContent. Each
 * constructor stores its extra pair in the shared contentState and content fields, and invoke
 * casts them back by kind, so kind and field types must stay in step. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter extends Lambda implements Function2 {
   public final byte kind;
   public final int flags;
   /**
    * Holds an AlignmentSpec when kind is 0 and a ContentState when kind is 1; the casts in invoke
    * rely on this pairing.
    */
   public final Object contentState;
   public final Animatable2 measureScope;
   public final Function1 measurePolicy;
   public final ComposableLambda composer;
   /**
    * Holds a Function1 when kind is 0 and a ContentBlock when kind is 1.
    */
   public final Object content;
   public final ModifierChain modifierChain;

   public ComposableAdapter(Animatable2 measureScope, ModifierChain modifierChain, Function1 measurePolicy, AlignmentSpec alignment, Function1 content, ComposableLambda composer, int flags) {
      super(2);
      this.kind = 0;
      this.measureScope = measureScope;
      this.modifierChain = modifierChain;
      this.measurePolicy = measurePolicy;
      this.contentState = alignment;
      this.content = content;
      this.composer = composer;
      this.flags = flags;
   }

   public ComposableAdapter(Animatable2 measureScope, Function1 measurePolicy, ModifierChain modifierChain, ContentBlock block, ContentState state, ComposableLambda composer, int flags) {
      super(2);
      this.kind = 1;
      this.measureScope = measureScope;
      this.measurePolicy = measurePolicy;
      this.modifierChain = modifierChain;
      this.content = block;
      this.contentState = state;
      this.composer = composer;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      // Bit 0 is ORed into the stored flags on both paths before Flags.updateChangedFlags, so that
      // bit is always set; for example, stored flags 6 become 7.
      int forceMask = 1;
      Unit result;
      switch(kind) {
      case 0: {
         Composer handle = (Composer)composerArg;
         ((Number)changed).intValue();
         result = Unit.INSTANCE;
         int updated = this.flags | forceMask;
         AlignmentSpec alignment = (AlignmentSpec)this.contentState;
         Function1 lambda = (Function1)this.content;
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(updated);
         ComposeUiHelpers.render(this.measureScope, this.modifierChain, this.measurePolicy, alignment, lambda, this.composer, handle, changedFlags);
         break;
      }
      // Handles every kind other than 0, and the constructors only ever set 1 here.
      default: {
         Composer handle = (Composer)composerArg;
         ((Number)changed).intValue();
         result = Unit.INSTANCE;
         int updated = this.flags | forceMask;
         ContentBlock block = (ContentBlock)this.content;
         ContentState state = (ContentState)this.contentState;
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(updated);
         Defaults2.invokeContent(this.measureScope, this.measurePolicy, this.modifierChain, block, state, this.composer, handle, changedFlags);
      }
      }

      return result;
   }
}
