/*
 * Copies any iterable into a new ArrayList, keeping order and duplicates, or into a LinkedHashSet,
 * keeping first-seen order only; [b,a,b] gives [b,a,b] and {b,a}.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class IterableUtils {
    public static List toList(Iterable it) {
        return (List) copy(it, new ArrayList());
    }

    public static Set toSet(Iterable it) {
        return (Set) copy(it, new LinkedHashSet());
    }

    private static Collection copy(Iterable it, Collection to) {
        it.forEach(to::add);
        return to;
    }
}
