/*
 * A flow that can produce a variant with new context and buffering.
 */
package unnamed;

public interface ChannelFlowFactory extends Flow {
    Flow create(ScopedContext context, int bufferSize, Buffering onBuffer);
}
