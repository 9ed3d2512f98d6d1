/*
 * Marker interface that adds no members to Sink, so a ByteCodecSpec is accepted wherever a Sink is
 * expected.
 */
package unnamed;

public interface ByteCodecSpec extends Sink {}
