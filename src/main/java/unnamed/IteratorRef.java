/*
 * A function object whose h casts its argument to ew2 and returns its iterator; INSTANCE is the
 * shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorRef extends FunctionReferenceImpl implements Function1 {

	public static final IteratorRef INSTANCE = new IteratorRef(1, ew2.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

	public IteratorRef(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object o) {
		ew2 sequence = (ew2) o;
		sequence.getClass();
		return sequence.iterator();
	}
}
