/*
 * Adapts a NoOpTransactionHandler to SourceHandle by holding it in a final field.
 */
package unnamed;

public final class SourceWrapper implements SourceHandle {
    public final NoOpTransactionHandler source;

    public SourceWrapper(NoOpTransactionHandler noOpTransactionHandler){
        this.source = noOpTransactionHandler;
    }
}
