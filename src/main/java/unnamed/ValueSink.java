/*
 * Receives indexed values through emit, with flush as a separate call.
 */
package unnamed;

public interface ValueSink {
   void emit(int index, Object value);

   void flush();
}
