/*
 * Wraps a KeyType so that two holders are equal, and hash alike, exactly when their keys are
 * equal.
 */
package unnamed;

public final class KeyHolder extends CommonBase {
   public final KeyType key;

   public KeyHolder(KeyType keyType) {
      this.key = keyType;
   }

   /**
    * The key must be non-null, because both equals and hashCode call methods on it.
    */
   @Override
   public final boolean equals(Object obj) {
      if(this == obj){
         return true;
      } else {
         if(obj instanceof KeyHolder){
            KeyType otherKey = ((KeyHolder)obj).key;
            if(this.key.equals(otherKey)){
               return true;
            }
         }
         return false;
      }
   }

   @Override
   public final int hashCode() { return this.key.hashCode(); }

   @Override
   public final KeyType getKey() {
      return key;
   }
}
