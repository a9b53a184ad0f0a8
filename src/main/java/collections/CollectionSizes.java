/*
 * Returns a collection's size, or 10 for any other iterable.
 */
package collections;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable it) {
        return it instanceof Collection c ? c.size() : 10;
    }
}
