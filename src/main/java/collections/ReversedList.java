/*
 * Each iterator starts past the last element of the live list, so [1,2,3] yields 3, 2, 1.
 */
package collections;

import java.util.Iterator;
import java.util.List;

// Iterates a list from its end.
public class ReversedList implements Iterable {
    public final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new ReversedListIterator(list.listIterator(list.size()));
    }
}
