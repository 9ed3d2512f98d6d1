/*
 * Function reference that adapts a three-argument call to EmitTarget.emit, casting the first
 * argument to the target and passing the value and continuation through; one shared INSTANCE is
 * exposed.
 */
package unnamed;

public final class EmitReference extends CallableFunctionReference implements ComposableFunction3 {
    public static final EmitReference INSTANCE = new EmitReference(3, EmitTarget.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((EmitTarget) obj).emit(obj2, (CoroutineContinuation) obj3);
    }
}
