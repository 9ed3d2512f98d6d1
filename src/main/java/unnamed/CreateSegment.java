/*
 * Callable function reference to `ChannelSegments.createSegment`, used as a two-argument suspend
 * function. Invoking it builds the next channel segment from an id and the previous segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegment extends CallableFunctionReference implements SuspendFunction2 {

    public static final CreateSegment INSTANCE = new CreateSegment(2, ChannelSegments.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    public CreateSegment(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment previous = (ChannelSegment) obj2;
        ChannelSegment empty = ChannelSegments.INSTANCE;
        // The new segment takes the id, links to `previous` and reuses its non-null `state`; a
        // null `state` throws.
        return new ChannelSegment(longValue, previous, Objects.requireNonNull(previous.state), 0);
    }

}
