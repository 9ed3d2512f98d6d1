/*
 * Ties one registry key to a result receiver across lifecycle events. On start it registers the
 * receiver and delivers any value already waiting for the key. On stop it drops the registration,
 * and on destroy it unregisters the key from the registry. Pending values and saved bundle entries
 * are removed as they are delivered, so none is delivered twice.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements EventHandler {
   public final StateRegistry registry;
   public final String key;
   public final ObserverFactory factory;
   public final CallbackStore callbackStore;

   public SavedStateObserver(StateRegistry registry, String key, ObserverFactory factory, CallbackStore callbackStore) {
      this.registry = registry;
      this.key = key;
      this.factory = factory;
      this.callbackStore = callbackStore;
   }

   @Override
   public final void handle(LifecycleOwner owner, LifecycleEvent event) {
      StateRegistry registry = this.registry;
      Map observers = registry.observers;
      LifecycleEvent start = LifecycleEvent.ON_START;
      String key = this.key;
      if (start == event) {
         Bundle savedBundle = registry.savedBundle;
         LinkedHashMap pendingValues = registry.pendingValues;
         CallbackStore callbackStore = this.callbackStore;
         ObserverFactory factory = this.factory;
         // The entry is registered before any delivery, so the observer map already holds it when
         // the factory receives a value.
         observers.put(key, new ObserverEntry(callbackStore, factory));
         // Pending values are checked before the saved bundle; if both exist for the key, the
         // factory receives the pending value first and then the restored one.
         if (pendingValues.containsKey(key)) {
            Object pending = pendingValues.get(key);
            pendingValues.remove(key);
            ((ResultDelivery) factory).deliver(pending);
         }

         SavedValue saved = (SavedValue) ConditionalKt.getSavedValue(savedBundle, key, SavedValue.class);
         if (saved != null) {
            savedBundle.remove(key);
            int code = saved.code;
            // The saved payload and code are turned back into a value by callbackStore before
            // delivery.
            Object restored = callbackStore.restore(saved.payload, code);
            ((ResultDelivery) factory).deliver(restored);
            return;
         }
      } else {
         // ON_STOP removes only the observer entry and keeps pending and saved values for the next
         // start; events other than start, stop and destroy do nothing.
         if (LifecycleEvent.ON_STOP == event) {
            observers.remove(key);
            return;
         }
         if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
         }
      }
   }
}
