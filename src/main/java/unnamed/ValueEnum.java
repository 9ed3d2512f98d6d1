/*
 * Enum-style type that hands its string and int straight to EnumBase.
 */
package unnamed;

public final class ValueEnum extends EnumBase {
    public ValueEnum(String str, int i) {
        super(str, i);
    }
}
