/*
 * Abstract CallbackHandler base that declares no members of its own.
 */
package unnamed;

public abstract class BaseCallbackAdapter implements CallbackHandler {
}
