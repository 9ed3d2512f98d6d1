/*
 * Looks up one SourceItem by its integer position.
 */
package unnamed;

public interface ItemSource {
    SourceItem get(int index);
}
