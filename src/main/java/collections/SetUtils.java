/*
 * Set difference in a new ordered set; {1,2,3} minus {2} gives {1,3}.
 */
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    public static Set minus(Set a, Set b) {
        Set r = new LinkedHashSet(a);
        r.removeAll(b);
        return r;
    }
}
