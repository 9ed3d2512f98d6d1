/*
 * Extends oc0 with a default j() that always returns en0.c.
 */
package unnamed;

public interface br1 extends oc0 {

    default hl j() {
        return en0.c;
    }


}
