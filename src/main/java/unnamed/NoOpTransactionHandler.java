/*
 * Implements TransactionHandler while declaring no members of its own.
 */
package unnamed;

public final class NoOpTransactionHandler implements TransactionHandler {}
