/*
 * The companion of com.dorvaza.receiver.BootCompletedReceiver, which holds no members of its own.
 */
package unnamed;

public final class BootCompanion {
}
