/*
 * Dispatches a two-argument call to one of several bound targets, picking the branch by the kind
 * byte fixed at construction. Kind 0 applies a map onto SharedPreferences through ConfigBackup.
 * Kind 1 reacts to a FocusState transition on a FocusableNode. Kind 2 forwards to
 * MainScreenViewModel.setScenarioEnabled, and kind 3 asks the view model whether a channel and an
 * app form a VPN self loop. Any other kind hands a key and an AttachEvent to an AttachHandler.
 * Callers must pass the argument types the chosen branch casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.FocusInteraction.Focus;
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus;

public final class MainScreenFunction extends FunctionReferenceImpl implements Function2 {
   public final byte kind;

   /**
    * Binds to the view model's setScenarioEnabled with arity 2 and fixes kind 2, so invoke always
    * takes the forwarding branch for objects built here.
    */
   public MainScreenFunction(MainScreenViewModel model) {
      super(2, model, MainScreenViewModel.class, "setScenarioEnabled", "setScenarioEnabled(Ljava/lang/String;Z)V", 0);
      this.kind = 2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
      case 0: {
         SharedPreferences preferences = (SharedPreferences) first;
         Map map = (Map) second;
         return ConfigBackup.applyPreferences(preferences, map);
      }
      case 1: {
         FocusState previous = (FocusState) first;
         FocusState current = (FocusState) second;
         FocusableNode controller = (FocusableNode) receiver;
         // Nothing happens while the controller is disabled, or when the on flag is the same in
         // previous and current.
         if (controller.isAttached()) {
            boolean on = current.isFocused();
            if (on != previous.isFocused()) {
               Callback callback = controller.callback;
               if (callback != null) {
                  callback.handle(on);
               }

               // Turning on launches the scenario loop undispatched in the controller's scope,
               // then obtains the job through the snapshot observer; the box is filled by the
               // HoverListener, so the job is null if the listener never sets it.
               if (on) {
                  CoroutineScope scope = controller.getCoroutineScope();
                  ScenarioLoop loop = new ScenarioLoop(controller, null, (byte) 2);
                  FileIO.launch(scope, null, CoroutineStart.UNDISPATCHED, loop, 1);
                  Ref.ObjectRef box = new Ref.ObjectRef();
                  TrafficUiUtils.observeSnapshotChanges(controller, new HoverListener(box, controller, (byte) 28));
                  ScenarioJob job = (ScenarioJob) box.element;
                  if (job != null) {
                     job.start();
                  }

                  // The job is stored even when null, and routes are refreshed only when a node
                  // exists and its state is enabled.
                  controller.job = job;
                  Terminal node = controller.node;
                  if (node != null && node.getState().enabled) {
                     controller.refreshRoutes();
                  }
               } else {
                  // Turning off cancels and clears the stored job and always refreshes routes,
                  // with or without a node.
                  ScenarioJob job = controller.job;
                  if (job != null) {
                     job.cancel();
                  }

                  controller.job = null;
                  controller.refreshRoutes();
               }

               PrefPairs.refresh(controller);
               MutableInteractionSource flowStep = controller.flowStep;
               if (flowStep != null) {
                  Focus pending = controller.pendingStep;
                  // When turning on, any outstanding pending step is first replaced by a
                  // Unfocus wrapper and cleared, then a fresh Focus is installed; when
                  // turning off, only the wrap-and-clear runs, so at most one Focus is
                  // tracked at a time.
                  if (on) {
                     if (pending != null) {
                        controller.replaceStep(flowStep, new Unfocus(pending));
                        controller.pendingStep = null;
                     }

                     Focus step = new Focus();
                     controller.replaceStep(flowStep, step);
                     controller.pendingStep = step;
                  } else if (pending != null) {
                     controller.replaceStep(flowStep, new Unfocus(pending));
                     controller.pendingStep = null;
                  }
               }
            }
         }

         return unit;
      }
      case 2: {
         String scenarioId = (String) first;
         boolean enabled = (Boolean) second;
         ((MainScreenViewModel) receiver).setScenarioEnabled(scenarioId, enabled);
         return unit;
      }
      case 3: {
         NetworkChannel channel = (NetworkChannel) first;
         AppItem item = (AppItem) second;
         return ((MainScreenViewModel) receiver).isVpnSelfLoop(channel, item);
      }
      default: {
         String key = (String) first;
         AttachEvent event = (AttachEvent) second;
         ((AttachHandler) receiver).onAttach(key, event);
         return unit;
      }
      }
   }

   /**
    * General constructor for the other kinds; the kind is stored as given and picks the invoke
    * branch.
    */
   public MainScreenFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }
}
