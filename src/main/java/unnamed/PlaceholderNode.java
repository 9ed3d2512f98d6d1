/*
 * Declares no members, so all behaviour comes from NodeBase.
 */
package unnamed;

public final class PlaceholderNode extends NodeBase {
}
