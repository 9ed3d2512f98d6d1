/*
 * Holds two shared TokenStyle constants, one for body text and one for titles.
 */
package unnamed;

public final class Tokens {
    public static final Tokens INSTANCE = new Tokens();
    public static final TokenStyle BODY_STYLE = new TokenStyle((byte) 20);
    public static final TokenStyle TITLE_STYLE = new TokenStyle((byte) 21);
}
