/*
 * Contract for producing an ArrayList of items from a Density2 and two ints.
 */
package unnamed;

import java.util.ArrayList;

public interface RangeListSource {
    ArrayList loadItems(Density2 density2, int i, int i2);
}
