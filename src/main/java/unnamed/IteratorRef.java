/*
 * A function object whose h casts its argument to ew2 and returns its iterator; INSTANCE is the
 * shared instance.
 */
package unnamed;

public final class IteratorRef extends mw0 implements xv0 {

	public static final IteratorRef INSTANCE = new IteratorRef(1, ew2.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

	public IteratorRef(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object h(Object o) {
		ew2 sequence = (ew2) o;
		sequence.getClass();
		return sequence.iterator();
	}
}
