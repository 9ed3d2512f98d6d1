/*
 * Exposes the shared Tokens instance as a Companion constant.
 */
package unnamed;

public interface ThemeTokens {
    public static final Tokens Companion = Tokens.INSTANCE;
}
