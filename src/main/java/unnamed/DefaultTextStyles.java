/*
 * Builds one jc3 style once at class load by passing jc3.d through jc3.a together with an mi1 made
 * from gi1.b and two zeros.
 */
package unnamed;

/** Default text style built with a fixed mi1 setting. */
public abstract class DefaultTextStyles {
    public static final jc3 defaultTextStyle;

    static {
        Object shadowCompanion = mi1.Companion;
        gi1.Companion.getClass();
        float radius = gi1.b;
        li1.Companion.getClass();
        ji1.Companion.getClass();
        mi1 shadow = new mi1(radius, 0, 0);
        jc3.Companion.getClass();
        defaultTextStyle = jc3.a(jc3.d, 0L, 0L, null, null, 0L, 0L, zb0.a, shadow, 15204351);
    }
}
