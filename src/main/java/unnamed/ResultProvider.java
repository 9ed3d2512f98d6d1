/*
 * Declares a DispatchedContext that exposes a result and computes a value for a given
 * TaggedNodeBase.
 */
package unnamed;

public interface ResultProvider extends DispatchedContext {
   Object getResult();

   Object compute(TaggedNodeBase node);
}
