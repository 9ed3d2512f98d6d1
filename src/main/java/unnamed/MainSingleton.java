package unnamed;

@ClassSelector
public final class MainSingleton implements ObjectSerializable {
   public static final MainSingleton INSTANCE = new MainSingleton();
   public static final LazyValue serializerLazy$delegate;

   static {
      SerializerInitializer initializer = new SerializerInitializer((byte)10);
      serializerLazy$delegate = LazyFactory.create(LazyMode.PUBLICATION, initializer);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MainSingleton)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -2102549014;
   }

   public final TypeSerializer serializer() {
      return (TypeSerializer)serializerLazy$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "Main";
   }
}
