/*
 * Serializable navigation key with a single shared instance: every instance compares equal, the
 * hash is a fixed constant, and the serializer is created lazily on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.KSerializer;

@Serializable
public final class MainSingleton implements NavKey {
   public static final MainSingleton INSTANCE = new MainSingleton();
   public static final Lazy serializerLazy$delegate;

   static {
      SerializerInitializer initializer = new SerializerInitializer((byte)10);
      // PUBLICATION mode lets racing threads each run the initializer, but only one result is kept
      // and returned afterwards.
      serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any object of this type counts as equal, so a deserialized copy matches INSTANCE.
      if (!(other instanceof MainSingleton)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -2102549014;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "Main";
   }
}
